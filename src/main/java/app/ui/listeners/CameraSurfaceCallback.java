/*
 * Connects a camera view's preview to its drawing surface. When the surface gets its size, the
 * view's camera is bound to the holder, preview starts and display orientation is applied. When
 * the surface is destroyed, the view releases its camera.
 */
package app.ui.listeners;

import android.view.SurfaceHolder;

import com.belbenor.livetalk.privatevideochat.livu.View.Came_RvcS_raView;

import java.io.IOException;

public final class CameraSurfaceCallback implements SurfaceHolder.Callback {

    public final Came_RvcS_raView cameraView;

    public CameraSurfaceCallback(Came_RvcS_raView cameraView) {
        this.cameraView = cameraView;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) { }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Without an open camera there is nothing to bind, so this surface change is ignored.
        if (Came_RvcS_raView.getCamera(cameraView) == null) {
            return;
        }
        try {
            Came_RvcS_raView.getCamera(cameraView).setPreviewDisplay(holder);
        } catch (IOException e) {
            // If the holder cannot be attached, preview is not started and orientation is left
            // unchanged.
            return;
        }
        Came_RvcS_raView.getCamera(cameraView).startPreview();
        if (Came_RvcS_raView.getDisplayHelper(cameraView) != null) {
            Came_RvcS_raView.getDisplayHelper(cameraView).setDisplayOrientation(Came_RvcS_raView.getCamera(cameraView));
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        cameraView.releaseCamera();
    }
}
