package app.config2;

import android.content.SharedPreferences;

import com.pellero.palmesh.activity.debug.service.biz.EnvType;

import api.RetrofitClient;
import app.application.ApplicationHolder;
import app.config.AppConfig;

/**
 * The server environment chosen on the debug screen, kept in preferences. Each environment's
 * hosts are the settings TEST.apiHost, PRE.apiHost, PRODUCT.apiHost (and .bigdataHost) of
 * AppConfig's setting file; an environment without its own falls back to apiHost/bigdataHost.
 */
public class EnvConfig {
    public static final String PREFS_NAME = "env_config";
    public static final String KEY_ENV_TYPE = "env_type";

    public static volatile EnvConfig instance;

    public static synchronized EnvConfig getInstance() {
        if (instance == null) {
            instance = new EnvConfig();
        }
        return instance;
    }

    public SharedPreferences getPrefs() {
        return ApplicationHolder.getApplication().getSharedPreferences(PREFS_NAME, 0);
    }

    public EnvType getEnvType() {
        String name = getPrefs().getString(KEY_ENV_TYPE, EnvType.PRODUCT.name());
        try {
            return EnvType.valueOf(name);
        } catch (IllegalArgumentException e) {
            return EnvType.PRODUCT;
        }
    }

    /**
     * Stored at once (commit), since the debug screen exits the process right after.
     */
    public void switchEnv(EnvType envType) {
        getPrefs().edit().putString(KEY_ENV_TYPE, envType.name()).commit();
    }

    /**
     * Points AppConfig and the API clients at the chosen environment's hosts.
     */
    public void applyUrlsToServices() {
        EnvType envType = getEnvType();
        AppConfig config = AppConfig.getInstance();
        String apiHost = config.getSetting(envType.name() + ".apiHost");
        String bigdataHost = config.getSetting(envType.name() + ".bigdataHost");
        config.setApiHost(apiHost != null ? apiHost : config.getSetting("apiHost"));
        config.setBigdataHost(bigdataHost != null ? bigdataHost : config.getSetting("bigdataHost"));
        RetrofitClient.getInstance().mainApi = null;
        RetrofitClient.getInstance().reportApi = null;
    }
}
