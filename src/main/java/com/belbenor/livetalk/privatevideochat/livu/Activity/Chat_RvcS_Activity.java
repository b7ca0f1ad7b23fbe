/*
 * Shows a help-chat screen where the user reads earlier help messages and sends new questions.
 * onCreate builds the views, shows a full-screen ad and starts the first list request. The send
 * button posts the typed question. Both network calls are enqueued, so they return at once and
 * their callbacks receive the result later. The static accessors take the activity as a parameter,
 * which lets code outside the class read its private views and adapter, replace the adapter and
 * trigger a reload.
 */
package com.belbenor.livetalk.privatevideochat.livu.Activity;

import app.ui.listeners.HelpListCallback;
import app.ui.listeners.BackButtonClickListener;
import app.ui.listeners.HelpResponseCallback;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belbenor.livetalk.privatevideochat.livu.Adapter.HelpListRecycler_RvcS_ViewAdapter;
import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.UtlisAd_RvcS_sFull;
import com.belbenor.livetalk.privatevideochat.livu.R;

import java.util.ArrayList;
import java.util.HashMap;

public final class Chat_RvcS_Activity extends AppCompatActivity implements View.OnClickListener {

    public static EditText getHelpText(Chat_RvcS_Activity activity) {
        return activity.helpEditText;
    }

    public static RecyclerView getHelpListView(Chat_RvcS_Activity activity) {
        return activity.helpListView;
    }

    public static HelpListRecycler_RvcS_ViewAdapter getHelpAdapter(Chat_RvcS_Activity activity) {
        return activity.helpAdapter;
    }

    /**
     * Returns the same adapter it stores, so a caller can assign the adapter and keep using it in
     * one expression.
     */
    public static HelpListRecycler_RvcS_ViewAdapter setHelpAdapter(Chat_RvcS_Activity activity, HelpListRecycler_RvcS_ViewAdapter adapter) {
        activity.helpAdapter = adapter;
        return adapter;
    }

    /**
     * Passes count straight to loadHelp. Any value other than "1" reloads the list without showing
     * the progress dialog.
     */
    public static void loadHelpFor(Chat_RvcS_Activity activity, String count) {
        activity.loadHelp(count);
    }
    public RelativeLayout backLayout;
    private ImageButton sendButton;
    public LinearLayout mainLayout;
    private RecyclerView helpListView;
    private EditText helpEditText;
    public TextView headerText;
    public ArrayList<HashMap<String, String>> Help_hLi_RvcS_st;
    /**
     * Holds the last text read from the input. submitHelp sends this field rather than reading the
     * EditText again, so onClick must set it first.
     */
    private String helpQuestion = "";
    private HelpListRecycler_RvcS_ViewAdapter helpAdapter = null;
    private RecyclerView.LayoutManager layoutManager;
    public static String key_m_RvcS_sg = "key_msg";
    public static String key_sta_RvcS_tus = "key_status";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_xrvl__support);
        initViews();
        UtlisAd_RvcS_sFull.showFullAd(Chat_RvcS_Activity.this);
        // "1" marks the initial load, which is the only case that shows the progress dialog.
        loadHelp("1");
    }


    @Override
    public void onClick(View v) {
        // The keyboard is hidden on every click, before the code checks which view was clicked.
        Utils_RvcS_.hideKeyboard(sendButton, Chat_RvcS_Activity.this);
        if (v == sendButton) {
            helpQuestion = helpEditText.getText().toString();
            // Empty input only shows a toast, and no request is made. Whitespace-only text is not
            // empty, so it is still sent.
            if (helpQuestion.isEmpty()) {
                Toast.makeText(Chat_RvcS_Activity.this, getResources().getString(R.string.type_question), Toast.LENGTH_SHORT).show();
            } else {
                submitHelp();
            }
        }
    }

    /**
     * With count "1" (as from onCreate) a progress dialog is shown first. The call is
     * asynchronous, and HelpListCallback receives the response with this activity.
     */
    private void loadHelp(String count) {
        if (count.equals("1")) {
            Utils_RvcS_.showProgressDialog(Chat_RvcS_Activity.this);
        }
        Api_RvcS_Utils.createChatApi(Preference.getBaseUrl())
                .getHelpList(Preference.getHelpListUrl(), Preference.getUserId(), getPackageName())
                .enqueue(new HelpListCallback(Chat_RvcS_Activity.this));
    }

    private void initViews() {
        mainLayout = findViewById(R.id.ll_MainLayout);
        headerText = findViewById(R.id.txtHeader);
        backLayout = findViewById(R.id.rl_back);
        helpListView = findViewById(R.id.rv_help_list);
        helpEditText = findViewById(R.id.edt_help_text);
        sendButton = findViewById(R.id.ibSendHelp);
        // A vertical, non-reversed layout puts the first adapter item at the top.
        layoutManager = new LinearLayoutManager(Chat_RvcS_Activity.this, LinearLayoutManager.VERTICAL, false);
        helpListView.setLayoutManager(layoutManager);
        sendButton.setOnClickListener(Chat_RvcS_Activity.this);
        backLayout.setOnClickListener(new BackButtonClickListener(Chat_RvcS_Activity.this));
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void submitHelp() {
        Utils_RvcS_.showProgressDialog(Chat_RvcS_Activity.this);
        // Sends the user id, the stored question and the package name to the add-help URL.
        // HelpResponseCallback gets the outcome, and the progress dialog is left for it to handle.
        Api_RvcS_Utils.createChatApi(Preference.getBaseUrl()).sendHelpMessage(Preference.getAddHelpUrl(), Preference.getUserId(), helpQuestion, getPackageName())
                .enqueue(new HelpResponseCallback(Chat_RvcS_Activity.this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
