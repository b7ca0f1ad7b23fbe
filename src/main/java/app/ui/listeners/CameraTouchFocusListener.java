/*
 * Starts camera auto-focus when a touch on the preview is released, using a focus rectangle that
 * `cameraView` computes around the touch point. The callback passed to `autoFocus` receives this
 * listener, so it can reach both public fields, `cameraView` and `focusRunnable`.
 */
package app.ui.listeners;

import android.graphics.Rect;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.View.Came_RvcS_raView;

/**
 * A touch listener for a camera preview view that starts auto-focus when a touch is released.
 */
public final class CameraTouchFocusListener implements View.OnTouchListener {
    public final Came_RvcS_raView cameraView;
    public final Runnable focusRunnable;

    public CameraTouchFocusListener(Came_RvcS_raView cameraView, Runnable focusRunnable) {
        this.cameraView = cameraView;
        this.focusRunnable = focusRunnable;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Camera camera = cameraView.getCamera();
        // Down and move events, and touches while `getCamera()` returns null, skip all of this but
        // still return true.
        if (camera != null && event.getActionMasked() == MotionEvent.ACTION_UP){
            try {
                // Cancelling first stops any auto-focus still running before a new one starts.
                camera.cancelAutoFocus();
                Rect rect = cameraView.getFocusArea(event.getX(), event.getY(), 100);
                if (!cameraView.isFocusAreaValid(rect)) {
                    // An invalid rectangle returns false without starting focus or calling
                    // `performClick`.
                    return false;
                }
                camera.autoFocus(new CameraAutoFocusCallback(this));
            } catch(RuntimeException e) {
                // A `RuntimeException` from the camera removes this listener from `cameraView`, so
                // later touches no longer try to focus.
                cameraView.setOnTouchListener(null);
                return false;
            }
            v.performClick();
        }
        return true;
    }
}
