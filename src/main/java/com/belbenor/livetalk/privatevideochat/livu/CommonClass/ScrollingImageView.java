/*
 * Scrolls a row of bitmaps horizontally, tiling them across the view width and moving them by a
 * fixed pixel amount each animation frame. The constructor reads styled attributes and loads
 * either one image or an array of images, each possibly repeated, through the shared loader. It
 * also builds an offsets table that maps each scroll slot to a bitmap. onDraw walks that table
 * from the current index, wraps index and scrollOffset as images leave the view, and re-posts
 * itself while running. start, stop and setSpeed only change running or speed and request frames;
 * onMeasure reports the tallest image as the height.
 */
package com.belbenor.livetalk.privatevideochat.livu.CommonClass;

import app.ui.listeners.ResourceBitmapLoader;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * View that scrolls a series of bitmaps at a configurable speed.
 * If the view is wider than the bitmap, multiple copies will be drawn.
 */
public final class ScrollingImageView extends View {

    /**
     * Shared by every instance, and the constructor loads through it, so replacing it affects
     * views constructed afterwards.
     */
    public static ScrollingImageViewBitmapLoader BITMAP_LOADER = new ResourceBitmapLoader();

    private boolean running;
    private float speed;
    /**
     * Left shift in pixels of the first drawn bitmap; after onDraw's wrap loop it lies in (-width,
     * 0] for the bitmap at index.
     */
    private float scrollOffset = 0;

    /**
     * Position in offsets of the first bitmap drawn; advances modulo offsets.length each time a
     * bitmap scrolls fully out.
     */
    private int index = 0;
    private int imageHeight = 0;

    /**
     * Reused across draws, so no Rect is allocated per frame; computeX also reads its width.
     */
    private Rect clipBounds = new Rect();

    /**
     * The same Bitmap object appears several times when a repeat count above one is configured.
     */
    private List<Bitmap> bitmaps;
    /**
     * Each entry is a position in bitmaps; onDraw visits the entries in order and wraps around.
     */
    private int[] offsets;

