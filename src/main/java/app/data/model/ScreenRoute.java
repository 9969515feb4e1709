/*
 * Gives each screen destination a fixed integer code, 1 through 11, stored in code.
 */
package app.data.model;

public enum ScreenRoute {
    RANKING(1),
    MY_PAGE(2),
    ALARM(3),
    MY_BADGE(4),
    FRIENDS(5),
    COUPON(6),
    PANEL_JOIN(7),
    PANEL_INVITE(8),
    PANEL_CHANGE(9),
    BENEFIT(10),
    FARM(11);

    public final int code;

    ScreenRoute(int code) {
        this.code = code;
    }
}
