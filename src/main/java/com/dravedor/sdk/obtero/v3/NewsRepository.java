package com.dravedor.sdk.obtero.v3;

/**
 * NewsContentActivity's news group: whether its points were saved.
 */
public class NewsRepository {
    public boolean saved;
}
