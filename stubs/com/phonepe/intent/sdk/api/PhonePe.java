// Stand-in for the PhonePe intent SDK's entry point.
package com.phonepe.intent.sdk.api;

import android.content.Context;
import android.content.Intent;

import com.phonepe.intent.sdk.api.models.PhonePeEnvironment;

public class PhonePe {
    private static Context context;

    /**
     * Keeps only the context; the real SDK also uses environment, merchant and app ids.
     */
    public static void init(Context c, PhonePeEnvironment environment, String merchantId, String appId) {
        context = c;
    }

    public static String getPackageSignature() throws PhonePeInitException {
        if (context == null) throw new PhonePeInitException();
        return context.getPackageName();
    }

    public static Intent getImplicitIntent(Context c, B2BPGRequest request, String upiAppPackage) throws PhonePeInitException {
        getPackageSignature();
        return new Intent(Intent.ACTION_VIEW).setPackage(upiAppPackage).putExtra("data", request.data)
                .putExtra("checksum", request.checksum).putExtra("url", request.url);
    }
}
