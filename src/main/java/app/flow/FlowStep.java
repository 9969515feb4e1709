/*
 * Enumerates eight named flow steps; declaration order fixes each ordinal.
 */
package app.flow;

public enum FlowStep {
    POLICY,
    CERTIFICATE,
    CERTIFICATE_PHONE,
    APPLY_INFO,
    MAIN,
    SUCCESSION_NEW,
    SUCCESSION_COMPLETE,
    INTRO
}
