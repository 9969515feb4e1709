package com.dravedor.sdk.obtero.v3;

/**
 * An ad the user joined (name, join and reward days, status, reward): the v2 SDK's RewardItem.
 */
public class JoinedItem extends com.dravedor.sdk.obtero.ads.RewardItem {
}
