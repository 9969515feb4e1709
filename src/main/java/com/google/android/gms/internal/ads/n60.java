package com.google.android.gms.internal.ads;

/** A value labelled by NStationOffer.a (z: sets its label). */
public class n60 {
    public String label;

    public void z(String label) {
        this.label = label;
    }
}
