package androidx.datastore.preferences.protobuf;

/*
 * Datastore's shaded protobuf, as k_2's message-writer role (mode 10) is written against it. Nothing
 * else in the app names it and the library is no dependency of this build: the served one keeps the
 * writer back-reference and the schema write package-private, so only the members that role calls
 * are declared here.
 */
public abstract class b_2 {
}
