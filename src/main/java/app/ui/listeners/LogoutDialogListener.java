package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;

public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final LogoutClickListener context;

    public LogoutDialogListener(LogoutClickListener context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Preference.saveValue("");
        dialog.dismiss();

        Intent intent = new Intent(context.screen, Login_RvcS_Screen.class);
        intent.putExtra("", "");
        context.screen.startActivity(intent);
        context.screen.finish();
    }
}
