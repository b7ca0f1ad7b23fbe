package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Chat_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

public final class videoItem implements View.OnClickListener {
    public final Home_RvcS_Screen context;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent callbtn = new Intent(this.context, Chat_RvcS_Activity.class);
        this.context.startActivity(callbtn);
    }

    public videoItem(Home_RvcS_Screen context) {
        this.context = context;
    }
}
