/*
 * Restarts a camera preview when the display flips by 180 degrees. Each sensor callback compares
 * the display's current rotation with the last recorded one. On a flip it records the new
 * rotation, stops the camera view and starts it again with the view's own camera id.
 */
package app.ui.listeners;

import android.content.Context;
import android.view.Display;
import android.view.OrientationEventListener;

import com.belbenor.livetalk.privatevideochat.livu.View.Came_RvcS_raView;

public final class ScreenRotationListener extends OrientationEventListener {
    public final Came_RvcS_raView cameraView;
    public int baseRotation;
    public final Display display;
    public final int cameraId;

    public ScreenRotationListener(Came_RvcS_raView cameraView, Context context, int refreshRate, int baseRotation, Display display, int cameraId) {
        // refreshRate goes to OrientationEventListener as its sensor delay rate.
        super(context, refreshRate);
        this.cameraView = cameraView;
        this.baseRotation = baseRotation;
        this.display = display;
        this.cameraId = cameraId;
    }

    @Override
    public void onOrientationChanged(int newRotation) {
        // The display is turned by 180 degrees from the base rotation: restart the camera once.
        if (Math.abs(baseRotation - display.getRotation()) == 2) {
            // Display rotations are Surface constants 0 to 3, so only 0↔2 or 1↔3 differ by 2, e.g.
            // base 1 and now 3; a 90-degree turn such as 0 to 3 gives 3 and is ignored. Recording
            // the new value first stops later callbacks from restarting the camera again.
            baseRotation = display.getRotation();
            cameraView.stopCamera();
            cameraView.startCamera(cameraView.getCameraId());
        }
    }
}
