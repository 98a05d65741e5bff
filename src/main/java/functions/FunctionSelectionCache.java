package functions;

import com.pellero.palmesh.biz.function.model.FunctionItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The functions the user picked for the home page, kept for the running app.
 */
public class FunctionSelectionCache {

    private static volatile FunctionSelectionCache instance;

    private final List<FunctionItem> selectedFunctions = new ArrayList<>();

    protected FunctionSelectionCache() {
    }

    public static FunctionSelectionCache getInstance() {
        if (instance == null) {
            init();
        }
        return instance;
    }

    public static synchronized void init() {
        if (instance == null) {
            instance = new FunctionSelectionCache();
        }
    }

    public synchronized List<FunctionItem> getSelectedFunctions() {
        return new ArrayList<>(selectedFunctions);
    }

    public synchronized boolean contains(String id) {
        for (FunctionItem item : selectedFunctions) {
            if (item.getId().equals(id)) {
                return true;
            }
        }
        return false;
    }
}
