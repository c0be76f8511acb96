// Stand-in for ConnectSDK's DIALService: only keeps the app name that discovery sends to each TV.
package com.connectsdk.service;

public final class DIALService {

    private static volatile String registeredApp;

    private DIALService() {
    }

    /** Records the app name; DiscoveryManager sends it with every discovery request. */
    public static void registerApp(String appName) {
        registeredApp = appName;
    }

    public static String getRegisteredApp() {
        return registeredApp;
    }
}
