package com.rensalix.googleapi;

import com.google.android.gms.common.api.GoogleApiClient;

/**
 * Hands out the signed-in client of this device.
 */
public interface GoogleApiClientProvider {

    GoogleApiClient getClient();
}
