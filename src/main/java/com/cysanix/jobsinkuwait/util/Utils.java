/*
 * Static helpers: a network check plus error, success and info messages shown as long toasts
 * through the MDToast library.
 */
package com.cysanix.jobsinkuwait.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.valdesekamdem.library.mdtoast.MDToast;

public class Utils {
    /**
     * Tries mobile data first, then Wi-Fi, and returns true only if one of them reports CONNECTED.
     * Other transports are never checked. Any exception, such as a null context, is printed and
     * gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // A missing or disconnected mobile network falls through to the Wi-Fi check rather
            // than failing.
            if (info == null || info.getState() != NetworkInfo.State.CONNECTED) {
                info = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (info != null && info.getState() == NetworkInfo.State.CONNECTED) {
                    return true;
                }
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public static void showErrorToast(Context context, String message) {
        MDToast.makeText(context, message, Toast.LENGTH_LONG, MDToast.TYPE_ERROR).show();
    }

    public static void showSuccesToast(Context context, String message) {
        MDToast.makeText(context, message, Toast.LENGTH_LONG, MDToast.TYPE_SUCCESS).show();
    }

    public static void showInfoToast(Context context, String message) {
        MDToast.makeText(context, message, Toast.LENGTH_LONG, MDToast.TYPE_INFO).show();
    }
}
