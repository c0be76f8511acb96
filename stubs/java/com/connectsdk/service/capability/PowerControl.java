// Stand-in for ConnectSDK's PowerControl capability: power commands sent to the TV
// (capability names "PowerControl.On/Off").
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface PowerControl {

    void powerOn(ResponseListener<Object> listener);

    void powerOff(ResponseListener<Object> listener);
}