    public ScrollingImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ParallaxView, 0, 0);
        boolean autoStart;
        try {
            // An initialState of 0, which is also the default, starts scrolling right away; any
            // other value waits for start().
            autoStart = ta.getInt(R.styleable.ParallaxView_initialState, 0) == 0;
            speed = ta.getDimension(R.styleable.ParallaxView_speed, 10);

            int pattern = ta.getInt(R.styleable.ParallaxView_sceneLength, 1000);

            // A resource id of 0 means no repeat counts, which leaves an empty array so each image
            // is added exactly once.
            int repeatArrayResId = ta.getResourceId(R.styleable.ParallaxView_randomness, 0);
            int[] repeatArray = new int[0];
            if (repeatArrayResId > 0) {
                repeatArray = getResources().getIntArray(repeatArrayResId);
            }

            int type;
            // peekValue is skipped in the layout editor, which forces the single-image branch.
            if (isInEditMode()) {
                type = TypedValue.TYPE_STRING;
            } else {
                TypedValue value = ta.peekValue(R.styleable.ParallaxView_src);
                type = value.type;
            }
            if (type == TypedValue.TYPE_REFERENCE) {
                int imagesResId = ta.getResourceId(R.styleable.ParallaxView_src, 0);
                TypedArray array = getResources().obtainTypedArray(imagesResId);
                try {
                    int totalRepeats = 0;
                    for (int repeats : repeatArray) {
                        totalRepeats += repeats;
                    }
                    // Example: three images with repeats {2, 0} give totalRepeats 2 and capacity
                    // 3, yet four bitmaps are added: 2 + max(1, 0) + 1 for the image beyond the
                    // repeat array.
                    bitmaps = new ArrayList<Bitmap>(Math.max(array.length(), totalRepeats));
                    for (int i = 0; i < array.length(); i++) {
                        int repeats = 1;
                        if (repeatArray.length > 0) {
                            if (i < repeatArray.length) {
                                repeats = Math.max(1, repeatArray[i]);
                            }
                        }

                        Bitmap b = BITMAP_LOADER.loadBitmap(getContext(), array.getResourceId(i, 0));

                        for (int j = 0; j < repeats; j++) {
                            bitmaps.add(b);
                        }

                        imageHeight = Math.max(b.getHeight(), imageHeight);
                    }


                    // offsets cycle through the bitmap indexes 0 to 4
                    offsets = new int[pattern];
                    // Example: a sceneLength of 7 yields offsets 0, 1, 2, 3, 4, 0, 1.
                    int prevOffset = 0;
                    for (int i = 0; i < offsets.length; i++) {
                        if(prevOffset == 5){
                            prevOffset = 0;
                        }
                        int offset = prevOffset+1;
                        offsets[i] = prevOffset;
                        prevOffset = offset;
                    }
                }finally {
                    // Runs in finally, so the array is recycled even when loading a bitmap throws.
                    array.recycle();
                }
            } else if (type == TypedValue.TYPE_STRING) {
                Bitmap b = BITMAP_LOADER.loadBitmap(getContext(), ta.getResourceId(R.styleable.ParallaxView_src, 0));
                if (b != null) {
                    this.bitmaps = Collections.singletonList(b);
                    // A single slot pointing at position 0 makes every tile the same image.
                    this.offsets = new int[]{0};
                    imageHeight = this.bitmaps.get(0).getHeight();

                } else {
                    // offsets stays unset here; onDraw returns on an empty list before it would
                    // read offsets.
                    this.bitmaps = Collections.emptyList();
                }
            }
        }finally {
            ta.recycle();
        }

        if (autoStart) {
            start();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Nothing is drawn in the layout editor.
        if (isInEditMode()) {
            return;
        }

        super.onDraw(canvas);
        if (canvas == null || bitmaps.isEmpty()) {
            return;
        }

        canvas.getClipBounds(clipBounds);

        // Folds fully scrolled-out bitmaps back into the offset. Example: width 100 and
        // scrollOffset -130 become -30 with index advanced by one.
        while (scrollOffset <= -getBitmap(index).getWidth()) {
            scrollOffset += getBitmap(index).getWidth();
            index = (index + 1) % offsets.length;
        }

        float localOffset = scrollOffset;
        // Tiles until the right edge is covered. Example: clip width 250, offset -30 and width 100
        // draw at -30, 70 and 170, then stop at 270.
        for (int i = 0; localOffset < clipBounds.width(); i++) {
            Bitmap bitmap = getBitmap((index + i) % offsets.length);
            float width = bitmap.getWidth();
            canvas.drawBitmap(bitmap, computeX(width, localOffset), 0, null);
            localOffset += width;
        }

        if (running && speed != 0) {
            // Direction comes from computeX, so the offset always decreases.
            scrollOffset -= Math.abs(speed);
            // When stopped or at speed 0, no frame is posted, so the animation halts after this
            // draw.
            postInvalidateOnAnimation();
        }
    }

    /**
     * Stops scrolling after which {@link #start()} will restart the view.
     */
    public void stop() {
        if (running) {
            running = false;
            // Causes one redraw that, with running false, schedules no further frames.
            invalidate();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Height ignores the spec and always uses the tallest loaded image.
        setMeasuredDimension(width, imageHeight);
    }

    /**
     * Starts scrolling if the view is not already running.
     */
    public void start() {
        if (!running) {
            running = true;
            // Starts the frame chain that onDraw keeps re-posting while running.
            postInvalidateOnAnimation();
        }
    }

    /**
     * Sets the scroll speed. A negative speed mirrors the scrolling direction.
     *
     * @param speed the scroll speed
     */
    public void setSpeed(float speed) {
        this.speed = speed;
        // While stopped, the new speed only applies after the next start().
        if (running) {
            postInvalidateOnAnimation();
        }
    }

    private float computeX(float width, float localOffset) {
        if (speed < 0) {
            // Mirrors positions from the right edge. Example: clip width 250, width 100 and offset
            // -30 give x = 180.
            return clipBounds.width() - width - localOffset;
        } else {
            return localOffset;
        }
    }

    private Bitmap getBitmap(int i) {
        // i is a slot in offsets; the stored value picks the bitmap.
        int index = offsets[i];
        return bitmaps.get(index);
    }

}
