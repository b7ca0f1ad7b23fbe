/*
 * Covers the support chat, profile editing and the question flow. The support chat and profile
 * save stop at a server request and at the no-network alert. The question screens read and append
 * to static lists in Utils, so a test resets them first. Each answered question then starts a new
 * QuestionActivity whose intent the test rebuilds from.
 */
package com.belbenor.livetalk.privatevideochat.livu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Chat_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.EditProfile_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.QuestionActivity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_NeedPermissionActivity;
import com.timqi.sectorprogressview.ColorfulRingProgressView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class ProfileAndSupportTest extends AppTestCase {

    @Test
    public void supportChatAsksForTheHelpList() {
        Preference.setUserId("1");
        // The user id is stored first, and the test passes when backendAnswers reports true for
        // getHelpList while the chat screen is set up.
        assertTrue(backendAnswers("getHelpList", () -> Robolectric.buildActivity(Chat_RvcS_Activity.class).setup()));
        // The answer's flag is compared with a hidden value, so the list is not shown; the send
        // button first hides the keyboard through a system service asked for under a hidden name.
    }

    @Test
    public void editProfileShowsNameTakesBirthdayAndWaitsForTheNetworkOnSave() {
        Preference.setUserName("Maya");
        // The birth date is stored as a millisecond timestamp string before the screen reads it.
        Preference.setBirthDate("797000000000");
        EditProfile_RvcS_Activity edit = Robolectric.buildActivity(EditProfile_RvcS_Activity.class).setup().get();
        assertEquals("Maya", edit.nicknameEdit.getText().toString());
        pickPhotoWithNoCursor(edit, R.id.iv_icon1);
        // A photo pick with no cursor leaves defaultValue as "not".
        assertEquals("not", edit.defaultValue);
        edit.findViewById(R.id.ll_birthday).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based, so 1996, 6, 9 becomes year, 7 and 9 joined: "199679".
        picker.updateDate(1996, 6, 9);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("199679", edit.birthDateText.getText().toString());

        edit.findViewById(R.id.txtSave).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Saving reaches the network check and ends at its alert.
        assertTrue(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void questionsLoadMoveTheRingAndEndAtPermissions() {
        // Utils.newPos and qList are static and outlive activities, so they are reset before the
        // first screen loads.
        Utils.newPos = 0;
        Utils.qList.clear();
        QuestionActivity first = Robolectric.buildActivity(QuestionActivity.class).setup().get();
        // The question text arrives after start-up, so the test waits until the view holds text.
        idleUntil(() -> ((TextView) first.findViewById(R.id.te_questions)).length() > 0);
        assertEquals("What brings you here?", ((TextView) first.findViewById(R.id.te_questions)).getText().toString());
        // The ring shows 50 on the first question and 100 on the second, which fits a set of two
        // questions.
        assertEquals(50, ((ColorfulRingProgressView) first.findViewById(R.id.crpv)).getPercent(), 0f);

        first.findViewById(R.id.im_next).performClick();
        // Next without a chosen answer only shows one toast.
        assertEquals(1, ShadowToast.shownToastCount());
        RecyclerView answers = first.findViewById(R.id.re_data);
        // The RecyclerView creates its rows only after a measure and a layout pass. Child 1 is
        // then clickable and holds the answer "Chatting".
        answers.measure(0, 0);
        answers.layout(0, 0, 480, 800);
        answers.getChildAt(1).findViewById(R.id.re_main2).performClick();
        first.findViewById(R.id.im_next).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent again = shadowOf(first).getNextStartedActivity();
        // The chosen answer is appended last to Utils.questionAnswers.
        assertEquals("Chatting", Utils.questionAnswers.get(Utils.questionAnswers.size() - 1).answer);

        // The second screen is built from the intent the first one started, so it shows question
        // 2, and its next leads to the permission screen.
        QuestionActivity second = Robolectric.buildActivity(QuestionActivity.class, again).setup().get();
        assertEquals("2", ((TextView) second.findViewById(R.id.te_count)).getText().toString());
        assertEquals(100, ((ColorfulRingProgressView) second.findViewById(R.id.crpv)).getPercent(), 0f);
        second.findViewById(R.id.im_next).performClick();
        assertEquals(My_NeedPermissionActivity.class.getName(),
                shadowOf(second).getNextStartedActivity().getComponent().getClassName());
    }
}
