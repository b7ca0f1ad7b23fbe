/*
 * Interface for loading a Bitmap from a resource id, as used by ScrollingImageView's static
 * loader.
 */
package com.belbenor.livetalk.privatevideochat.livu.CommonClass;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Loader of bitmaps.
 */
public interface ScrollingImageViewBitmapLoader {
    Bitmap loadBitmap(Context context, int resId);
}
