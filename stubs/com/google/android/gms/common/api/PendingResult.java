// Stand-in for Google Play services' PendingResult: the in-memory service has the result at once and hands it to the callback when it is set.
package com.google.android.gms.common.api;

public class PendingResult<R extends Result> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    public void setResultCallback(ResultCallback<? super R> callback) {
        callback.onResult(result);
    }
}
