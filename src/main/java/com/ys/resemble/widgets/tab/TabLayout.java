/*
 * Builds a horizontal row of equal-width tabs from TabItems and keeps one of them current. setTabs
 * rebuilds the row and clears the current index, so nothing is selected until setCurrentTab is
 * called. A tap goes through onClick, which skips the tab that is already current, and then
 * through setCurrentTab, which marks the child views selected and tells the listener. Each tab's
 * icon and label copy their parent's selected state, so their selectors switch along with it.
 */
package com.ys.resemble.widgets.tab;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Bottom tab bar: one icon and label per tab. The current tab's views are selected, so the
 * icon and text selectors show their selected state.
 */
public class TabLayout extends LinearLayout implements View.OnClickListener {

    /**
     * Index i of this list matches child view i, because setTabs adds one view per item in order.
     */
    private ArrayList<TabItem> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    /**
     * -1 means no tab is current yet.
     */
    private int currentTab = -1;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /**
     * Builds one view per tab. A click on a tab selects it through {@link #setCurrentTab(int)}.
     */
    public void setTabs(ArrayList<TabItem> tabs, OnTabSelectedListener listener) {
        this.tabs = tabs;
        this.listener = listener;
        this.currentTab = -1;
        removeAllViews();
        for (int i = 0; i < tabs.size(); i++) {
            View tabView = createTabView(tabs.get(i));
            // The tag holds the index that onClick reads back and casts to int.
            tabView.setTag(i);
            tabView.setOnClickListener(this);
            // Width 0 with weight 1 splits the bar equally, so four tabs each take a quarter.
            addView(tabView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    /**
     * Selects a tab and tells the listener, also when it is already the current one. An index
     * outside the tabs is ignored.
     */
    public void setCurrentTab(int index) {
        if (index < 0 || index >= tabs.size()) {
            return;
        }
        currentTab = index;
        for (int i = 0; i < getChildCount(); i++) {
            // Only the child views change; TabItems carry no selection state.
            getChildAt(i).setSelected(i == index);
        }
        if (listener != null) {
            listener.onTabSelected(tabs.get(index));
        }
    }

    @Override
    public void onClick(View v) {
        int index = (int) v.getTag();
        // A tap on the current tab is dropped here, but a direct setCurrentTab call with the same
        // index still reaches the listener.
        if (index != currentTab) {
            setCurrentTab(index);
        }
    }

    /**
     * A vertical icon over label. The text colour is the tab's colour state list.
     */
    private View createTabView(TabItem item) {
        LinearLayout tabView = new LinearLayout(getContext());
        tabView.setOrientation(VERTICAL);
        tabView.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(item.iconSelectorRes);
        // Converts 22 dp to pixels for this display, for example 66 px at density 3.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 22, getResources().getDisplayMetrics());
        tabView.addView(icon, new LayoutParams(size, size));
        TextView label = new TextView(getContext());
        label.setText(item.labelStringRes);
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        label.setTextColor(ContextCompat.getColorStateList(getContext(), item.textColorRes));
        // Lets the label and icon take the tab view's selected state, so their selectors show it.
        label.setDuplicateParentStateEnabled(true);
        icon.setDuplicateParentStateEnabled(true);
        tabView.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        return tabView;
    }

    /**
     * One tab: its icon selector, label, text colour selector and the fragment class it shows.
     */
    public static class TabItem {
        private final int iconSelectorRes;
        private final int labelStringRes;
        private final int textColorRes;
        /**
         * Not read by this class; the listener gets it through the TabItem it receives.
         */
        public Class<?> fragmentClass;

        /**
         * @param unused not read; the callers pass -1
         * @param index  the tab's place in the list given to setTabs
         */
        public TabItem(int iconSelectorRes, int labelStringRes, int textColorRes, int unused, Class<?> fragmentClass, int index) {
            this.iconSelectorRes = iconSelectorRes;
            this.labelStringRes = labelStringRes;
            this.textColorRes = textColorRes;
            this.fragmentClass = fragmentClass;
        }
    }

    /**
     * Told each time a tab becomes the current one.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(TabItem tabItem);
    }
}
