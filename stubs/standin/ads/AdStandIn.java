// Stand-in for the ad networks behind the ad SDKs (GroMore, Pangle, GDT, MoQi, OpenSet): how an
// ad loads and shows.
package standin.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.IntConsumer;

/**
 * One ad of a stand-in SDK. A load answers on the main looper after loadMillis, a show runs its
 * steps in turn; cancel drops whatever is still to come.
 */
public class AdStandIn {

    /**
     * While true, every load fails with errorCode.
     */
    public static boolean failLoads;
    /**
     * How long a load takes.
     */
    public static long loadMillis = 500;
    public static final int ERROR_CODE = 40001;
    /**
     * The code a failed load reports.
     */
    public static int errorCode = ERROR_CODE;

    private int round;

    public void load(Runnable loaded, IntConsumer failed) {
        boolean fail = failLoads;
        later(loadMillis, () -> {
            if (fail) {
                failed.accept(errorCode);
            } else {
                loaded.run();
            }
        });
    }

    /**
     * Runs the steps (shown, ..., closed) 100 ms apart.
     */
    public void show(Runnable... steps) {
        for (int i = 0; i < steps.length; i++) {
            later(100L * (i + 1), steps[i]);
        }
    }

    public void cancel() {
        round++;
    }

    private void later(long millis, Runnable step) {
        int at = round;
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            if (round == at) {
                step.run();
            }
        }, millis);
    }
}
