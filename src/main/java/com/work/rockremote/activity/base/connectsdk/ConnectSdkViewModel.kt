/*
 * Tracks TV discovery and the connected TV, and turns remote-control button presses into Connect
 * SDK commands. While discovery runs, a coroutine copies the list adapter's devices into the
 * devices set once a second and counts the seconds. Marking a device ready stops that loop and
 * raises a stored connection count. A tapped device becomes tv, and getCapabilities must then be
 * called to cache its control interfaces. Each button method checks those cached interfaces and
 * either sends the command and logs tap_remote, or logs tap_remote_fail with the button and TV
 * name.
 */
package com.work.rockremote.activity.base.connectsdk

import android.app.Application
import android.widget.ListAdapter
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.service.capability.ExternalInputControl
import com.connectsdk.service.capability.KeyControl
import com.connectsdk.service.capability.Launcher
import com.connectsdk.service.capability.MediaControl
import com.connectsdk.service.capability.MediaPlayer
import com.connectsdk.service.capability.MouseControl
import com.connectsdk.service.capability.PowerControl
import com.connectsdk.service.capability.TVControl
import com.connectsdk.service.capability.TextInputControl
import com.connectsdk.service.capability.ToastControl
import com.connectsdk.service.capability.VolumeControl
import com.connectsdk.service.capability.WebAppLauncher
import com.connectsdk.service.command.ServiceCommandError
import com.work.rockremote.fragment.found.TvListener
import com.work.rockremote.util.Button
import com.work.rockremote.util.Event
import com.work.rockremote.util.Param
import com.work.rockremote.util.Preferences
import com.work.rockremote.util.sendAmplitudeEvent
import com.work.rockremote.util.sendAmplitudeEventWithParams
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Acts as the TvListener, so taps in the device list reach onTvClick here.
 */
class ConnectSdkViewModel(app: Application) : AndroidViewModel(app), TvListener {

    /**
     * Set only by startAdapterListening and read only by updateDevices, so the polling loop can
     * never read it before it is assigned.
     */
    private lateinit var adapter: ListAdapter

    /**
     * Starts false and changes only through setDeviceReady.
     */
    private var _isDeviceReady: MutableLiveData<Boolean> = MutableLiveData(false)
    val isDeviceReady: LiveData<Boolean> = _isDeviceReady

    private var _tv: MutableLiveData<ConnectableDevice> = MutableLiveData()
    val tv: LiveData<ConnectableDevice> = _tv

    /**
     * One set instance is kept, cleared and refilled in place, then reposted, so observers get the
     * same object each time. Insertion order follows the adapter, and devices that are equal are
     * kept once.
     */
    private var _devices: MutableLiveData<LinkedHashSet<ConnectableDevice>> = MutableLiveData(
        linkedSetOf()
    )
    val devices: LiveData<LinkedHashSet<ConnectableDevice>> = _devices


    //region Capabilities
    private var launcher: Launcher? = null
    /**
     * This capability field and the others are null until getCapabilities runs, and stay null for
     * any interface the TV does not offer.
     */
    private var volumeControl: VolumeControl? = null
    private var tvControl: TVControl? = null
    private var mediaPlayer: MediaPlayer? = null
    private var mediaControl: MediaControl? = null
    private var textInputControl: TextInputControl? = null
    private var mouseControl: MouseControl? = null
    private var externalInputControl: ExternalInputControl? = null
    private var toastControl: ToastControl? = null
    private var powerControl: PowerControl? = null
    private var webAppLauncher: WebAppLauncher? = null
    private var keyControl: KeyControl? = null
    //endregion

    private var _listeningSeconds: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * Roughly the whole seconds since the last startAdapterListening call. For example, it reads 3
     * about three seconds in.
     */
    val listeningSeconds: LiveData<Int> = _listeningSeconds
    /**
     * Always holds the opposite of the last value given to setDeviceReady, so a ready device stops
     * the polling loop.
     */
    private var isListeningActive = true
    /**
     * Kept so that the next start call can cancel the loop that is running.
     */
    private var listeningJob: Job? = null

