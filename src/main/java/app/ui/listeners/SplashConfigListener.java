/*
 * Takes a Firebase Database snapshot of remote settings, copies its string children into two
 * stores, and then decides which screen follows the splash. onDataChange reads each child under a
 * key computed at runtime by one of two decoding helpers. It writes the values into the
 * My_AppPreference singleton and into static setters on Preference, and it also exposes two raw
 * values through static fields on Splash_RvcS_Screen. It then notifies the activity, starts three
 * subscription checks and defers navigation by five seconds through a Handler to
 * proceedToNextScreen, which either shows the maintenance dialog or opens My_StartActivity.
 * onCancelled skips every one of these steps and opens My_StartActivity at once.
 */
package app.ui.listeners;

import android.content.Intent;
import android.os.Handler;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.belbenor.livetalk.privatevideochat.livu.Activity.Splash_RvcS_Screen;
import com.belbenor.livetalk.privatevideochat.livu.CommonClass.Preference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.ACTIVITY.My_StartActivity;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_AppPreference;
import com.belbenor.livetalk.privatevideochat.livu.Fit.UTILS.My_Constants;
import com.belbenor.livetalk.privatevideochat.livu.Model.ModelGetRendom_RvcS_Call;
import com.belbenor.livetalk.privatevideochat.livu.ResponseClass.Profile_RvcS_Update;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Week;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription1Year;
import com.belbenor.livetalk.privatevideochat.livu.SubScriptionCamera.CheckSubscription3Month;

/**
 * Listener for Firebase Database changes.
 * Handles remote configuration (Ads, URLs, Questions).
 */
public final class SplashConfigListener implements ValueEventListener {

    /**
     * Activity that receives the callbacks, is handed to the billing checks and is navigated away
     * from. The Runnable posted at the end of onDataChange holds this listener, so the activity
     * stays reachable until that delayed callback has run.
     */
    public final Splash_RvcS_Screen splashScreen;

    /**
     * The listener keeps no state besides this activity reference; everything it reads is written
     * straight into the preference stores or static fields.
     */
    public SplashConfigListener(Splash_RvcS_Screen activity) {
        this.splashScreen = activity;
    }

