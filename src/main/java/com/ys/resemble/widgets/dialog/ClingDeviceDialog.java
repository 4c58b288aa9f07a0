/*
 * Shows, at the bottom of the screen, a list of UPnP cast devices to choose from. initViews fills
 * the adapter from a snapshot of DeviceRegistry and switches from loading to the list when that
 * snapshot is not empty. onCreate attaches a DeviceEventListener to the shared
 * BrowseRegistryListener, which adds and removes items on the UI thread and toggles the list and
 * empty views by the registry's count. Picking an item checks the network, stores the selection in
 * UpnpServiceManager, passes the cling Device to the DeviceSelectListener, detaches the browser
 * from the registry and dismisses. The cancel text detaches and dismisses too, and back or outside
 * touches do not close the dialog.
 */
package com.ys.resemble.widgets.dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDialog;

import com.youlin.xslc.R;
import com.ys.resemble.cast.DeviceListAdapter;
import com.ys.resemble.cast.entity.CastDevice;
import com.ys.resemble.cast.entity.DeviceItem;
import com.ys.resemble.dlna.device.DeviceRegistry;
import com.ys.resemble.cast.util.CastUtils;
import com.ys.resemble.dlna.listener.BrowseRegistryListener;
import com.ys.resemble.dlna.listener.DeviceEventListener;
import com.ys.resemble.androidupnp.service.manager.UpnpServiceManager;
import com.ys.resemble.ui.homecontent.videodetail.VideoPlayDetailActivity;
import com.ys.resemble.util.NetworkUtils;
import com.ys.resemble.widgets.image.ImageLoader;

public class ClingDeviceDialog extends AppCompatDialog implements View.OnClickListener {
    private Context context;
    /**
     * Used only for runOnUiThread, so that device events update the views on the main thread.
     */
    private VideoPlayDetailActivity activity;
    private ListView deviceList;
    private DeviceListAdapter deviceAdapter;
    private LinearLayout emptyLayout;
    private TextView tipText;
    private TextView cancelButton;
    private TextView helpText;
    private LinearLayout loadingLayout;
    private ImageView loadingImage;
    /**
     * Null until setOnDeviceSelectListener is called, and onItemClick checks for that.
     */
    public DeviceSelectListener deviceSelectListener;
    /**
     * Receives the event listener in onCreate and is removed from the registry when a device is
     * picked or the dialog is cancelled.
     */
    private BrowseRegistryListener deviceBrowser;

    public ClingDeviceDialog(Context context, VideoPlayDetailActivity activity, BrowseRegistryListener browser) {
        super(context,R.style.dialog_center);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.context = context;
        this.activity = activity;
        deviceBrowser = browser;
    }

