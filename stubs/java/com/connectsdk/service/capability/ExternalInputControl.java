// Stand-in for ConnectSDK's ExternalInputControl: the type only; no stand-in TV offers it.
package com.connectsdk.service.capability;

public interface ExternalInputControl {
}
