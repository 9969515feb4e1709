/*
 * Serializable value object holding a code and display name pair for the dialog spinner. The
 * JsonField annotations map JSON keys onto the fields.
 */
package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.JsonField;

import java.io.Serializable;

/**
 * 대화상자의 스피너 구성에 필요한 value object 클래스.
 * 
 *
 */
public class FilterItem implements Serializable {

    /**
     * The JSON key "key" fills the field named code, so the field name and the key differ.
     */
    @JsonField("key")
    public String code;
    @JsonField("name")
    public String name;

    /** getter */
    public String getCode() {
        return code;
    }

    /** getter */
    public String getName() {
        return name;
    }

    /** setter */
    public void setCode(String code) {
        this.code = code;
    }

    /** setter */
    public void setName(String name) {
        this.name = name;
    }

}
