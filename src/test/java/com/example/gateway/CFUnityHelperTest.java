/*
 * Exercises the payment round trip under Robolectric. A plain Activity plays Unity and calls
 * CFUnityHelperService.startUPIIntentPayment. Setup checks that this launches
 * CFUnityHelperActivity for result with code 1011, then builds that helper from the captured
 * intent. Each test drives the helper's result handling and reads the first message under the
 * "Unity" log tag, where UnityPlayer writes the deposit report.
 */
package com.example.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CFUnityHelperTest {

    private CFUnityHelperActivity helper;

    @Before
    public void startPayment() {
        Activity unity = Robolectric.setupActivity(Activity.class);
        CFUnityHelperService.startUPIIntentPayment(unity, "sum", "body", "com.upi.app", "ORDER1", true);
        IntentForResult payment = shadowOf(unity).getNextStartedActivityForResult();
        assertEquals(1011, payment.requestCode);
        // Resolving through the package manager gives null, and so a NullPointerException here,
        // unless the helper activity is registered in the manifest.
        assertEquals(CFUnityHelperActivity.class.getName(), unity.getPackageManager().resolveActivity(payment.intent, 0).activityInfo.name);
        // Setup runs onCreate with the payment extras, and during it the helper already launches
        // the UPI app that the first test inspects.
        helper = Robolectric.buildActivity(CFUnityHelperActivity.class, payment.intent).setup().get();
    }

    private void assertDeposit(boolean status) {
        assertEquals("DepositManager OnDeposit {\"status\":" + status + ",\"orderId\":\"ORDER1\"}", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }

    @Test
    public void reportsDepositWhenUpiAppReturns() {
        IntentForResult upi = shadowOf(helper).getNextStartedActivityForResult();
        assertEquals(777, upi.requestCode);
        assertEquals("com.upi.app", upi.intent.getPackage());
        assertEquals("body", upi.intent.getStringExtra("data"));
        assertEquals("sum", upi.intent.getStringExtra("checksum"));
        assertEquals("/pg/v1/pay", upi.intent.getStringExtra("url"));
        shadowOf(helper).receiveResult(upi.intent, Activity.RESULT_OK, null);
        assertDeposit(true);
        assertTrue(helper.isFinishing());
    }

    @Test
    public void reportsFailureForAnotherRequest() {
        // Request code 1 is not the 777 used for the UPI launch, so even RESULT_OK reports status
        // false.
        helper.onActivityResult(1, Activity.RESULT_OK, null);
        assertDeposit(false);
    }

    @Test
    public void reportsFailureWhenPaymentCancelled() {
        helper.onActivityResult(777, Activity.RESULT_CANCELED, null);
        assertDeposit(false);
    }
}
