/*
 * Keeps FAQ link navigation inside the same web view by loading each requested URL there instead
 * of handing it off.
 */
package app.ui.listeners;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belbenor.livetalk.privatevideochat.livu.Activity.FAQ_RvcS_Activity;

public final class FaqWebViewClient extends WebViewClient {
   public final FAQ_RvcS_Activity faqActivity;

   // The marker argument is ignored; it only selects this accessible constructor.
   public FaqWebViewClient(FAQ_RvcS_Activity activity, AccessMarker marker) {
      this(activity);
   }

   private FaqWebViewClient(FAQ_RvcS_Activity activity) {
      this.faqActivity = activity;
   }

   @Override
   public boolean shouldOverrideUrlLoading(WebView view, String url) {
      // Returning true marks the URL as handled, so the WebView skips its default handling.
      view.loadUrl(url);
      return true;
   }
}
