/*
 * Builds the Retrofit services for the main and report hosts and signs every non-GET request on
 * its way out. createService installs a call factory that sends each request through signRequest:
 * the JSON body, or a multipart part named request, is wrapped by buildPayload into an envelope
 * with base parameters, signed by generateSign, encrypted with the sign key, and sent with
 * requestId, X-AppId, X-Timestamp and X-Sign headers. The singleton creates each service on first
 * use and then caches it.
 */
package api;

import app.config.AppConfig;
import app.servertime.ServerTimeSync;
import app.user.UserManager;

import com.pellero.palmesh.biz.http.ApiInterceptor;
import com.pellero.palmesh.biz.http.HttpApiLogCache;
import com.pellero.palmesh.biz.http.base.BaseParam;
import com.pellero.palmesh.utils.AppUtils;
import com.pellero.palmesh.utils.Base64Utils;
import com.pellero.palmesh.utils.CryptoUtils;
import com.pellero.palmesh.utils.DeviceUtils;
import com.pellero.palmesh.utils.JsonUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import okio.Buffer;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitClient {
    public static volatile RetrofitClient instance;
    public ApiService mainApi;
    public ReportApi reportApi;

    public static synchronized RetrofitClient getInstance() {
        if (instance == null) {
            instance = new RetrofitClient();
        }
        return instance;
    }

    public final Request signRequest(Request request) throws Exception {
        // 创建新请求
        // GET 请求不处理
        if (request.method().equalsIgnoreCase("get")) return request;

        // 1. 构建请求参数
        BaseParam baseParam = createBaseParam();

        // 2. 计算签名并加密
        String timestamp = String.valueOf(ServerTimeSync.getInstance().currentTimeMillis());
        // The same timestamp string from ServerTimeSync is both signed and sent as X-Timestamp,
        // and the platform value serves as the signed version and as X-AppId, so the headers carry
        // the signature's inputs apart from the body and key.
        String version = AppConfig.getInstance().getPlatform();

        // 3. 生成签名
        String signKey = AppConfig.getInstance().getSign();

        RequestBody requestBody;
        String signature;

        // Only parts whose disposition names request are rewritten, into a form field holding
        // Base64 of the encrypted envelope; all other parts, such as files, are copied unchanged
        // in their original order.
        if (request.body() instanceof MultipartBody) {
            // 多部分Multipart请求，我们只加密 part "request"
            MultipartBody multipartBody = (MultipartBody) request.body();
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(multipartBody.type());

            signature = null;
            for (MultipartBody.Part part : multipartBody.parts()) {
                if (isRequestPart(part)) {
                    String originalBody = bodyToString(part.body());
                    String requestJson = buildPayload(baseParam, originalBody);
                    signature = generateSign(version, requestJson, timestamp, signKey);
                    byte[] encryptedBytes = encryptBody(requestJson, signKey);
                    String encryptedBase64 = Base64Utils.encode(encryptedBytes);
                    part = MultipartBody.Part.createFormData("request", encryptedBase64);
                }
                builder.addPart(part);
            }
            requestBody = builder.build();
        } else {
            String originalBody = bodyToString(request.body());
            String requestJson = buildPayload(baseParam, originalBody);
            signature = generateSign(version, requestJson, timestamp, signKey);
            byte[] encryptBytes = encryptBody(requestJson, signKey);
            // A non-multipart body is replaced whole by the raw encrypted bytes typed
            // application/octet-stream, dropping its original content type.
            requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), encryptBytes);
        }

        return request.newBuilder().method(request.method(), requestBody)
                .header("requestId", baseParam.getRequestId())
                .header("X-AppId", AppConfig.getInstance().getPlatform()).header("X-Timestamp", timestamp).header("X-Sign", signature)
                .build();
    }

    /**
     * Each call draws a fresh random UUID, so every signed request gets its own requestId, used in
     * the envelope, in the requestId header and as the log cache key.
     */
    public BaseParam createBaseParam() {
        return BaseParam.builder()
                .source("APP")
                .requestId(UUID.randomUUID().toString())
                .sn(DeviceUtils.getDeviceUuid())
                .ver(AppUtils.getVersionName())
                .model(DeviceUtils.getModel())
                .userId(UserManager.getInstance().getUserId())
                .token(UserManager.getInstance().getToken())
                .build();
    }

    public final byte[] encryptBody(String request, String signKey) {
        return CryptoUtils.encryptEcbToBytes(signKey, request.getBytes());
    }

    /**
     * Example: a body {"service":"s","serviceVersion":"2","n":1} yields {"data": Base64 of that
     * whole body text, "base": the base parameters, "version":"2", "service":"s"}, and the
     * envelope is cached for logging under the requestId.
     */
    public final String buildPayload(BaseParam baseParam, String originalBody) {
        // 4. 构建最终请求体
        Map<String, Object> originRequestMap = JsonUtils.parseMap(originalBody);
        String service = (String) originRequestMap.get("service");
        String serviceVersion = (String) originRequestMap.get("serviceVersion");
        Map<String, Object> requestMap = new HashMap<>();
        originRequestMap.remove("service");
        originRequestMap.remove("serviceVersion");
        requestMap.put("data", Base64Utils.encode(originalBody.getBytes()));
        requestMap.put("base", baseParam);
        requestMap.put("version", serviceVersion);
        requestMap.put("service", service);
        String requestJson = JsonUtils.toJson(requestMap);
        HttpApiLogCache.getInstance().put(baseParam.getRequestId(), requestJson, originalBody);
        return requestJson;
    }

    /**
     * Copies the whole body into memory and decodes it as UTF-8; a null body gives null.
     */
    public static String bodyToString(final RequestBody body) throws IOException {
        if (body == null) {
            return null;
        }

        Buffer buffer = new Buffer();
        body.writeTo(buffer);
        return buffer.readUtf8();
    }

    /**
     * Joins five fields with underscores and takes the SHA-1 hex. Example: timestamp 9876543210
     * contributes its last six digits 543210, giving version_json_543210_key_9876543210 before
     * hashing.
     */
    public final String generateSign(String version, String requestJson, String timestamp, String signKey) {
        List<String> container = new ArrayList<>();
        container.add(version);
        container.add(requestJson);
        container.add(timestamp.substring(timestamp.length() - 6));
        container.add(signKey);
        container.add(timestamp);
        String content = String.join("_", container);
        return CryptoUtils.sha1Hex(content);
    }

    /**
     * Matches the exact text form-data; name="request" inside Content-Disposition, so a filename
     * after it still matches while any other field name does not; parts without headers never
     * match.
     */
    public final boolean isRequestPart(MultipartBody.Part part) {
        Headers headers = part.headers();
        if (headers == null) return false;

        String contentDisposition = headers.get("Content-Disposition");
        if (contentDisposition == null) return false;

        // 只检查 name="request"，不判断 filename
        return contentDisposition.contains("form-data; name=\"request\"");
    }

    /**
     * Signing happens in the call factory before client.newCall, so ApiInterceptor and the rest of
     * the OkHttp chain see the already encrypted request; a signing failure is rethrown unchecked.
     * Bodies reach signRequest as JSON produced by the Gson converter.
     */
    public final <T> T createService(Class<T> serviceType, String hostUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ApiInterceptor())
                .build();
        return new Retrofit.Builder()
                .baseUrl(hostUrl)
                .client(client)
                .callFactory(new Call.Factory() {
                    @Override
                    public Call newCall(Request request) {
                        try {
                            Request newRequest = signRequest(request);
                            return client.newCall(newRequest);
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                    }
                })
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(serviceType);
    }

    /**
     * Synchronized so concurrent first calls build a single main service for the API host.
     */
    public synchronized ApiService getMainApi() {
        if (mainApi == null) {
            mainApi = createService(ApiService.class, AppConfig.getInstance().getApiHost());
        }
        return mainApi;
    }

    public ReportApi getReportApi() {
        if (reportApi == null) {
            // Reads the big-data host when first called; later calls return the cached service.
            reportApi = createService(ReportApi.class, AppConfig.getInstance().getBigdataHost());
        }
        return reportApi;
    }
}
