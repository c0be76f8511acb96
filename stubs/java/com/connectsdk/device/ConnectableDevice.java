// Stand-in for ConnectSDK's ConnectableDevice: one stand-in TV (stubs/tv/TvStandIn.java) reached
// over HTTP. It connects (with PIN or confirm-on-screen pairing when the TV asks), knows the
// capability names the TV reported, and sends commands. Network work runs on a daemon thread;
// listener calls come on the main thread. Equality is identity: discovery keeps one object per TV
// address.
package com.connectsdk.device;

import com.connectsdk.core.TvLink;
import com.connectsdk.discovery.DiscoveryManager;
import com.connectsdk.service.DIALService;
import com.connectsdk.service.DeviceService;
import com.connectsdk.service.DeviceService.PairingType;
import com.connectsdk.service.capability.listeners.ResponseListener;
import com.connectsdk.service.command.ServiceCommandError;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;
import java.util.function.Function;

public class ConnectableDevice {

    /** The port a device made without one (the four-argument constructor) is reached on. */
    public static final int DEFAULT_PORT = 8060;

    private static final int TIMEOUT_MILLIS = 3000;
    private static final long CONFIRM_POLL_MILLIS = 500;

    /** One daemon thread for all device traffic, so each TV gets its commands in order. */
    private static final ScheduledExecutorService IO =
            Executors.newSingleThreadScheduledExecutor(r -> {
                Thread thread = new Thread(r, "connectsdk-device");
                thread.setDaemon(true);
                return thread;
            });

    private enum State { IDLE, CONNECTING, PAIRING_PIN, PAIRING_CONFIRM, READY }

    private final String ipAddress;
    private final int port;
    private final String friendlyName;
    private final DeviceService service;
    private final DeviceControls controls = new DeviceControls(this);
    private final CopyOnWriteArrayList<ConnectableDeviceListener> listeners =
            new CopyOnWriteArrayList<>();

    // Guarded by this. Each disconnect or failure starts a new generation, so answers that arrive
    // for an older attempt are dropped.
    private State state = State.IDLE;
    private String session;
    private int generation;
    private volatile List<String> capabilities = Collections.emptyList();

    public ConnectableDevice(String ipAddress, String friendlyName, String modelName,
            String modelNumber) {
        this(ipAddress, DEFAULT_PORT, friendlyName, modelName, modelNumber);
    }

