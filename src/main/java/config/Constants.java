/*
 * Shares one BleStorage built with 1. Interface fields are implicitly public static final.
 */
package config;

import app.ranking.BleStorage;

public interface Constants{

     BleStorage instance = new BleStorage(1);
}
