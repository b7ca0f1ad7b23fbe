/*
 * Gesture callback that turns a fling into one of four swipe calls on the wrapped listener. The
 * larger axis of movement decides between horizontal and vertical. Both distance and speed on that
 * axis must pass their thresholds.
 */
package app.ui.listeners;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.belbenor.livetalk.privatevideochat.livu.OnSwipeTouch_RvcS_Listener;

public final class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {

    /**
     * Thresholds are in pixels and pixels per second, and both checks use strict greater-than.
     */
    private static final int SWIPE_DISTANCE_THRESHOLD = 100;
    private static final int SWIPE_VELOCITY_THRESHOLD = 100;
    public final OnSwipeTouch_RvcS_Listener listener;

    private SwipeGestureListener(OnSwipeTouch_RvcS_Listener listener) {
        this.listener = listener;
    }

    // The second parameter only distinguishes this constructor from the private one.
    public SwipeGestureListener(OnSwipeTouch_RvcS_Listener listener, SwipeListenerAccessor accessor) {
        this(listener);
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true claims the down event, so GestureDetector goes on to deliver the fling.
        return true;
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        try {
            float diffY = e2.getY() - e1.getY();
            float diffX = e2.getX() - e1.getX();

            // For example, from (10,10) to (150,40) with velocityX 500: diffX 140 beats diffY 30,
            // 140 > 100 and 500 > 100, so onSwipeRight runs.
            if (Math.abs(diffX) > Math.abs(diffY)) {
                if (Math.abs(diffX) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffX > 0) {
                        listener.onSwipeRight();
                    } else {
                        listener.onSwipeLeft();
                    }
                    return true;
                }
            } else {
                if (Math.abs(diffY) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        listener.onSwipeDown();
                    } else {
                        listener.onSwipeUp();
                    }
                    return true;
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        // Returns false when the movement is too short or too slow, or an exception occurs, so the
        // fling is not consumed.
        return false;
    }
}
