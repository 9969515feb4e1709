package com.google.android.gms.internal.ads;

/* A class of the minified ads library that the project's merged TaskRunnable names; no screen builds one. Only the members TaskRunnable reads. */
public class nu {
    public ou r;
}
