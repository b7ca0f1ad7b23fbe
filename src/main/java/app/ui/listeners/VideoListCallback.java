/*
 * Turns a Retrofit response of video records into items in the Play_RvcS_VideoList activity's list
 * and wires the activity's RecyclerView to show them. On success it installs a visibility
 * calculator, builds one item per record through Item_RvcS_Factory, then attaches a vertical
 * linear layout, the adapter, a snap helper and an item position getter. A posted
 * VideoListScrollRunnable and a VideoListScrollListener that holds this callback take over once
 * the view is laid out. Failures only dismiss the progress dialog.
 */
package app.ui.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.belbenor.livetalk.privatevideochat.livu.Activity.Play_RvcS_VideoList;
import com.belbenor.livetalk.privatevideochat.livu.Adapter.VideoPlayer_RvcS_RecyclerAdapter;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Utils_RvcS_;
import com.belbenor.livetalk.privatevideochat.livu.Model.ModelGetRendom_RvcS_Call;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.GetRendo_RvcS_mCall;
import com.belbenor.livetalk.privatevideochat.livu.items.Item_RvcS_Factory;
import com.volokh.danylo.visibility_utils.calculator.DefaultSingleItemCalculatorCallback;
import com.volokh.danylo.visibility_utils.calculator.SingleListViewItemActiveCalculator;
import com.volokh.danylo.visibility_utils.scroll_utils.RecyclerViewItemPositionGetter;

import java.io.IOException;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Callback for fetching video list; fills the activity's list and sets up its RecyclerView.
 */
public final class VideoListCallback implements Callback<GetRendo_RvcS_mCall> {

    public final Play_RvcS_VideoList activity;

    public VideoListCallback(Play_RvcS_VideoList activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<GetRendo_RvcS_mCall> call, Response<GetRendo_RvcS_mCall> response) {
        Utils_RvcS_.dismissProgressDialog();
        if (response.isSuccessful()) {
            // Each successful response installs a new calculator, built with the default
            // single-item callback over the activity's video list.
            Play_RvcS_VideoList.setVisibilityCalculator(activity, new SingleListViewItemActiveCalculator(new DefaultSingleItemCalculatorCallback(), Play_RvcS_VideoList.getVideoList(activity)));
            // Records are added to the list as it stands, so earlier items stay in front of these.
            List<ModelGetRendom_RvcS_Call> detailsArrayList = response.body().getData();
            for (int i = 0; i < detailsArrayList.size(); i++) {
                try {
                    Play_RvcS_VideoList.getVideoList(activity).add(Item_RvcS_Factory.create(detailsArrayList.get(i).getId(), detailsArrayList.get(i).getName(),
                            detailsArrayList.get(i).getPImageUrl(), detailsArrayList.get(i).getVideoUrl(),
                            detailsArrayList.get(i).getCountry(), detailsArrayList.get(i).getLike(),
                            detailsArrayList.get(i).getLive(), activity, Play_RvcS_VideoList.getVideoPlayerManager(activity), detailsArrayList.get(i).getThumbUrl()));
                } catch (IOException e) {
                    // A record whose item creation throws IOException is skipped after its stack
                    // trace is printed; the remaining records are still added.
                    e.printStackTrace();
                }
            }
            // Tells the RecyclerView that item changes do not alter its own size, so it can skip
            // re-measuring itself.
            activity.rv_pla_RvcS_yvideo.setHasFixedSize(true);
            // Kept on the activity so the position getter built below works from the same manager
            // that lays out the list.
            activity.layoutManager = new LinearLayoutManager(activity);
            activity.rv_pla_RvcS_yvideo.setLayoutManager(activity.layoutManager);
            VideoPlayer_RvcS_RecyclerAdapter adapter = new VideoPlayer_RvcS_RecyclerAdapter(Play_RvcS_VideoList.getVideoPlayerManager(activity), Play_RvcS_VideoList.getVideoList(activity), activity);
            activity.rv_pla_RvcS_yvideo.setAdapter(adapter);
            // Makes each scroll or fling settle with a single item centered, so the list moves one
            // video at a time.
            PagerSnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(activity.rv_pla_RvcS_yvideo);
            Play_RvcS_VideoList.setItemsPositionGetter(activity, new RecyclerViewItemPositionGetter(activity.layoutManager, activity.rv_pla_RvcS_yvideo));
            // post defers the runnable until after the layout and adapter just attached take
            // effect, and it is posted only when there is an item to act on.
            if (!Play_RvcS_VideoList.getVideoList(activity).isEmpty()) {
                activity.rv_pla_RvcS_yvideo.post(new VideoListScrollRunnable(activity));
            }
            // The listener is given this callback, not the activity; each successful response adds
            // one more listener.
            activity.rv_pla_RvcS_yvideo.addOnScrollListener(new VideoListScrollListener(this));
        }
    }

    @Override
    public void onFailure(Call<GetRendo_RvcS_mCall> call, Throwable t) {
        // The list and the RecyclerView are left as they were.
        Utils_RvcS_.dismissProgressDialog();
    }
}
