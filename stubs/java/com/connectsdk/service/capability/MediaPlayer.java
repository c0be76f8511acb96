// Stand-in for ConnectSDK's MediaPlayer capability: the type only; no stand-in TV offers it.
package com.connectsdk.service.capability;

public interface MediaPlayer {
}
