/*
 * Supplies the guide pager's pages: the page count comes from the list passed in, while each page
 * is a new PagerItemView whose picture is chosen by position. instantiateItem adds the view to the
 * container and returns that same view as the page key, so isViewFromObject is an identity check
 * and destroyItem can cast the key back to a View to remove it.
 */
package com.dalrolio.gamemaster.roms.dinorom;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.privitor.xdcr.dcas.outrun.R;

import java.util.ArrayList;

/**
 * 引导界面适配器
 *
 */
public class TipsPagerAdapter extends PagerAdapter{
    private ArrayList<ViewPagerContent> arrayList = new ArrayList<ViewPagerContent>();
    private PagerItemView pagerItemView;
    private Context context;

    public TipsPagerAdapter(Context context,ArrayList<ViewPagerContent> arrayList) {
        // Keeps the caller's list rather than a copy, so getCount follows that list's current
        // size.
        this.arrayList = arrayList;
        this.context = context;

    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    /**
     * Removes a page the pager has dropped, so only the pages it keeps stay attached.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object ) {
        container.removeView((View) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A fresh view is built on every call; the field holds only the most recent one.
        pagerItemView = new PagerItemView(context);

        // Positions above 3 get no picture set here.
        switch (position) {
            case 0:
                pagerItemView.image.setImageResource(R.drawable.pic1);
                break;
            case 1:
                pagerItemView.image.setImageResource(R.drawable.pic2);
                break;
            case 2:
                pagerItemView.image.setImageResource(R.drawable.pic3);
                break;
            case 3:
                pagerItemView.image.setImageResource(R.drawable.pic4);
                break;
        }

        container.addView(pagerItemView);
        return pagerItemView;
    }



}
