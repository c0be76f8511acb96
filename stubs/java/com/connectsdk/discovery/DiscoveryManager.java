// Stand-in for ConnectSDK's DiscoveryManager: polls the stand-in TVs named by the system property
// "connectsdk.tvs" (comma-separated host:port pairs, default "localhost:8060") once a second and
// hands each TV that answers, as one ConnectableDevice, to every DevicePickerListView's adapter.
package com.connectsdk.discovery;

import android.content.Context;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.connectsdk.core.TvLink;
import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.DIALService;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DiscoveryManager {

    public enum PairingLevel {
        OFF,
        ON
    }

    /** The setting that names the TVs to look for: "host:port,host:port". */
    public static final String TVS_PROPERTY = "connectsdk.tvs";
    public static final String DEFAULT_TVS = "localhost:8060";

    private static final String TAG = "DiscoveryManager";
    private static final long POLL_MILLIS = 1000;
    private static final int PROBE_TIMEOUT_MILLIS = 1000;

    private static DiscoveryManager instance;

    /** Found devices by "host:port"; guarded by itself. */
    private final Map<String, ConnectableDevice> devices = new LinkedHashMap<>();
    /** Adapters of the picker views; touched on the main thread only. */
    private final List<WeakReference<ArrayAdapter<ConnectableDevice>>> adapters = new ArrayList<>();
    private volatile PairingLevel pairingLevel = PairingLevel.OFF;
    private volatile boolean stopped;
    private Thread poller;

    private DiscoveryManager() {
    }

    /**
     * Starts afresh (the stand-in needs no Context): an earlier instance stops polling and its
     * devices are forgotten.
     */
    public static synchronized void init(Context context) {
        if (instance != null) {
            instance.stop();
        }
        instance = new DiscoveryManager();
    }

    public static synchronized DiscoveryManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Call DiscoveryManager.init(Context) first");
        }
        return instance;
    }

    /** The stand-in knows a single kind of device, so there is nothing to register. */
    public void registerDefaultDeviceTypes() {
    }

    public PairingLevel getPairingLevel() {
        return pairingLevel;
    }

    public void setPairingLevel(PairingLevel pairingLevel) {
        this.pairingLevel = pairingLevel;
    }

    /** Probes the TVs now and then every second on a daemon thread; a second call does nothing. */
    public synchronized void start() {
        if (poller != null || stopped) {
            return;
        }
        poller = new Thread(this::poll, "connectsdk-discovery");
        poller.setDaemon(true);
        poller.start();
    }

    public synchronized void stop() {
        stopped = true;
        if (poller != null) {
            poller.interrupt();
        }
    }

    /** Called by DevicePickerListView on the main thread: the adapter gets every device found. */
    public void registerAdapter(ArrayAdapter<ConnectableDevice> adapter) {
        adapters.add(new WeakReference<>(adapter));
        List<ConnectableDevice> found;
        synchronized (devices) {
            found = new ArrayList<>(devices.values());
        }
        for (ConnectableDevice device : found) {
            if (adapter.getPosition(device) < 0) {
                adapter.add(device);
            }
        }
    }

    private void poll() {
        while (!stopped) {
            String setting = System.getProperty(TVS_PROPERTY, DEFAULT_TVS);
            for (String address : setting.split(",")) {
                if (stopped) {
                    return;
                }
                address = address.trim();
                if (!address.isEmpty()) {
                    probe(address);
                }
            }
            try {
                Thread.sleep(POLL_MILLIS);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    private void probe(String address) {
        int colon = address.lastIndexOf(':');
        String host;
        int port;
        try {
            host = address.substring(0, colon);
            port = Integer.parseInt(address.substring(colon + 1));
        } catch (RuntimeException e) {
            Log.w(TAG, "Not a host:port pair in " + TVS_PROPERTY + ": " + address);
            return;
        }
        TvLink.Reply reply;
        try {
            reply = TvLink.call(host, port, "GET", "/discover", PROBE_TIMEOUT_MILLIS,
                    "app", DIALService.getRegisteredApp());
        } catch (IOException e) {
            return; // No TV there (yet).
        }
        String name = reply.get("name");
        if (!reply.isOk() || name == null) {
            return;
        }
        ConnectableDevice device;
        synchronized (devices) {
            if (devices.containsKey(address)) {
                return;
            }
            device = new ConnectableDevice(host, port, name, reply.get("model"),
                    reply.get("number"));
            devices.put(address, device);
        }
        TvLink.onMain(() -> addToAdapters(device));
    }

    private void addToAdapters(ConnectableDevice device) {
        Iterator<WeakReference<ArrayAdapter<ConnectableDevice>>> it = adapters.iterator();
        while (it.hasNext()) {
            ArrayAdapter<ConnectableDevice> adapter = it.next().get();
            if (adapter == null) {
                it.remove();
            } else if (adapter.getPosition(device) < 0) {
                adapter.add(device);
            }
        }
    }
}
