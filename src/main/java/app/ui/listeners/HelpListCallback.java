/*
 * Handles the result of a help-list request for the chat screen. On a successful response whose
 * flag matches the expected value, it rebuilds the activity's list of status/message maps,
 * installs a new recycler adapter over that list and scrolls to the last entry. Every outcome
 * dismisses the progress dialog, and a network failure also shows the error text in a toast.
 */
package app.ui.listeners;

import android.widget.Toast;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Chat_RvcS_Activity;
import com.belbenor.livetalk.privatevideochat.livu.Adapter.HelpListRecycler_RvcS_ViewAdapter;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Model.Array_RvcS_HelpH;
import com.belbenor.livetalk.privatevideochat.livu.Model.ModelGetRendom_RvcS_Call;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.HelpListR_RvcS_esponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class HelpListCallback implements Callback<HelpListR_RvcS_esponse> {
    public final Chat_RvcS_Activity activity;

    public HelpListCallback(Chat_RvcS_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<HelpListR_RvcS_esponse> call,
                           Response<HelpListR_RvcS_esponse> response) {
        if (response.isSuccessful()) {
            Utils_RvcS_.dismissProgressDialog();
            // The flag is compared with the value returned by ModelGetRendom_RvcS_Call.decode; any
            // other flag leaves the current list and adapter as they were.
            if (response.body().getFlag().equals(ModelGetRendom_RvcS_Call.decode((Object) ""))) {
                List<Array_RvcS_HelpH> helpList = response.body().getData();
                // A fresh list replaces the old one, so a repeated response does not append
                // duplicates to entries already shown.
                activity.Help_hLi_RvcS_st = new ArrayList<>();
                for (int i = 0; i < helpList.size(); i++) {
                    String msg = response.body().getData().get(i).getMsg();
                    String status = response.body().getData().get(i).getStatus();
                    // Each item becomes a map under the activity's status and message keys, and
                    // this map is what the adapter receives.
                    HashMap<String, String> map = new HashMap<>();
                    map.put(Chat_RvcS_Activity.key_sta_RvcS_tus, status);
                    map.put(Chat_RvcS_Activity.key_m_RvcS_sg, msg);
                    activity.Help_hLi_RvcS_st.add(map);
                }
                // The adapter wraps the same list object stored on the activity, and the view then
                // reads it back through the getter.
                Chat_RvcS_Activity.setHelpAdapter(
                        activity,
                        new HelpListRecycler_RvcS_ViewAdapter(activity, activity.Help_hLi_RvcS_st)
                );
                Chat_RvcS_Activity.getHelpListView(activity)
                        .setAdapter(Chat_RvcS_Activity.getHelpAdapter(activity));
                // Scrolls to the newest entry: with 5 items this targets position 4, while an
                // empty list gives -1.
                Chat_RvcS_Activity.getHelpListView(activity)
                        .scrollToPosition(
                                Chat_RvcS_Activity.getHelpListView(activity)
                                        .getAdapter().getItemCount() - 1
                        );
            }
        } else {
            Utils_RvcS_.dismissProgressDialog();
        }
    }

    @Override
    public void onFailure(Call<HelpListR_RvcS_esponse> call, Throwable t) {
        Utils_RvcS_.dismissProgressDialog();
        // The throwable's message is shown as is, whatever the transport error was.
        Toast.makeText(activity, t.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
