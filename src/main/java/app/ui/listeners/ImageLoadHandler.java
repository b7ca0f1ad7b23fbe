/*
 * Image-download callback that puts a loaded bitmap into the image view returned by
 * TapDaqAds.getImageView.
 */
package app.ui.listeners;

import android.graphics.Bitmap;

import com.belbenor.livetalk.privatevideochat.livu.AdClass.TapDaqAds;
import com.tapdaq.sdk.network.HttpClientBase;

public final class ImageLoadHandler implements HttpClientBase.ResponseImageHandler {
    @Override
    public void onSuccess(Bitmap bitmap) {
        TapDaqAds.getImageView().setImageBitmap(bitmap);
    }

    @Override
    public void onError(Exception e) {
    }
}
