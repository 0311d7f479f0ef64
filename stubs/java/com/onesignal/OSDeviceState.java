// Stand-in for OneSignal (a push service whose server is not here): this install's device state,
// whose user id is the push id.
package com.onesignal;

public final class OSDeviceState {
    private final String userId;

    OSDeviceState(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }
}
