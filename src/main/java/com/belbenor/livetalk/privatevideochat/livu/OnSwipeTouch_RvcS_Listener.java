/*
 * Turns raw touch events into swipe callbacks by passing each event to a GestureDetector built
 * around a SwipeGestureListener. The four swipe hooks are empty so that subclasses override only
 * the directions they need.
 */
package com.belbenor.livetalk.privatevideochat.livu;

import app.ui.listeners.SwipeGestureListener;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class OnSwipeTouch_RvcS_Listener implements View.OnTouchListener {

    private final GestureDetector gestureDetector;

    public OnSwipeTouch_RvcS_Listener(Context ctx){
        // The gesture listener is given this instance, which carries the swipe hooks that
        // subclasses override.
        gestureDetector = new GestureDetector(ctx, new SwipeGestureListener(this, null));
    }

    @Override
    public boolean onTouch(View v, MotionEvent event)
    {
        // The touch counts as consumed only when the detector reports that it handled the event.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * Empty by default, so swipes in any direction a subclass does not override are ignored.
     */
    public void onSwipeRight() {
    }

    public void onSwipeLeft() {
    }


    public void onSwipeUp() {
    }

    public void onSwipeDown() {
    }
}
