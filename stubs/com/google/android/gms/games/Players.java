// Stand-in for Google Play games services' Players API: the current player is the one the client is signed in as.
package com.google.android.gms.games;

import com.google.android.gms.common.api.GoogleApiClient;

public class Players {
    public String getCurrentPlayerId(GoogleApiClient client) {
        return client.getPlayerId();
    }
}
