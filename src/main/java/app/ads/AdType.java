package app.ads;

/**
 * Request type of one ad pool: AdManager.showAds2 picks the pool by the enum a value belongs to
 * (AdPlacementType, MediationRequestType, RewardMediationType, UnityRequestType, PangleRequestType,
 * ApplovinFullType). Listeners get the type back to match it with their own request.
 */
public interface AdType extends AdLoadType {
}
