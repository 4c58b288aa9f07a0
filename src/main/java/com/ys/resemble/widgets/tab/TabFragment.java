package com.ys.resemble.widgets.tab;

import androidx.fragment.app.Fragment;

/**
 * A screen shown under a tab of {@link TabLayout}.
 */
public interface TabFragment {

    /**
     * The fragment itself, for the activity's fragment transactions.
     */
    Fragment getFragment();
}
