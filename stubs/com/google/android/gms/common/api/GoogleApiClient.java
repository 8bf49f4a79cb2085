// Stand-in for Google Play services' GoogleApiClient: a client signed in as one player, so one JVM can act as several devices.
package com.google.android.gms.common.api;

public class GoogleApiClient {
    private final String playerId;
    private final String displayName;

    public GoogleApiClient(String playerId, String displayName) {
        this.playerId = playerId;
        this.displayName = displayName;
    }

    public String getPlayerId() {
        return playerId;
    }

    public String getDisplayName() {
        return displayName;
    }
}
