// Stand-in for a small MVVMHabit-side state holder; its real name is not known.
package me.goldze.mvvmhabit.base;

/**
 * Holds one app-wide int state. The splash sets 1 before super.onCreate, which fits an app status
 * manager's "launched normally" flag; nothing in the app reads it back.
 */
public class AppStatusManager {
    private static final AppStatusManager INSTANCE = new AppStatusManager();

    private volatile int state;

    /**
     * The shared holder.
     */
    public static AppStatusManager getInstance() {
        return INSTANCE;
    }

    /**
     * Records the state.
     */
    public void setAppStatus(int state) {
        this.state = state;
    }
}
