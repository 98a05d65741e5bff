/*
 * Backs the account screen. The getters read the current user from UserManager. Most actions go
 * through UserManager with a callback, while the phone code request and the avatar upload call the
 * main API directly through ServiceInvoke. Results reach the screen through AccountView, and each
 * callback checks that a view is still attached, because detach clears it while requests may still
 * answer. The code request and the upload share one CompositeDisposable, so starting either one
 * cancels the other. changePhone relies on requestCode having stored the code's request id first.
 */
package account;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.constants.CodeType;
import com.pellero.palmesh.biz.http.constants.MobileScene;
import com.pellero.palmesh.biz.http.dto.CodeReq;
import com.pellero.palmesh.biz.http.dto.CodeResp;
import com.pellero.palmesh.biz.http.dto.FileUploadReq;
import com.pellero.palmesh.biz.http.dto.FileUploadResp;
import com.pellero.palmesh.biz.http.dto.UserInfoEditReq;
import com.pellero.palmesh.biz.user.UserInfo;
import com.pellero.palmesh.utils.TextFormatUtils;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;
import api.UploadBodyBuilder;
import app.user.ConnectionListener;
import app.user.RequestListener;
import app.user.ServiceListener;
import app.user.StatusView;
import app.user.UserManager;
import app.wxlogin.WxLoginManager;
import base.BasePresenter;
import base.BaseView;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The account screen: the signed-in user's avatar, nickname, bound phone and WeChat, and
 * cancelling the account. Reads the user from UserManager and changes it through its calls.
 */
public class AccountPresenter implements BasePresenter {

    /**
     * Set by attachView and cleared by detach. The input checks in requestCode, changePhone and
     * updateNickname use it without a null check, so those calls expect an attached view.
     */
    public AccountView view;

    /**
     * The id of the last code sent for a phone change; sent back with the code.
     */
    public String codeId;

    /**
     * Replaced through newRequest. Disposing it cancels whichever direct API call is in flight.
     */
    public CompositeDisposable requestDisposable;

    public void attachView(AccountView view) {
        this.view = view;
    }

    @Override
    public void detach() {
        // Disposing cancels the pending call, so its callbacks do not run after the screen is
        // gone. Nulling the field lets the next newRequest start from nothing.
        if (requestDisposable != null) {
            requestDisposable.dispose();
            requestDisposable = null;
        }
        view = null;
    }

    /**
     * Falls back to an empty UserInfo when no user is signed in, so the getters below never
     * dereference null, though the fields they read may themselves be empty.
     */
    public final UserInfo user() {
        UserInfo userInfo = UserManager.getInstance().getUserInfo();
        return userInfo != null ? userInfo : new UserInfo();
    }

    public String getAvatar() {
        return user().getPoster();
    }

    public String getNickname() {
        return user().getUsername();
    }

    public String getPhone() {
        // The view is never handed the raw number, only the form masked by TextFormatUtils.
        return TextFormatUtils.maskPhoneNumber(user().getMobile());
    }

    public String getWechatName() {
        return user().getWxNickName();
    }

    public boolean isWechatBound() {
        // Bound means a non-empty WeChat open id. The WeChat nickname is not consulted.
        return !TextFormatUtils.isEmpty(user().getOpenId());
    }

    /**
     * Disposes the previous disposable before making a new one, so at most one of requestCode and
     * updateAvatar is live at a time. For example, a code request started during an upload cancels
     * the upload.
     */
    public final CompositeDisposable newRequest() {
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        requestDisposable = new CompositeDisposable();
        return requestDisposable;
    }

