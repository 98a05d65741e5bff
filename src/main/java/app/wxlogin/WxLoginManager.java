/*
 * Singleton wrapping the WeChat open SDK for login. register() creates the IWXAPI once and
 * registers the app id. login() stores the callback and sends a SendAuth request. handleIntent()
 * passes the returning intent to the SDK, which calls back into onResp. Auth responses become
 * onCode or onError on the stored callback. register() must run before login() or handleIntent(),
 * because both call api directly.
 */
package app.wxlogin;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import logging.Logger;

public class WxLoginManager implements IWXAPIEventHandler {

    public String appId = "YOUR_WECHAT_APP_ID";
    public IWXAPI api;
    public WxLoginCallback callback;

    // 单例模式
    public static volatile WxLoginManager instance;
    /**
     * The synchronized getter means concurrent first calls still create only one instance.
     */
    public static synchronized WxLoginManager getInstance() {
        if (instance == null) {
            instance = new WxLoginManager();
        }
        return instance;
    }

    public IWXAPI getApi() {
        return api;
    }

    // 获取 AppId 的方法
    public String getAppId() {
        return appId;
    }

    // 注册到微信
    public void register(Context context) {
        if (api == null) {
            // The API object is created only on the first call; later calls reuse it, but
            // registerApp runs every time.
            api = WXAPIFactory.createWXAPI(context, appId, true);
        }
        Logger.info("register weixin result:%b", api.registerApp(appId));
    }

    // 发起微信登录请求
    public void login(WxLoginCallback cb) {
        // Only one callback is kept, so a second login before the first reply replaces it and the
        // earlier caller is never answered.
        callback = cb;
        SendAuth.Req req = new SendAuth.Req();
        // 微信登录标准 scope
        req.scope = "snsapi_userinfo";
        req.state = "palmesh_wx_login";
        api.sendReq(req);
    }

    // 处理微信回调
    @Override
    public void onReq(BaseReq baseReq) {
        // 不需要处理
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses that are not SendAuth responses are ignored.
        if (baseResp instanceof SendAuth.Resp) {
            SendAuth.Resp resp = (SendAuth.Resp) baseResp;
            handleAuthResponse(resp);
        }
    }

    // 处理微信登录返回结果
    public final void handleAuthResponse(SendAuth.Resp resp) {
        int errCode = resp.errCode;
        if (errCode == BaseResp.ErrCode.ERR_OK) {
            // 用户同意授权并返回 code
            Logger.info("handleAuthResp code received:%b", resp.code != null);
            if (callback != null) {
                callback.onCode(resp.code);
            }
        } else {
            String msg;
            // Cancel maps to "user cancelled", denial maps to "user refused authorization", and
            // every other error code maps to "unknown error".
            switch (errCode) {
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    msg = "用户取消";
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED:
                    msg = "用户拒绝授权";
                    break;
                default:
                    msg = "未知错误";
                    break;
            }
            if (callback != null) {
                callback.onError(msg);
            }
        }
    }

    // 将微信回调的 Intent 交给 SDK 处理
    public void handleIntent(Intent intent) {
        // Passing this as the handler routes the parsed response to onReq or onResp.
        api.handleIntent(intent, this);
    }

}
