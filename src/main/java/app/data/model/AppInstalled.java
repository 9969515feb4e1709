/*
 * Holds an app's package name and app name as a serializable value whose equality, hash and text
 * form cover both fields. The mask constructor is the decoding path and rejects input missing
 * either field. The two-argument constructor builds values directly with no check.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;
import util.StringBuilders;
import kotlinx.serialization.Serializable;

@Serializable
public final class AppInstalled {
    public static final AppInstalledCompanion Companion = new AppInstalledCompanion();
    public final String appName;
    public final String packageName;

    /**
     * seenMask carries one bit per decoded field; a mask of 1 or 2 gives (mask & 3) != 3, so the
     * missing-field exception is raised.
     */
    public AppInstalled(int seenMask, String packageName, String appName) {
        // both fields are required
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, AppInstalledSerializer.descriptor);
            // throwMissingFieldException throws, so this is not reached; it lets Java see that the
            // branch ends without assigning the final fields.
            throw null;
        }
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AppInstalled(packageName=");
        builder.append(this.packageName);
        builder.append(", appName=");
        return StringBuilders.appendAndBuild(builder, this.appName, ")");
    }

    public AppInstalled(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AppInstalled)) {
            return false;
        }
        AppInstalled other = (AppInstalled) obj;
        return Intrinsics.areEqual(this.packageName, other.packageName) &&
                Intrinsics.areEqual(this.appName, other.appName);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * packageName hash + appName hash over the same two fields equals compares,
        // so equal values hash alike.
        return this.appName.hashCode() + (this.packageName.hashCode() * 31);
    }


}
