// Stand-in for ConnectSDK's ServiceCommandError: why a connection or a command failed.
package com.connectsdk.service.command;

public class ServiceCommandError extends Exception {

    private static final long serialVersionUID = 1L;

    /** The TV's HTTP status, or 0 when the TV could not be reached or nothing was sent. */
    private final int code;

    public ServiceCommandError(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
