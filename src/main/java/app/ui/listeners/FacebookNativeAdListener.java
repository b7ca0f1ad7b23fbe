/*
 * Fills a native ad layout once the ad manager reports its ads loaded, and shows fallback views
 * when loading fails. On load it takes the next ad from the shared manager held in
 * UtlisAd_RvcS_sFull, inflates the facebook_native layout and stores each child view in that
 * helper's static slots. It then binds the ad's texts to those views, adds the ad options view and
 * registers the clickable views, and finally swaps the inflated view into the given frame. The
 * host passes in the frame and the two views shown on error.
 */
package app.ui.listeners;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdsManager;
import com.belbenor.livetalk.privatevideochat.livu.AdClass.GoogleAds;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.UtlisAd_RvcS_sFull;
import com.belbenor.livetalk.privatevideochat.livu.R;

import java.util.ArrayList;
import java.util.List;

final public class FacebookNativeAdListener implements NativeAdsManager.Listener {
   public final Activity activity;
   public final FrameLayout frameLayout;
   public final RelativeLayout adRoot;
   public final TextView statusText;

   public FacebookNativeAdListener(Activity activity, FrameLayout frameLayout,
                                   RelativeLayout adRoot, TextView statusText) {
      this.activity = activity;
      this.frameLayout = frameLayout;
      this.adRoot = adRoot;
      this.statusText = statusText;
   }

   @Override
   public void onAdsLoaded() {
      // The binding block below runs only when this returns non-null; otherwise the unbound layout
      // is still placed in the frame.
      NativeAd ad = UtlisAd_RvcS_sFull.nativeAd.nextNativeAd();

      // Inflated without a parent; it is attached to the frame only after every view has been
      // bound.
      View adView = activity.getLayoutInflater().inflate(R.layout.facebook_native, null);
      UtlisAd_RvcS_sFull.setNativeAdLayout((NativeAdLayout) adView.findViewById(R.id.native_ad));
      UtlisAd_RvcS_sFull.setMediaView((MediaView) adView.findViewById(R.id.native_ad_media));
      UtlisAd_RvcS_sFull.setTitleView((TextView) adView.findViewById(R.id.native_ad_title));
      UtlisAd_RvcS_sFull.setBodyView((TextView) adView.findViewById(R.id.native_ad_body));
      UtlisAd_RvcS_sFull.setSocialContextView((TextView) adView.findViewById(R.id.native_ad_social_context));
      UtlisAd_RvcS_sFull.setSponsoredLabelView((TextView) adView.findViewById(R.id.native_ad_sponsored_label));

      UtlisAd_RvcS_sFull.setCallToActionButton((Button) adView.findViewById(R.id.native_ad_call_to_action));
      UtlisAd_RvcS_sFull.setIconView((MediaView) adView.findViewById(R.id.native_ad_icon));
      UtlisAd_RvcS_sFull.adChoicesContainer = (LinearLayout) adView.findViewById(R.id.ad_choices_container);
      if (ad != null) {
         UtlisAd_RvcS_sFull.getAdvertiserNameView().setText(ad.getAdvertiserName());
         UtlisAd_RvcS_sFull.getBodyView().setText(ad.getAdBodyText());
         UtlisAd_RvcS_sFull.getSocialContextView().setText(ad.getAdSocialContext());
         UtlisAd_RvcS_sFull.getSponsoredLabelView().setText(GoogleAds.decodeString(""));
         UtlisAd_RvcS_sFull.getCallToActionButton().setText(ad.getAdCallToAction());
         // INVISIBLE hides the button when the ad has no call to action but keeps its space in the
         // layout.
         UtlisAd_RvcS_sFull.getCallToActionButton().setVisibility(ad.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
         AdOptionsView adOptionsView = new AdOptionsView(activity, ad,
                 UtlisAd_RvcS_sFull.getNativeAdLayout());

         // Index 0 puts the options view before any children already in the container.
         UtlisAd_RvcS_sFull.adChoicesContainer.addView(adOptionsView, 0);


         // Only the icon, media view and call-to-action button are registered as clickable for
         // this ad.
         List<View> clickableViews = new ArrayList<>();
         clickableViews.add(UtlisAd_RvcS_sFull.getIconView());
         clickableViews.add(UtlisAd_RvcS_sFull.getMediaView());
         clickableViews.add(UtlisAd_RvcS_sFull.getCallToActionButton());


         ad.registerViewForInteraction(UtlisAd_RvcS_sFull.getNativeAdLayout(), UtlisAd_RvcS_sFull.getMediaView(),
                 UtlisAd_RvcS_sFull.getIconView(), clickableViews);
      }

      // Clearing first keeps a single ad view in the frame if this callback runs again.
      frameLayout.removeAllViews();
      frameLayout.addView(adView);

   }

   @Override
   public void onAdError(AdError error) {
      // On error the ad root and status text become visible, and the frame is left as it was.
      adRoot.setVisibility(View.VISIBLE);
      statusText.setVisibility(View.VISIBLE);
   }
}
