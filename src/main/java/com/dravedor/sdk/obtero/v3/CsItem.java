package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.JsonKey;

import java.io.Serializable;

/**
 * One of the user's inquiries in My info: the question as sent (under the inquiry's own "q_con"
 * key), the date, and the answer once there is one.
 */
public class CsItem implements Serializable {
    @JsonKey("q_con")
    public String content;
    @JsonKey("reg_date")
    public String date;
    @JsonKey("a_con")
    public String answer;

    public String getContent() {
        return content;
    }

    public String getDate() {
        return date;
    }

    public String getAnswer() {
        return answer;
    }
}
