// Stand-in for ConnectSDK's DevicePickerListView: a ListView whose adapter holds the
// ConnectableDevices that DiscoveryManager has found so far (added on the main thread).
package com.connectsdk.device;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.connectsdk.discovery.DiscoveryManager;

public class DevicePickerListView extends ListView {

    /** Needs DiscoveryManager.init(Context) to have run. */
    public DevicePickerListView(Context context) {
        super(context);
        ArrayAdapter<ConnectableDevice> adapter =
                new ArrayAdapter<>(context, android.R.layout.simple_list_item_1);
        setAdapter(adapter);
        DiscoveryManager.getInstance().registerAdapter(adapter);
    }
}
