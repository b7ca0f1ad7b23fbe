/*
 * Autofocus callback that ignores the success flag and reschedules the listener's focus runnable
 * on its camera view.
 */
package app.ui.listeners;

import android.hardware.Camera;

/**
 * Restarts the delayed focus reset after each autofocus.
 */
public final class CameraAutoFocusCallback implements Camera.AutoFocusCallback {
    public CameraAutoFocusCallback(CameraTouchFocusListener listener) {
        this.listener = listener;
    }

    public final CameraTouchFocusListener listener;

    @Override
    public void onAutoFocus(boolean success, Camera camera) {
        // Removing the runnable first leaves at most one pending run, which fires 3000 ms after
        // the latest autofocus.
        listener.cameraView.removeCallbacks(listener.focusRunnable);
        listener.cameraView.postDelayed(listener.focusRunnable, 3000);
    }
}
