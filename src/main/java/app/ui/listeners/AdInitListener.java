/*
 * Callback handed to the mobile ads SDK's initialization that keeps a reference to the application
 * object.
 */
package app.ui.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Application_RvcS_;

public final class AdInitListener implements OnInitializationCompleteListener {
    public final Application_RvcS_ application;

    public AdInitListener(Application_RvcS_ application) {
        this.application = application;
    }

    /**
     * The status argument is never read, so neither success nor failure of any ad adapter changes
     * what the app does next.
     */
    @Override // com.google.android.gms.ads.initialization.OnInitializationCompleteListener
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
