/*
 * Gathers static one-line wrappers over newer Android APIs: registering back callbacks on an
 * OnBackInvokedDispatcher, reading SdkExtensions versions, and reading serializable or parcelable
 * extras through the class-typed getters. Each method forwards its arguments with a fixed key,
 * priority or extension ID and adds no logic of its own.
 */
package app.compat;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Messenger;
import android.os.ext.SdkExtensions;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import app.data.model.JoinPanelType;
import app.data.model.TypeCode;
import app.farm.ScreenRoute;

import java.io.Serializable;

public abstract class NavigationCompat {

/**
 * Uses PRIORITY_DEFAULT, which ranks below any callback registered with a higher priority.
 */
public static void registerDefaultBackCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        dispatcher.registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT,
                callback);
    }

// --- AdServices extension (id 1000000) availability check ---

public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

public static void registerAdServicesCompatCallback(OnBackInvokedDispatcher dispatcher, OnBackInvokedCallback callback) {
        // Here 1000000 is passed as the priority, which ranks this callback above one registered
        // at PRIORITY_DEFAULT (0).
        dispatcher.registerOnBackInvokedCallback(
                1000000,
                callback);
    }

public static int getAndroidRExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.R);
    }

public static int getAndroidSExtensionVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }

public static Serializable readTermsTypeFromBundle(Bundle bundle) {
        // The class-typed getter returns null when the key is absent or its value is not a
        // TypeCode.
        return bundle.getSerializable("terms_type", TypeCode.class);
    }

public static Serializable readPolicyTypeFromBundle(Bundle bundle) {
        return bundle.getSerializable("policy_type", JoinPanelType.class);
    }

public static Serializable readNavigationFromBundle(Bundle bundle) {
        return bundle.getSerializable("navigation", ScreenRoute.class);
    }

public static Serializable readNavigationFromIntent(Intent intent) {
        // Intents carry this key as a NavigationType, while readNavigationFromBundle reads the
        // same key as a ScreenRoute.
        return intent.getSerializableExtra("navigation", NavigationType.class);
    }

public static void registerAdServicesBackCallback(OnBackInvokedDispatcher dispatcher,
                                                    OnBackInvokedCallback callback) {
        // Performs the same registration as registerAdServicesCompatCallback.
        dispatcher.registerOnBackInvokedCallback(1000000, callback);
    }

public static Object readClientCallbackMessenger(Intent intent) {
        Messenger result = intent.getParcelableExtra("ClientCallbackMessenger", Messenger.class);
        return result;
    }
}
