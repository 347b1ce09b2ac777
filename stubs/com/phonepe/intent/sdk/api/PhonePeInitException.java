// Stand-in for the PhonePe intent SDK's exception when init has not run.
package com.phonepe.intent.sdk.api;

public class PhonePeInitException extends Exception {
}
