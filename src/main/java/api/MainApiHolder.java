/*
 * Static shortcut returning the shared client's main API service instance.
 */
package api;

/**
 * 主API持有者，获取主API实例
 */
public final class MainApiHolder {

    public static ApiService getMainApi() {
        return RetrofitClient.getInstance().getMainApi();
    }
}
