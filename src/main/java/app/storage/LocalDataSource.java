/*
 * Persists a MyInfo record and a FarmStatusResponse as kotlinx JSON text inside PreferenceStore,
 * and wipes the step-counting keys. saveMyInfo and updateInfo read the current record through
 * getMyInfo before writing, so incoming data is passed through ChallengeBindings.merge with any
 * stored record instead of being written blindly. Every read and write goes through the shared
 * PreferenceStore, which also keeps a decoded cache of each key.
 */
package app.storage;

import android.content.Context;

import com.callenia.audio.util.ALog;

import app.data.model.UserInfoConverter;
import app.data.model.MyInfo;

import app.farm.model.FarmStatusResponse;

import kotlinx.serialization.json.Json;

import app.tasks.ChallengeBindings;

import logger.Logger2;

import logging.LoggerFactory;

public final class LocalDataSource {
    public final Context context;
    /**
     * Logger name handed to LoggerFactory by both save methods.
     */
    public final String tag;
    public final PreferenceStore store;

    public LocalDataSource(Context context, PreferenceStore store) {
        this.context = context;
        this.store = store;
        this.tag = "acme.LocalDataSource";
    }

    public final void clearStepCounters() {
        ALog.d(LocalDataSource.class.getSimpleName(), "clearStepPreference()", true);

        // Twelve keys in two parallel groups of six, plain and acceleration-prefixed; each remove
        // also drops the store's cached copy of that key.
        store.remove("todayStepCount");
        store.remove("todayStepTime");
        store.remove("firstStepSectionTime");
        store.remove("lastStepSectionTime");
        store.remove("StepSectionCount");
        store.remove("todayFirstSystemStep");
        store.remove("accelerationTodayStep");
        store.remove("accelerationTodayStepTime");
        store.remove("accelerationFirstStepSectionTime");
        store.remove("accelerationLastStepSectionTime");
        store.remove("accelerationStepSectionCount");
        store.remove("accelerationTodayFirstSystemStep");
    }

    public final MyInfo getMyInfo() {
        // Null when the key was never written or its entry can't be read as a string value;
        // otherwise it holds the JSON text written by saveMyInfo, which Json.Default decodes back
        // into a MyInfo.
        String str = store.getString("myInfo");
        if (str != null) {
            return (MyInfo) Json.Default.decodeFromString(MyInfo.Companion.serializer(), str);
        }
        return null;
    }

    public final void saveFarmStatus(FarmStatusResponse s) {
        Logger2 logger = LoggerFactory.getLogger(tag);
        s.toString();
        Object[] args = new Object[0];
        logger.getClass();
        Logger2.debug(args);

        String encoded =
                Json.Default.encodeToString(FarmStatusResponse.Companion.serializer(), s);
        // putValue takes the value first and the key second; PreferenceStore wraps this text as a
        // "string" entry, which is how getString later finds it.
        store.putValue(encoded, "farmStatus");
    }

    public final void saveMyInfo(MyInfo myInfo) {
        Logger2 logger = LoggerFactory.getLogger(tag);
        myInfo.toString();

        String encoded;

        Object[] args = new Object[0];
        logger.getClass();
        Logger2.debug(args);

        // With a record already stored, oldInfo is passed to merge together with the incoming one
        // and oldInfo is what gets encoded; with nothing stored, the incoming record is written as
        // it is.
        MyInfo oldInfo = getMyInfo();

        if (oldInfo != null) {
            Json jsonFormat = Json.Default;
            ChallengeBindings.merge(oldInfo, myInfo);
            encoded = jsonFormat.encodeToString(MyInfo.Companion.serializer(), oldInfo);
        } else {
            Json jsonFormat = Json.Default;
            encoded = jsonFormat.encodeToString(MyInfo.Companion.serializer(), myInfo);
        }

        store.putValue(encoded, "myInfo");
    }

    public final void updateInfo(Object obj) {
        if (obj == null) {
            return;
        }
        MyInfo.Companion.getClass();
        // A null conversion result means nothing is written.
        MyInfo newInfo = UserInfoConverter.convertToUserInfo(obj);

        MyInfo oldInfo = getMyInfo();

        if (newInfo != null) {
            if (oldInfo != null) {
                ChallengeBindings.merge(oldInfo, newInfo);
                saveMyInfo(oldInfo);
            } else {
                // This branch allows saving a new user info object if none exists.
                saveMyInfo(newInfo);
            }
        }
    }
}
