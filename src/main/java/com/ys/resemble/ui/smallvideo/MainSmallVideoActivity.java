/*
 * Hosts the video, referral and mine tabs, each created on first selection, tagged with its
 * class's simple name and then only shown or hidden. It also runs the storage-permission flow.
 * onCreate shows a bottom prompt when read or write storage is missing. The prompt's view model
 * reports the user's choice through permissionEvent, which either starts the runtime request or
 * shows a dialog whose only button exits the app. onStart rechecks the permissions on every start.
 * After the prompt has been answered, a missing permission raises that exit dialog again, while
 * held permissions lead to a request whose granted result sets the ad-permission preference.
 */
package com.ys.resemble.ui.smallvideo;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentTransaction;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youlin.xslc.R;
import com.ys.resemble.app.AppRepositoryProvider;
import com.ys.resemble.app.BaseActivity;
import com.ys.resemble.databinding.ActivityMainSmallVideoBinding;
import com.ys.resemble.databinding.DialogPermissionApplicationBinding;
import com.ys.resemble.dialog.ClickListenerGuard;
import com.ys.resemble.ui.sharecontent.ExtensionShareFragment;
import com.ys.resemble.util.AppExitUtils;
import com.ys.resemble.util.AppPrefs;
import com.ys.resemble.widgets.dialog.BaseDialogHelper;
import com.ys.resemble.widgets.tab.TabFragment;
import com.ys.resemble.widgets.tab.TabLayout;

import java.util.ArrayList;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.utils.StatusBarUtils;

public class MainSmallVideoActivity extends BaseActivity<ActivityMainSmallVideoBinding, MainSmallVideoViewModel> implements TabLayout.OnTabSelectedListener{

    //tab
    private TabFragment currentFragment;
    //权限对话框
    private Dialog permissionDialog;
    //权限对话框binding
    private DialogPermissionApplicationBinding permissionBinding = null;
    /**
     * Checked as a pair, so lacking either one counts as not granted.
     */
    private static final String[] storagePermissions = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Override
    public void onTabSelected(TabLayout.TabItem tabItem) {
        try {
            // Tags are class simple names, so each fragment class exists at most once in the
            // container.
            TabFragment fragment = (TabFragment) getSupportFragmentManager().findFragmentByTag(tabItem.fragmentClass.getSimpleName());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            if (fragment == null) {
                // Needs a public no-argument constructor. If it throws, the catch blocks only
                // print the error and currentFragment stays unchanged.
                fragment = (TabFragment) tabItem.fragmentClass.newInstance();
                transaction.add(R.id.mFragmentContainerLayout, fragment.getFragment(), tabItem.fragmentClass.getSimpleName());
                //注： fragment隐藏
                if (currentFragment != null) {
                    // Hiding instead of removing keeps each fragment alive, and it is the
                    // hide/show switch that fires ExtensionShareFragment's onHiddenChanged
                    // refetch.
                    transaction.hide(currentFragment.getFragment());
                }
                // commitAllowingStateLoss lets the switch go through even after the activity's
                // state has been saved.
                transaction.commitAllowingStateLoss();
            } else {
                transaction.show(fragment.getFragment());
                if (currentFragment != null) {
                    transaction.hide(currentFragment.getFragment());
                }
                transaction.commitAllowingStateLoss();
            }

            currentFragment = fragment;
            // The tab bar is dark behind the video tab and white behind the other two.
            if (currentFragment.getFragment().getClass().equals(SmallVideoFragment.class)){//首页
                binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.color_1C1C1C));
            }else if (currentFragment.getFragment().getClass().equals(ExtensionShareFragment.class)){//推广
                binding.tabLayout.setBackgroundColor(getResources().getColor(com.moqi.sdk.R.color.white));
            }else if (currentFragment.getFragment().getClass().equals(MineSmallVideoFragment.class)){//我的
                binding.tabLayout.setBackgroundColor(getResources().getColor(com.moqi.sdk.R.color.white));
            }

        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNetSureClick() {
        super.onNetSureClick();
        // Confirming the network prompt exits the whole app.
        AppManager.getAppManager().AppExit();
    }



