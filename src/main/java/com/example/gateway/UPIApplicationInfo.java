package com.example.gateway;

public class UPIApplicationInfo {

    /**
     * UPI application's name, package name and version.
     */

      String applicationName;

      String packageName;

      Long version;

}
