/*
 * Checks every data-binding layout by walking all R.layout fields. It skips any layout the
 * generated mapper does not know under the key "layout/<name>_0" and inflates the rest with the
 * app theme. Each binding class name must equal the layout name in camel case followed by
 * BindingImpl. Executing pending bindings also runs each layout's binding expressions while no
 * variables are set.
 */
package com.ys.resemble.databinding;

import android.view.LayoutInflater;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.youlin.xslc.R;
import com.ys.resemble.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;

/**
 * Every layout the mapper lists inflates through DataBindingUtil into its own binding class.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutBindingTest {

    @Test
    public void everyMappedLayoutInflatesIntoItsBinding() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // Wrapped in AppTheme so that attributes the layouts take from the theme resolve during
        // inflation.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        int mapped = 0;
        for (Field field : R.layout.class.getFields()) {
            String name = field.getName();
            if (mapper.getLayoutId("layout/" + name + "_0") == 0) {
                continue;
            }
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), null, false);
            StringBuilder expected = new StringBuilder();
            // Each part between underscores is capitalized, so activity_main becomes
            // ActivityMainBindingImpl.
            for (String part : name.split("_")) {
                expected.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
            }
            assertEquals(name, expected + "BindingImpl", binding.getClass().getSimpleName());
            binding.executePendingBindings();
            mapped++;
        }
        // Fixes the number of mapped layouts, so a layout added to the mapper or dropped from it
        // fails the test.
        assertEquals(143, mapped);
    }
}