    /**
     * Each call stops the earlier polling loop and starts another. A loop also ends when
     * isListeningActive is false at one of its checks.
     */
    fun startAdapterListening(adapter: ListAdapter) {
        // Must be stored before the loop starts, because updateDevices reads this field.
        this.adapter = adapter
        // Cancelling first stops two loops from both writing devices and the seconds counter.
        listeningJob?.cancel()
        listeningJob = viewModelScope.launch {
            // If a device is already ready, the loop does no work at all. A later
            // setDeviceReady(false) does not restart it; another call to this method is needed.
            if (!isListeningActive) return@launch

            // The first refresh happens at once, without waiting the first second.
            updateDevices()
            delay(1000)
            while (true) {
                // The count goes up before the ready check, so a loop ending at this step still
                // counts its last second.
                _listeningSeconds.value = _listeningSeconds.value?.plus(1)
                if (!isListeningActive) return@launch

                updateDevices()
                delay(1000)
            }
        }
        // The reset always comes before the first increment, which waits 1000 ms. So the count
        // restarts at 0 on every call, and the first tick makes it 1.
        _listeningSeconds.value = 0
    }

    /**
     * Also controls polling: true stops the discovery loop at its next check, and false only
     * allows a later loop to run.
     */
    fun setDeviceReady(isReady: Boolean) {
        _isDeviceReady.value = isReady
        isListeningActive = !isReady

        // Every call with true adds one to the stored count, even if the device was already ready.
        // From 0, the first ready connection stores 1 and a second call stores 2.
        if (isReady) {
            val tvConnectCount =
                Preferences.getInt(getApplication(), Preferences.Key.TV_CONNECT_COUNT.name, 0)
            Preferences.putInt(
                getApplication(),
                Preferences.Key.TV_CONNECT_COUNT.name,
                tvConnectCount + 1
            )
        }
    }

    /**
     * A direct snapshot of tv's current value, null before any device is tapped.
     */
    val TV: ConnectableDevice?
        get() = _tv.value

    /**
     * Rebuilds the set from the adapter's current items, so devices that disappear from the
     * adapter also disappear from the set.
     */
    private fun updateDevices() {
        // Clearing before refilling stops stale entries from building up across ticks.
        _devices.value?.clear()

        adapter.apply {
            // Every adapter item must be a ConnectableDevice, or the cast throws a
            // ClassCastException inside the loop.
            repeat(count) { itemNumber ->
                val device = this.getItem(itemNumber) as ConnectableDevice

                _devices.value?.add(device)
            }
        }

        // postValue of the same set is needed because the set was changed in place, and that alone
        // does not notify observers.
        _devices.postValue(_devices.value)
    }

    // Adds a fake device named after the current listening second
    private fun updateFakeDevices() {
        // Each value is built from the current second count. If the count is null, string building
        // puts the text null in its place.
        val device = ConnectableDevice(
            "100.100.0.10" + listeningSeconds.value,
            "Text TV " + listeningSeconds.value,
            listeningSeconds.value.toString(),
            listeningSeconds.value.toString()
        )
        _devices.value?.add(device)

        _devices.postValue(_devices.value)
    }

    /**
     * Selecting a TV here does not connect to it or fetch its capabilities; getCapabilities has to
     * be called separately once tv is set.
     */
    override fun onTvClick(connectableDevice: ConnectableDevice) {
        _tv.value = connectableDevice

        // Posts the unchanged set again so devices observers are notified after the selection.
        _devices.postValue(_devices.value)

        // Logged on every tap, whether or not the connection later works.
        sendAmplitudeEvent(Event.launch_TV_try)
    }

    /**
     * Precondition: tv must be set, or the first !! throws. Calling it again for a new TV replaces
     * all twelve fields; until then, the previous TV's interfaces stay cached.
     */
    fun getCapabilities() {
        launcher = tv.value!!.getCapability(Launcher::class.java)
        mediaPlayer = tv.value!!.getCapability(MediaPlayer::class.java)
        mediaControl = tv.value!!.getCapability(MediaControl::class.java)
        tvControl = tv.value!!.getCapability(TVControl::class.java)
        volumeControl = tv.value!!.getCapability(VolumeControl::class.java)
        toastControl = tv.value!!.getCapability(ToastControl::class.java)
        textInputControl = tv.value!!.getCapability(TextInputControl::class.java)
        mouseControl = tv.value!!.getCapability(MouseControl::class.java)
        externalInputControl =
            tv.value!!.getCapability(ExternalInputControl::class.java)
        powerControl = tv.value!!.getCapability(PowerControl::class.java)
        keyControl = tv.value!!.getCapability(KeyControl::class.java)
        webAppLauncher = tv.value!!.getCapability(WebAppLauncher::class.java)
    }

