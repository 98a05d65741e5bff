/*
 * Holds the user's home-page choices as FunctionItems in a single lazily made instance, loaded
 * once from a private preferences file and rewritten as a comma-joined id string after each add or
 * remove. Ids are resolved against DollFunctionSetPresenter.allFunctions, so unknown ids are
 * dropped on load and ignored on add. Every method that touches the list is synchronized on the
 * instance.
 */
package functions;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import app.application.ApplicationHolder;

import com.pellero.palmesh.biz.function.model.FunctionItem;

import functionset.DollFunctionSetPresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The functions the user picked for the home page, kept for the running app and saved on the phone by id.
 */
public class FunctionSelectionCache {

    private static final String PREFS_NAME = "function_selection";

    private static final String KEY_HOME = "home_functions";

    private static volatile FunctionSelectionCache instance;

    private final List<FunctionItem> selectedFunctions = new ArrayList<>();

    protected FunctionSelectionCache() {
    }

    /**
     * Checks without locking and falls back to the synchronized init, which checks again so only
     * one instance is made.
     */
    public static FunctionSelectionCache getInstance() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    public static synchronized void init() {
        if (instance == null) {
            instance = new FunctionSelectionCache();
            instance.load();
        }
    }

    /**
     * The chosen functions in the order chosen, then the ones that always stay on the home page.
     */
    public synchronized List<FunctionItem> getSelectedFunctions() {
        List<FunctionItem> items = new ArrayList<>(selectedFunctions);
        for (FunctionItem item : DollFunctionSetPresenter.allFunctions()) {
            if (DollFunctionSetPresenter.TYPE_HOME.equals(item.getType())) {
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Counts only the chosen functions, not the fixed home tiles that getSelectedFunctions
     * appends.
     */
    public synchronized int getSelectedCount() {
        return selectedFunctions.size();
    }

    public synchronized boolean contains(String id) {
        for (FunctionItem item : selectedFunctions) {
            if (item.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void add(String id) {
        FunctionItem item = find(id);
        // Unknown ids and ids already chosen are ignored and nothing is saved; no cap is applied
        // here, while DollFunctionSetPresenter.isHomeFull compares this count with MAX_HOME_COUNT.
        if (item != null && !contains(id)) {
            selectedFunctions.add(item);
            save();
        }
    }

    public synchronized void remove(String id) {
        // Saves even when no item matched.
        selectedFunctions.removeIf(item -> item.getId().equals(id));
        save();
    }

    private FunctionItem find(String id) {
        for (FunctionItem item : DollFunctionSetPresenter.allFunctions()) {
            if (item.getId().equals(id)) {
                return item;
            }
        }
        return null;
    }

    private SharedPreferences prefs() {
        return ApplicationHolder.getApplication().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private void load() {
        String saved = prefs().getString(KEY_HOME, null);
        // Never saved (null) means the default selection; a saved empty string means the user
        // cleared every choice, so the two must stay distinct.
        List<String> ids = saved == null ? DollFunctionSetPresenter.DEFAULT_HOME
                : saved.isEmpty() ? new ArrayList<>() : Arrays.asList(saved.split(","));
        for (String id : ids) {
            FunctionItem item = find(id);
            if (item != null) {
                selectedFunctions.add(item);
            }
        }
    }

    private void save() {
        List<String> ids = new ArrayList<>();
        for (FunctionItem item : selectedFunctions) {
            ids.add(item.getId());
        }
        // For example dialogue and integral are saved as "dialogue,integral"; an empty list saves
        // "", which load reads back as no choices.
        prefs().edit().putString(KEY_HOME, TextUtils.join(",", ids)).apply();
    }
}
