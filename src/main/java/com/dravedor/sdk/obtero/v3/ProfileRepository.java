package com.dravedor.sdk.obtero.v3;

/**
 * ProfileDialog's record of its last save: whether the server took it and its message.
 */
public class ProfileRepository {
    public boolean saved;
    public String message;
}
