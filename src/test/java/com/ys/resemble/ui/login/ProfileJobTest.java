/*
 * Checks the first-run profile flow from the splash screen: consent in the popup leads to the sex
 * picker, then the age picker, then MainActivity. The choices are checked both in AppPrefs and on
 * the served user record. Each test gets a new AppDriver and stops its API afterwards. The second
 * test shows that routing follows the served record's is_update_user rather than the local
 * preference.
 */
package com.ys.resemble.ui.login;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.youlin.xslc.R;
import com.ys.resemble.AppDriver;
import com.ys.resemble.ui.MainActivity;
import com.ys.resemble.ui.login.splash.SplashActivity;
import com.ys.resemble.util.AppPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The first-run profile from the launcher: consent, sex, age, then the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobTest {

    private AppDriver driver;

    @Before
    public void setUp() throws Exception {
        driver = new AppDriver();
    }

    @After
    public void tearDown() {
        driver.api.stop();
    }

    @Test
    public void freshInstallPicksSexAndAgeThenLaterLaunchesGoStraightToMain() {
        driver.launch(SplashActivity.class);
        // The consent popup lives in its own window and not in the activity's view tree, so every
        // attached window root is searched for the one holding tv_sure.
        for (View root : AppDriver.windowRoots()) {
            if (root.isAttachedToWindow() && root.findViewById(R.id.tv_sure) != null) {
                root.findViewById(R.id.tv_sure).performClick();
            }
        }
        Activity sex = driver.settle();
        assertTrue(sex instanceof SelectorSexActivity);

        sex.findViewById(R.id.tv_woman).performClick();
        Activity age = driver.settle();
        assertTrue(age instanceof SelectorAgeActivity);
        // The sex picker must finish itself once the age picker starts.
        assertTrue(sex.isFinishing());
        RecyclerView list = age.findViewById(R.id.recycler_view);
        // Position 1 is the second age option, which the checks below expect to be stored as
        // "18-24岁".
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Activity main = driver.settle();

        assertTrue(main instanceof MainActivity);
        assertTrue(age.isFinishing());
        assertEquals("女", AppPrefs.getIsUserSex());
        assertEquals("18-24岁", AppPrefs.getIsUserAge());
        assertEquals(1, AppPrefs.getIsUpdateUser());
        JsonObject user = driver.api.user();
        assertEquals(1, user.get("is_update_user").getAsInt());
        assertEquals("女", user.get("sex").getAsString());
        assertEquals("18-24岁", user.get("age").getAsString());

        // Once the profile is stored, a second launch goes straight to MainActivity.
        assertTrue(driver.launch(SplashActivity.class) instanceof MainActivity);
    }

    @Test
    public void theUserRecordSaysWhetherTheProfileIsSet() {
        AppPrefs.setPrivacyPolicy(1);
        AppPrefs.setIsUpdateUser(1);
        // The local flag alone is not enough: while the served record lacks is_update_user, the
        // launch still opens the sex picker.
        assertTrue(driver.launch(SplashActivity.class) instanceof SelectorSexActivity);

        driver.api.user().addProperty("is_update_user", 1);
        AppPrefs.setIsUpdateUser(0);
        // In the other direction, the served record's flag sends the launch to MainActivity even
        // with the local flag reset to 0.
        assertTrue(driver.launch(SplashActivity.class) instanceof MainActivity);
    }
}
