package app.ui.listeners;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.ScrollingImageViewBitmapLoader;

/**
 * Image loader that decodes bitmaps from the app's resources
 * ({@link BitmapFactory#decodeResource}).
 */
public final class ResourceBitmapLoader implements ScrollingImageViewBitmapLoader {

    @Override
    public Bitmap loadBitmap(Context context,int resId) {
        return BitmapFactory.decodeResource(context.getResources(), resId);
    }
}
