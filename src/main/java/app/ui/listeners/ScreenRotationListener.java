package app.ui.listeners;

import android.content.Context;
import android.view.Display;
import android.view.OrientationEventListener;

import com.belbenor.livetalk.privatevideochat.livu.View.Came_RvcS_raView;

public final class ScreenRotationListener extends OrientationEventListener {
    public final Came_RvcS_raView cameraView;
    public final int baseRotation;
    public final Display display;
    public final int cameraId;

    public ScreenRotationListener(Came_RvcS_raView cameraView, Context context, int refreshRate, int baseRotation, Display display, int cameraId) {
        super(context, refreshRate);
        this.cameraView = cameraView;
        this.baseRotation = baseRotation;
        this.display = display;
        this.cameraId = cameraId;
    }

    @Override
    public void onOrientationChanged(int newRotation) {
        // The display is turned by 180 degrees from the base rotation: restart the camera.
        if (Math.abs(baseRotation - display.getRotation()) == 2) {
            cameraView.stopCamera();
            cameraView.startCamera(cameraId);
        }
    }
}
