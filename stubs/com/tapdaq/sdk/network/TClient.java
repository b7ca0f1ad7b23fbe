// Stand-in for the TapDaq SDK (not to be had here): see Tapdaq.
package com.tapdaq.sdk.network;

import android.app.Activity;

/** Fetches nothing: the stand-in's native ads have no images. */
public final class TClient extends HttpClientBase {

    public void executeImageGET(Activity activity, String url, int width, int height,
                                ResponseImageHandler handler) {
        // Fails synchronously, before executeImageGET returns.
        handler.onError(new UnsupportedOperationException(url));
    }
}
