// Stand-in for ConnectSDK's KeyControl capability: remote-control keys sent to the TV
// (capability names "KeyControl.Left", ..., "KeyControl.KeyCode").
package com.connectsdk.service.capability;

import com.connectsdk.service.capability.listeners.ResponseListener;

public interface KeyControl {

    enum KeyCode {
        NUM_0, NUM_1, NUM_2, NUM_3, NUM_4, NUM_5, NUM_6, NUM_7, NUM_8, NUM_9
    }

    void left(ResponseListener<Object> listener);

    void right(ResponseListener<Object> listener);

    void up(ResponseListener<Object> listener);

    void down(ResponseListener<Object> listener);

    void ok(ResponseListener<Object> listener);

    void home(ResponseListener<Object> listener);

    void back(ResponseListener<Object> listener);

    void sendKeyCode(KeyCode keyCode, ResponseListener<Object> listener);
}