    /**
     * Runs with the fetched snapshot. getValue(String.class) gives null for a child that does not
     * exist, so any absent key reaches the stores below as null rather than failing here. Some
     * values are first read into locals and stored further down, while others are read inside the
     * very setter call that stores them, so one child may be looked up more than once under
     * different store keys.
     */
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Parsing data from Firebase
        String openAds = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);
        String rateUs = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class);
        String BCT1 = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);
        String BCT2 = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class);
        String BCT3 = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);
        String BC1 = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class);
        String BC2 = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);
        String BC3 = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class);
        String LICENCE_KEY = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);
        String QUESTION = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class);
        String TAPDAQBANNER = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);
        String TAPDAQFULL = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class);
        String TAPDAQNATIVE = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);
        String remoteValue13 = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class);
        String remoteValue14 = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);
        String remoteValue15 = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class);
        String remoteValue16 = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);
        String remoteValue17 = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class);
        String female_sku = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) ""))
                .getValue(String.class);
        String remoteValue19 = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class);
        String remoteValue20 = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);
        String remoteValue21 = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class);
        String remoteValue22 = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);
        String remoteValue23 = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class);
        String remoteValue24 = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);
        String remoteValue25 = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class);
        String remoteValue26 = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);
        String google_native_vc = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) ""))
                .getValue(String.class);
        String google_banner_vc = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) ""))
                .getValue(String.class);
        String google_interstitial_vc = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) ""))
                .getValue(String.class);
        String open_ads = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) ""))
                .getValue(String.class);
        String new_app = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class);
        String baseurl = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);
        String offline = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class);
        String online = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);
        // Kept on a static field of Splash_RvcS_Screen, so the raw text outlives this listener and
        // can be read by the activity without going through either preference store.
        Splash_RvcS_Screen.second = dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class);
        // The value must be a decimal integer string: Long.parseLong throws NumberFormatException
        // on null or non-numeric text. Because this runs before the first preference write, such a
        // throw would leave every store below untouched and no navigation would be scheduled.
        long timeSeconds = Long.parseLong(Splash_RvcS_Screen.second);

        // Unlike second, g_second is only published on the static field and is never parsed or
        // copied into a preference store by this method.
        Splash_RvcS_Screen.g_second = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);
        String firebase_flag = dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class);

        // Initialize Constants & Preferences
        My_AppPreference.getInstance().setString(My_Constants.MAIN_URL,
                dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.QUESTION,
                dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.TAPDAQBANNER,
                dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.TAPDAQFULL,
                dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.TAPDAQNATIVE,
                dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.TAPDAQAPPID,
                dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.TAPDAQCLIENTKEY,
                dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        // SEC receives the number parsed above, so readers of SEC get a long while
        // Splash_RvcS_Screen.second still holds the original text, for example "5" stored as 5L.
        My_AppPreference.getInstance().setLong(My_Constants.SEC, timeSeconds);
        My_AppPreference.getInstance().setString(My_Constants.TAPDAQORADMOB,
                dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        // These four values come from the locals read earlier instead of from fresh snapshot
        // lookups, so they match exactly what was fetched into google_native_vc,
        // google_interstitial_vc, google_banner_vc and open_ads.
        My_AppPreference.getInstance().setString(My_Constants.GOOGLE_NATIVE_VC, google_native_vc);
        My_AppPreference.getInstance().setString(My_Constants.GOOGLE_INTERSTITIAL_VC, google_interstitial_vc);
        My_AppPreference.getInstance().setString(My_Constants.GOOGLE_BANNER_VC, google_banner_vc);
        My_AppPreference.getInstance().setString(My_Constants.OPEN_ADS, open_ads);

        // The three mop values and the unit id below are read directly inside their setter calls
        // and have no local copy.
        My_AppPreference.getInstance().setString(My_Constants.mopBanner, dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.mopNative, dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.mopFull, dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));

        My_AppPreference.getInstance().setString(My_Constants.MOPUP_UNIT_ID,
                dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) ""))
                        .getValue(String.class));


        // Both ad flags are set to true on every successful read; no child of the snapshot affects
        // them in this method.
        My_AppPreference.getInstance().setBoolean(My_Constants.ADS_VC, true);
        My_AppPreference.getInstance().setBoolean(My_Constants.SHOW_AD_VC, true);


        // These six entries come from locals, including firebase_flag and female_sku, which were
        // read near the start of the method.
        My_AppPreference.getInstance().setString(My_Constants.NEW_APP, new_app);
        My_AppPreference.getInstance().setString(My_Constants.BASE_URL, baseurl);
        My_AppPreference.getInstance().setString(My_Constants.OFFLINE, offline);
        My_AppPreference.getInstance().setString(My_Constants.ONLINE, online);
        My_AppPreference.getInstance().setString(My_Constants.FIREBASE_FLAG, firebase_flag);
        My_AppPreference.getInstance().setString(My_Constants.FEMALE_SKU, female_sku);

        // Store Maintenance Data
        My_AppPreference.getInstance().setString(My_Constants.MAINTANANCE_DISPLAY,
                dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        // MAINTANANCE_DISPLAY, written just above, is the value proceedToNextScreen checks five
        // seconds later to choose between the maintenance dialog and the start screen.
        My_AppPreference.getInstance().setString(My_Constants.MAINTANANCE_HEADING,
                dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.MAINTANANCE_LOGO,
                dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.MAINTANANCE_APP_NAME,
                dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.MAINTANANCE_DESCRIPTION,
                dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.MAINTANANCE_PACKAGE_NAME,
                dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        // The BCT and BC entries and the licence key in My_AppPreference come from their own
        // snapshot lookups, separate from the BCT1 to BC3 and LICENCE_KEY locals that are handed
        // to Preference further down.
        My_AppPreference.getInstance().setString(My_Constants.BCT1,
                dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.BCT2,
                dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.BCT3,
                dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.BC1,
                dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.BC2,
                dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.BC3,
                dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        My_AppPreference.getInstance().setString(My_Constants.LICENCE_KEY,
                dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));

        // Update Preference class
        Preference.setDecodedValue(Profile_RvcS_Update.xorDecode((Object) ""));
        // Preference is filled through static setters, so these values are held on the class and
        // are reachable process-wide, independently of the My_AppPreference singleton written
        // above.
        Preference.setOpenAds(openAds);
        Preference.setRateUs(rateUs);
        Preference.setBct1(BCT1);
        Preference.setBct2(BCT2);
        Preference.setBct3(BCT3);
        Preference.setBc1(BC1);
        Preference.setBc2(BC2);
        Preference.setBc3(BC3);
        Preference.setLicenceKey(LICENCE_KEY);
        Preference.setQuestion(QUESTION);
        Preference.setTapdaqBanner(TAPDAQBANNER);
        Preference.setTapdaqFull(TAPDAQFULL);
        Preference.setTapdaqNative(TAPDAQNATIVE);
        Preference.setRemoteValue13(remoteValue13);
        Preference.setRemoteValue14(remoteValue14);
        Preference.setRemoteValue15(remoteValue15);
        Preference.setRemoteValue16(remoteValue16);
        Preference.setRemoteValue17(remoteValue17);
        Preference.setRemoteValue19(remoteValue19);
        Preference.setRemoteValue20(remoteValue20);
        Preference.setRemoteValue25(remoteValue25);
        Preference.setRemoteValue26(remoteValue26);
        Preference.setRemoteValue21(remoteValue21);
        Preference.setRemoteValue22(remoteValue22);
        Preference.setRemoteValue23(remoteValue23);
        Preference.setRemoteValue24(remoteValue24);
        // Remote values 36 to 50 are passed straight from the snapshot lookup into their setters
        // without a local copy.
        Preference.setRemoteValue36(dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        Preference.setRemoteValue37(dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        Preference.setRemoteValue38(dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        Preference.setRemoteValue39(dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        Preference.setRemoteValue40(dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        Preference.setRemoteValue41(dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        Preference.setRemoteValue42(dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        Preference.setRemoteValue43(dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        Preference.setRemoteValue44(dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        Preference.setRemoteValue45(dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        Preference.setRemoteValue46(dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        Preference.setRemoteValue47(dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        Preference.setRemoteValue48(dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        Preference.setRemoteValue49(dataSnapshot.child(Profile_RvcS_Update.xorDecode((Object) "")).getValue(String.class));
        Preference.setRemoteValue50(dataSnapshot.child(ModelGetRendom_RvcS_Call.decode((Object) "")).getValue(String.class));
        // setInitialValue receives an empty string on every successful read, whatever the snapshot
        // contains.
        Preference.setInitialValue("");

        // The activity is notified after both stores are filled. The three subscription checks
        // then start in the order 3-month, 1-week, 1-year, and each is given the activity itself.
        splashScreen.onConfigLoaded();
        CheckSubscription3Month.startBillingFlow(this.splashScreen);
        CheckSubscription1Week.startBillingFlow(this.splashScreen);
        CheckSubscription1Year.startBillingFlow(this.splashScreen);

        // loadAppConfig runs only when the stored config equals the empty string. It is called
        // before the delayed navigation is posted, so it does not wait for the five-second delay.
        if (Preference.getStoredConfig().equals("")) {
            splashScreen.loadAppConfig();
        }

        // Continue to the next screen after a fixed delay
        new Handler().postDelayed(this::proceedToNextScreen, 5000L);
    }

    /**
     * Runs five seconds after onDataChange, through the no-argument Handler, which binds to the
     * Looper of the thread that posted it. Firebase delivers listener callbacks on the main thread
     * by default, so these activity calls run on the UI thread.
     */
    private void proceedToNextScreen() {
        // The activity may have begun finishing during the delay, for example when the user leaves
        // the splash. In that case navigation is skipped so that no dialog or new screen is
        // started from a closing activity.
        if (splashScreen.isFinishing()) {
            return;
        }
        // An empty MAINTANANCE_DISPLAY shows the maintenance dialog and leaves the splash open.
        // Any other value opens My_StartActivity and finishes the splash, so Back does not return
        // to it.
        if (My_AppPreference.getInstance().getString(My_Constants.MAINTANANCE_DISPLAY).equals("")) {
            Splash_RvcS_Screen.showMaintenanceDialog(splashScreen);
        } else {
            Intent intent = new Intent(splashScreen, My_StartActivity.class);
            splashScreen.startActivity(intent);
            splashScreen.finish();
        }
    }

    /**
     * Called when the read fails or is denied. This path writes no preference or static field,
     * starts no subscription check and navigates immediately, with no delay, finishing check or
     * maintenance check. The splash is finished so it is not left behind on the back stack.
     */
    @Override
    public void onCancelled(DatabaseError databaseError) {
        // Fallback when the database read fails
        Intent intent = new Intent(splashScreen, My_StartActivity.class);
        splashScreen.startActivity(intent);
        splashScreen.finish();
    }
}
