package com.google.android.gms.internal.ads;

/* A class of the minified ads library that the project's merged TaskRunnable names; no screen builds one. Only the members TaskRunnable reads. */
public class r9_2 {
    public boolean i0() {
        return false;
    }

    public boolean j0() {
        return false;
    }

    public String x0() {
        return "";
    }

    public Info v0() {
        return new Info();
    }

    public static class Info {
        public boolean B() {
            return false;
        }

        public int y() {
            return -2;
        }
    }
}
