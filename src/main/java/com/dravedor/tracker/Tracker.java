/*
 * Builds tracking event bodies. Tracker holds one EventDto that callers fill through its setters.
 * Each newSession call creates a SessionInfo that stamps that event with the click id, publisher
 * code, current time and SSAID from TrackerUtils, then converts it to JSON. Setters must run
 * before newSession for their values to appear in that session's data.
 */
package com.dravedor.tracker;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class Tracker {
    public Context context;
    public EventDto event;

    public Tracker(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        event = new EventDto();
    }

    public final class SessionInfo {
        public JSONObject data = new JSONObject();

        /**
         * These writes go into the shared event, so each new session overwrites them, while the
         * uid, price and other caller-set fields carry over from session to session.
         */
        public SessionInfo() {
            Tracker.this.getEvent().setClickId(TrackerUtils.getClickId(Tracker.this.getContext()));
            Tracker.this.getEvent().setPubCode(TrackerUtils.getPubCode(Tracker.this.getContext()));
            Tracker.this.getEvent().setTime(DateUtils.formatDateTime(0));
            Tracker.this.getEvent().setSsaid(TrackerUtils.getSsaid(Tracker.this.getContext()));
            // The JSON is a snapshot: setters called after this point do not change data.
            this.data = JsonMapper.toJson(Tracker.this.getEvent());
        }

        public final JSONObject getData() {
            return this.data;
        }

        /** The request body of this session's event. */
        public final JSONObject build() {
            return this.data;
        }
    }

    public final SessionInfo newSession() {
        return new SessionInfo();
    }

    public final Context getContext() {
        return this.context;
    }

    public final EventDto getEvent() {
        return this.event;
    }

    public final void setAmount(int amount) {
        this.event.setAmount(amount);
    }

    public final void setProductId(String evtPrdId) {
        Intrinsics.checkNotNullParameter(evtPrdId, "evtPrdId");
        this.event.setProductId(evtPrdId);
    }

    public final void setUid(String uid) {
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.event.setUid(uid);
    }

    public final void setPrice(long price) {
        this.event.setPrice(price);
    }

    public final void setEventName(String evtName) {
        Intrinsics.checkNotNullParameter(evtName, "evtName");
        this.event.setEventName(evtName);
    }
}
