/*
 * Single reward request type, which AdManager sends to its reward pool.
 */
package app.ads;

public enum RewardMediationType implements AdType {
    REWARD_MEDIATION_PANGLE;


    private RewardMediationType() {
    }
}
