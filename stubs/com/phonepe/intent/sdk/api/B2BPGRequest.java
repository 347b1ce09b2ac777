// Stand-in for the PhonePe intent SDK's payment request.
package com.phonepe.intent.sdk.api;

public class B2BPGRequest {
    String data, checksum, url;
}
