package app.ui.listeners;

import android.content.DialogInterface;
import android.content.Intent;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Login_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;

public final class LogoutDialogListener implements DialogInterface.OnClickListener {
    public final HostActivity context;

    public LogoutDialogListener(HostActivity context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Preference.saveValue("");
        dialog.dismiss();

        Intent intent = new Intent(context.activity, Login_RvcS_Screen.class);
        intent.putExtra("", "");
        context.activity.startActivity(intent);
        context.activity.finish();
    }
}
