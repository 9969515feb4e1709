/*
 * Request types for the full-screen mediation controller; the only constant is FULL_MEDIATION.
 */
package app.ads;

public enum MediationRequestType implements AdmobAdType {

    FULL_MEDIATION;

}
