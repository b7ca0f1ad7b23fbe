/*
 * Drives the home screen through Robolectric and checks what the shadows record: started intents,
 * shown dialogs, requested permissions, opened cameras, sensor-driven restarts and socket
 * listeners. Most tests begin with openHome, which stores a signed-in user and a balance of 50
 * coins, runs the activity through its full start-up and drains the main looper. The later clicks
 * and assertions therefore see a settled home screen. opened pairs one click with one started
 * intent. idleUntil and the shared setup come from AppTestCase.
 */
package com.belbenor.livetalk.privatevideochat.livu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.Surface;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Chat_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Coin_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.EditProfile_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.FAQ_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Play_RvcS_VideoList;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.View.Came_RvcS_raView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSensor;

import app.ui.listeners.SocketEventListener;
import app.ui.listeners.HomeTransportListener;
import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.List;

public class HomeTest extends AppTestCase {

    /**
     * The user id, name and coin balance are stored before setup() runs onCreate, onStart and
     * onResume, so the screen starts as a signed-in user with 50 coins. Idling afterwards runs
     * whatever start-up posted to the main looper, such as the first popup.
     */
    private static Home_RvcS_Screen openHome() {
        Preference.setUserId("1");
        Preference.setUserName("Maya");
        Preference.setCoins(50);
        Home_RvcS_Screen home = Robolectric.buildActivity(Home_RvcS_Screen.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * Returns the started component's class name, or the intent's action when the intent has no
     * component, as with the share chooser. getNextStartedActivity removes the intent it returns,
     * so consecutive calls match clicks to intents in order. The click must start something,
     * because a null intent would throw here.
     */
    private static String opened(Home_RvcS_Screen home, int view) {
        home.findViewById(view).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getAction();
    }

    @Test
    public void homeOpensWithProfileCameraAndFirstPopup() throws InterruptedException {
        // Registering a front-facing camera at id 0 gives the camera view a device to open.
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, front);
        Home_RvcS_Screen home = openHome();
        // The keep-screen-on flag is tested by masking the window's flag bits, because other flags
        // may also be set.
        assertTrue((home.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertEquals(3, shadowOf(home).getLastRequestedPermission().requestedPermissions.length);
        assertEquals("Maya", ((TextView) home.findViewById(R.id.tv_name1)).getText().toString());
        Came_RvcS_raView camera = home.findViewById(R.id.camera_view);
        // The camera opens off the click path, so the test waits for it instead of asserting at
        // once.
        idleUntil(() -> camera.getCamera() != null);
        assertNotNull(camera.getCamera());

        // The shown dialogs are copied first. The popup is then picked as the dialog that holds
        // txt_start, not by its position, because an alert is shown alongside it.
        List<Dialog> dialogs = new ArrayList<>(ShadowDialog.getShownDialogs());
        Dialog popup = dialogs.stream().filter(d -> d.findViewById(R.id.txt_start) != null).findFirst().get();
        popup.findViewById(R.id.txt_start).performClick();
        assertFalse(popup.isShowing());
        // After the start click the stored ONE_TIME_POPUP flag reads false, and the popup itself
        // is dismissed.
        assertFalse(My_AppPreference.getInstance().getBoolean(My_Constants.ONE_TIME_POPUP));
        // Home data waits for the app's network check, which finds no network (hidden service name).
        assertTrue(dialogs.stream().anyMatch(d -> d instanceof AlertDialog));
    }

    @Test
    public void cameraRestartsOnceWhenTheDisplayTurnsOver() {
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        ShadowCamera.addCameraInfo(1, front);
        // Without a registered accelerometer the screen would have no sensor to listen to, and no
        // event could reach it.
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        SensorManager sensors = RuntimeEnvironment.getApplication().getSystemService(SensorManager.class);
        shadowOf(sensors).addSensor(accelerometer);
        Home_RvcS_Screen home = openHome();
        Came_RvcS_raView camera = home.findViewById(R.id.camera_view);
        idleUntil(() -> camera.getCamera() != null);

        // A 180-degree display rotation together with gravity along negative y (0, -9.8, 0) models
        // a device held upside down. The single event releases the camera at once (null), and the
        // camera is then reopened.
        shadowOf(home.getWindowManager().getDefaultDisplay()).setRotation(Surface.ROTATION_180);
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{0, -9.8f, 0}).build());
        assertNull(camera.getCamera());
        idleUntil(() -> camera.getCamera() != null);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());
        Camera restarted = camera.getCamera();
        // The device stays turned while the sensor goes on reporting: the preview goes on.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, new float[]{1, -9.8f, 0}).build());
        // The same Camera instance proves the second reading caused no second release and reopen.
        assertSame(restarted, camera.getCamera());
    }

