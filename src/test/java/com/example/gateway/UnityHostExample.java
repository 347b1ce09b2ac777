/*
 * Runs the same flow as a demo with no assertions. The checksum, payload, UPI package and order id
 * come from system properties with defaults, and the helper's "Unity" log line is printed.
 */
package com.example.gateway;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

// Plays Unity: a plain Activity starts the payment; the UPI app answers OK.
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() {
        // Sending Robolectric's log to stdout is what makes the deposit report visible.
        ShadowLog.stream = System.out;
        Activity unity = Robolectric.setupActivity(Activity.class);
        CFUnityHelperService.startUPIIntentPayment(unity, System.getProperty("checksum", "sum"), System.getProperty("base", "e30="),
                System.getProperty("upi", "com.phonepe.app"), System.getProperty("id", "ORDER1"), false);
        Activity helper = Robolectric.buildActivity(CFUnityHelperActivity.class, shadowOf(unity).getNextStartedActivity()).setup().get();
        shadowOf(helper).receiveResult(shadowOf(helper).getNextStartedActivity(), Activity.RESULT_OK, null);
    }
}
