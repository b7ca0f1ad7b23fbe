/*
 * Opens the chat screen from the home screen on each click, with no extras and without closing
 * anything.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Chat_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Home_RvcS_Screen;

public final class CustomerServiceClickListener implements View.OnClickListener {
    /**
     * The home screen acts as the Context for the intent.
     */
    public final Home_RvcS_Screen context;

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intent intent = new Intent(this.context, Chat_RvcS_Activity.class);
        this.context.startActivity(intent);
    }

    public CustomerServiceClickListener(Home_RvcS_Screen context) {
        this.context = context;
    }
}
