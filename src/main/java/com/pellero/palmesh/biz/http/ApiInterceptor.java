/*
 * Rewrites each non-GET API response into plain JSON for the app. It logs the cached request
 * parameters, decrypts a 2xx body with the app sign as key, and turns the token and timing result
 * codes into EventBus events. It then decodes the Base64 data field into the class registered for
 * the response's service and swaps in a body holding the re-serialised response. GET requests and
 * non-2xx responses pass through unchanged. The token-expiry count is shared by all calls through
 * one instance and guarded by its monitor.
 */
package com.pellero.palmesh.biz.http;

import androidx.annotation.NonNull;

import com.pellero.palmesh.biz.eventbus.RequestTimeInvalidEvent;
import com.pellero.palmesh.biz.eventbus.TokenExpireEvent;
import com.pellero.palmesh.biz.eventbus.TokenInvalidEvent;
import com.pellero.palmesh.biz.http.base.BizResponse;
import com.pellero.palmesh.biz.http.constants.ResponseCode;
import com.pellero.palmesh.utils.Base64Utils;
import com.pellero.palmesh.utils.CryptoUtils;
import com.pellero.palmesh.utils.JsonUtils;
import com.pellero.palmesh.utils.TextFormatUtils;

import java.io.IOException;

import api.ApiResponseTypes;
import app.config.AppConfig;
import org.greenrobot.eventbus.EventBus;

import logging.Logger;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiInterceptor implements Interceptor {
    /**
     * token过期最大次数
     */
    public static final int MAX_TOKEN_EXPIRE_COUNT = 10;
    /**
     * token过期次数
     */
    public int tokenExpireCount = 0;

    /**
     * For non-GET 2xx replies, the returned response carries the current request and the rewritten
     * body in place of the network ones.
     */
    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        Response httpResponse;
        // GET requests skip logging, decryption and event handling, so their bodies reach callers
        // exactly as the server sent them.
        if (request.method().equalsIgnoreCase("get")) {
            // ignore
            httpResponse = chain.proceed(request);
        } else {
            String url = request.url().toString();

            String requestId = request.header("requestId");

            long startTime = System.currentTimeMillis();
            // The entry is removed after logging, so each request's parameters are printed only
            // once.
            HttpApiLogCache.ParamLogData paramLogData = HttpApiLogCache.getInstance().get(requestId);
            if(paramLogData != null) {
                Logger.log("api request id:%s\n url:%s\n param:\n%s\ndata:%s",
                        requestId, url,
                        paramLogData.getJson(),
                        paramLogData.getDataJson());
                HttpApiLogCache.getInstance().remove(requestId);
            }

            httpResponse = chain.proceed(request);
            int statusCode = httpResponse.code();
            // 判断http请求是否成功
            // 1. http code 200-299 表示请求成功
            if (statusCode >= 200 && statusCode < 299) {

                // An OkHttp body can be read only once, so later steps use the decrypted bytes and
                // only the content type of the old body.
                byte[] decryptBytes = CryptoUtils
                        .decryptEcbToBytes(AppConfig.getInstance().getSign(), httpResponse.body().bytes());
                String decryptJson = new String(decryptBytes);

                BizResponse.Origin originResp = JsonUtils.fromJson(new String(decryptBytes), BizResponse.Origin.class);
                BizResponse bizResponse = originResp;

                // 拦截event事件
                Object event = null;
                // Expiry codes are counted across calls. With a limit of 10, the first nine post
                // TokenExpireEvent. The tenth posts TokenInvalidEvent and resets the count, so the
                // next expiry counts as one again.
                if (ResponseCode.TOKEN_EXPIRE.getCode().equals(bizResponse.getCode())) {
                    // token过期
                    Logger.log("token expire");
                    // Concurrent calls share the count, so the increment and the check run under
                    // the same lock that resetTokenExpireCount takes.
                    synchronized (this) {
                        ++tokenExpireCount;
                        if(tokenExpireCount >= MAX_TOKEN_EXPIRE_COUNT) {
                            // 达到最大次数，按token无效处理
                            event = new TokenInvalidEvent();
                            resetTokenExpireCount();
                        } else {
                            // 通知token过期
                            event = new TokenExpireEvent();
                        }
                    }
                } else if (ResponseCode.TOKEN_INVALID.getCode().equals(bizResponse.getCode())) {
                    // token无效
                    Logger.log("token invalid");
                    resetTokenExpireCount();
                    event = new TokenInvalidEvent();
                } else if (ResponseCode.REQUEST_DOUBLE.getCode().equals(bizResponse.getCode())) {
                    // 时间不一致
                    Logger.log("compare time invalid");
                    // A time mismatch posts its event but leaves the expiry count unchanged, while
                    // every other non-expiry code resets it.
                    event = new RequestTimeInvalidEvent();
                } else {
                    // 其他响应码
                    resetTokenExpireCount();
                }

                if (event != null) {
                    EventBus.getDefault().post(event);
                }

                // 解析data
                BizResponse.Adjust adjustResp = new BizResponse.Adjust(originResp);
                if (!TextFormatUtils.isEmpty(originResp.getData())) {
                    // Base64解码
                    Class<?> targetCls = ApiResponseTypes.getResponseType(bizResponse.getService());
                    if (targetCls != null) {
                        // 有特定的类引用，解析Data字段的业务响应数据类
                        Object decryptData = JsonUtils.fromJson(new String(Base64Utils.decode(originResp.getData())), targetCls);
                        adjustResp.setData(decryptData);
                    } else {
                        // 没有特定的类引用，解析Data字段为Object
                        Object decryptData = JsonUtils.parseObject(new String(Base64Utils.decode(originResp.getData())));
                        adjustResp.setData(decryptData);
                    }
                    bizResponse = adjustResp;
                    long costTime = System.currentTimeMillis() - startTime;
                    Logger.log("api request id:%s\ncost:%d, response:\n%s", requestId, costTime, JsonUtils.toJson(adjustResp));
                } else {
                    long costTime = System.currentTimeMillis() - startTime;
                    Logger.log("api request id:%s\ncost:%d, response:\n%s", requestId, costTime, decryptJson);
                }

                // 设置解密后、清理过的body,并重新设置
                byte[] decodeBytes = JsonUtils.toJson(bizResponse).getBytes();
                Response.Builder builder = httpResponse.newBuilder()
                        // 把当前请求设置到返回的okhttp3.Response中
                        .request(request);
                // These headers describe the original encrypted body, so they are dropped to keep
                // them from contradicting the new one.
                Headers headers = httpResponse.headers().newBuilder().removeAll("Content-Encoding")
                        .removeAll("Content-Length").build();
                builder.headers(headers);
                builder.body(ResponseBody.create(httpResponse.body().contentType(), decodeBytes));
                httpResponse = builder.build();
            }
        }
        return httpResponse;
    }

    /**
     * Uses the same monitor as the expiry counting, so a reset cannot fall between an increment
     * and its check.
     */
    public final synchronized void resetTokenExpireCount() {
        tokenExpireCount = 0;
    }
}
