package app.config;

import com.pellero.palmesh.biz.http.base.Resp;
import com.pellero.palmesh.biz.http.dto.ApiConfigReq;
import com.pellero.palmesh.biz.http.dto.ApiConfigResp;
import com.pellero.palmesh.biz.model.Grade;
import com.pellero.palmesh.biz.model.Phase;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import api.MainApiHolder;
import api.ResultCallback;
import api.ServiceInvoke;
import io.reactivex.disposables.CompositeDisposable;
import logging.Logger;

/**
 * The app's configuration. The hosts, the app id, the key that encrypts and signs every call and
 * the IM and push ids come from the setting file hosts.properties on the class path; a system
 * property of the same name wins over it. Everything else (H5 pages, school phases) is fetched
 * from the backend by fetchConfig.
 */
public class AppConfig {
    public static final String SETTINGS_FILE = "hosts.properties";

    public static volatile AppConfig instance;

    public final Properties settings = new Properties();
    public String apiHost;
    public String bigdataHost;
    public ApiConfigResp remoteConfig = new ApiConfigResp();
    public CompositeDisposable disposable;

    public static synchronized AppConfig getInstance() {
        if (instance == null) {
            instance = new AppConfig();
        }
        return instance;
    }

    public AppConfig() {
        try (InputStream in = AppConfig.class.getClassLoader().getResourceAsStream(SETTINGS_FILE)) {
            if (in != null) {
                settings.load(in);
            }
        } catch (IOException e) {
            Logger.error("read " + SETTINGS_FILE, e);
        }
        apiHost = getSetting("apiHost");
        bigdataHost = getSetting("bigdataHost");
    }

    public String getSetting(String name) {
        return System.getProperty("palmesh." + name, settings.getProperty(name));
    }

    /**
     * Asks the backend for the remote part of the configuration; until it answers, the getters
     * of that part return null (or 0, or an empty list).
     */
    public void fetchConfig() {
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = new CompositeDisposable();
        ServiceInvoke.create()
                .setObservable(MainApiHolder.getMainApi().getApiConfig(new ApiConfigReq()))
                .setDisposable(disposable)
                .setCallback(new ResultCallback<Resp<ApiConfigResp>>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(String errorMsg) {
                        Logger.log("fetch config error:%s", errorMsg);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onSuccess(Resp<ApiConfigResp> resp) {
                        if (resp.isSuccess() && resp.getData() != null) {
                            remoteConfig = resp.getData();
                        }
                    }
                })
                .execute();
    }

    public String getApiHost() {
        return apiHost;
    }

    public String getBigdataHost() {
        return bigdataHost;
    }

    public void setApiHost(String apiHost) {
        this.apiHost = apiHost;
    }

    public void setBigdataHost(String bigdataHost) {
        this.bigdataHost = bigdataHost;
    }

    /**
     * The app id sent as X-AppId and first in the signature.
     */
    public String getPlatform() {
        return getSetting("platform");
    }

    /**
     * The AES key of the request and response bodies, also the key of the signature.
     */
    public String getSign() {
        return getSetting("sign");
    }

    /**
     * The push service's app key.
     */
    public String getSignKey() {
        return getSetting("pushAppKey");
    }

    /**
     * The IM and push SDK app id.
     */
    public int getTimestamp() {
        return Integer.parseInt(getSetting("imSdkAppId"));
    }

    public List<Phase> getPhases() {
        return remoteConfig.getPhases() == null ? new ArrayList<>() : remoteConfig.getPhases();
    }

    public Phase findPhase(String code) {
        for (Phase phase : getPhases()) {
            if (phase.getCode() != null && phase.getCode().equals(code)) {
                return phase;
            }
        }
        return null;
    }

    public Grade findGrade(Phase phase, String code) {
        if (phase == null || phase.getGrades() == null) {
            return null;
        }
        for (Grade grade : phase.getGrades()) {
            if (grade.getCode() != null && grade.getCode().equals(code)) {
                return grade;
            }
        }
        return null;
    }

    public String getMessageCenterUrl() {
        return remoteConfig.getMessageCenterUrl();
    }

    public String getCommonProblemUrl() {
        return remoteConfig.getCommonProblemUrl();
    }

    public String getInstructionsUrl() {
        return remoteConfig.getInstructionsUrl();
    }

    public String getUserAgreementUrl() {
        return remoteConfig.getUserAgreementUrl();
    }

    public String getPrivacyPolicyUrl() {
        return remoteConfig.getPrivacyPolicyUrl();
    }

    public String getContactUrl() {
        return remoteConfig.getContactUrl();
    }

    public String getGrowthReportUrl() {
        return remoteConfig.getGrowthReportUrl();
    }

    public String getIcpNumber() {
        return remoteConfig.getIcpNumber();
    }
}
