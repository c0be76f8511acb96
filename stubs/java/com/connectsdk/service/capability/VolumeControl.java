// Stand-in for ConnectSDK's VolumeControl capability: volume and mute commands sent to the TV
// (capability names "VolumeControl.Volume.Up/Down", "VolumeControl.Mute.Get/Set").
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface VolumeControl {

    interface MuteListener extends ResponseListener<Boolean> {
    }

    void volumeUp(ResponseListener<Object> listener);

    void volumeDown(ResponseListener<Object> listener);

    /** Asks the TV whether it is muted. */
    void getMute(MuteListener listener);

    void setMute(boolean isMute, ResponseListener<Object> listener);
}
