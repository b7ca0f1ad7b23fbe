/*
 * Runnable that, when run, removes the camera view's clip rectangle by passing null to
 * setClipRect.
 */
package app.ui.listeners;

import com.belbenor.livetalk.privatevideochat.livu.View.Came_RvcS_raView;

public final class CameraViewResetRunnable implements Runnable {
    public final Came_RvcS_raView cameraView;

    public CameraViewResetRunnable(Came_RvcS_raView cameraView) { this.cameraView = cameraView; }

    @Override
    public void run() {
        cameraView.setClipRect(null);
    }
}
