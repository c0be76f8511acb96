// Stand-in for ConnectSDK's service-side controls: one object per ConnectableDevice that turns each
// KeyControl, VolumeControl, TVControl and PowerControl call into one command sent to the TV, named
// by its capability name.
package com.connectsdk.device;

import com.connectsdk.service.capability.KeyControl;
import com.connectsdk.service.capability.PowerControl;
import com.connectsdk.service.capability.TVControl;
import com.connectsdk.service.capability.VolumeControl;
import com.connectsdk.service.capability.listeners.ResponseListener;

/**
 * Unlike ConnectSDK, where each DeviceService subclass implements these control interfaces itself,
 * here a single object serves every family for its device and owns no connection or state of its
 * own.
 */
class DeviceControls implements KeyControl, VolumeControl, TVControl, PowerControl {

    private final ConnectableDevice device;

    DeviceControls(ConnectableDevice device) {
        this.device = device;
    }

    private void send(String capability, String value, ResponseListener<Object> listener) {
        device.sendCommand(capability, value, listener, reply -> reply.fields);
    }

    @Override
    public void left(ResponseListener<Object> listener) {
        send("KeyControl.Left", null, listener);
    }

    @Override
    public void right(ResponseListener<Object> listener) {
        send("KeyControl.Right", null, listener);
    }

    @Override
    public void up(ResponseListener<Object> listener) {
        send("KeyControl.Up", null, listener);
    }

    @Override
    public void down(ResponseListener<Object> listener) {
        send("KeyControl.Down", null, listener);
    }

    @Override
    public void ok(ResponseListener<Object> listener) {
        send("KeyControl.OK", null, listener);
    }

    @Override
    public void home(ResponseListener<Object> listener) {
        send("KeyControl.Home", null, listener);
    }

    @Override
    public void back(ResponseListener<Object> listener) {
        send("KeyControl.Back", null, listener);
    }

    @Override
    public void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener) {
        send("KeyControl.KeyCode", keyCode.name(), listener);
    }

    @Override
    public void volumeUp(ResponseListener<Object> listener) {
        send("VolumeControl.Volume.Up", null, listener);
    }

    @Override
    public void volumeDown(ResponseListener<Object> listener) {
        send("VolumeControl.Volume.Down", null, listener);
    }

    @Override
    public void getMute(MuteListener listener) {
        device.sendCommand("VolumeControl.Mute.Get", null, listener,
                reply -> Boolean.valueOf(reply.get("mute")));
    }

    @Override
    public void setMute(boolean isMute, ResponseListener<Object> listener) {
        send("VolumeControl.Mute.Set", String.valueOf(isMute), listener);
    }

    @Override
    public void channelUp(ResponseListener<Object> listener) {
        send("TVControl.Channel.Up", null, listener);
    }

    @Override
    public void channelDown(ResponseListener<Object> listener) {
        send("TVControl.Channel.Down", null, listener);
    }

    @Override
    public void powerOn(ResponseListener<Object> listener) {
        send("PowerControl.On", null, listener);
    }

    @Override
    public void powerOff(ResponseListener<Object> listener) {
        send("PowerControl.Off", null, listener);
    }
}
