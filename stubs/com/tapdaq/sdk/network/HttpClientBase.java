// Stand-in for the TapDaq SDK (not to be had here): see Tapdaq.
package com.tapdaq.sdk.network;

import android.graphics.Bitmap;

public abstract class HttpClientBase {

    public interface ResponseImageHandler {
        void onSuccess(Bitmap bitmap);

        void onError(Exception exception);
    }
}
