/*
 * Pager fragment that lists specials with pull-to-refresh and load-more. It loads lazily, setting
 * up its adapter, refresh layout and first request only once its view exists and it is visible to
 * the user. SpecialViewModel does the fetching, and its three single-shot events come back here to
 * end the refresh or load-more animation or to mark the list exhausted.
 */
package com.ys.resemble.ui.channelcontent;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentSpecialBinding;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;

public class SpecialFragment extends BaseFragment<FragmentSpecialBinding, SpecialViewModel> {
    /**
     * The first two flags track the two conditions tryLoadData waits for. isFirstLoad stays true
     * until the load for the current view has run.
     */
    boolean isViewCreated = false;
    boolean isVisibleToUser = false;
    boolean isFirstLoad = true;
    private SpecialFragmentAdapter adapter;
    @Override
    public void initData() {
        super.initData();
    }
    @Override
    public void initViewObservable() {
        // The view model cannot reach the refresh layout, so it signals through these events and
        // the fragment calls the matching finish method.
        super.initViewObservable();
        //下拉刷新完成
        viewModel.refreshEvent.observe(this, v -> onRefreshFinished(v));

        //上拉加载更多完成
        viewModel.finishLoadEvent.observe(this, v -> onLoadMoreFinished(v));

        //上拉加载没有更多数据
        viewModel.noMoreDataEvent.observe(this, v -> onNoMoreData(v));

    }
    //下拉刷新完成
    private void onRefreshFinished(Void v) {

        binding.refreshLayout.finishRefresh();
    }
    private void initRefreshLayout() {
        // Called only from loadData, so the listeners attach on the first visible load of each
        // view, not when the view is created.
        binding.refreshLayout.setEnableRefresh(true);
        //Header
        ClassicsHeader classicsHeader = new ClassicsHeader(getActivity());
        binding.refreshLayout.setEnableLoadMore(true);
        classicsHeader.setTextSizeTitle(12);
        //Footer
        ClassicsFooter classicsFooter = new ClassicsFooter(getActivity());
        classicsFooter.setTextSizeTitle(12);
        binding.refreshLayout.setRefreshFooter(classicsFooter);
        binding.refreshLayout.setRefreshHeader(classicsHeader);
        //刷新监听
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down restarts from page 1 without the full-screen loading state, because
                // showLoading is false. A failed refresh therefore never shows the error screen.
                viewModel.requestSpecialList(false,true);
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Load-more asks for the page after the last one that loaded, keeping the items
                // already shown.
                viewModel.requestSpecialList(false,false);
            }
        });
    }
    //上拉加载更多完成
    private void onLoadMoreFinished(Void v) {
        binding.refreshLayout.finishLoadMore();
    }
    //上拉加载没有更多数据
    private void onNoMoreData(Void v) {
        binding.refreshLayout.finishLoadMoreWithNoMoreData();
    }
    /**
     * 尝试加载数据
     */
    private void tryLoadData() {
        // Both onViewCreated and setUserVisibleHint call this, in either order. The load runs the
        // first time both conditions hold for a view. isFirstLoad stops later visibility changes
        // from rebuilding the adapter and fetching again.
        if (isViewCreated && isVisibleToUser && isFirstLoad) {
            loadData();
            isFirstLoad = false;
        }
    }
    private void loadData() {
        // Runs before the view model's first request, so the listeners and header/footer exist by
        // the time its events arrive.
        initRefreshLayout();
        //加载首页
        adapter = new SpecialFragmentAdapter();
        binding.recyclerSpecial.setAdapter(adapter);
        // Starts the loading animation in ivLoading while the first request runs.
        Glide.with(getActivity()).load(R.drawable.ic_is_loading).into(binding.ivLoading);
        // The view model shows any cached list at once and then requests page 1.
        viewModel.loadData();
    }

    /**
     * Stores resourceType in the arguments Bundle, which survives fragment recreation. The code
     * here never reads it back.
     */
    public static SpecialFragment newInstance(int resourceType) {
        SpecialFragment contentFragment = new SpecialFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("resourceType", resourceType);
        contentFragment.setArguments(bundle);
        return contentFragment;
    }
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_special;
    }


    @Override
    public int initVariableId() {
        // The binding variable id for the view model; the same value, 12, is used for each item in
        // SpecialViewModel.itemBinding.
        return 12;
    }

    @Override
    public SpecialViewModel initViewModel() {
        // Builds the view model directly from the application instance and the shared repository.
        return new SpecialViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the adapter reference when the fragment is destroyed; a later load builds a new
        // one.
        if (adapter != null) {
            adapter = null;
        }
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A recreated view gets its refresh layout, adapter and data as the first one did.
        isViewCreated = false;
        isFirstLoad = true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Hiding the page only clears the flag. Showing it again loads only if no load has run for
        // the current view.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            this.isVisibleToUser = true;
            tryLoadData();
        } else {
            this.isVisibleToUser = false;
        }
    }

}
