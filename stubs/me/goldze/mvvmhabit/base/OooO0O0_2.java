// Stand-in for a small MVVMHabit-side state holder (me.goldze.mvvmhabit.base.OooO0O0_2); its real name is not known.
package me.goldze.mvvmhabit.base;

/**
 * Holds one app-wide int state. The splash sets 1 before super.onCreate, which fits an app status
 * manager's "launched normally" flag; nothing in the app reads it back.
 */
public class OooO0O0_2 {
    private static final OooO0O0_2 INSTANCE = new OooO0O0_2();

    private volatile int state;

    /**
     * getInstance: the shared holder.
     */
    public static OooO0O0_2 OooO0O0() {
        return INSTANCE;
    }

    /**
     * Records the state.
     */
    public void OooO0OO(int state) {
        this.state = state;
    }
}
