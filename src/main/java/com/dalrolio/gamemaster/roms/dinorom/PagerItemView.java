/*
 * Wraps one inflated pager page layout in a FrameLayout and exposes its ImageView through the
 * public image field, which the adapter fills right after construction.
 */
package com.dalrolio.gamemaster.roms.dinorom;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.privitor.xdcr.dcas.outrun.R;

/**
 * 引导界面Pager
 *
 */
public class PagerItemView extends FrameLayout {
    public ImageView image;

    public ImageView getImage() {
        return image;
    }

    public void setImage(ImageView image) {
        this.image = image;
    }

    public PagerItemView(Context context) {
        super(context);
        setupImageView();

    }

    private void setupImageView() {
        // Inflated without a parent and then added to this frame, so image is set as soon as the
        // constructor returns.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.viewpager_imageview, null);
        image = view.findViewById(R.id.pager_image);
        this.addView(view);
    }

    public void recycle() {
        image = null;
    }


}
