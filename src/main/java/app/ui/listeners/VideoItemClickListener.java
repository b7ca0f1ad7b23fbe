/*
 * Opens ConnectingActivity when a video item is tapped. It passes the item's user name, cover
 * image URL, video id and duration as intent extras, and starts from the activity stored in the
 * item.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.belbenor.livetalk.privatevideochat.livu.Activity.ConnectingActivity;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Regi_RvcS_ster;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.StartV_RvcS_ideoCall;
import com.belbenor.livetalk.privatevideochat.livu.items.Asset_RvcS_RvcS_VideoItem;

public final class VideoItemClickListener implements View.OnClickListener {
    public final Asset_RvcS_RvcS_VideoItem item;

    public VideoItemClickListener(Asset_RvcS_RvcS_VideoItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The item's activity is both the Intent context and the starter, so it must be set before
        // any click.
        Intent intent = new Intent(item.activity, ConnectingActivity.class);
        intent.putExtra(StartV_RvcS_ideoCall.decodeString((Object) ""), Regi_RvcS_ster.decodeString((Object) ""));
        // This extra uses a literal key while the others get keys from decodeString calls;
        // ConnectingActivity has to read each with the same key.
        intent.putExtra("", Asset_RvcS_RvcS_VideoItem.getUserName(item));
        intent.putExtra(StartV_RvcS_ideoCall.decodeString((Object) ""), Asset_RvcS_RvcS_VideoItem.getCoverImageUrl(item));
        intent.putExtra(Regi_RvcS_ster.decodeString((Object) ""), Asset_RvcS_RvcS_VideoItem.getVideoId(item));
        intent.putExtra(StartV_RvcS_ideoCall.decodeString((Object) ""), Asset_RvcS_RvcS_VideoItem.getDuration(item));

        item.activity.startActivity(intent);
    }
}
