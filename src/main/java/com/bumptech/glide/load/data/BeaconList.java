package com.bumptech.glide.load.data;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import kr.co.digitalcamp.adlib.utils.AdUtils;

/**
 * The beacon list of the in-tree video player (ads/video/VideoAdView, kind 1): each VAST tracking
 * event with the playback time it is due at and the URL to call then. Entries without a URL only
 * mark a time (SkipOffset, Duration).
 */
public final class BeaconList {

    /** One tracking event: a is the time in milliseconds it is due at. */
    public static final class Beacon {
        public final String name;
        public final int a;
        public final String url;
        public boolean sent;

        Beacon(String name, int a, String url) {
            this.name = name;
            this.a = a;
            this.url = url;
        }
    }

    public final int kind;
    public final ArrayList<Beacon> beacons = new ArrayList<>();

    public BeaconList(int kind) {
        this.kind = kind;
    }

    /** Adds an event due at time ("HH:MM:SS" or "HH:MM:SS.mmm"; empty or unreadable means 0). */
    public final void i(String name, String time, String url) {
        beacons.add(new Beacon(name, AdUtils.parseTime(time), url == null ? "" : url));
    }

    /** Adds an event due at a share of the duration: firstQuartile at 0.25 of it, and so on. */
    public final void h(String name, String duration, double share, String url) {
        beacons.add(new Beacon(name, (int) (AdUtils.parseTime(duration) * share), url == null ? "" : url));
    }

    /** The index-th event of that name; null when there is none. */
    public final Beacon b(int index, String name) {
        int found = 0;
        for (Beacon beacon : beacons) {
            if (beacon.name.equals(name) && found++ == index) {
                return beacon;
            }
        }
        return null;
    }

    /** The URL of the index-th event of that name (the media file to play); null when there is none. */
    public final String e(int index, String name) {
        Beacon beacon = b(index, name);
        return beacon == null ? null : beacon.url;
    }

    /**
     * Calls, once each, the events of that name that are due at position. True when one fell due in
     * this call.
     */
    public final boolean f(int position, String name) {
        boolean due = false;
        for (Beacon beacon : beacons) {
            if (!beacon.sent && beacon.name.equals(name) && beacon.a <= position) {
                beacon.sent = true;
                due = true;
                if (!beacon.url.isEmpty()) {
                    send(beacon.url);
                }
            }
        }
        return due;
    }

    /** A GET on a background thread; the answer is not read and failures are dropped. */
    private static void send(String url) {
        Thread thread = new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.getResponseCode();
                connection.disconnect();
            } catch (Exception ignored) {
            }
        });
        thread.setDaemon(true);
        thread.start();
    }
}
