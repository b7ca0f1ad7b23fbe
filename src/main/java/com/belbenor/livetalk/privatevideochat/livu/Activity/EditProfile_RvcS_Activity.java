/*
 * Edits the stored nickname, birth date and profile photo and sends the changes to the server.
 * onCreate fills the views from saved preferences and attaches separate listener classes to the
 * photo, birthday row, save text and back button. A picked photo comes back through
 * onActivityResult, which turns the returned URI into a file path, shows the bitmap and keeps the
 * path in imagePath. Static helpers let outside code read birthDate and imagePath, set birthDate
 * and start either request. sendProfileImage uploads the file as a multipart request, while
 * sendProfile sends only text parts; each shows a progress dialog first and has its own callback.
 */
package com.belbenor.livetalk.privatevideochat.livu.Activity;

import app.ui.listeners.BackPressListener2;
import app.ui.listeners.BirthDateSetListener;
import app.ui.listeners.BirthdayPickerClickListener;
import app.ui.listeners.ProfileUpdateCallback;
import app.ui.listeners.EditProfileSubmitListener;
import app.ui.listeners.EditProfileUpdateCallback;
import app.ui.listeners.ProfilePhotoClickListener;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.UtlisAd_RvcS_sFull;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.R;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Regi_RvcS_ster;
import com.belbenor.livetalk.privatevideochat.livu.widgets.CircleImageView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public final class EditProfile_RvcS_Activity extends AppCompatActivity {

    /**
     * The public views are assigned in onCreate and are null until it runs.
     */
    public EditText nicknameEdit;
    public TextView birthDateText;
    public TextView saveText;
    public ImageView backImage;
    private String birthDate="";
    public LinearLayout birthdayLayout;
    public TextView pageTitleText;

    private String imagePath="";
    /**
     * Starts as "not" and is cleared only once a picked image has been read and shown.
     */
    public String defaultValue="not";
    public DatePickerDialog datePickerDialog;
    public CircleImageView profileImage;




    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // Any other request code, or a cancelled pick, leaves imagePath and the shown image
        // unchanged.
        if (requestCode == 1234 && resultCode == RESULT_OK) {

            // A one-column projection; filePathColumn[0] is reused below to find that column's
            // index.
            String[] filePathColumn = new String[]{Regi_RvcS_ster.decodeString((Object) "")};

            // Get the cursor
            Cursor cursor = getContentResolver().query(data.getData(),
                    filePathColumn, null, null, null);
            // Move to first row; the provider may give no cursor, no row or not the column asked for
            if (cursor != null && cursor.moveToFirst() && cursor.getColumnIndex(filePathColumn[0]) >= 0) {
                imagePath = cursor.getString(cursor.getColumnIndex(filePathColumn[0]));
                // The cursor is closed as soon as the path is read, before the slower bitmap
                // decode.
                cursor.close();
                // decodeFile returns null when the path cannot be decoded, and
                // setImageBitmap(null) then leaves the view empty, although imagePath is still
                // kept.
                Bitmap bitmap=BitmapFactory.decodeFile(imagePath);
                defaultValue="";
                profileImage.setImageBitmap(bitmap);
            } else if (cursor != null) {
                cursor.close();
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xrvledit_profile);

        nicknameEdit = findViewById(R.id.et_nickname);
        birthdayLayout = findViewById(R.id.ll_birthday);
        birthDateText = findViewById(R.id.txtBithDate);
        saveText = findViewById(R.id.txtSave);
        profileImage = findViewById(R.id.iv_icon1);
        backImage = findViewById(R.id.imgBack);
        pageTitleText = findViewById(R.id.txtPageTitle);
        pageTitleText.setText(My_AppPreference.decode((Object) ""));
        nicknameEdit.setText(Preference.getNickname());
        // The image URL is the base URL and the stored file name joined directly, with no
        // separator added.
        Glide.with(this).load(Preference.getBaseUrl()+Preference.getProfileImageName()).into(profileImage);
        // Two substrings are removed from the stored preference value before it is formatted for
        // display.
        birthDateText.setText(Utils_RvcS_.formatTimestamp(Preference.getCurrencyText().replace(Regi_RvcS_ster.decodeString((Object) ""),"").replace(My_AppPreference.decode((Object) ""),""),Regi_RvcS_ster.decodeString((Object) "")));
        // Seeding birthDate from the shown text means getBirthDate returns the displayed date even
        // if the picker is never used.
        birthDate=birthDateText.getText().toString();
        // A full-screen ad is requested on every creation, including recreation after a
        // configuration change.
        UtlisAd_RvcS_sFull.showFullAd(this);
        profileImage.setOnClickListener(new ProfilePhotoClickListener(this));

        birthdayLayout.setOnClickListener(new BirthdayPickerClickListener(this));
        saveText.setOnClickListener(new EditProfileSubmitListener(this));
        backImage.setOnClickListener(new BackPressListener2(this));
    }

    /**
     * Field initialisers run before onCreate, so this listener holds the activity before any view
     * is bound.
     */
    public final DatePickerDialog.OnDateSetListener birthDateSetListener =
            new BirthDateSetListener(this);

    /**
     * The file is sent as a multipart part under its own name, with four text parts beside it, and
     * the reply goes to EditProfileUpdateCallback.
     */
    private void sendProfileImage(String userId,String imagePath,String name,String birthDate ) {

        File file = new File(imagePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse(My_AppPreference.decode((Object) "")), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("", file.getName(), requestFile);
        RequestBody userIdData = RequestBody.create(MediaType.parse(Regi_RvcS_ster.decodeString((Object) "")), userId);
        RequestBody nameData = RequestBody.create(MediaType.parse(My_AppPreference.decode((Object) "")), name);
        RequestBody birthDateData = RequestBody.create(MediaType.parse(Regi_RvcS_ster.decodeString((Object) "")), birthDate);
        RequestBody packageNameData = RequestBody.create(MediaType.parse(My_AppPreference.decode((Object) "")), getPackageName());
        Utils_RvcS_.showProgressDialog(this);
        Api_RvcS_Utils.createChatApi(Preference.getBaseUrl())
                .updateProfileWithImage(Preference.getAccessToken(), userIdData,nameData,body,
                        birthDateData, packageNameData)
                .enqueue(new EditProfileUpdateCallback(this));
    }
    /**
     * The same fields as sendProfileImage minus the file part, so the stored photo is not sent;
     * the reply goes to ProfileUpdateCallback.
     */
    private void sendProfile(String userId, String name,String birthDate ) {

        RequestBody userIdData = RequestBody.create(MediaType.parse(My_AppPreference.decode((Object) "")), userId);
        RequestBody nameData = RequestBody.create(MediaType.parse(Regi_RvcS_ster.decodeString((Object) "")), name);
        RequestBody birthDateData = RequestBody.create(MediaType.parse(My_AppPreference.decode((Object) "")), birthDate);
        RequestBody packageNameData = RequestBody.create(MediaType.parse(Regi_RvcS_ster.decodeString((Object) "")), getPackageName());
        // The progress dialog is shown before the request is queued and is not dismissed in this
        // class.
        Utils_RvcS_.showProgressDialog(this);
        Api_RvcS_Utils.createChatApi(Preference.getBaseUrl())
                .updateProfile(Preference.getAccessToken(), userIdData,nameData,birthDateData,
                        packageNameData)
                .enqueue(new ProfileUpdateCallback(this));
        }

    // Static helpers giving code outside this class access to its private state and requests.
    public static String getBirthDate(EditProfile_RvcS_Activity activity) {
        return activity.birthDate;
    }

    /**
     * Returns its argument, so a caller can store and use the new date in one expression.
     */
    public static String setBirthDate(EditProfile_RvcS_Activity activity, String birthDate) {
        activity.birthDate = birthDate;
        return birthDate;
    }

    public static void sendProfile(EditProfile_RvcS_Activity activity, String userId, String name, String birthDate) {
        activity.sendProfile(userId, name, birthDate);
    }

    public static void sendProfileImage(EditProfile_RvcS_Activity activity, String userId, String imagePath, String name, String birthDate) {
        activity.sendProfileImage(userId, imagePath, name, birthDate);
    }

    /**
     * Returns "" until a pick succeeds in onActivityResult, then the path read from the provider's
     * column.
     */
    public static String getImagePath(EditProfile_RvcS_Activity activity) {
        return activity.imagePath;
    }
}
