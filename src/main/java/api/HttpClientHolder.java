/*
 * Lazily builds one OkHttpClient for all callers, with 10 s connect, 15 s read and 30 s write
 * timeouts. The first getClient call creates it, and later calls return that instance unless the
 * public field is reassigned.
 */
package api;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class HttpClientHolder {
    public static volatile OkHttpClient client;
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            synchronized (HttpClientHolder.class) {
                if (client == null) {
                    client = new OkHttpClient().newBuilder()
                            .connectTimeout(10, TimeUnit.SECONDS)
                            .readTimeout(15, TimeUnit.SECONDS)
                            .writeTimeout(30, TimeUnit.SECONDS)
                            .build();
                }
            }
        }
        return client;
    }
}
