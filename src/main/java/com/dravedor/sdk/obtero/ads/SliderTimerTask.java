/*
 * Timer task that drives ImageSlider's automatic advance. Each run posts the slider's
 * slideRunnable to its handler, so the slide change runs on that handler's thread instead of the
 * Timer's background thread.
 */
package com.dravedor.sdk.obtero.ads;

import com.dravedor.sdk.obtero.v2.ui.imageslider.ImageSlider;

import java.util.TimerTask;

public class SliderTimerTask extends TimerTask
{
    public final ImageSlider slider;

    public SliderTimerTask(ImageSlider slider)
    {
        this.slider = slider;
    }

    @Override
    public void run()
    {
        slider.handler.post(slider.slideRunnable);
    }
}
