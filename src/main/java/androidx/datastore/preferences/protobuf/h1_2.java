package androidx.datastore.preferences.protobuf;

import androidx.activity.result.k_2;

import java.io.IOException;

/*
 * Datastore's shaded protobuf, as k_2's message-writer role (mode 10) is written against it. Nothing
 * else in the app names it and the library is no dependency of this build: the served one keeps the
 * writer back-reference and the schema write package-private, so only the members that role calls
 * are declared here.
 */
public interface h1_2 {
    void i(Object message, k_2 writer) throws IOException;
}
