/*
 * Drives the referral-sharing tab. On first data load it starts a looping loading image and asks
 * the view model for share info with type 0. Each entry that arrives through entryEvent is stored
 * and rendered as a QR code and a list of reward rows. The stored entry is what the share button's
 * dialog is built from, so taps before any data has arrived do nothing. Whenever the tab is shown
 * again it refetches with type 1, which rebinds the data without resetting the loading or empty
 * flags.
 */
package com.ys.resemble.ui.sharecontent;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.databinding.FragmentExtensionShareBinding;
import com.ys.resemble.entity.ExtensionShareEntry;
import com.ys.resemble.util.ad.DpUtils;
import com.ys.resemble.widgets.dialog.ExtensionShareDialog;
import com.ys.resemble.widgets.tab.TabFragment;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.StatusBarUtils;
import me.goldze.mvvmhabit.utils.StringUtils;

/**
 * 推广分享Fragment
 */
public class ExtensionShareFragment extends BaseFragment<FragmentExtensionShareBinding, ExtensionShareFragmentViewModel> implements TabFragment {

    /**
     * Created on the first share tap from the entry held at that moment, then reused for every
     * later tap.
     */
    private ExtensionShareDialog shareDialog;
    private ExtensionShareEntry shareEntry;

    @Override
    public void initData() {
        super.initData();
        Glide.with(this).load(R.drawable.ic_is_loading).into(binding.ivLoading);
        viewModel.requestShareInfo(0);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // 显示分享弹窗
        viewModel.shareDialogEvent.observe(this, aVoid -> showShareDialog(aVoid));
        //界面数据渲染
        viewModel.entryEvent.observe(this, extensionShareEntry -> {
            renderEntry(extensionShareEntry);
        });
    }

    /**
     * Does nothing until renderEntry has stored an entry, so an early tap is silently dropped.
     */
    private void showShareDialog(Void aVoid) {
        if (shareEntry != null) {
            if (shareDialog == null) {
                shareDialog = new ExtensionShareDialog(getActivity(), getActivity(), shareEntry);
            }
            shareDialog.show();
        }
    }

    /**
     * 界面UI数据渲染
     * @param shareEntry 推广分享数据
     */
    private void renderEntry(ExtensionShareEntry shareEntry) {
        // Kept so that showShareDialog has an entry to build the dialog from.
        this.shareEntry = shareEntry;
        //显示二维码
        if (!StringUtils.isEmpty(shareEntry.getWx_app_url())) {
            // Encodes the link as a 180dp square QR bitmap with the launcher icon passed as the
            // logo. When the URL is empty, the image view keeps whatever it showed before.
            Bitmap bitmap = com.yzq.zxinglibrary.encode.CodeCreator.createQRCode(shareEntry.getWx_app_url(), DpUtils.dpToPx(getActivity(), 180.0F), DpUtils.dpToPx(getActivity(), 180.0F), BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher));
            binding.ivQrCode.setImageBitmap(bitmap);
        }
        if (shareEntry.getInvited_conf() != null && shareEntry.getInvited_conf().size() >0) {
            // Clears rows from the previous render so that a type-1 refetch on re-show does not
            // append a second copy of every row.
            binding.llInvitedContainer.removeAllViews();
            View rewardRow = LayoutInflater.from(getActivity()).inflate(R.layout.extension_share_tv, null);
            TextView tvName = rewardRow.findViewById(R.id.tv_name);
            // The reward is in seconds. The cast applies to the raw value before the integer
            // division by 86400, so 259200 becomes 3 days and 129600 becomes 1.
            tvName.setText("每成功推广1人，送" + (int) shareEntry.getInvited_reward() / (24 * 60 * 60) + "天免广告，可无限叠加~");
            binding.llInvitedContainer.addView(rewardRow);
            for (int i = 0; i < shareEntry.getInvited_conf().size(); i++) {
                View view = LayoutInflater.from(getActivity()).inflate(R.layout.extension_share_tv, null);
                TextView tierText = view.findViewById(R.id.tv_name);
                // A VIP reward of exactly 0 is shown as lifetime ad-free. Any other value is
                // converted from seconds to whole days, for example 604800 becomes 7.
                if (shareEntry.getInvited_conf().get(i).getInvited_reward_vip() == 0.0f) {
                    tierText.setText("累计推广" + shareEntry.getInvited_conf().get(i).getInvited_user() + "人，送终身免广告特权~");
                } else {
                    tierText.setText("累计推广" + shareEntry.getInvited_conf().get(i).getInvited_user() + "人，额外送" + (int) shareEntry.getInvited_conf().get(i).getInvited_reward_vip() / (24 * 60 * 60) + "天免广告~");
                }
                binding.llInvitedContainer.addView(view);
            }
        }
    }

    @Override
    public ExtensionShareFragmentViewModel initViewModel() {
        return new ExtensionShareFragmentViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Reapplied on every re-show because other tabs may have changed the status bar style.
            StatusBarUtils.setLightMode(getActivity());
            //重新拉取数据
            viewModel.requestShareInfo(1);
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_extension_share;
    }

    @Override
    public int initVariableId() {
        return 12;
    }

    @Override
    public BaseFragment getFragment() {
        return this;
    }
}