    @Override
    public void initData() {
        super.initData();
        /**
         * 视频
         */
        ArrayList<TabLayout.TabItem> tabItems = new ArrayList<>();
        TabLayout.TabItem tabItem = new TabLayout.TabItem(R.drawable.selector_tab_home, R.string.main_tab_small_video, R.drawable.selector_tab_home_color,
                -1, SmallVideoFragment.class, 0);
        tabItems.add(tabItem);// 首页
        tabItem = new TabLayout.TabItem(R.drawable.selector_tab_share, R.string.main_tab_share, R.drawable.selector_tab_home_color,
                -1,  ExtensionShareFragment.class, 1);
        tabItems.add(tabItem);// 推广
        tabItem = new TabLayout.TabItem(R.drawable.selector_tab_mine, R.string.main_tab_mine, R.drawable.selector_tab_home_color,
                -1,  MineSmallVideoFragment.class, 2);
        tabItems.add(tabItem);// 我的
        binding.tabLayout.setTabs(tabItems, this);
        binding.tabLayout.setBackgroundColor(getResources().getColor(R.color.color_1C1C1C));

        // With no "id" extra, tab 0 (the video tab) is selected.
        int id = getIntent().getIntExtra("id", 0);
        binding.tabLayout.setCurrentTab(id);
        // showPermissionDialog(true) builds its dialog from permissionBinding's root, so this binding
        // must exist before that call.
        permissionBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.dialog_permission_application, null, false);
        permissionBinding.setViewModel(viewModel);
    }

    @Override
    public void subscribeSessionEvent() {
        super.subscribeSessionEvent();
        // true means request the permissions, false means show the exit dialog.
        viewModel.permissionEvent.observe(this, show -> onPermissionStateChanged(show));
    }

    @Override
    public void onNetChange() {
        super.onNetChange();
        // Reacts only while this activity is the one on top of AppManager's stack.
        if (AppManager.getAppManager().currentActivity() == this){
            handleNetChange();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightMode(this);
        // The bottom prompt appears only when at least one storage permission is missing.
        if (!AppExitUtils.hasPermissions(this, storagePermissions)){
            showPermissionDialog(true);
        }
    }


    /**
     * 展示权限弹窗
     */
    public void showSettingsDialog(){
        // An earlier instance is dismissed first so that repeated onStart calls do not stack
        // dialogs.
        if (settingsDialog != null){
            settingsDialog.dismiss();
            settingsDialog = null;
        }
        ClickListenerGuard guarded = ClickListenerGuard.of((dialog, which) -> {
            onStorageSettingsClick(dialog, which);
        });
        // Not cancelable, so its button is the only way out, and that button exits the app through
        // onStorageSettingsClick.
        settingsDialog = new AlertDialog.Builder(this, R.style.BDAlertDialog)
                .setTitle("提示")
                .setMessage("请给予读写手机读写存储的权限，否则无法正常进行视频播放")
                .setPositiveButton("去设置", guarded)
                .setCancelable(false)
                .create();
        guarded.bindWindow(settingsDialog);
        settingsDialog.show();
    }

    // 标志：是否完成过一次权限校验（防止首次 onStart 误弹）
    private boolean permissionChecked = false;
    Dialog settingsDialog = null;

    @Override
    protected void onStart() {
        super.onStart();
        // When the permissions are held, the request runs again on each start. RxPermissions then
        // reports granted without showing UI, which routes into the ad-permission update.
        if (!AppExitUtils.hasPermissions(this, storagePermissions)){
            if (permissionChecked) {
                showSettingsDialog();
            }
        }else {
            requestStoragePermission();
        }
    }

    /**
     * 权限弹窗点击
     *
     * @param dialog 弹窗
     * @param which  对应选项
     */
    private void onPermissionSettingsClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppExitUtils.exitApp(this);
    }

    /**
     * 权限弹窗点击
     *
     * @param dialog 弹窗
     * @param which  对应选项
     */
    private void onStorageSettingsClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        AppExitUtils.exitApp(this);
    }

    /**
     * 本地手机读写存储权限申请结果
     */
    private void onStoragePermissionResult(Boolean granted) throws Exception {
        // Denial shows a non-cancelable dialog whose button exits the app.
        if (!granted) {

            ClickListenerGuard guarded = ClickListenerGuard.of((dialog, which) -> {
                onPermissionSettingsClick(dialog, which);
            });
            Dialog storageDialog = new AlertDialog.Builder(this, R.style.BDAlertDialog)
                    .setTitle("提示")
                    .setMessage("请给予读写手机存储的权限，否则无法正常使用")
                    .setPositiveButton("去设置", guarded)
                    .setCancelable(false)
                    .create();
            guarded.bindWindow(storageDialog);
            storageDialog.show();
        } else {
            // Only a stored 0 is changed to 1. Any other stored value is left as it is.
            int adPermission = AppPrefs.getAdPermission();
            if (adPermission == 0) {
                AppPrefs.setAdPermission(1);
            }
        }
    }

    /**
     * 申请本地手机读写存储权限
     */
    public void requestStoragePermission() {
        // Runtime requests exist only on API 23 and above. On older versions nothing is requested,
        // so the ad-permission flag is never set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            addSubscribe(new RxPermissions(this)
                    .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> onStoragePermissionResult(granted)));
        }
    }




    /**
     * 权限申请
     *
     * @param show 是否显示弹窗
     */
    private void onPermissionStateChanged(Boolean show) {
        // Unlocks the onStart recheck.
        permissionChecked = true; // 标记权限状态已更新
        // Both branches dismiss the bottom prompt first, then either request the permissions or
        // show the exit dialog.
        if (show) {
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
            //权限申请
            requestStoragePermission();
        } else {
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
            // 权限不同意弹出框
            showSettingsDialog();
        }
    }

    /**
     * 展示权限弹窗
     *
     * @param show 是否显示弹窗
     */
    public void showPermissionDialog(boolean show) {
        if (show) {
            // Built once from permissionBinding's root and reused on later shows.
            if (permissionDialog == null) {
                permissionDialog = BaseDialogHelper.createBottomDialog(this, permissionBinding.getRoot(), false);
            }
            permissionDialog.show();
        } else {
            if (permissionDialog != null) {
                permissionDialog.dismiss();
            }
        }
    }

    @Override
    public int getLayoutResId(Bundle savedInstanceState) {
        return R.layout.activity_main_small_video;
    }

    @Override
    public MainSmallVideoViewModel getViewModel() {
        return new MainSmallVideoViewModel(BaseApplication.getInstance(), AppRepositoryProvider.getRepository());
    }

    @Override
    public int getBindingVariableId() {
        return 12;
    }
}
