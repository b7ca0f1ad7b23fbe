/*
 * Each screen is built and set up, then the main looper runs six simulated seconds. The activity
 * that screen started is built from that same intent, so its extras and action reach the next
 * screen. The walk ends at the first screen that starts nothing, and that screen's decor view is
 * drawn into an ARGB_8888 bitmap and written out as PNG. The NATIVE graphics mode is what makes
 * the drawn pixels real rather than blank.
 */
package com.belbenor.livetalk.privatevideochat.livu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Splash_RvcS_Screen;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;

/**
 * The README's start: launches the launcher activity and follows the screens the app opens by
 * itself, printing each, until one waits for the user; that one is saved as target/start-screen.png.
 * Not one of the tests: run it with mvn test -Dtest=StartApp.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppTestCase {

    @Test
    public void start() throws IOException, ClassNotFoundException {
        Activity screen = Robolectric.buildActivity(Splash_RvcS_Screen.class).setup().get();
        while (true) {
            System.out.println("Screen: " + screen.getClass().getSimpleName());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            Intent next = shadowOf(screen).getNextStartedActivity();
            // An intent with no component also ends the walk, because there is no class to build
            // from it.
            if (next == null || next.getComponent() == null) {
                break;
            }
            screen = (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
        }
        View view = screen.getWindow().getDecorView();
        // Bitmap.createBitmap throws IllegalArgumentException for a zero width or height, so the
        // last screen must already be laid out after setup.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved target/start-screen.png");
    }
}
