/*
 * Keeps request parameter log text keyed by request id in one shared, lazily created instance.
 * ApiInterceptor reads an entry when the request passes through, prints it and then drops it.
 */
package com.pellero.palmesh.biz.http;

import androidx.annotation.Keep;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import lombok.AllArgsConstructor;
import lombok.Data;

public class HttpApiLogCache {
    public static  volatile  HttpApiLogCache instance;

    /**
     * ConcurrentHashMap rejects null keys, so request ids passed to put, get and remove must be
     * non-null.
     */
    public  final Map<String, ParamLogData> paramLogs = new ConcurrentHashMap<>();

    public static synchronized HttpApiLogCache getInstance() {
        if(instance == null) {
            instance = new HttpApiLogCache();
        }
        return instance ;
    }

    public void put(String requestId, String json, String dataJson) {
        paramLogs.put(requestId, new ParamLogData(json, dataJson));
    }

    public ParamLogData get(String requestId) {
        return paramLogs.get(requestId);
    }

    public void remove(String requestId) {
        paramLogs.remove(requestId);
    }

    @Data
    @Keep
    @AllArgsConstructor
    public static class ParamLogData {
        private String json;
        private String dataJson;
    }
}
