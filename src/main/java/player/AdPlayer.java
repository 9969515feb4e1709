package player;

/**
 * A video player of the ad activity that AdMobCallback stops once an AdMob ad shows, so that only
 * one ad plays.
 */
public interface AdPlayer {
    void stop();
}
