package app.ads;

/**
 * The ad type a rewarded-video host asks AdManager for (BaseAdActivity.getAdMobType). Every request
 * type is one, through AdType.
 */
public interface AdLoadType {
}
