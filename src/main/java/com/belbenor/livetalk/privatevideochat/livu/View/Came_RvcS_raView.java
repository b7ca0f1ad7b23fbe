/*
 * A SurfaceView that shows a camera preview and draws a white square where the user touched to
 * focus. startCamera hands the id to a runnable on a new thread, and the static startCamera
 * attaches the opened camera to the surface, sets its error callback and turns the preview to
 * match the display. Helper listeners reach the camera and its id through static accessors, and
 * releaseCamera is the one place that stops and frees the camera.
 */
package com.belbenor.livetalk.privatevideochat.livu.View;

import app.ui.listeners.CameraErrorListener;
import app.ui.listeners.CameraStartRunnable;
import app.ui.listeners.CameraSurfaceCallback;
import app.ui.listeners.CameraTouchFocusListener;
import app.ui.listeners.CameraViewResetRunnable;
import app.ui.listeners.ScreenRotationListener;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.view.Display;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import java.io.IOException;

/**
 * The camera's preview. The camera opens off the main thread; touching the preview focuses there.
 */
public final class Came_RvcS_raView extends SurfaceView {
    private Camera camera;
    /**
     * Stays -1 until a camera has been started; setDisplayOrientation and the rotation listener
     * read it.
     */
    private int cameraId = -1;
    private Rect clipRect;
    private final Paint focusPaint = new Paint();
    private ScreenRotationListener rotationListener;

    public Came_RvcS_raView(Context context, AttributeSet attrs) {
        super(context, attrs);
        focusPaint.setStyle(Paint.Style.STROKE);
        focusPaint.setColor(Color.WHITE);
        // A SurfaceView skips onDraw by default, and this call is needed for the focus square to
        // appear.
        setWillNotDraw(false);
        getHolder().addCallback(new CameraSurfaceCallback(this));
        setOnTouchListener(new CameraTouchFocusListener(this, new CameraViewResetRunnable(this)));
    }

    /** The id of the first camera that faces the given way, or -1. */
    public static int getCameraId(int facing) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int id = 0; id < Camera.getNumberOfCameras(); id++) {
            Camera.getCameraInfo(id, info);
            if (info.facing == facing) {
                return id;
            }
        }
        // Returns -1 when no camera faces that way, for example when the front camera is asked for
        // on a device with only a back camera.
        return -1;
    }

    public static Camera openCamera(int cameraId) {
        try {
            return Camera.open(cameraId);
        } catch (RuntimeException e) {
            // Camera.open throws when the camera is in use or cannot be opened; callers get null
            // instead, and the static startCamera does nothing with a null camera.
            return null;
        }
    }

    public void startCamera(int cameraId) {
        // Camera.open can block, so the runnable runs on a new thread rather than the caller's.
        new Thread(new CameraStartRunnable(this, cameraId)).start();
    }

    /** Shows the opened camera's preview in the view. */
    public static void startCamera(Came_RvcS_raView view, Camera camera, int cameraId) {
        if (camera == null) {
            return;
        }
        view.camera = camera;
        view.cameraId = cameraId;
        camera.setErrorCallback(new CameraErrorListener(view));
        SurfaceHolder holder = view.getHolder();
        // The preview starts only on a valid surface; otherwise the camera is kept in the view but
        // shows nothing from here.
        if (holder.getSurface() != null && holder.getSurface().isValid()) {
            try {
                camera.setPreviewDisplay(holder);
                camera.startPreview();
                view.setDisplayOrientation(camera);
            } catch (IOException e) {
                view.releaseCamera();
            }
        }
    }

    public static Camera getCamera(Came_RvcS_raView view) {
        return view.camera;
    }

    public Camera getCamera() {
        return camera;
    }

    /** The id of the camera last started, which a restart opens again. */
    public int getCameraId() {
        return cameraId;
    }

    public static Camera getCameraHolder(Came_RvcS_raView view) {
        return view.camera;
    }

    public static Came_RvcS_raView getDisplayHelper(Came_RvcS_raView view) {
        return view;
    }

    public static Came_RvcS_raView getCameraListener(Came_RvcS_raView view) {
        return view;
    }

    /** Turns the preview upright for the way the display is turned. */
    public void setDisplayOrientation(Camera camera) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, info);
        // getRotation returns 0 to 3, one step per quarter turn, so degrees is 0, 90, 180 or 270.
        int degrees = 90 * getDisplay(getContext()).getRotation();
        // The front camera is mirrored, so its angle is taken the other way round. A front sensor
        // at 270 with the display at 0 gives 360 - 270 = 90; a back sensor at 90 with the display
        // at 90 gives (90 - 90 + 360) % 360 = 0.
        int orientation = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT
                ? (360 - (info.orientation + degrees) % 360) % 360
                : (info.orientation - degrees + 360) % 360;
        camera.setDisplayOrientation(orientation);
    }

    public void onCameraError() {
        releaseCamera();
    }

    public void stopCamera() {
        releaseCamera();
    }

    public void releaseCamera() {
        // The null check means repeated calls do nothing more, and clearing the field means
        // getCamera returns null after release.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /** Restarts the camera when the display turns upside down. */
    public void setUseOrientationListener(boolean use) {
        if (use) {
            Display display = getDisplay(getContext());
            // cameraId is passed by value, so the listener keeps the id that was current when it
            // was enabled.
            rotationListener = new ScreenRotationListener(this, getContext(), SensorManager.SENSOR_DELAY_NORMAL,
                    display.getRotation(), display, cameraId);
            rotationListener.enable();
        } else if (rotationListener != null) {
            rotationListener.disable();
            rotationListener = null;
        }
    }

    private static Display getDisplay(Context context) {
        return ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }

    /** The camera's focus area (-1000..1000 on each side) around a touch on the preview. */
    public Rect getFocusArea(float x, float y, int size) {
        // Maps view pixels to -1000..1000: on a view 1080 pixels wide, x = 540 gives 0 and x =
        // 1080 gives 1000.
        int centerX = Math.round(x / getWidth() * 2000 - 1000);
        int centerY = Math.round(y / getHeight() * 2000 - 1000);
        setClipRect(new Rect(Math.round(x) - size / 2, Math.round(y) - size / 2, Math.round(x) + size / 2, Math.round(y) + size / 2));
        return new Rect(centerX - size / 2, centerY - size / 2, centerX + size / 2, centerY + size / 2);
    }

    public boolean isFocusAreaValid(Rect area) {
        // A touch near an edge can push the area out of range: x = 1070 on a view 1080 pixels wide
        // with size 200 gives a right edge of 1081, which fails this check.
        return area.left >= -1000 && area.top >= -1000 && area.right <= 1000 && area.bottom <= 1000;
    }

    /** Marks the place being focused, or clears the mark. */
    public void setClipRect(Rect rect) {
        clipRect = rect;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (clipRect != null) {
            canvas.drawRect(clipRect, focusPaint);
        }
    }
}