    //region Power
    fun powerOn() {
        // Two gates: the TV must advertise the capability string, and the PowerControl interface
        // must be cached. If either is missing, a failure event is logged. If no TV is selected,
        // tv.value!! throws before either check.
        if (tv.value!!.hasCapability("PowerControl.On") && powerControl != null) {
            // The null listener means the result is never seen, so tap_remote records that the
            // command was sent, not that it worked.
            powerControl!!.powerOn(null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            // friendlyName is read null-safely, so the event still goes out if the name is
            // missing.
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.powerOn.name, tv.value?.friendlyName)
            )
        }
    }

    fun powerOff() {
        // Same pattern as powerOn, but gated on the PowerControl.Off capability string.
        if (tv.value!!.hasCapability("PowerControl.Off") && powerControl != null) {
            powerControl!!.powerOff(null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.powerOff.name, tv.value?.friendlyName)
            )
        }
    }
    //endregion

    //region Volume
    fun volumeUp() {
        // Unlike most buttons, volume checks no capability string and never uses tv.value!!, so it
        // cannot throw when no TV is selected. A null volumeControl just logs a failure.
        if (volumeControl == null) {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.volumeUp.name, tv.value?.friendlyName)
            )
        } else {
            volumeControl!!.volumeUp(null)
            sendAmplitudeEvent(Event.tap_remote)
        }
    }

    fun volumeDown() {
        if (volumeControl == null) {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.volumeDown.name, tv.value?.friendlyName)
            )
        } else {
            volumeControl!!.volumeDown(null)
            sendAmplitudeEvent(Event.tap_remote)
        }
    }

    fun mute() {
        // Reads the current mute state and then sets the opposite, so a TV reported as muted gets
        // setMute(false). If volumeControl is null, nothing is sent and nothing is logged.
        volumeControl?.getMute(object : VolumeControl.MuteListener {
            override fun onSuccess(`object`: Boolean) {
                // Checked again because the field may be replaced or cleared between the request
                // and this callback.
                if (volumeControl != null) {
                    volumeControl!!.setMute(!`object`, null)
                    sendAmplitudeEvent(Event.tap_remote)
                }
            }

            // Only a failure to read the mute state is logged. The result of setMute is not
            // observed, because its listener is null.
            override fun onError(error: ServiceCommandError?) {
                sendAmplitudeEventWithParams(
                    Event.tap_remote_fail,
                    listOf(Param.button, Param.tv),
                    listOf(Button.mute.name, tv.value?.friendlyName)
                )
            }

        })
    }
    //endregion Volume

    //region movement
    fun left() {
        // Arrow keys, OK, Home and Back each need their own KeyControl capability string as well
        // as a cached keyControl.
        if (tv.value!!.hasCapability("KeyControl.Left") && keyControl != null) {
            keyControl!!.left(null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.left.name, tv.value?.friendlyName)
            )
        }
    }

    fun right() {
        if (tv.value!!.hasCapability("KeyControl.Right") && keyControl != null) {
            keyControl!!.right(null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.right.name, tv.value?.friendlyName)
            )
        }
    }

    fun up() {
        if (tv.value!!.hasCapability("KeyControl.Up") && keyControl != null) {
            keyControl!!.up(null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.up.name, tv.value?.friendlyName)
            )
        }
    }

    fun down() {
        if (tv.value!!.hasCapability("KeyControl.Down") && keyControl != null) {
            keyControl!!.down(null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.down.name, tv.value?.friendlyName)
            )
        }
    }

    /**
     * The OK key is checked against the KeyControl.OK capability string, separate from the arrow
     * keys.
     */
    fun ok() {
        if (tv.value!!.hasCapability("KeyControl.OK") && keyControl != null) {
            keyControl!!.ok(null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.ok.name, tv.value?.friendlyName)
            )
        }
    }
    //endregion

    //region Channel
    fun channelUp() {
        // Channel buttons use the TVControl interface and its Channel.Up or Channel.Down
        // capability strings, not KeyControl.
        if (tv.value!!.hasCapability("TVControl.Channel.Up") && tvControl != null) {
            tvControl!!.channelUp(null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.channelUp.name, tv.value?.friendlyName)
            )
        }
    }

    fun channelDown() {
        if (tv.value!!.hasCapability("TVControl.Channel.Down") && tvControl != null) {
            tvControl!!.channelDown(null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.channelDown.name, tv.value?.friendlyName)
            )
        }
    }
    //endregion

    //region Navigation
    fun home() {
        // Home and Back follow the same two-gate pattern, each with its own key capability string.
        if (tv.value!!.hasCapability("KeyControl.Home") && keyControl != null) {
            keyControl!!.home(null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.home.name, tv.value?.friendlyName)
            )
        }
    }

    fun back() {
        if (tv.value!!.hasCapability("KeyControl.Back") && keyControl != null) {
            keyControl!!.back(null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.back.name, tv.value?.friendlyName)
            )
        }
    }
    //endregion

    //region Keypad
    fun zero() {
        // All ten digit buttons share the single KeyControl.KeyCode capability string, so one
        // missing capability makes every digit log a failure.
        if (tv.value!!.hasCapability("KeyControl.KeyCode") && keyControl != null) {
            // Only the key code differs between the digit methods. This one sends NUM_0, and the
            // button name in failure events matches it.
            keyControl!!.sendKeyCode(KeyControl.KeyCode.NUM_0, null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.num_0.name, tv.value?.friendlyName)
            )
        }
    }

    fun one() {
        if (tv.value!!.hasCapability("KeyControl.KeyCode") && keyControl != null) {
            keyControl!!.sendKeyCode(KeyControl.KeyCode.NUM_1, null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.num_1.name, tv.value?.friendlyName)
            )
        }
    }

    fun two() {
        if (tv.value!!.hasCapability("KeyControl.KeyCode") && keyControl != null) {
            keyControl!!.sendKeyCode(KeyControl.KeyCode.NUM_2, null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.num_2.name, tv.value?.friendlyName)
            )
        }
    }

    fun three() {
        if (tv.value!!.hasCapability("KeyControl.KeyCode") && keyControl != null) {
            keyControl!!.sendKeyCode(KeyControl.KeyCode.NUM_3, null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.num_3.name, tv.value?.friendlyName)
            )
        }
    }

    fun four() {
        if (tv.value!!.hasCapability("KeyControl.KeyCode") && keyControl != null) {
            keyControl!!.sendKeyCode(KeyControl.KeyCode.NUM_4, null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.num_4.name, tv.value?.friendlyName)
            )
        }
    }

    fun five() {
        if (tv.value!!.hasCapability("KeyControl.KeyCode") && keyControl != null) {
            keyControl!!.sendKeyCode(KeyControl.KeyCode.NUM_5, null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.num_5.name, tv.value?.friendlyName)
            )
        }
    }

    fun six() {
        if (tv.value!!.hasCapability("KeyControl.KeyCode") && keyControl != null) {
            keyControl!!.sendKeyCode(KeyControl.KeyCode.NUM_6, null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.num_6.name, tv.value?.friendlyName)
            )
        }
    }

    fun seven() {
        if (tv.value!!.hasCapability("KeyControl.KeyCode") && keyControl != null) {
            keyControl!!.sendKeyCode(KeyControl.KeyCode.NUM_7, null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.num_7.name, tv.value?.friendlyName)
            )
        }
    }

    fun eight() {
        if (tv.value!!.hasCapability("KeyControl.KeyCode") && keyControl != null) {
            keyControl!!.sendKeyCode(KeyControl.KeyCode.NUM_8, null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.num_8.name, tv.value?.friendlyName)
            )
        }
    }

    /**
     * Last of the digit buttons; it sends NUM_9 and logs num_9 on failure.
     */
    fun nine() {
        if (tv.value!!.hasCapability("KeyControl.KeyCode") && keyControl != null) {
            keyControl!!.sendKeyCode(KeyControl.KeyCode.NUM_9, null)
            sendAmplitudeEvent(Event.tap_remote)
        } else {
            sendAmplitudeEventWithParams(
                Event.tap_remote_fail,
                listOf(Param.button, Param.tv),
                listOf(Button.num_9.name, tv.value?.friendlyName)
            )
        }
    }
    //endregion
}