    private void initViews(View view) {
        deviceList = view.findViewById(R.id.rv_list);
        emptyLayout = view.findViewById(R.id.llEmpty);
        tipText = view.findViewById(R.id.tv_tig);
        cancelButton = view.findViewById(R.id.tv_Cancel);
        helpText = view.findViewById(R.id.tv_help);
        loadingLayout = view.findViewById(R.id.ll_loading);
        loadingImage = view.findViewById(com.kc.openset.R.id.iv_loading);
        cancelButton.setOnClickListener(this);
        helpText.setOnClickListener(this);
        ImageLoader.loadDrawable(context,R.drawable.ic_video_lelink_loading,loadingImage,true);
        deviceAdapter = new DeviceListAdapter(context,1);
        // Only a non-empty snapshot changes visibility here. With no devices, the views keep their
        // visibility from the layout until onCreate or a device event changes them.
        if (DeviceRegistry.getInstance().getDevices().size() > 0){
            deviceAdapter.addAll(DeviceRegistry.getInstance().getDevices());
            deviceList.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
            emptyLayout.setVisibility(View.GONE);
        }

        deviceList.setAdapter(deviceAdapter);
        deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // Trace: with the network type at -1 or 1, a toast is shown and nothing else happens.
            // Otherwise a null item stops the click at once.
            public void onItemClick(AdapterView<?> parent, View itemView, int position,long id) {
                // -1 and 1 mean no network or not on WIFI
                if (NetworkUtils.getNetworkType(context) == -1 || NetworkUtils.getNetworkType(context) == 1){
                    me.goldze.mvvmhabit.utils.ToastUtils.showLong("请确定设备和电视处于同一WIFI下");
                    return;
                }

                DeviceItem item = deviceAdapter.getItem(position);
                if (CastUtils.isNull(item)){
                    return;
                }
                // The selection is stored before the device null check, so an item without a
                // device is still recorded as selected, but the listener is not called and the
                // dialog stays open.
                UpnpServiceManager.getInstance().setSelectedDevice(item);
                org.fourthline.cling.model.meta.Device device =item.getDevice();

               
                if (CastUtils.isNull(device)){
                    return;
                }

                if (deviceSelectListener !=null) {
                    deviceSelectListener.onDeviceSelected(device);
                }
                // The browser is removed only when a UPnP service exists. Otherwise the dialog
                // closes with the listener still attached.
                if (UpnpServiceManager.getInstance().getUpnpService() != null){
                    UpnpServiceManager.getInstance().getRegistry().removeListener(deviceBrowser);
                }
                dismiss();
            }
        });
    }

    /**
     * Unlike the barrage dialogs, this one is neither cancelable nor cancelled by an outside
     * touch.
     */
    private void initWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().getWindowManager();
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        attributes.height =WindowManager.LayoutParams.WRAP_CONTENT;
        getWindow().setAttributes(attributes);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    public void setOnDeviceSelectListener(DeviceSelectListener selectListener) {
        deviceSelectListener = selectListener;
    }

    /**
     * Because the dialog is not cancelable, super does not cancel it, so back leaves it open.
     */
    public void onBackPressed(){
        super.onBackPressed();
    }

    /**
     * The help text is also routed here, but only the cancel id is acted on, so a help click does
     * nothing in this method.
     */
    public void onClick(View view){
        if (view.getId() == R.id.tv_Cancel){
            if (UpnpServiceManager.getInstance().getUpnpService() !=null){
                UpnpServiceManager.getInstance().getRegistry().removeListener(deviceBrowser);
            }
            dismiss();
        }

    }

    /**
     * The layout is built on the first show, and the device event listener is attached only from
     * then on.
     */
    protected void onCreate(Bundle bundle) {

          super.onCreate(bundle);
          ViewGroup group =(ViewGroup)View.inflate(context, R.layout.dialog_cling_device,null);
          initViews(group);
          setContentView(group);
          initWindow();
          // With no network or no WIFI, the loading view is hidden and the empty view is shown.
          if (NetworkUtils.getNetworkType(context) == -1 || NetworkUtils.getNetworkType(context) == 1){
              loadingLayout.setVisibility(View.GONE);
              emptyLayout.setVisibility(View.VISIBLE);
          }

          // runOnUiThread keeps adapter and view changes on the main thread whatever thread
          // delivers the event. Each CastDevice must be a DeviceItem, or the cast throws
          // ClassCastException.
          deviceBrowser.setDeviceEventListener(new DeviceEventListener() {
              public void onDeviceAdded(final CastDevice device){
                  // Logs each incoming device event at info level before the UI update is posted.
                  Log.i("devlog","进入11");

                  activity.runOnUiThread(new Runnable() {
                      public void run(){
                          // A device already listed (prefilled from the registry) is not added twice.
                          if (deviceAdapter.getPosition((DeviceItem)device) < 0) {
                              deviceAdapter.add((DeviceItem)device);
                          }
                          // The check uses the registry's size, not the adapter's count, so the
                          // list view is shown only when the registry holds exactly one device, as
                          // for the first discovered device.
                          if (DeviceRegistry.getInstance().getDevices().size()==1){
                              deviceList.setVisibility(View.VISIBLE);
                              tipText.setVisibility(View.VISIBLE);
                              loadingLayout.setVisibility(View.GONE);
                              emptyLayout.setVisibility(View.GONE);
                          }
                      }
                  });

              }
              public  void onDeviceRemoved(final CastDevice device){
                  activity.runOnUiThread(new Runnable() {
                      public void run(){
                          // Removes the item if it is present. The views switch to the empty state
                          // only when the registry reports zero devices.
                          deviceAdapter.remove((DeviceItem)device);
                          if (DeviceRegistry.getInstance().getDevices().size() == 0){
                              deviceList.setVisibility(View.GONE);
                              tipText.setVisibility(View.GONE);
                              loadingLayout.setVisibility(View.GONE);
                              emptyLayout.setVisibility(View.VISIBLE);
                          }
                      }
                  });

              }

          });
    }
    /**
     * Called with the cling Device of the chosen item before the dialog dismisses itself.
     */
    public  interface DeviceSelectListener{
        public  void onDeviceSelected(org.fourthline.cling.model.meta.Device device);
    }
}
