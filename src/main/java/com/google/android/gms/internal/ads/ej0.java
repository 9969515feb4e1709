package com.google.android.gms.internal.ads;

/** A byte reader over a media header, read by NStationOffer.buildCodecString (j: skip, u: next unsigned byte). */
public class ej0 {
    public final byte[] data;
    public int position;

    public ej0(byte[] data) {
        this.data = data;
    }

    public void j(int count) {
        position += count;
    }

    public int u() {
        return data[position++] & 0xFF;
    }
}
