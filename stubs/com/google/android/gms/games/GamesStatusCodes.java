// Stand-in for Google Play games services' GamesStatusCodes (the codes the project reads).
package com.google.android.gms.games;

public final class GamesStatusCodes {
    public static final int STATUS_OK = 0;
    public static final int STATUS_NETWORK_ERROR_OPERATION_DEFERRED = 5;
    public static final int STATUS_MATCH_ERROR_INVALID_PARTICIPANT_STATE = 6500;
    public static final int STATUS_MATCH_ERROR_INACTIVE_MATCH = 6501;
    public static final int STATUS_MATCH_ERROR_INVALID_MATCH_STATE = 6502;
    public static final int STATUS_MATCH_NOT_FOUND = 6506;

    private GamesStatusCodes() {
    }
}
