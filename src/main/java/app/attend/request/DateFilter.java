/*
 * Declares two date filter values, TODAY and EVENT, with no extra data.
 */
package app.attend.request;

public enum DateFilter {
    TODAY,
    EVENT
}
