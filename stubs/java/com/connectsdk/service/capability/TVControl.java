// Stand-in for ConnectSDK's TVControl capability: channel commands sent to the TV
// (capability names "TVControl.Channel.Up/Down").
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface TVControl {

    void channelUp(ResponseListener<Object> listener);

    void channelDown(ResponseListener<Object> listener);
}
