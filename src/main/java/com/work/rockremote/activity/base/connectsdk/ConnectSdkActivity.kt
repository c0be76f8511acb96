/*
 * Base activity that starts Connect SDK discovery, builds two pairing dialogs and connects
 * whichever device the view model's tv LiveData publishes. A single listener reacts to readiness,
 * disconnection, pairing requests and failures by closing dialogs, updating the view model and
 * sending analytics events. onCreate must build the dialogs before it observes tv, because the
 * listener's callbacks read both dialogs. onDestroy disconnects TV unless the configuration is
 * changing, and then always detaches the listener.
 */
package com.work.rockremote.activity.base.connectsdk

import android.content.Context
import android.os.Bundle
import android.widget.EditText
import android.view.inputmethod.InputMethodManager
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import com.connectsdk.device.ConnectableDevice
import com.connectsdk.device.ConnectableDeviceListener
import com.connectsdk.device.DevicePickerListView
import com.connectsdk.discovery.DiscoveryManager
import com.connectsdk.service.DeviceService
import com.connectsdk.service.command.ServiceCommandError
import com.work.rockremote.R
import com.work.rockremote.activity.base.billing.BillingActivity
import com.work.rockremote.util.Event
import com.work.rockremote.util.sendAmplitudeEvent

/**
 * A [BillingActivity] for integration of ConnectSDK into all child activities.
 *
 * Initialize DiscoveryManager.
 * Set device listener from Connect SDK to dismiss pairing dialogs when device ready or disconnected.
 * Set pairing code dialog and alert dialog.
 * Create Devices adapter and ties it to pairing view. The adapter should start listening to
 * added / removed devices.
 * Observe [connectSdkViewModel.tv] for connected device and connect it as [ConnectableDevice].
 */
open class ConnectSdkActivity : BillingActivity() {

    /**
     * Holds the shared instance from DiscoveryManager.getInstance() and is assigned in onCreate.
     */
    private lateinit var discoveryManager: DiscoveryManager

    /**
     * Scoped to this activity with viewModels, so the same instance outlives configuration
     * changes. The factory receives the application.
     */
    val connectSdkViewModel: ConnectSdkViewModel by viewModels {
        ConnectSdkViewModelFactory(application)
    }

    /**
     * Both dialogs are lateinit and are built in onCreate before any device is connected, so the
     * listener can safely check isShowing.
     */
    private lateinit var pairingAlertDialog: AlertDialog

    private lateinit var pairingCodeDialog: AlertDialog

    /**
     * The same listener instance is added to every device that tv emits.
     */
    private val deviceListener: ConnectableDeviceListener = object : ConnectableDeviceListener {
        override fun onDeviceReady(device: ConnectableDevice?) {
            // Either dialog may be open, depending on the pairing type that was requested, so both
            // are checked.
            if (pairingCodeDialog.isShowing) pairingCodeDialog.dismiss()
            if (pairingAlertDialog.isShowing) pairingAlertDialog.dismiss()

            connectSdkViewModel.getCapabilities()
            connectSdkViewModel.setDeviceReady(true)
            sendAmplitudeEvent(Event.launch_TV)
        }

        override fun onDeviceDisconnected(device: ConnectableDevice?) {
            if (pairingCodeDialog.isShowing) pairingCodeDialog.dismiss()
            if (pairingAlertDialog.isShowing) pairingAlertDialog.dismiss()

            // Only the ready flag is cleared here, and no capabilities are queried.
            connectSdkViewModel.setDeviceReady(false)
        }

        override fun onPairingRequired(
            device: ConnectableDevice?,
            service: DeviceService?,
            pairingType: DeviceService.PairingType?
        ) {
            // PIN_CODE and MIXED open the dialog with a text field. FIRST_SCREEN opens a
            // message-only dialog. A null or any other type shows nothing.
            when (pairingType) {
                DeviceService.PairingType.PIN_CODE, DeviceService.PairingType.MIXED -> {
                    pairingCodeDialog.show()
                }
                DeviceService.PairingType.FIRST_SCREEN -> {
                    pairingAlertDialog.show()
                }
                else -> {
                }
            }
        }

        override fun onCapabilityUpdated(device: ConnectableDevice, added: MutableList<String>?, removed: MutableList<String>?) {
        }

        override fun onConnectionFailed(device: ConnectableDevice, error: ServiceCommandError) {
            // Removing the listener first stops it from receiving further callbacks for this
            // device, including any caused by the disconnect.
            connectSdkViewModel.TV?.removeListener(this)
            connectSdkViewModel.TV?.disconnect()
            sendAmplitudeEvent(Event.launch_TV_fail)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        discoveryManager = DiscoveryManager.getInstance()

        // Device types and pairing level are set before start() so that discovery uses them.
        discoveryManager.registerDefaultDeviceTypes()
        discoveryManager.pairingLevel = DiscoveryManager.PairingLevel.ON

        discoveryManager.start()

        // These calls must come before the tv observer below, because its connect() can trigger
        // callbacks that show the dialogs.
        initCodeDialog()
        initAlertDialog()

        // The view is created only to get its adapter, which the view model uses to follow devices
        // being added and removed.
        val discoveryViewGroup = DevicePickerListView(this)
        val discoveryViewGroupAdapter = discoveryViewGroup.adapter

        connectSdkViewModel.startAdapterListening(discoveryViewGroupAdapter)
        // LiveData redelivers the latest device to each new observer, so a recreated activity adds
        // its own listener (the old one is removed in onDestroy) and calls connect again.
        connectSdkViewModel.tv.observe(this, {
            it.addListener(deviceListener)
            it.connect()
        })
    }

    private fun initCodeDialog() {
        val input = EditText(this)
        input.inputType = android.text.InputType.TYPE_CLASS_TEXT

        val inputMethodManager: InputMethodManager =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        pairingCodeDialog =
            AlertDialog.Builder(this)
                .setTitle(R.string.pairing_title)
                .setView(input)
                .setPositiveButton(R.string.pairing_ok) { _, _ ->
                    val value = input.text.toString().trim()
                    // The entered text is trimmed before it is sent, so " 1234 " becomes "1234".
                    connectSdkViewModel.TV!!.sendPairingKey(value)
                    // Both buttons hide the soft keyboard, since the dialog closes with the field
                    // still focused.
                    inputMethodManager.hideSoftInputFromWindow(input.windowToken, 0)
                }
                .setNegativeButton(R.string.pairing_cancel) { _, _ ->
                    inputMethodManager.hideSoftInputFromWindow(input.windowToken, 0)
                }
                .create()
    }

    private fun initAlertDialog() {
        pairingAlertDialog =
            AlertDialog.Builder(this)
                .setTitle(R.string.pairing_alert_title)
                .setMessage(R.string.pairing_alert_message)
                .setPositiveButton(R.string.pairing_ok, null)
                .setNegativeButton(R.string.pairing_cancel) { _, _ ->
                    connectSdkViewModel.TV?.disconnect()
                }.create()
    }

    override fun onDestroy() {
        // A configuration change keeps the view model and its connected TV for the new activity.
        if (!isChangingConfigurations) connectSdkViewModel.TV?.disconnect()
        // This also runs during configuration changes, so the recreated activity's observer adds
        // its own listener without duplicates.
        connectSdkViewModel.TV?.removeListener(deviceListener)
        super.onDestroy()
    }
}
