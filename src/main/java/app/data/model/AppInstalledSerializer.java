package app.data.model;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

/**
 * Serializer for AppInstalled. The element order in the static block fixes index 0 as package_name
 * and index 1 as app_name, in c, d and e alike.
 */
public final class AppInstalledSerializer implements cl.a0_2 {
    public static final AppInstalledSerializer instance = new AppInstalledSerializer();
    public static final cl.v0_2 descriptor;

    static {
        cl.v0_2 desc = new cl.v0_2("com.callenia.run2gather.data.model.AppInstalled", instance, 2);
        desc.b("package_name", false);
        desc.b("app_name", false);
        descriptor = desc;
    }

    @Override
    public final zk.b_2[] c() {
        cl.g1_2 stringSerializer = cl.g1_2.a;
        return new zk.b_2[]{stringSerializer, stringSerializer};
    }

    @Override
    public final Object d(bl.c_2 decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        cl.v0_2 desc = descriptor;
        bl.a_2 composite = decoder.c(desc);
        composite.v();
        String packageName = null;
        String appName = null;
        boolean reading = true;
        // Bit 1 is set when package_name is read and bit 2 when app_name is read. AppInstalled
        // receives this mask along with the values.
        int seenMask = 0;
        while (reading) {
            int index = composite.y(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                packageName = composite.d(desc, 0);
                seenMask |= 1;
            } else {
                if (index != 1) {
                    // Any index other than -1, 0 or 1 fails the whole decode instead of being
                    // skipped.
                    throw new UnknownFieldException(index);
                }
                appName = composite.d(desc, 1);
                seenMask |= 2;
            }
        }
        composite.a(desc);
        return new AppInstalled(seenMask, packageName, appName);
    }

    @Override
    public final void e(bl.d_2 encoder, Object obj) {
        AppInstalled value = (AppInstalled) obj;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(value, "value");
        cl.v0_2 desc = descriptor;
        bl.b_2 composite = encoder.c(desc);
        i7.f_2 writer = (i7.f_2) composite;
        // Both fields are written every time. The Campaign and FriendsResponse serializers skip
        // default values instead.
        writer.G(desc, 0, value.packageName);
        writer.G(desc, 1, value.appName);
        composite.a(desc);
    }

    @Override
    public final void b() {
    }

    @Override
    public final al.g_2 a() {
        return descriptor;
    }
}
