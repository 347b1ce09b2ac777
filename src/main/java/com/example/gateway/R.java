package com.example.gateway;

public final class R {
    private R() {}

}
