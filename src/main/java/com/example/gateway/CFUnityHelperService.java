/*
 * Called statically, from Unity code, to start a UPI payment: it packs its arguments into extras
 * under the exact keys CFUnityHelperActivity reads and launches that activity for a result.
 */
package com.example.gateway;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

public class CFUnityHelperService {

    public static final String TOKEN = "TOKEN";
    public static final String STAGE = "stage";
    public static final String FUNCTION = "function";



    public static void startUPIIntentPayment(Activity activity, String checksum, String base64Body, String upi, String id, boolean gUpi) {

        Log.e("Inside android", "Testing");

        Intent payment = new Intent(activity, CFUnityHelperActivity.class);
        payment.putExtra("checksum", checksum);
        payment.putExtra("base", base64Body);
        payment.putExtra("upi", upi);
        payment.putExtra("id", id);
        payment.putExtra("gUpi", gUpi);
        // The payment outcome reaches Unity through UnitySendMessage, not through this request
        // code's result.
        activity.startActivityForResult(payment, 1011);

        Log.e("activity started", "Testing");
    }

}
