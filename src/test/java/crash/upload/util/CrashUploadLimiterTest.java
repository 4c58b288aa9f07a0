/*
 * Checks the crash upload limiter's two rules: a daily count kept per exception type, and a
 * minimum gap between uploads of the same stack key.
 */
package crash.upload.util;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The upload limits: a daily cap per exception type and a minimum interval per stack.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashUploadLimiterTest {

    @Test
    public void dailyCapAllowsMaxPlusOneUploadsOfEachType() {
        // With cap 2, the calls for i = 0, 1 and 2 all pass, so three uploads of type 3 fit and
        // the fourth fails.
        for (int i = 0; i <= 2; i++) {
            assertTrue(CrashUploadLimiter.canUploadWithinDailyLimit(3, 2));
        }
        assertFalse(CrashUploadLimiter.canUploadWithinDailyLimit(3, 2));
        assertTrue(CrashUploadLimiter.canUploadWithinDailyLimit(1, 2));
    }

    @Test
    public void sameStackWaitsTheMinimumInterval() {
        assertTrue(CrashUploadLimiter.isUploadIntervalElapsed("a", 3, 1000, 600));
        CrashUploadLimiter.recordUploadTime("a", 3, 1000);
        assertFalse(CrashUploadLimiter.isUploadIntervalElapsed("a", 3, 1500, 600));
        // 1600 − 1000 = 600 equals the interval, so it counts as elapsed; at 1500 only 500 had
        // passed.
        assertTrue(CrashUploadLimiter.isUploadIntervalElapsed("a", 3, 1600, 600));
        assertTrue(CrashUploadLimiter.isUploadIntervalElapsed("b", 3, 1500, 600));
    }
}
