package androidx.datastore.preferences.protobuf;

import androidx.activity.result.k_2;

import java.io.IOException;

/*
 * Datastore's shaded protobuf, as k_2's message-writer role (mode 10) is written against it. Nothing
 * else in the app names it and the library is no dependency of this build: the served one keeps the
 * writer back-reference and the schema write package-private, so only the members that role calls
 * are declared here.
 */
public abstract class CodedOutputStream {
    /** The writer wrapping this stream; k_2 sets it to itself. */
    public k_2 c;

    public abstract void t0(int field, boolean value) throws IOException;

    public abstract void v0(int field, i_2 value) throws IOException;

    public abstract void x0(int field, int value) throws IOException;

    public abstract void z0(int field, long value) throws IOException;

    public abstract void B0(int field, int value) throws IOException;

    public abstract void D0(int field, b_2 value, h1_2 schema) throws IOException;

    public abstract void H0(int field, int wireType) throws IOException;

    public abstract void I0(int field, int value) throws IOException;

    public abstract void K0(int field, long value) throws IOException;
}
