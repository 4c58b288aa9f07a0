// Stand-in for MVVMHabit's AppManager (me.goldze.mvvmhabit.base.AppManager), under the obfuscated name the app calls.
package me.goldze.mvvmhabit.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of the live activities. BaseApplication adds each activity when it is created and removes
 * it when it is destroyed.
 */
public class OooO00o_2 {
    private static final OooO00o_2 INSTANCE = new OooO00o_2();

    private final List<Activity> activityStack = new ArrayList<>();

    /**
     * getAppManager: the shared stack.
     */
    public static OooO00o_2 OooO0o() {
        return INSTANCE;
    }

    public synchronized void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * currentActivity: the most recently created live activity, or null.
     */
    public synchronized Activity OooO0OO() {
        return activityStack.isEmpty() ? null : activityStack.get(activityStack.size() - 1);
    }

    /**
     * AppExit: finishes every activity on the stack. The process itself is left running.
     */
    public void OooO00o() {
        List<Activity> activities;
        synchronized (this) {
            activities = new ArrayList<>(activityStack);
            activityStack.clear();
        }
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
