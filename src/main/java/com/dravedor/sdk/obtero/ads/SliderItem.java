/*
 * One slide of ImageSlider: the image to show, the URL tied to it and the listener for it. All
 * three are set by the constructor and kept in public fields.
 */
package com.dravedor.sdk.obtero.ads;

import com.dravedor.sdk.obtero.v2.ui.imageslider.ImageSlider;

public class SliderItem
{
    public String imageUrl;
    public String linkUrl;
    public ImageSlider.ImageSliderListener clickListener;

    public SliderItem(String imageUrl, String linkUrl, ImageSlider.ImageSliderListener clickListener)
    {
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.clickListener = clickListener;
    }
}
