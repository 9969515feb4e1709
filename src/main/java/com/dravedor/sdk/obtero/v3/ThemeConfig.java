package com.dravedor.sdk.obtero.v3;

import android.content.Context;

import java.util.ArrayList;

/**
 * The offerwall's look (colors, title, logo, category tabs, page sizes) as the SDK's config
 * request returns it. One instance per process; until a config is loaded it holds the defaults
 * below. Colors are "#rrggbb" strings for Color.parseColor.
 */
public class ThemeConfig {

    public static ThemeConfig instance;

    public String color = "#ffffff";
    public String fontColor = "#000000";
    public String opacityFontColor = "#80000000";
    public String btnColor = "#4A90E2";
    public String title = "";
    public String logoIcon = "Y";
    public String sort = "N";
    public ArrayList<CategoryTab> cateOrder = new ArrayList<>();
    public int pageSize = 20;
    public int perPage = 20;

    public static synchronized ThemeConfig getInstance(Context context) {
        if (instance == null) {
            instance = new ThemeConfig();
        }
        return instance;
    }

    public static ThemeConfig get(Context context) {
        return getInstance(context);
    }

    public static ThemeConfig load(Context context) {
        return getInstance(context);
    }

    public String getColor() {
        return color;
    }

    public String getFontColor() {
        return fontColor;
    }

    public String getOpacityFontColor() {
        return opacityFontColor;
    }

    public String getBtnColor() {
        return btnColor;
    }

    public String getTitle() {
        return title;
    }

    public String getLogoIcon() {
        return logoIcon;
    }

    public String getSort() {
        return sort;
    }

    public ArrayList<CategoryTab> getCateOrder() {
        return cateOrder;
    }
}
