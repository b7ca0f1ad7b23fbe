package app.ui.listeners;

import android.hardware.Camera;

import com.belbenor.livetalk.privatevideochat.livu.View.Came_RvcS_raView;

/**
 * Listens for camera errors and passes them on to the view's listener.
 */
public final class CameraErrorListener implements Camera.ErrorCallback {
    public final Came_RvcS_raView view;

    public CameraErrorListener(Came_RvcS_raView view) {
        this.view = view;
    }

    @Override
    public void onError(int error, Camera camera) {
        // Notify the view's listener, if there is one
        if (Came_RvcS_raView.getCameraListener(this.view) != null) {
            Came_RvcS_raView.getCameraListener(this.view).onCameraError();
        }
    }
}