    public ConnectableDevice(String ipAddress, int port, String friendlyName, String modelName,
            String modelNumber) {
        this.ipAddress = ipAddress;
        this.port = port;
        this.friendlyName = friendlyName;
        this.service = new DeviceService("StandInTV");
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public void addListener(ConnectableDeviceListener listener) {
        if (listener != null) {
            listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(ConnectableDeviceListener listener) {
        listeners.remove(listener);
    }

    /**
     * Connects to the TV. A device already ready reports ready again; one waiting for pairing asks
     * again; one already connecting just goes on.
     */
    public void connect() {
        int attempt;
        synchronized (this) {
            switch (state) {
                case READY:
                    tell(l -> l.onDeviceReady(this));
                    return;
                case PAIRING_PIN:
                    tell(l -> l.onPairingRequired(this, service, PairingType.PIN_CODE));
                    return;
                case PAIRING_CONFIRM:
                    tell(l -> l.onPairingRequired(this, service, PairingType.FIRST_SCREEN));
                    return;
                case CONNECTING:
                    return;
                default:
                    state = State.CONNECTING;
                    attempt = generation;
            }
        }
        IO.execute(() -> {
            try {
                TvLink.Reply reply = request("/connect", "app", DIALService.getRegisteredApp());
                onConnectReply(attempt, reply);
            } catch (IOException e) {
                fail(attempt, new ServiceCommandError(0, "TV not reachable: " + e));
            }
        });
    }

    /** Sends the code the user typed; the TV answers ready or refuses. */
    public void sendPairingKey(String pairingKey) {
        int attempt;
        String pending;
        synchronized (this) {
            if (state != State.PAIRING_PIN) {
                return;
            }
            attempt = generation;
            pending = session;
        }
        IO.execute(() -> {
            try {
                onConnectReply(attempt, request("/pair", "session", pending, "pin", pairingKey));
            } catch (IOException e) {
                fail(attempt, new ServiceCommandError(0, "TV not reachable: " + e));
            }
        });
    }

    /** Tells the TV (when connected or pairing) and reports the device disconnected. */
    public void disconnect() {
        String ended;
        synchronized (this) {
            ended = session;
            session = null;
            state = State.IDLE;
            generation++;
            capabilities = Collections.emptyList();
        }
        if (ended != null) {
            IO.execute(() -> {
                try {
                    request("/disconnect", "session", ended);
                } catch (IOException ignored) {
                    // The TV is gone; there is nothing to end.
                }
            });
        }
        tell(l -> l.onDeviceDisconnected(this));
    }

    /** True when the TV named this capability when it became ready, e.g. "KeyControl.Left". */
    public boolean hasCapability(String capability) {
        return capabilities.contains(capability);
    }

    /**
     * The control for one capability family (KeyControl, VolumeControl, TVControl, PowerControl),
     * or null unless the TV named at least one capability of that family.
     */
    public <T> T getCapability(Class<T> controllerClass) {
        String prefix = controllerClass.getSimpleName() + ".";
        for (String capability : capabilities) {
            if (capability.startsWith(prefix) && controllerClass.isInstance(controls)) {
                return controllerClass.cast(controls);
            }
        }
        return null;
    }

    @Override
    public String toString() {
        return friendlyName;
    }

    /** Sends one command; the listener (may be null) hears the outcome on the main thread. */
    <T> void sendCommand(String capability, String value, ResponseListener<T> listener,
            Function<TvLink.Reply, T> result) {
        String current;
        synchronized (this) {
            current = state == State.READY ? session : null;
        }
        if (current == null || !hasCapability(capability)) {
            String why = current == null ? "not connected" : "TV lacks " + capability;
            respond(listener, null, new ServiceCommandError(0, why));
            return;
        }
        IO.execute(() -> {
            try {
                TvLink.Reply reply = request("/command", "session", current, "name", capability,
                        "value", value);
                if (reply.isOk()) {
                    respond(listener, result.apply(reply), null);
                } else {
                    respond(listener, null, new ServiceCommandError(reply.code, reply.error()));
                }
            } catch (IOException e) {
                respond(listener, null, new ServiceCommandError(0, "TV not reachable: " + e));
            }
        });
    }

    private void onConnectReply(int attempt, TvLink.Reply reply) {
        String status = reply.get("status");
        if (reply.isOk() && "ready".equals(status)) {
            String caps = reply.get("capabilities");
            synchronized (this) {
                if (attempt != generation) {
                    return;
                }
                state = State.READY;
                session = reply.get("session");
                capabilities = caps == null || caps.isEmpty()
                        ? Collections.emptyList()
                        : Collections.unmodifiableList(Arrays.asList(caps.split(",")));
            }
            tell(l -> l.onDeviceReady(this));
        } else if (reply.isOk() && "pairing".equals(status)) {
            PairingType type = "FIRST_SCREEN".equals(reply.get("type"))
                    ? PairingType.FIRST_SCREEN : PairingType.PIN_CODE;
            if (!pairingAllowed()) {
                fail(attempt, new ServiceCommandError(0, "TV needs pairing; pairing level is OFF"));
                return;
            }
            synchronized (this) {
                if (attempt != generation) {
                    return;
                }
                state = type == PairingType.PIN_CODE ? State.PAIRING_PIN : State.PAIRING_CONFIRM;
                session = reply.get("session");
            }
            tell(l -> l.onPairingRequired(this, service, type));
            if (type == PairingType.FIRST_SCREEN) {
                pollConfirm(attempt);
            }
        } else if (reply.isOk() && "waiting".equals(status)) {
            pollConfirm(attempt);
        } else {
            fail(attempt, new ServiceCommandError(reply.code, reply.error()));
        }
    }

    /** Asks the TV, every half second, whether its operator has confirmed the pairing. */
    private void pollConfirm(int attempt) {
        IO.schedule(() -> {
            String pending;
            synchronized (this) {
                if (attempt != generation || state != State.PAIRING_CONFIRM) {
                    return;
                }
                pending = session;
            }
            try {
                onConnectReply(attempt, request("/confirm", "session", pending));
            } catch (IOException e) {
                fail(attempt, new ServiceCommandError(0, "TV not reachable: " + e));
            }
        }, CONFIRM_POLL_MILLIS, TimeUnit.MILLISECONDS);
    }

    private void fail(int attempt, ServiceCommandError error) {
        synchronized (this) {
            if (attempt != generation) {
                return;
            }
            state = State.IDLE;
            session = null;
            generation++;
        }
        tell(l -> l.onConnectionFailed(this, error));
    }

    private TvLink.Reply request(String path, String... params) throws IOException {
        return TvLink.call(ipAddress, port, "POST", path, TIMEOUT_MILLIS, params);
    }

    private void tell(Consumer<ConnectableDeviceListener> call) {
        TvLink.onMain(() -> {
            for (ConnectableDeviceListener listener : listeners) {
                call.accept(listener);
            }
        });
    }

    private static <T> void respond(ResponseListener<T> listener, T value,
            ServiceCommandError error) {
        if (listener == null) {
            return;
        }
        TvLink.onMain(() -> {
            if (error == null) {
                listener.onSuccess(value);
            } else {
                listener.onError(error);
            }
        });
    }

    private static boolean pairingAllowed() {
        try {
            DiscoveryManager manager = DiscoveryManager.getInstance();
            return manager.getPairingLevel() == DiscoveryManager.PairingLevel.ON;
        } catch (IllegalStateException notStarted) {
            return true;
        }
    }
}
