// Stand-in for MVVMHabit's RecyclerView binding adapters (me.goldze.mvvmhabit.binding.viewadapter.recyclerview.ViewAdapter).
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding adapters for RecyclerView.
 */
public class ViewAdapter {

    /**
     * Gives the RecyclerView a layout manager made by the factory.
     */
    public static void setLayoutManager(RecyclerView recyclerView, LayoutManagers.LayoutManagerFactory layoutManagerFactory) {
        recyclerView.setLayoutManager(layoutManagerFactory.create(recyclerView));
    }
}
