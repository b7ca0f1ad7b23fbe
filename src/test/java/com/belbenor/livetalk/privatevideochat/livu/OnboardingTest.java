/*
 * Walks the onboarding screens and the free-or-premium choice. A test builds a screen, clicks it,
 * then reads either the next started activity or the values stored in My_AppPreference and
 * Preference. Stored values persist across the activities of one test, which is why the same free
 * button on the choice screen routes to profile, questions or permissions depending on what was
 * stored before each click. clickThrough advances the main looper before reading the started
 * intent, so navigation that is delayed or that waits on another screen is seen.
 */
package com.belbenor.livetalk.privatevideochat.livu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.Activity.QuestionActivity;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_CameraPermissionActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_ConnectingActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_MainActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_MicroPhoneActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_NeedPermissionActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_PhoneStatePermissionActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_ProfileActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectAgeActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectBodyTypeActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectCallActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_SelectGenderActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_StartActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_StoragePermissionActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_VIPCallActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class OnboardingTest extends AppTestCase {

    /**
     * Both overloads run the full create, start and resume lifecycle before returning the
     * activity.
     */
    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Clicks, lets the ad stand-in show and close, and names the screen that opened. */
    private static String clickThrough(Activity activity, int view) {
        return clickThrough(activity.getWindow().getDecorView(), view, activity);
    }

    /** The same, for a view under the given root (a dialog's), naming what the activity opened. */
    private static String clickThrough(View root, int view, Activity activity) {
        root.findViewById(view).performClick();
        // Two seconds of looper time lets delayed work after the click run, so the started intent
        // is read only after that. The intent is assumed to name a component; an implicit intent
        // would throw here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Granting at the application level makes permission checks report granted, separately from
     * the result array later passed to onRequestPermissionsResult.
     */
    private static void grant(String... permissions) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    @Test
    public void premiumGoesToLoginAndFreeFollowsTheProfile() {
        SelectFreeOrPremiumActivity choice = open(SelectFreeOrPremiumActivity.class);
        // The choice screen's buttons carry no ids used here, so they are reached by position
        // under the content view's first child: child 1 is premium and child 2 is free.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) choice.findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(1).performClick();
        assertEquals(Login_RvcS_Screen.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());

        // A fresh choice screen is built because the first one has already navigated to Login.
        choice = open(SelectFreeOrPremiumActivity.class);
        buttons = (ViewGroup) ((ViewGroup) choice.findViewById(android.R.id.content)).getChildAt(0);
        buttons.getChildAt(2).performClick();
        // The free button routes on stored state: no name leads to the profile, a stored NAME_VC
        // leads to the questions, and a stored ANS as well leads to the permission screen. Each
        // click reads its own newly started intent.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(My_ProfileActivity.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());

        My_AppPreference.getInstance().setString(My_Constants.NAME_VC, "Ada");
        buttons.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(QuestionActivity.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());

        My_AppPreference.getInstance().setString(My_Constants.ANS, "1");
        buttons.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(My_NeedPermissionActivity.class.getName(), shadowOf(choice).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void profileNeedsNameGenderAndTickThenSavesThem() {
        My_ProfileActivity profile = open(My_ProfileActivity.class);
        View enabled = profile.findViewById(R.id.id_img_continue_enable);
        // Clicking the disabled continue image only shows one toast.
        profile.findViewById(R.id.id_img_continue_disable).performClick();
        assertEquals(1, ShadowToast.shownToastCount());

        ((EditText) profile.findViewById(R.id.id_edt_name)).setText("Ada");
        profile.findViewById(R.id.id_img_female).performClick();
        // Name and gender alone leave the enabled button hidden. It shows only while the checkbox
        // is ticked, and unticking hides it again.
        assertNotEquals(View.VISIBLE, enabled.getVisibility());
        ((CheckBox) profile.findViewById(R.id.id_checkbox)).setChecked(true);
        assertEquals(View.VISIBLE, enabled.getVisibility());
        ((CheckBox) profile.findViewById(R.id.id_checkbox)).setChecked(false);
        assertNotEquals(View.VISIBLE, enabled.getVisibility());
        ((CheckBox) profile.findViewById(R.id.id_checkbox)).setChecked(true);

        // Continuing saves the name to both Preference and My_AppPreference under NAME_VC.
        assertEquals(QuestionActivity.class.getName(), clickThrough(profile, R.id.id_img_continue_enable));
        assertEquals("Ada", Preference.getUserName());
        assertEquals("Ada", My_AppPreference.getInstance().getString(My_Constants.NAME_VC));
    }

    @Test
    public void ageAndBodyTypeTickThenOpenProfile() {
        My_SelectAgeActivity age = open(My_SelectAgeActivity.class);
        // Choosing option 2 shows its tick and hides option 1's tick, so only one option is ticked
        // at a time.
        age.findViewById(R.id.id_img_age_2).performClick();
        assertEquals(View.VISIBLE, age.findViewById(R.id.id_img_age_2_1).getVisibility());
        assertEquals(View.GONE, age.findViewById(R.id.id_img_age_1_1).getVisibility());
        assertEquals(My_ProfileActivity.class.getName(), clickThrough(age, R.id.id_img_continue_enable));

        My_SelectBodyTypeActivity body = open(My_SelectBodyTypeActivity.class);
        // Body type works the same way and also leads to the profile.
        body.findViewById(R.id.id_img_body_3).performClick();
        assertEquals(View.VISIBLE, body.findViewById(R.id.id_img_body_3_1).getVisibility());
        assertEquals(My_ProfileActivity.class.getName(), clickThrough(body, R.id.id_img_continue_enable));
    }

    @Test
    public void needPermissionAsksThenOpensMain() {
        My_NeedPermissionActivity screen = open(My_NeedPermissionActivity.class);
        screen.findViewById(R.id.id_img_continue_enable).performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        // Four permissions are asked for in one request.
        assertEquals(4, request.requestedPermissions.length);

        // The permissions are granted to the application and also reported as granted in the
        // result array for the same request code. After that the screen starts My_MainActivity.
        grant(request.requestedPermissions);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED,
                        PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertEquals(My_MainActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void permissionScreensAskTickAndLeadToMain() {
        // Each row holds a screen, the button that asks for its permission and the screen it leads
        // to; the last row ends at My_MainActivity.
        Object[][] chain = {
                {My_CameraPermissionActivity.class, R.id.id_img_camera, My_PhoneStatePermissionActivity.class},
                {My_PhoneStatePermissionActivity.class, R.id.id_img_audio, My_MicroPhoneActivity.class},
                {My_MicroPhoneActivity.class, R.id.id_img_micro_phone, My_StoragePermissionActivity.class},
                {My_StoragePermissionActivity.class, R.id.id_img_storage, My_MainActivity.class},
        };
        for (Object[] step : chain) {
            @SuppressWarnings("unchecked")
            Activity screen = open((Class<? extends Activity>) step[0]);
            // The tick stays hidden until a granted result arrives, and it shows after one. A
            // single GRANTED entry is passed because each screen's request is answered with one
            // result.
            assertNotEquals(View.VISIBLE, screen.findViewById(R.id.id_img_tick).getVisibility());
            screen.findViewById((Integer) step[1]).performClick();
            ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
            screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
            assertEquals(View.VISIBLE, screen.findViewById(R.id.id_img_tick).getVisibility());
            assertEquals(((Class<?>) step[2]).getName(), clickThrough(screen, R.id.id_img_continue_enable));
        }
    }

    @Test
    public void mainHubTermsStoreAndLinks() {
        My_MainActivity main = open(My_MainActivity.class);
        // Opening the main hub first shows a terms dialog. Refusing it sends the user to
        // My_StartActivity.
        Dialog terms = ShadowDialog.getLatestDialog();
        terms.findViewById(R.id.id_img_refuse).performClick();
        assertEquals(My_StartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        main = open(My_MainActivity.class);
        // Agreeing stores AGREE_TERMS_VC as true.
        ShadowDialog.getLatestDialog().findViewById(R.id.id_img_agree).performClick();
        assertTrue(My_AppPreference.getInstance().getBoolean(My_Constants.AGREE_TERMS_VC));
        main.findViewById(R.id.id_img_update).performClick();
        // The update link's data ends with the app's own package name. Rate is only checked to
        // start something.
        assertTrue(shadowOf(main).getNextStartedActivity().getData().toString().endsWith(main.getPackageName()));
        main.findViewById(R.id.id_img_rate).performClick();
        assertTrue(shadowOf(main).getNextStartedActivity() != null);
        assertEquals(My_SelectGenderActivity.class.getName(), clickThrough(main, R.id.id_img_go_to_app));

        // Resetting the dialog record means the check below sees only this launch. With the stored
        // agreement, a new hub shows no terms dialog.
        ShadowDialog.reset();
        open(My_MainActivity.class);
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void partnerGenderTicksStoresAndOpensCallType() {
        My_SelectGenderActivity gender = open(My_SelectGenderActivity.class);
        // Choosing male shows its tick and stores "male" under SELECTED_GENDER_VC. After
        // continuing, Preference's region also reads "male".
        gender.findViewById(R.id.id_img_male).performClick();
        assertEquals(View.VISIBLE, gender.findViewById(R.id.id_img_male_selected).getVisibility());
        assertEquals("male", My_AppPreference.getInstance().getString(My_Constants.SELECTED_GENDER_VC));
        assertEquals(My_SelectCallActivity.class.getName(), clickThrough(gender, R.id.id_img_start_match));
        assertEquals("male", Preference.getRegion());
    }

    @Test
    public void femaleFilterGoesThroughThePlayStore() {
        My_SelectGenderActivity gender = open(My_SelectGenderActivity.class);
        // Idling first lets start-up work finish before the click.
        shadowOf(Looper.getMainLooper()).idle();
        gender.findViewById(R.id.id_img_female).performClick();
        assertEquals(View.VISIBLE, gender.findViewById(R.id.id_img_female_selected).getVisibility());
        gender.findViewById(R.id.id_img_start_match).performClick();
        // With female chosen, start match opens an activity for result with request code 1003 and
        // a RESPONSE_CODE extra of 1, instead of the call-type screen.
        ShadowActivity.IntentForResult buy = shadowOf(gender).getNextStartedActivityForResult();
        assertEquals(1003, buy.requestCode);
        assertEquals(1, buy.intent.getIntExtra("RESPONSE_CODE", 0));
    }

    @Test
    public void callTypeShowsThePopupOnceThenOpensEachCall() {
        My_SelectCallActivity callType = open(My_SelectCallActivity.class, new Intent().putExtra("", "x"));
        // The call option opens a popup first. Its start button is found under the dialog's decor
        // view, while the started intent is read from the activity, and the popup is dismissed
        // afterwards.
        callType.findViewById(R.id.id_ll_call).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals(My_ConnectingActivity.class.getName(), clickThrough(popup.getWindow().getDecorView(), R.id.txt_start, callType));
        assertTrue(!popup.isShowing());
        assertEquals(My_VIPCallActivity.class.getName(), clickThrough(callType, R.id.id_ll_vip));
    }

    @Test
    public void callTypeChecksThePendingCallOnResume() {
        // backendAnswers, inherited from AppTestCase, is given the request name startVideoCall and
        // the action that opens and resumes the screen. The test passes when it reports true.
        assertTrue(backendAnswers("startVideoCall", () -> open(My_SelectCallActivity.class, new Intent().putExtra("", ""))));
    }

    @Test
    public void vipCounterTicksAndCallConnects() {
        My_VIPCallActivity vip = open(My_VIPCallActivity.class);
        TextView online = vip.findViewById(R.id.id_txt_online);
        // Three seconds of looper time let the online counter update. Its value must lie from 1000
        // up to but not including 6000.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        int count = Integer.parseInt(online.getText().toString());
        assertTrue(count >= 1000 && count < 6000);
        vip.findViewById(R.id.id_img_call_vip).performClick();
        assertEquals(My_ConnectingActivity.class.getName(), shadowOf(vip).getNextStartedActivity().getComponent().getClassName());
    }
}
