// Stand-in for the Google Mobile Ads SDK (not served by the registries): no ad service runs here.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public class LoadAdError {
    private final String message;

    /**
     * Holds only a message, while the SDK's error also has a code and a domain.
     */
    LoadAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Every load of this stand-in fails: "no ad available" is posted to the main thread, as the
     * SDK answers a load asynchronously.
     */
    public static void postNoAdAvailable(Consumer<LoadAdError> callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.accept(new LoadAdError("No ad available")));
    }
}