    @Test
    public void homeClosesOnAnInterruptedPermissionRequestAndLetsGoOfTheSocket() {
        // Only the user id is stored, which is enough for the screen to start and register its
        // socket listeners.
        Preference.setUserId("1");
        ActivityController<Home_RvcS_Screen> controller = Robolectric.buildActivity(Home_RvcS_Screen.class).setup();
        Home_RvcS_Screen home = controller.get();
        // An interrupted request answers with no results: Home closes as when refused.
        home.onRequestPermissionsResult(22, new String[0], new int[0]);
        assertTrue(home.isFinishing());
        // Running pause, stop and destroy makes onDestroy run. Both listener lists are then
        // searched by identity for listeners that still point at this screen instance.
        controller.pause().stop().destroy();
        Socket socket = Application_RvcS_.getSocket();
        assertFalse(socket.listeners(home.socketEvent).stream()
                .anyMatch(l -> l instanceof SocketEventListener && ((SocketEventListener) l).homeScreen == home));
        // The transport event's name is hidden, so "" at run time.
        assertFalse(socket.io().listeners("").stream()
                .anyMatch(l -> l instanceof HomeTransportListener && ((HomeTransportListener) l).screen == home));
    }

    @Test
    public void genderFilterStoresTheChoiceAndShowsTheCoins() {
        Home_RvcS_Screen home = openHome();
        // Each row holds a button's resource name and the plan type it should store; the buttons
        // are looked up through getIdentifier by that name.
        String[][] choices = {{"btn_gender_female", "f"}, {"btn_gender_male", "m"}, {"btn_gender_all", "a"}};
        for (String[] choice : choices) {
            // The filter dialog is reopened on every pass, because each choice dismisses it. Each
            // pass checks that it shows the 50 coins stored by openHome.
            home.findViewById(R.id.text_left).performClick();
            Dialog filter = ShadowDialog.getLatestDialog();
            assertEquals("50", ((TextView) filter.findViewById(R.id.tv_gold_sum)).getText().toString());
            filter.findViewById(home.getResources().getIdentifier(choice[0], "id", home.getPackageName())).performClick();
            assertFalse(filter.isShowing());
            assertEquals(choice[1], Preference.getPlanType());
        }
        // One more opening of the filter checks that its add-coin button leads to the coin screen.
        home.findViewById(R.id.text_left).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ib_add_coin).performClick();
        assertEquals(Coin_RvcS_Activity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void drawerItemsOpenTheirScreens() {
        Home_RvcS_Screen home = openHome();
        assertEquals(Coin_RvcS_Activity.class.getName(), opened(home, R.id.goddess_price));
        assertEquals(EditProfile_RvcS_Activity.class.getName(), opened(home, R.id.tv_name1));
        home.findViewById(R.id.faq).performClick();
        // The FAQ screen is built from the exact intent home started, so it runs with the extras
        // home put in. Its WebView must load the stored link URL, and its back button finishes it.
        FAQ_RvcS_Activity faq = Robolectric.buildActivity(FAQ_RvcS_Activity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        assertEquals(Preference.getLinkUrl(), shadowOf((WebView) faq.findViewById(R.id.webView)).getLastLoadedUrl());
        faq.findViewById(R.id.imgBack).performClick();
        assertTrue(faq.isFinishing());
        assertEquals(Play_RvcS_VideoList.class.getName(), opened(home, R.id.rl_cute_videos));
        assertEquals(Chat_RvcS_Activity.class.getName(), opened(home, R.id.rl_customer_service));
        assertEquals(Intent.ACTION_CHOOSER, opened(home, R.id.share));
        // Feedback is only checked to start something, whatever the intent's target.
        home.findViewById(R.id.feedback).performClick();
        assertNotNull(shadowOf(home).getNextStartedActivity());
        home.findViewById(R.id.pp).performClick();
        // The privacy and terms items open intents whose data is the stored URL, read back from
        // Preference.
        assertEquals(Preference.getPrivacyPolicyUrl(), shadowOf(home).getNextStartedActivity().getDataString());
        home.findViewById(R.id.termsof).performClick();
        assertEquals(Preference.getLinkUrl(), shadowOf(home).getNextStartedActivity().getDataString());
    }

    @Test
    public void logoutClearsTheUserAndOpensLogin() {
        Home_RvcS_Screen home = openHome();
        home.findViewById(R.id.logout).performClick();
        // The logout confirmation is a framework AlertDialog, not the androidx one, so it is cast
        // to the platform class.
        android.app.AlertDialog confirm = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Work posted by the positive button runs on the looper, so the user id is read only after
        // idling. By then it is cleared, Login has been started and Home is finishing.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", Preference.getUserId());
        assertEquals(Login_RvcS_Screen.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertTrue(home.isFinishing());
    }
}
