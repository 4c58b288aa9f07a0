/*
 * Runs the app once end to end under Robolectric with native graphics: the driver launches the
 * splash screen and follows each activity it starts, the screen current at the end is saved under
 * target/screens, the chain of activities is printed, and the API server is stopped.
 */
package com.ys.resemble;

import android.app.Activity;

import com.ys.resemble.ui.login.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The start: `mvn test -Dtest=AppStart`. Starts the stand-in servers, points the app at them,
 * launches the manifest's LAUNCHER activity, follows every activity the app starts, prints the
 * chain and saves a PNG of each screen, with its popups and dialogs, under target/screens/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        AppDriver driver = new AppDriver();
        driver.screens = new File("target/screens");
        driver.launch(SplashActivity.class);
        driver.save(driver.current());
        StringBuilder line = new StringBuilder();
        for (Activity activity : driver.chain) {
            String name = activity.getClass().getSimpleName();
            // Only the first name gets no arrow in front, so a splash screen followed by the main
            // screen prints as "SplashActivity -> MainActivity", with " (finished)" after any
            // activity that is already finishing.
            line.append(line.length() == 0 ? "" : " -> ").append(name).append(activity.isFinishing() ? " (finished)" : "");
        }
        System.out.println("Screens: " + line);
        driver.api.stop();
    }
}
