/*
 * Takes payment data passed in as intent extras and builds a PhonePe B2B payment-gateway request
 * from the encoded body, the checksum and a fixed endpoint. It then launches the UPI app named by
 * the upi extra and waits for a result. The fields filled in onCreate are the state that
 * onActivityResult reads later. When the payment app returns, the outcome and stored order id go
 * to Unity's DepositManager.OnDeposit as JSON, and the activity finishes.
 */
package com.example.gateway;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.gson.Gson;
import com.phonepe.intent.sdk.api.B2BPGRequest;
import com.phonepe.intent.sdk.api.B2BPGRequestBuilder;
import com.phonepe.intent.sdk.api.PhonePe;
import com.phonepe.intent.sdk.api.PhonePeInitException;
import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;
import com.unity3d.player.UnityPlayer;

public class CFUnityHelperActivity extends Activity {

    Activity activity;
    String apiEndPoint = "/pg/v1/pay";
    /**
     * Matched in onActivityResult; any other request code, or a result other than RESULT_OK, is
     * reported as a failed deposit.
     */
    private int B2B_PG_REQUEST_CODE = 777;
    String checksum = "";
    String base64Body = "";
    String upi ="";
    String cfOrderId ="";
    boolean getUpi = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle extras = getIntent().getExtras();
        activity = this;

        // Without extras, the fields keep their empty defaults and the request is built from
        // those.
        if (extras != null) {
            checksum = extras.getString("checksum");
            base64Body = extras.getString("base");
            upi = extras.getString("upi");
            cfOrderId = extras.getString("id");
            getUpi = extras.getBoolean("gUpi");
            Log.e("extras","Found----------------------------------->");
        }

        // Init must come before getImplicitIntent, which otherwise throws the PhonePeInitException
        // caught below.
        PhonePe.init(this, PhonePeEnvironment.RELEASE, "YOUR_MERCHANT_ID", "YOUR_APP_ID");

        Log.e("base64Body -- >", "" + base64Body);

        Log.e("checksum -- > ", "" + checksum);

        Log.e("apiEndPoint --- > ", "" + apiEndPoint);

        B2BPGRequest b2BPGRequest = new B2BPGRequestBuilder()
                .setData(base64Body)
                .setChecksum(checksum)
                .setUrl(apiEndPoint)
                .build();

        try {
            Log.e("signature", "" + PhonePe.getPackageSignature());
            startActivityForResult(PhonePe.getImplicitIntent(this, b2BPGRequest, upi), B2B_PG_REQUEST_CODE);
        } catch (PhonePeInitException e) {
            // On this path only the stack frames are logged, so no payment app starts and nothing
            // is sent to Unity.
            for(int i=0;i<e.getStackTrace().length;i++)
            Log.e("error", "" + e.getStackTrace()[i]);
        }
    }


    /**
     * This is the JSON shape Unity receives; message is never set here, so Gson leaves the null
     * field out of the output.
     */
    public class LoadData{
        public boolean status;
        public String orderId;
        public String message;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.e("On payment success ","result");
        super.onActivityResult(requestCode, resultCode, data);


        Gson gson = new Gson();

        Log.e("on activity result ", "" + requestCode);

        // Reports the deposit back to Unity; status is true only when the payment returns OK
        if (requestCode == B2B_PG_REQUEST_CODE && resultCode == RESULT_OK) {
            LoadData ld =new LoadData();
            ld.status=true;
            ld.orderId=cfOrderId;
            UnityPlayer.UnitySendMessage("DepositManager", "OnDeposit", gson.toJson(ld));
        }else{
            LoadData ld =new LoadData();
            ld.status=false;
            ld.orderId=cfOrderId;
            UnityPlayer.UnitySendMessage("DepositManager", "OnDeposit", gson.toJson(ld));
        }

        // Finishing hands control back to the activity that launched this one with request code
        // 1011.
        activity.finish();
}
}
