/*
 * Collects a profile photo, nickname, gender and birthday, then sends them with the codes from the
 * launching intent as a multipart registration request. onCreate reads the intent extras and sets
 * the click handlers. The photo tap opens a picker whose result onActivityResult turns into a file
 * path and a preview. The birthday layout opens a date dialog whose listener stores the date, and
 * the two gender views set the gender field. The confirm handler checks its inputs and then calls
 * startUpload, which runs uploadProfile; a successful reply stores the returned user data in
 * Preference and replaces this screen with the home screen.
 */
package com.belbenor.livetalk.privatevideochat.livu.Activity;

import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.flurry.android.FlurryAgent;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.GoogleAds;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Event_Utils;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.IabResult;
import com.belbenor.livetalk.privatevideochat.livu.InAppClass.SkuDetails;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpRe_RvcS_sponse;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Regi_RvcS_ster;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.StartV_RvcS_ideoCall;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Week;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.VideoProfile;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.bean.MediaType;

import java.io.File;
import java.util.Calendar;
import java.util.TimeZone;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The entered values live in instance fields, which the static accessors at the bottom read and
 * write for a given screen.
 */
public final class Register_RvcS_Screen extends AppCompatActivity {

    public DatePickerDialog datePickerDialog;
    public String gCode,fCode,userName;
    /**
     * skuPaid is replaced from the launching intent in onCreate. birthday stays empty until a date
     * is picked, and confirm does not check it, so a registration without a picked date sends an
     * empty birthday.
     */
    private String skuPaid = "", birthday = "";
    private String imageStatus = "";
    public LinearLayout viewMale, viewFemale;
    /**
     * Stays empty until the picker returns a usable row; confirm refuses both null and empty,
     * since the cursor column itself can hold null.
     */
    private String photoPath = "";
    public EditText etNickname;
    /**
     * Empty until a gender view is tapped; confirm refuses to upload while it is empty.
     */
    public String gender="";
    public FrameLayout layoutBirthday;
    public ImageView imgProfile,imgBack,butMale,butFemale;
    public TextView btnConfirm, tvBirthday, txtPageTitle, tvBirthdayFillTip;
    /**
     * DatePicker months are zero-based, hence monthOfYear + 1: picking 5 March 2000 gives year
     * 2000, monthOfYear 2 and day 5, stored as 2000, 3 and 5 joined by the two decoded separators.
     * Month and day are not zero-padded.
     */
    public final DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        setBirthday(Register_RvcS_Screen.this, year + VideoProfile.decodeString("") + (monthOfYear + 1) + CheckSubscription1Week.decodeString("") + dayOfMonth);
        tvBirthday.setText(getBirthday(Register_RvcS_Screen.this));
        tvBirthday.setTextColor(Color.BLACK);
        // Clears the hint once a date exists, so the row no longer asks to be filled.
        tvBirthdayFillTip.setText("");
        if (datePickerDialog != null && datePickerDialog.isShowing()) {
            datePickerDialog.dismiss();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register__xrvl_screen);
        if (getIntent() != null) {
            // Only this extra sits under the null-intent check; the three reads below call
            // getIntent directly.
            skuPaid = getIntent().getStringExtra("");
        }
        gCode = getIntent().getStringExtra("g_code");
        fCode = getIntent().getStringExtra("f_code");
        userName = getIntent().getStringExtra("name");
        etNickname = findViewById(R.id.et_nickname);
        layoutBirthday = findViewById(R.id.layout_birthday);
        btnConfirm = findViewById(R.id.btn_confirm);
        imgProfile = findViewById(R.id.imgProfile);
        tvBirthday = findViewById(R.id.tv_birthday);
        tvBirthdayFillTip = findViewById(R.id.tv_birthday_fill_tip);
        viewMale = findViewById(R.id.view_male);
        viewFemale = findViewById(R.id.view_female);
        txtPageTitle = findViewById(R.id.txtPageTitle);
        imgBack = findViewById(R.id.imgBack);
        butMale = findViewById(R.id.but_male);
        butFemale = findViewById(R.id.but_female);

        // Prefills the nickname from the name extra so the user can keep or edit it.
        etNickname.setText(userName);
        txtPageTitle.setText(SkuDetails.decodeXor(""));

