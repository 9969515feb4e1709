/*
 * Holder for one ad unit's placement id, token, label, markup and timeout. All five fields are
 * final and are set only in the constructor, which checks none of them, so any may be null; markup
 * also has a getter.
 */
package ads.unit;

public final class AdUnitInfo {
    public final String placementId;
    public final String token;
    public final String label;
    public final String markup;

    public final Integer timeout;

    public final String getMarkup() {
        return this.markup;
    }

    public AdUnitInfo(String placementId, String token, String label, String markup, Integer timeout) {
        super();
        this.placementId = placementId;
        this.token = token;
        this.label = label;
        this.markup = markup;
        this.timeout = timeout;
    }
}
