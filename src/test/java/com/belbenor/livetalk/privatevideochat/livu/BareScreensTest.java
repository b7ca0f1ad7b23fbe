/*
 * Builds Demo_RvcS_Activity and Activit_RvcS_yTest in turn and checks that each shows its layout:
 * the demo's content view is visible, and the two buttons of the test screen read "1" and "2".
 */
package com.belbenor.livetalk.privatevideochat.livu;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Demo_RvcS_Activity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class BareScreensTest extends AppTestCase {

    @Test
    public void demoAndTestScreensShowTheirLayouts() {
        Demo_RvcS_Activity demo = Robolectric.buildActivity(Demo_RvcS_Activity.class).setup().get();
        assertEquals(View.VISIBLE, demo.findViewById(android.R.id.content).getVisibility());
        // Activit_RvcS_yTest is used without an import, so it is in this test's package, and its
        // button1 and button2 fields are read directly.
        Activit_RvcS_yTest test = Robolectric.buildActivity(Activit_RvcS_yTest.class).setup().get();
        assertEquals("1", test.button1.getText().toString());
        assertEquals("2", test.button2.getText().toString());
    }
}
