/*
 * Lists five ad kinds, each pairing a fixed code string with a lowercase key, both held in
 * read-only public fields.
 */
package app.data.model;

public enum AdType {
    ADMOB_VIDEO("D0000061", "admob_video"),
    BRATANOR("D0000062", "bratanor"),
    ADMOB_REWARD("D0000063", "admob_reward"),
    ADMOB_FULL("D0000064", "admob_full"),
    DCAMP("D0000065", "dcamp");
    
    public final String code;
    public final String key;

    AdType(String str, String str2) {
        this.code = str;
        this.key = str2;
    }
}
