package com.ys.resemble.ui.channelcontent;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;

/**
 * The specials list's adapter; the layout's binding gives it the items and their layout.
 */
public class SpecialFragmentAdapter extends BindingRecyclerViewAdapter<SpecialItemViewModel> {
}
