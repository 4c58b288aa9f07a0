// Stand-in for MVVMHabit's view binding adapters (me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter), under the obfuscated name the app calls.
package me.goldze.mvvmhabit.OooO00o.OooO0O0.OooO0OO;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.OooO00o.OooO00o.OooO0O0_2;

/**
 * Binding adapters for plain views.
 */
public class OooO00o_2 {
    /** Clicks closer together than this are dropped when throttling. */
    public static final long CLICK_INTERVAL_MS = 1000;

    /**
     * onClickCommand: a click runs the command. As in MVVMHabit, isThrottleFirst false drops
     * clicks that come within a second of the last accepted one, and true passes every click.
     * A command made with a consumer receives the clicked view.
     */
    @SuppressWarnings("unchecked")
    public static void OooO0O0(View view, final OooO0O0_2 clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastClick = -1;

            @Override
            public void onClick(View v) {
                long now = SystemClock.elapsedRealtime();
                if (!isThrottleFirst && lastClick >= 0 && now - lastClick < CLICK_INTERVAL_MS) {
                    return;
                }
                lastClick = now;
                if (clickCommand != null) {
                    clickCommand.execute(v);
                }
            }
        });
    }
}
