// Stand-in for ConnectSDK's DeviceService: the service that a ConnectableDevice reports when it
// asks for pairing, and the pairing types.
package com.connectsdk.service;

public class DeviceService {

    public enum PairingType {
        NONE,
        FIRST_SCREEN,
        PIN_CODE,
        MIXED
    }

    private final String serviceName;

    public DeviceService(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getServiceName() {
        return serviceName;
    }

    @Override
    public String toString() {
        return serviceName;
    }
}
