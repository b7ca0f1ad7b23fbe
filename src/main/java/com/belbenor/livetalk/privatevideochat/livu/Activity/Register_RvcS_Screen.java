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

public final class Register_RvcS_Screen extends AppCompatActivity {

    public DatePickerDialog datePickerDialog;
    public String extra2,extra3,extra4;
    private String extra1 = "", birthday = "";
    private String imageStatus = "";
    public LinearLayout viewMale, viewFemale;
    private String photoPath = "";
    public EditText etNickname;
    public String gender="";
    public FrameLayout layoutBirthday;
    public ImageView imgProfile,imgBack,butMale,butFemale;
    public TextView btnConfirm, tvBirthday, txtPageTitle, tvBirthdayFillTip;
    public final DatePickerDialog.OnDateSetListener dateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
        setBirthday(Register_RvcS_Screen.this, year + VideoProfile.decodeString("") + (monthOfYear + 1) + CheckSubscription1Week.decodeString("") + dayOfMonth);
        tvBirthday.setText(new StringBuilder().insert(0, "")
                .append(getBirthday(Register_RvcS_Screen.this))
                .toString());
        tvBirthday.setTextColor(Color.BLACK);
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
            extra1 = getIntent().getStringExtra("");
        }
        extra2 = getIntent().getStringExtra("g_code");
        extra3 = getIntent().getStringExtra("f_code");
        extra4 = getIntent().getStringExtra("name");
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

        etNickname.setText(extra4);
        txtPageTitle.setText(SkuDetails.decodeXor(""));

        imgProfile.setOnClickListener(v -> {
            try {
                Intent intent = new Intent(GoogleAds.decodeString(""), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(intent, 1234);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        });

        Preference.setSelectedGender("");

        layoutBirthday.setOnClickListener(v -> {

            Calendar instance = Calendar.getInstance(TimeZone.getDefault());
            datePickerDialog = new DatePickerDialog(Register_RvcS_Screen.this, R.style.datepicker,Register_RvcS_Screen.this.dateSetListener, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
            datePickerDialog.setCancelable(false);
            datePickerDialog.show();
        });

        btnConfirm.setOnClickListener(v -> {
            if (!Utils_RvcS_.isNetworkConnected(Register_RvcS_Screen.this, true)) return;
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
            startUpload(Register_RvcS_Screen.this, extra2, extra3, getPhotoPath(Register_RvcS_Screen.this), etNickname.getText().toString(), "", gender, getBirthday(Register_RvcS_Screen.this));
        });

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
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Result of the gallery image picker
        if (i == 1234 && i2 == -1) {
            Uri data = intent.getData();
            String[] strArr = {MediaType.decodeString("")};
            Cursor query = getContentResolver().query(data, strArr, null, null, null);
            // The provider may give no cursor, no row or not the column asked for
            if (query != null && query.moveToFirst() && query.getColumnIndex(strArr[0]) >= 0) {
                photoPath = query.getString(query.getColumnIndex(strArr[0]));
                query.close();
                Bitmap decodeFile = BitmapFactory.decodeFile(photoPath);
                imageStatus = "";
                imgProfile.setImageBitmap(decodeFile);
            } else if (query != null) {
                query.close();
            }
        }
    }

    private void showToast(final String txt) {
        runOnUiThread(() -> Toast.makeText(getApplicationContext(), txt, Toast.LENGTH_LONG).show());
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void uploadProfile(String userID, String token, String imagePath, String name, String bio, String gnd, String bdy) {
        File file = new File(imagePath);
        RequestBody create = RequestBody.create(okhttp3.MediaType.parse(MediaType.decodeString("")), file);
        MultipartBody.Part createFormData = MultipartBody.Part.createFormData("", file.getName(), create);
        RequestBody create2 = RequestBody.create(okhttp3.MediaType.parse(SkuDetails.decodeXor("")), userID);
        RequestBody create3 = RequestBody.create(okhttp3.MediaType.parse(MediaType.decodeString("")), token);
        RequestBody create4 = RequestBody.create(okhttp3.MediaType.parse(SkuDetails.decodeXor("")), name);
        RequestBody create5 = RequestBody.create(okhttp3.MediaType.parse(MediaType.decodeString("")), SkuDetails.decodeXor(""));
        RequestBody create6 = RequestBody.create(okhttp3.MediaType.parse(MediaType.decodeString("")), gnd);
        RequestBody create7 = RequestBody.create(okhttp3.MediaType.parse(SkuDetails.decodeXor("")), bdy);
        RequestBody create8 = RequestBody.create(okhttp3.MediaType.parse(MediaType.decodeString("")), getPackageName());
        RequestBody create9 = RequestBody.create(okhttp3.MediaType.parse(SkuDetails.decodeXor("")), extra1);

        Utils_RvcS_.showProgressDialog(this);
        Api_RvcS_Utils.createChatApi(Preference.getBaseUrl()).registerUser(Preference.getAuthToken(), create2, create3, createFormData, create4, create5, create6, create7, create8, create9).enqueue(new Callback<Regi_RvcS_ster>() {
            @Override
            public void onResponse(Call<Regi_RvcS_ster> call, Response<Regi_RvcS_ster> response) {
                Utils_RvcS_.dismissProgressDialog();
                if (response.body() != null && response.isSuccessful()) {

                    if (response.body().getFlag().equals("false")) {
                        Toast.makeText(Register_RvcS_Screen.this, response.body().getMessage(), Toast.LENGTH_LONG).show();
                        return;
                    }
                    FlurryAgent.logEvent(StartV_RvcS_ideoCall.decodeString((Object) ""));
                    Preference.setUserId(response.body().getData().getUserId());
                    Preference.setToken(response.body().getData().getToken());
                    Preference.setUserName(response.body().getData().getName());
                    Preference.setProfileImage(response.body().getData().getProfileImage());
                    Preference.setUserGender(response.body().getData().getGender());
                    Preference.setCoins(response.body().getData().getCoins());

                    Intent intent = new Intent(Register_RvcS_Screen.this, Home_RvcS_Screen.class);
                    intent.putExtra(Api_RvcS_Event_Utils.decodeEventString((Object) ""), "false");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onFailure(Call<Regi_RvcS_ster> call, Throwable th) {
                Utils_RvcS_.dismissProgressDialog();
                showToast(th.getMessage());
            }
        });
    }
    public static String getPhotoPath(Register_RvcS_Screen register_RvcS_Screen) {
        return register_RvcS_Screen.photoPath;
    }

    public static String setBirthday(Register_RvcS_Screen register_RvcS_Screen, String str) {
        register_RvcS_Screen.birthday = str;
        return str;
    }

    public static String getBirthday(Register_RvcS_Screen register_RvcS_Screen) {
        return register_RvcS_Screen.birthday;
    }

    public static void startUpload(Register_RvcS_Screen register_RvcS_Screen, String str, String str2, String str3, String str4, String str5, String str6, String str7) {
        register_RvcS_Screen.uploadProfile(str, str2, str3, str4, str5, str6, str7);
    }

}
