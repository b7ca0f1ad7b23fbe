/*
 * Hang-up handler for a single chat: it refreshes the call status on the chat activity, then opens
 * one of four follow-up intents, picked by whether the call was accepted and whether the report
 * title matches a decoded value.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.CommonClass.App_RvcS_Constants;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Join_RvcS_Call;
import com.belbenor.livetalk.privatevideochat.livu.modulemeeting.ui.ChatSingleFragment;

public final class HangUpClickListener implements View.OnClickListener {

    public final ChatSingleFragment fragment;

    public HangUpClickListener(ChatSingleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // Runs before any branch, so the status check happens even if no screen opens afterwards.
        ChatSingleFragment.getChatActivity(fragment).checkCallStatus();
        // Accepted calls put their extra under an App_RvcS_Constants key with a Join_RvcS_Call
        // value; the other side swaps which decoder gives the key and which gives the value.
        if (ChatSingleFragment.isCallAccepted(fragment)) {
            if (ChatSingleFragment.getReportTitle(fragment).equals(Join_RvcS_Call.xorDecode((Object) ""))) {
                // Every branch resolves its target class by name; a ClassNotFoundException is
                // printed and the click ends with nothing started.
                try {
                    Intent intent = new Intent(fragment.getActivity(), Class.forName(""));
                    intent.putExtra(App_RvcS_Constants.decodeString(""), Join_RvcS_Call.xorDecode((Object) ""));
                    fragment.startActivity(intent);
                    return;
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Reached only when the accepted call's title differs, since the branch above always
            // returns.
            try {
                Intent intent = new Intent(fragment.getActivity(), Class.forName(""));
                intent.putExtra(App_RvcS_Constants.decodeString(""), Join_RvcS_Call.xorDecode((Object) ""));
                fragment.startActivity(intent);
                return;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return;
            }
        } else if (ChatSingleFragment.getReportTitle(fragment).equals(App_RvcS_Constants.decodeString(""))) {
            try {
                Intent intent = new Intent(fragment.getActivity(), Class.forName(""));
                intent.putExtra(Join_RvcS_Call.xorDecode((Object) ""), App_RvcS_Constants.decodeString(""));
                fragment.startActivity(intent);
                return;
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
                return;
            }
        } else {
            try {
                Intent intent = new Intent(fragment.getActivity(), Class.forName(""));
                intent.putExtra(Join_RvcS_Call.xorDecode((Object) ""), App_RvcS_Constants.decodeString(""));
                fragment.startActivity(intent);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
