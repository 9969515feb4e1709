package app.ads;

/**
 * The request types that AdMob serves (the placement and full-mediation pools). AdmobTypeRunnable
 * sends its event only for these.
 */
public interface AdmobAdType extends AdType {
}