    /**
     * Sends a code to the new phone; the dialog follows the querying, counting-down and reset
     * states.
     */
    public void requestCode(String phone) {
        if (TextFormatUtils.isEmpty(phone)) {
            view.showToast("请输入手机号");
            return;
        }
        // The code is requested for the phone-bind scene, with the typed phone as the terminal.
        CodeReq req = CodeReq.builder().codeType(CodeType.MOBILE).scene(MobileScene.PHONE_BIND).terminal(phone).build();
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().requestCode(req)).setCallback(new ResultCallback<Resp<CodeResp>>() {
            @Override
            public void onStart() {
                if (view != null) {
                    view.onCodeQuerying();
                }
            }

            @Override
            public void onSuccess(Resp<CodeResp> resp) {
                if (view == null) {
                    return;
                }
                if (resp.isSuccess()) {
                    // Kept for changePhone, which sends it with the code. A refused request leaves
                    // the previous id in place.
                    codeId = resp.getData().getRequestId();
                    view.onCodeCountingDown();
                } else {
                    // Both a refused request and a transport error reset the dialog, so the user
                    // can ask again.
                    view.onCodeReset();
                    view.showToast(resp.getMessage());
                }
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.onCodeReset();
                    view.showToast(message);
                }
            }

            @Override
            public void onComplete() {
            }
        }).setDisposable(newRequest()).execute();
    }

    public void changePhone(String phone, String code) {
        // Only emptiness is checked here.
        if (TextFormatUtils.isEmpty(phone) || TextFormatUtils.isEmpty(code)) {
            view.showToast("请输入手机号和验证码");
            return;
        }
        // codeId is the id from the last successful requestCode, or null if none has succeeded
        // yet. Success comes back through onFinish and failure through onError.
        UserManager.getInstance().accountBindMobile(phone, code, codeId, null, new StatusView() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.showToast(msg);
                }
            }

            @Override
            public void onFinish() {
                if (view != null) {
                    view.onBindPhoneSuccess();
                }
            }
        });
    }

    /**
     * The WeChat code of an authorisation binds that WeChat account to this user.
     */
    public void bindWechat(String code) {
        // The app id from WxLoginManager is sent together with the authorisation code.
        UserManager.getInstance().accountBindWx(WxLoginManager.getInstance().getAppId(), code, new StatusView() {
            @Override
            public void onStart() {
            }

            @Override
            public void onError(String msg) {
                if (view != null) {
                    view.showToast(msg);
                }
            }

            @Override
            public void onFinish() {
                if (view != null) {
                    view.onWechatBound();
                }
            }
        });
    }

    public void unbindWechat() {
        // Success arrives through onConnected, and any message, error or not, is shown as a toast.
        // onDisconnected does nothing.
        UserManager.getInstance().accountUnbindWx(new ConnectionListener() {
            @Override
            public void onConnected() {
                if (view != null) {
                    view.onWechatUnbound();
                }
            }

            @Override
            public void onDisconnected() {
            }

            @Override
            public void onMessage(String message) {
                if (view != null) {
                    view.showToast(message);
                }
            }
        });
    }

    /**
     * Asks the server to delete the account; once it has, the user is logged out.
     */
    public void cancelAccount() {
        // The screen is asked to log out only from onFinish. Messages from onMessage are only
        // toasted, and clearLogin is the separate call that logs out through UserManager.
        UserManager.getInstance().destroyUser(new ServiceListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onMessage(String data) {
                if (view != null) {
                    view.showToast(data);
                }
            }

            @Override
            public void onFinish() {
                if (view != null) {
                    view.onLogoutRequired();
                }
            }
        });
    }

    public void clearLogin() {
        UserManager.getInstance().logout();
    }

    /**
     * onUpdated runs only when UserManager reports the change through EditListener.onStart, and it
     * runs before the view refreshes.
     */
    public void updateNickname(String nickname, Runnable onUpdated) {
        if (TextFormatUtils.isEmpty(nickname)) {
            view.showToast("昵称不能为空");
            return;
        }
        UserInfoEditReq req = UserInfoEditReq.builder().username(nickname).build();
        UserManager.getInstance().editUserInfo(req, new EditListener(onUpdated));
    }

    /**
     * Uploads the picked picture, then sets the uploaded file as the user's avatar.
     */
    public void updateAvatar(String imagePath, final Runnable onUpdated) {
        // Two steps: the file is uploaded through the main API, then the returned URL is saved as
        // the poster through UserManager. The second step starts only if the upload succeeded.
        FileUploadReq uploadReq = new FileUploadReq();
        uploadReq.setFilePath(imagePath);
        ServiceInvoke.create().setObservable(MainApiHolder.getMainApi().uploadFile(UploadBodyBuilder.buildUploadParts(uploadReq))).setCallback(new ResultCallback<Resp<FileUploadResp>>() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(Resp<FileUploadResp> resp) {
                if (!resp.isSuccess()) {
                    if (view != null) {
                        view.showToast(resp.getMessage());
                    }
                    return;
                }
                // The edit request carries only the poster, so the other user fields are not sent.
                UserInfoEditReq req = UserInfoEditReq.builder().poster(resp.getData().getFileUrl()).build();
                UserManager.getInstance().editUserInfo(req, new EditListener(onUpdated));
            }

            @Override
            public void onError(String message) {
                if (view != null) {
                    view.showToast(message);
                }
            }

            @Override
            public void onComplete() {
            }
        }).setDisposable(newRequest()).execute();
    }

    /**
     * UserManager's edit callback reports a request going out through onFinish and the applied
     * change through onStart.
     */
    public class EditListener implements RequestListener {
        /**
         * Runs before onAccountRefreshed. It must not be null, since onStart calls it without a
         * check.
         */
        public Runnable onUpdated;

        public EditListener(Runnable onUpdated) {
            this.onUpdated = onUpdated;
        }

        @Override
        public void onStart() {
            // Skipped when the view is gone, so onUpdated does not run after detach.
            if (view != null) {
                onUpdated.run();
                view.onAccountRefreshed();
            }
        }

        @Override
        public void onError(String msg) {
            if (view != null) {
                view.showToast(msg);
            }
        }

        @Override
        public void onFinish() {
        }
    }

    /**
     * Callbacks the presenter drives. The three code methods follow one code request from querying
     * to counting down, or back to reset.
     */
    public interface AccountView extends BaseView {
        void onAccountRefreshed();

        void onCodeCountingDown();

        void onCodeReset();

        void onCodeQuerying();

        void onLogoutRequired();

        void onBindPhoneSuccess();

        void onWechatBound();

        void onWechatUnbound();
    }
}
