/*
 * Opens the video list, lets the main looper drain, and checks that an AlertDialog is then showing
 * and that a click on the back image finishes the activity.
 */
package com.belbenor.livetalk.privatevideochat.livu;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Play_RvcS_VideoList;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class VideoListTest extends AppTestCase {

    @Test
    public void videoListWaitsForTheNetworkCheckAndBackCloses() {
        Play_RvcS_VideoList videos = Robolectric.buildActivity(Play_RvcS_VideoList.class).setup().get();
        // idle() runs only the tasks already due and does not advance simulated time, so the
        // dialog has to appear with no delay.
        shadowOf(Looper.getMainLooper()).idle();
        // The app's network check asks for a system service under a hidden name and finds none.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        videos.findViewById(R.id.imgBack).performClick();
        assertTrue(videos.isFinishing());
    }
}
