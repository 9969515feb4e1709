package com.google.android.gms.common.api.internal;

/* A class of the minified ads library that the project's merged TaskRunnable names; no screen builds one. Only the members TaskRunnable reads. */
public class v_2 {
    public void f(int value) {
    }
}