        imgProfile.setOnClickListener(v -> {
            try {
                // Request code 1234 is the one onActivityResult matches. If no app can handle the
                // intent, the exception is only logged and the tap does nothing.
                Intent intent = new Intent(GoogleAds.decodeString(""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1234);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });

        Preference.setSelectedGender("");

        layoutBirthday.setOnClickListener(v -> {

            // Each tap builds a fresh dialog on today's date in the default time zone and keeps it
            // in the field so the listener can dismiss it.
            Calendar instance = Calendar.getInstance(TimeZone.getDefault());
            datePickerDialog = new DatePickerDialog(Register_RvcS_Screen.this, R.style.datepicker,Register_RvcS_Screen.this.dateSetListener, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
            // Capping at the current time stops future birthdays from being chosen, and a
            // non-cancelable dialog can only be closed by picking a date.
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.setCancelable(false);
            datePickerDialog.show();
        });

        btnConfirm.setOnClickListener(v -> {
            // Returns silently when offline; the helper is passed true.
            if (!Utils_RvcS_.isNetworkConnected(Register_RvcS_Screen.this, true)) return;
            // Checks run in a fixed order, each showing a toast and stopping: photo path null,
            // photo path empty, nickname empty, gender empty. The nickname is not trimmed, so
            // spaces alone pass.
            if (getPhotoPath(Register_RvcS_Screen.this) == null) {
                Toast.makeText(Register_RvcS_Screen.this, HelpRe_RvcS_sponse.xorDecode((Object) ""), Toast.LENGTH_SHORT).show();
                return;
            }
            if (getPhotoPath(Register_RvcS_Screen.this).equals("")) {
                Toast.makeText(Register_RvcS_Screen.this, IabResult.decodeString(""), Toast.LENGTH_SHORT).show();
                return;
            }
            if (etNickname.getText().toString().equals("")) {
                Toast.makeText(Register_RvcS_Screen.this, HelpRe_RvcS_sponse.xorDecode((Object) ""), Toast.LENGTH_SHORT).show();
                return;
            }
            if (gender.equals("")) {
                Toast.makeText(Register_RvcS_Screen.this, IabResult.decodeString(""), Toast.LENGTH_SHORT).show();
                return;
            }
            // Passes the nickname text as it is at the moment of the tap, together with the codes
            // read in onCreate.
            startUpload(Register_RvcS_Screen.this, gCode, fCode, getPhotoPath(Register_RvcS_Screen.this), etNickname.getText().toString(), "", gender, getBirthday(Register_RvcS_Screen.this));
        });

        // Selecting female dims the male view to 0.3 alpha and swaps the two button images; the
        // male handler below mirrors this.
        viewFemale.setOnClickListener(v -> {
            gender = "female";
            viewMale.setAlpha(0.3f);
            viewFemale.setAlpha(1);
            butMale.setImageResource(R.drawable.btn_signup_genser__irvn_grey);
            butFemale.setImageResource(R.drawable.btn_signup_genser_irvn___irvn_allow);
            Preference.setSelectedGender("");
        });

        viewMale.setOnClickListener(v -> {
            gender = "male";
            viewMale.setAlpha(1);
            viewFemale.setAlpha(0.3f);
            butMale.setImageResource(R.drawable.btn_signup_genser_irvn___irvn_allow);
            butFemale.setImageResource(R.drawable.btn_signup_genser__irvn_grey);
            Preference.setSelectedGender("");
        });

        imgBack.setOnClickListener(v-> onBackPressed());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result of the gallery image picker
        if (requestCode == 1234 && resultCode == RESULT_OK) {
            Uri data = intent.getData();
            String[] filePathColumn = {MediaType.decodeString("")};
            // Asks the content provider for a single column of the picked image's row.
            Cursor cursor = getContentResolver().query(data, filePathColumn, null, null, null);
            // The provider may give no cursor, no row or not the column asked for
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(filePathColumn[0]) >= 0) {
                photoPath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                cursor.close();
                // BitmapFactory returns null for a file it cannot decode, which leaves the preview
                // empty while photoPath stays set.
                Bitmap bitmap = BitmapFactory.decodeFile(photoPath);
                imageStatus = "";
                imgProfile.setImageBitmap(bitmap);
            } else if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Posts the toast to the UI thread, so it is safe to call from a callback.
     */
    private void showToast(final String txt) {
        runOnUiThread(() -> Toast.makeText(getApplicationContext(), txt, Toast.LENGTH_LONG).show());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Each text field is wrapped in its own RequestBody and the photo becomes a form-data part
     * named after the file. The arguments to registerUser must stay in the order its API method
     * declares. The bodData part carries a decoded constant; the birthday goes in birthdayData.
     */
    private void uploadProfile(String gCode, String fCode, String imagePath, String name, String bio, String gender, String birthday) {
        File file = new File(imagePath);
        RequestBody imageData = RequestBody.create(okhttp3.MediaType.parse(MediaType.decodeString("")), file);
        MultipartBody.Part imagePart = MultipartBody.Part.createFormData("", file.getName(), imageData);
        RequestBody gCodeData = RequestBody.create(okhttp3.MediaType.parse(SkuDetails.decodeXor("")), gCode);
        RequestBody fCodeData = RequestBody.create(okhttp3.MediaType.parse(MediaType.decodeString("")), fCode);
        RequestBody nameData = RequestBody.create(okhttp3.MediaType.parse(SkuDetails.decodeXor("")), name);
        RequestBody bodData = RequestBody.create(okhttp3.MediaType.parse(MediaType.decodeString("")), SkuDetails.decodeXor(""));
        RequestBody genderData = RequestBody.create(okhttp3.MediaType.parse(MediaType.decodeString("")), gender);
        RequestBody birthdayData = RequestBody.create(okhttp3.MediaType.parse(SkuDetails.decodeXor("")), birthday);
        RequestBody packageNameData = RequestBody.create(okhttp3.MediaType.parse(MediaType.decodeString("")), getPackageName());
        RequestBody skuPaidData = RequestBody.create(okhttp3.MediaType.parse(SkuDetails.decodeXor("")), skuPaid);

        // The progress dialog opens before the call is queued, and both onResponse and onFailure
        // close it.
        Utils_RvcS_.showProgressDialog(this);
        Api_RvcS_Utils.createChatApi(Preference.getBaseUrl()).registerUser(Preference.getAuthToken(), gCodeData, fCodeData, imagePart, nameData, bodData, genderData, birthdayData, packageNameData, skuPaidData).enqueue(new Callback<Regi_RvcS_ster>() {
            @Override
            public void onResponse(Call<Regi_RvcS_ster> call, Response<Regi_RvcS_ster> response) {
                Utils_RvcS_.dismissProgressDialog();
                // A null body or a non-success status only closes the dialog, with no message, and
                // the user stays on this screen.
                if (response.body() != null && response.isSuccessful()) {

                    // A flag of "false" marks a refusal; the server's message is shown and nothing
                    // is stored.
                    if (response.body().getFlag().equals("false")) {
                        Toast.makeText(Register_RvcS_Screen.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                        return;
                    }
                    FlurryAgent.logEvent(StartV_RvcS_ideoCall.decodeString((Object) ""));
                    // The user id, token, name, image, gender and coins are all saved before the
                    // home screen starts, so it can read them.
                    Preference.setUserId(response.body().getData().getUserId());
                    Preference.setToken(response.body().getData().getToken());
                    Preference.setUserName(response.body().getData().getName());
                    Preference.setProfileImage(response.body().getData().getProfileImage());
                    Preference.setUserGender(response.body().getData().getGender());
                    Preference.setCoins(response.body().getData().getCoins());

                    Intent intent = new Intent(Register_RvcS_Screen.this, Home_RvcS_Screen.class);
                    intent.putExtra(Api_RvcS_Event_Utils.decodeEventString((Object) ""), "false");
                    startActivity(intent);
                    // Finishing removes registration from the back stack, so back from home does
                    // not return here.
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Regi_RvcS_ster> call, Throwable t) {
                Utils_RvcS_.dismissProgressDialog();
                // Network or conversion failures show the throwable's message as a long toast.
                showToast(t.getMessage());
            }
        });
    }
    /**
     * Static helpers that expose the screen's private fields; setBirthday returns the value it
     * stored.
     */
    public static String getPhotoPath(Register_RvcS_Screen screen) {
        return screen.photoPath;
    }

    public static String setBirthday(Register_RvcS_Screen screen, String birthday) {
        screen.birthday = birthday;
        return birthday;
    }

    public static String getBirthday(Register_RvcS_Screen screen) {
        return screen.birthday;
    }

    /**
     * Forwards to the private uploadProfile on the given screen.
     */
    public static void startUpload(Register_RvcS_Screen screen, String gCode, String fCode, String imagePath, String name, String bio, String gender, String birthday) {
        screen.uploadProfile(gCode, fCode, imagePath, name, bio, gender, birthday);
    }

}
