/*
 * Static helpers for a UI layer. They cover currency symbol lookup backed by a map built once at
 * class load, a connectivity check that can raise an alert, and one shared progress dialog.
 * showProgressDialog replaces any dialog that is showing and stores the new one, and
 * dismissProgressDialog closes whatever is stored. Timestamp formatting, a one-button alert and
 * hiding the soft keyboard complete the set. Several strings come from decode helpers in other
 * classes.
 */
package com.belbenor.livetalk.privatevideochat.livu.CommonClass;

import app.ui.listeners.NoOpDialogListener;
import app.ui.listeners.CurrencyCodeComparator;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belbenor.livetalk.privatevideochat.livu.Api.Api_RvcS_Utils;
import com.belbenor.livetalk.privatevideochat.livu.Model.ModelGetRendom_RvcS_Call;
import com.belbenor.livetalk.privatevideochat.livu.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Currency;
import java.util.Locale;
import java.util.SortedMap;
import java.util.TreeMap;

public final class Utils_RvcS_ {

    public static final String FIREBASE_FOLDER_NAME = "LivU_Video_Call";
    public static final String Purchase_FOLDER_NAME = "RendomVideoCall_Sample_Purchase";

    public static String strShow_RvcS_PopupDialog = "show";
    public static String strShowPopupDialogGPS = "show";
    /**
     * Only one progress dialog is tracked; each showProgressDialog call overwrites this field.
     */
    public static Dialog di_RvcS_alog;

    public static SortedMap<java.util.Currency, Locale> currencyLocaleMap;

    //use for currency symbol and currency code
    static {
        // TreeMap matches keys with the supplied comparator, so locales whose currencies compare
        // equal overwrite each other and the last locale iterated wins.
        currencyLocaleMap = new TreeMap<java.util.Currency, Locale>(
                new CurrencyCodeComparator());
        for (Locale locale : Locale.getAvailableLocales()) {
            try {
                // Locales without a supported country currency throw and are skipped by the empty
                // catch.
                Currency currency = Currency.getInstance(locale);
                currencyLocaleMap.put(currency, locale);
            } catch (Exception e) {

            }
        }
    }

    public static String getCurrencySymbol(String currency) {
        // Throws IllegalArgumentException for a code that is not a known ISO 4217 code.
        java.util.Currency cur = java.util.Currency.getInstance(currency);
        System.out.println(currency + Api_RvcS_Utils.decodeString((Object) "") + cur.getSymbol(currencyLocaleMap.get(cur)));
        // The symbol is rendered for the locale mapped to this currency in the static map.
        return cur.getSymbol(currencyLocaleMap.get(cur));
    }

    /**
     * Returns true when the mobile or Wi-Fi network is connected or connecting; a null context
     * returns false and shows nothing.
     */
    public static boolean isNetworkConnected(final Activity context, boolean showInternetAlert) {
        boolean isConnected = false;
        if (context != null) {
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(ModelGetRendom_RvcS_Call.decode((Object) ""));
            if (cm != null) {
                NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
                NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

                boolean isMobileConnected = false;
                boolean isWifiConnected = false;

                boolean isMobileNetworkAvilable = false;
                boolean isWifiNetworkAvailable = false;

                if (mobileNetwork != null) {
                    isMobileNetworkAvilable = mobileNetwork.isAvailable();
                }

                if (wifiNetwork != null) {
                    isWifiNetworkAvailable = wifiNetwork.isAvailable();
                }

                // Connection state is consulted only if at least one network reports available;
                // otherwise both flags stay false.
                if (isWifiNetworkAvailable || isMobileNetworkAvilable) {
                    if (mobileNetwork != null) {
                        isMobileConnected = mobileNetwork.isConnectedOrConnecting();
                    }
                    isWifiConnected = wifiNetwork != null && wifiNetwork.isConnectedOrConnecting();
                }
                isConnected = isMobileConnected || isWifiConnected;
            }
            // The alert appears only when no connection was found and the caller asked for it.
            if (!isConnected && showInternetAlert) {
                if (context instanceof Activity) {
                    showAlertDialog(context, context.getString(R.string.app_name),
                            Api_RvcS_Utils.decodeString((Object) ""));
                }
            }
        }
        return isConnected;
    }

    /**
     * Does nothing when no dialog is stored or it is not showing; exceptions from dismiss are
     * caught and logged.
     */
    public static void dismissProgressDialog() {
        try {
            if (di_RvcS_alog != null && di_RvcS_alog.isShowing()) {
                di_RvcS_alog.dismiss();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Error e) {
            e.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null or finishing activity creates no dialog; the null case throws inside the try and is
     * only logged.
     */
    public static void showProgressDialog(final Activity activity) {
        try {
            if (!activity.isFinishing()) {
                if (di_RvcS_alog != null && di_RvcS_alog.isShowing()) {
                    di_RvcS_alog.dismiss();
                }
                // The dialog is untitled, transparent-backed and non-cancelable, so it stays until
                // dismissProgressDialog is called.
                di_RvcS_alog = new Dialog(activity);
                di_RvcS_alog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                di_RvcS_alog.getWindow().setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));
                di_RvcS_alog.setContentView(R.layout.custom__xrvl_progressbar);
                di_RvcS_alog.setCancelable(false);
                TextView txtView = di_RvcS_alog.findViewById(R.id.txtMsg);
                txtView.setText(ModelGetRendom_RvcS_Call.decode((Object) ""));
                di_RvcS_alog.show();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Error e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * timestamp must be epoch milliseconds as a decimal string; the result uses the default time
     * zone and locale.
     */
    public static String formatTimestamp(String timestamp, String format) {
        SimpleDateFormat formatter;
        Calendar timeDate;
        try {
            formatter = new SimpleDateFormat(format);
            timeDate = Calendar.getInstance();
            timeDate.setTimeInMillis(Long.parseLong(timestamp));
        } catch (Exception e) {
            e.printStackTrace();
            // Fallback for a rejected pattern; a non-numeric timestamp fails again here and the
            // NumberFormatException propagates.
            formatter = new SimpleDateFormat(Api_RvcS_Utils.decodeString((Object) ""));
            timeDate = Calendar.getInstance();
            timeDate.setTimeInMillis(Long.parseLong(timestamp));
        }
        return formatter.format(timeDate.getTime());
    }

    public static void showAlertDialog(final Activity context, String title, String alertMessage) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Being non-cancelable, the dialog closes only through its positive button, which
        // dismisses it after the click.
        builder.setMessage(alertMessage)
                .setCancelable(false)
                .setTitle(title)
                .setPositiveButton(ModelGetRendom_RvcS_Call.decode((Object) ""),
                        new NoOpDialogListener());

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    public static void hideKeyboard(View view, Activity context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(ModelGetRendom_RvcS_Call.decode((Object) "")); //to hide keyboard
        // Uses the view's window token with flags 0, so view must be attached to a window.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
