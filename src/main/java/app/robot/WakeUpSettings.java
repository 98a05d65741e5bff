/*
 * Supplies built-in wake-up defaults: a list of interval choices and a config enabled from 7:30 to
 * 8:30. Both are built once when the singleton is first requested and then handed out as is.
 */
package app.robot;

import com.pellero.palmesh.biz.model.robotconfig.WakeUpConfig;

import java.util.ArrayList;
import java.util.List;

public class WakeUpSettings {
    /**
     * Filled in order 20, 30, 60, so firstInterval returns 20.
     */
    private List<Integer> intervals;
    private WakeUpConfig config;

    private static WakeUpSettings instance;

    public static synchronized WakeUpSettings getInstance() {
        if (instance == null) {
            instance = new WakeUpSettings();
        }
        return instance;
    }

    private WakeUpSettings() {
        initIntervals();
        initConfig();
    }

    private void initConfig() {
        config = WakeUpConfig.builder()
                .enabled(true)
                .startHour(7)
                .startMinute(30)
                .endHour(8)
                .endMinute(30)
                .build();
    }

    private void initIntervals() {
        intervals = new ArrayList<>();
        intervals.add(20);
        intervals.add(30);
        intervals.add(60);
    }

    public int firstInterval() {
        return intervals.get(0);
    }

    public WakeUpConfig getConfig() {
        return config;
    }

    /**
     * Returns the held list itself, so changes made by a caller are seen by every later caller.
     */
    public List<Integer> getIntervals() {
        return intervals;
    }
}
