// Stand-in for the PhonePe intent SDK's environments.
package com.phonepe.intent.sdk.api.models;

public enum PhonePeEnvironment { RELEASE }
