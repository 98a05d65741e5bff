/*
 * Static shortcut returning the shared client's report API service instance.
 */
package api;

/**
 * 报告API持有者，获取报告API实例
 */
public final class ReportApiHolder {

    public static ReportApi getReportApi() {
        return RetrofitClient.getInstance().getReportApi();
    }
}
