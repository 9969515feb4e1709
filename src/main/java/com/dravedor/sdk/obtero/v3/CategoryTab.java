/*
 * Holds one category tab as a Serializable bean: its code, its display name and its list of filter
 * items. @JsonKey maps each field to a JSON name, and the JSON name "key" fills code.
 */
package com.dravedor.sdk.obtero.v3;

import com.dravedor.sdk.obtero.ads.JsonKey;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryTab implements Serializable {
    @JsonKey("key")
    public String code;

    @JsonKey("name")
    public String name;

    @JsonKey("filter_list")
    public ArrayList<FilterItem> filterList;

    public String getCode() {
        return code;
    }

    public ArrayList<FilterItem> getFilterList() {
        return filterList;
    }

    public String getName() {
        return name;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFilterList(ArrayList<FilterItem> filterList) {
        this.filterList = filterList;
    }

    public void setName(String name) {
        this.name = name;
    }
}
