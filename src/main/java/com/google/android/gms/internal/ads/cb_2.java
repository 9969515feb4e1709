package com.google.android.gms.internal.ads;

import android.content.Context;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

/* A class of the minified ads library that the project's merged TaskRunnable names; no screen builds one. Only the members TaskRunnable reads. */
public class cb_2 {
    public Context a;
    public ExecutorService b;
    public r9_2 j;
    public Future k;
    public boolean n;
}
