/*
 * Mutable record of one media item, holding its Uri, Context, size, selection flag, list position
 * and media type in public fields set directly by callers.
 */
package app.ui.listeners;

import android.content.Context;
import android.net.Uri;

public final class MediaFileInfo {
    public Uri uri;
    public Context context;
    public long size;
    public boolean selected;
    public int position;
    public int mediaType;

    private MediaFileInfo() {
    }

    /**
     * This is the only public constructor; the marker argument is not read.
     */
    public MediaFileInfo(AccessMarker unused) {
        this();
    }
}
