/*
 * Holds, as a process-wide singleton, the list of voice service hosts and the chosen one, backed
 * by shared preferences. The constructor loads a JSON list stored earlier and, when none exists or
 * it is empty, starts from a copy of the built-in hosts. addHost and removeHost change the
 * in-memory list and rewrite the whole list to preferences. The selected host is stored separately
 * and read back on every call.
 */
package com.pellero.palmesh.activity.debug.voice.biz;

import android.content.SharedPreferences;

import prefs.AppPrefs;

import app.config.AppConfig;

import com.google.common.collect.Lists;
import com.pellero.palmesh.utils.JsonUtils;
import com.pellero.palmesh.utils.TextFormatUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class VoiceServiceIpStore {
    public static final String PREF_KEY_SELECTED_IP = "select_voice_service_ip";
    public static final String PREF_KEY_IP_LIST = "voice_service_ips";
    public static final String DEFAULT_HOST = "voice-service.example";

    public static final String TEST_HOST = "203.0.113.10";
    public static volatile VoiceServiceIpStore instance;
    public List<String> hosts;
    /**
     * Built-ins are the two constants plus an optional voiceServiceHost setting; they seed the
     * list only when nothing is stored.
     */
    public List<String> builtinHosts = Lists.newArrayList(DEFAULT_HOST,TEST_HOST);

    public VoiceServiceIpStore() {
        // A host of this machine from AppConfig's settings joins the fixed ones.
        String settingHost = AppConfig.getInstance().getSetting("voiceServiceHost");
        if (settingHost != null) builtinHosts.add(settingHost);
        hosts = loadHosts();
        if (CollectionUtils.isEmpty(hosts)) {
            hosts = new ArrayList<>(builtinHosts);
        }
    }

    /**
     * Appends a label marking the default host as production and the test host as test; other
     * hosts are returned unchanged.
     */
    public static String decorateHostLabel(String host) {
        if(host.equals(VoiceServiceIpStore.DEFAULT_HOST)){
            host = String.format("%s（生产）",host);
        }else if(host.equals(VoiceServiceIpStore.TEST_HOST)){
            host = String.format("%s（测试）",host);
        }
        return host;
    }

    public static synchronized VoiceServiceIpStore getInstance() {
        if (instance == null) {
            instance = new VoiceServiceIpStore();
        }
        return instance;
    }

    public void addHost(String host) {
        if (hosts.contains(host)) return;
        hosts.add(host);
        saveHosts();
    }

    /**
     * Returns null for a missing or empty stored string, which the constructor treats like an
     * empty list.
     */
    public final List<String> loadHosts() {
        SharedPreferences shared = AppPrefs.getPreferences();
        String str = shared.getString(PREF_KEY_IP_LIST, null);
        if (TextFormatUtils.isEmpty(str)) {
            return null;
        }

        return JsonUtils.toList(str, String.class);
    }

    public String getSelectedHost() {
        SharedPreferences shared = AppPrefs.getPreferences();
        // hosts.get(0) is evaluated as the fallback on every call, so the list must hold at least
        // one host even when a selection is stored. A stored selection is returned even if that
        // host has since been removed.
        return shared.getString(PREF_KEY_SELECTED_IP, hosts.get(0));
    }

    public List<String> getHosts() {
        return this.hosts;
    }

    public boolean isBuiltinHost(String host) {
        return this.builtinHosts.contains(host);
    }

    public void removeHost(String host) {
        if (!hosts.contains(host)) return;
        hosts.remove(host);
        saveHosts();
    }

    public void setSelectedHost(String selectedHost) {
        SharedPreferences shared = AppPrefs.getPreferences();
        SharedPreferences.Editor editor = shared.edit();
        editor.putString(PREF_KEY_SELECTED_IP, selectedHost);
        editor.apply();
    }

    /**
     * apply() writes asynchronously, while the in-memory list is already updated for callers.
     */
    public final void saveHosts() {
        SharedPreferences shared = AppPrefs.getPreferences();
        SharedPreferences.Editor editor = shared.edit();
        editor.putString(PREF_KEY_IP_LIST, JsonUtils.toJson(hosts));
        editor.apply();
    }

}
