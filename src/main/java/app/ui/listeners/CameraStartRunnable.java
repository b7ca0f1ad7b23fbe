/*
 * Opens the camera at the stored index only when the view reports no camera holder yet, then hands
 * the opened camera to a CameraStartTask.
 */
package app.ui.listeners;

import android.hardware.Camera;

import com.belbenor.livetalk.privatevideochat.livu.View.Came_RvcS_raView;

public final class CameraStartRunnable implements Runnable {
    public final Came_RvcS_raView cameraView;
    public final int cameraIndex;

    public CameraStartRunnable(Came_RvcS_raView view, int cameraId) {
        this.cameraView = view;
        this.cameraIndex = cameraId;
    }

    @Override
    public void run() {
        if (Came_RvcS_raView.getCameraHolder(cameraView) != null) {
            return;
        }
        Camera camera = Came_RvcS_raView.openCamera(cameraIndex);
        // View.post queues the task on the UI thread, so the view is touched there whatever thread
        // run was called on.
        cameraView.post(new CameraStartTask(this, camera));
    }
}
