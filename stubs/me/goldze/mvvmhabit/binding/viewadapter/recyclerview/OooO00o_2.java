// Stand-in for MVVMHabit's LayoutManagers (me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers), under the obfuscated name the app calls.
package me.goldze.mvvmhabit.binding.viewadapter.recyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Factories of RecyclerView layout managers, for the layoutManager binding.
 */
public class OooO00o_2 {

    /**
     * Makes a layout manager for a RecyclerView.
     */
    public interface LayoutManagerFactory {
        RecyclerView.LayoutManager create(RecyclerView recyclerView);
    }

    /**
     * grid: a vertical grid with the given number of columns.
     */
    public static LayoutManagerFactory OooO00o(final int spanCount) {
        return recyclerView -> new GridLayoutManager(recyclerView.getContext(), spanCount);
    }

    /**
     * linear: a list in the given orientation (0 horizontal, 1 vertical), optionally reversed.
     */
    public static LayoutManagerFactory OooO0OO(final int orientation, final boolean reverseLayout) {
        return recyclerView -> new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout);
    }
}
