/*
 * Static launchers that open CommonWebActivity through ActivityRouter. Each one puts a URL from
 * AppConfig under WEB_URL and a fixed Chinese title under PAGE_TITLE, then calls go(). The five
 * methods differ only in which AppConfig getter supplies the URL and in the title text.
 */
package app.nav;

import android.content.Context;

import app.config.AppConfig;
import router.ActivityRouter;

import com.pellero.palmesh.activity.web.CommonWebActivity;

public class WebPages {
    /**
     * The title reads "message center"; the URL is fetched from AppConfig on every call rather
     * than held here.
     */
    public static void openMessageCenter(Context context) {
        ActivityRouter.to(context, CommonWebActivity.class)
                .put(IntentKeys.WEB_URL, AppConfig.getInstance().getMessageCenterUrl())
                .put(IntentKeys.PAGE_TITLE, "消息中心")
                .go();
    }

    /**
     * The title reads "common questions".
     */
    public static void openFaq(Context context) {
        ActivityRouter.to(context, CommonWebActivity.class)
                .put(IntentKeys.WEB_URL, AppConfig.getInstance().getCommonProblemUrl())
                .put(IntentKeys.PAGE_TITLE, "常见问题")
                .go();
    }

    /**
     * The title reads "user manual".
     */
    public static void openManual(Context context) {
        ActivityRouter.to(context, CommonWebActivity.class)
                .put(IntentKeys.WEB_URL, AppConfig.getInstance().getInstructionsUrl())
                .put(IntentKeys.PAGE_TITLE, "使用手册")
                .go();
    }

    /**
     * The title reads "user service agreement".
     */
    public static void openUserAgreement(Context context) {
        ActivityRouter.to(context, CommonWebActivity.class)
                .put(IntentKeys.WEB_URL, AppConfig.getInstance().getUserAgreementUrl())
                .put(IntentKeys.PAGE_TITLE, "用户服务协议")
                .go();
    }

    /**
     * The title reads "privacy agreement".
     */
    public static void openPrivacyPolicy(Context context) {
        ActivityRouter.to(context, CommonWebActivity.class)
                .put(IntentKeys.WEB_URL, AppConfig.getInstance().getPrivacyPolicyUrl())
                .put(IntentKeys.PAGE_TITLE, "隐私协议")
                .go();
    }
}
