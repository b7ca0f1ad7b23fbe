/*
 * Runnable that starts the camera on the view held by a CameraStartRunnable, using that runnable's
 * camera index and the camera given to this task.
 */
package app.ui.listeners;

import android.hardware.Camera;

import com.belbenor.livetalk.privatevideochat.livu.View.Came_RvcS_raView;

public final class CameraStartTask implements Runnable {

    public final CameraStartRunnable runnable;
    public final Camera camera;

    public CameraStartTask(CameraStartRunnable runnable, Camera camera) {
        this.runnable = runnable;
        this.camera = camera;
    }

    @Override
    public void run() {
        Came_RvcS_raView.startCamera(runnable.cameraView, camera, runnable.cameraIndex);
    }
}
