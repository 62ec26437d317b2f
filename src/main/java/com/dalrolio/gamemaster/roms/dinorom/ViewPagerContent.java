package com.dalrolio.gamemaster.roms.dinorom;

import android.widget.ImageView;

/**
 * One entry of the guide's page list, holding the image view it was built with.
 */
public class ViewPagerContent {
    /**
     * Public and not final, so the held view can be replaced after construction.
     */
    public ImageView image;

    public ViewPagerContent(ImageView image) {
        this.image = image;
    }
}
