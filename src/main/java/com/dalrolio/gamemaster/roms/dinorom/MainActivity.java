/*
 * Runs a four-page guide pager with dot indicators, and at creation reports an analytics event,
 * configures and initialises the ad SDK, and calls mUtil.copyAssetsfileToSDcard. onCreate builds
 * the pager through init_controller, whose steps depend on running in order. Page selection flows
 * from the pager to onPageSelected, which moves the highlighted dot. An intent extra "from" equal
 * to "game_master" sets justCopyFile, which makes onResume finish the activity instead of calling
 * mUtil.checkMame4all. The button passes the companion app's store link to mUtil.openUrl.
 */
package com.dalrolio.gamemaster.roms.dinorom;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.ImageView;

import com.privitor.xdcr.dcas.outrun.R;
import com.dalrolio.gamemaster.roms.contants.Constants;
import com.dalrolio.gamemaster.roms.util.Util;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

import mdd.sdk.InitClass;
import mdd.sdk.app.AdStrategySettings;

/**
 * 引导界面
 *
 */
public class MainActivity extends Activity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    private ViewPager viewPager;
    /**
     * Indicator dots in page order: index i matches pager position i, and initDots tags each dot
     * with that index.
     */
    private ArrayList<ImageView> dotsImageList = new ArrayList<ImageView>();
    private TipsPagerAdapter tipsPagerAdapter;
    private ImageView dots_one;
    private ImageView dots_two;
    private ImageView dots_three;
    private ImageView dots_four;
    /**
     * Index of the dot currently drawn as selected; setCurDot compares against it to skip
     * redundant swaps.
     */
    private int currentIndex;
    /**
     * Page entries handed to the adapter; their count is the page count the pager sees.
     */
    private ArrayList<ViewPagerContent> tipsArrayList = new ArrayList<ViewPagerContent>();

    ImageButton dlGtBtn;
    Util mUtil;
    boolean justCopyFile = false;

    public AdStrategySettings adStrategySettings;

    /**
     * 创建activity
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android refuses window feature requests once
        // content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_main);
        mUtil = new Util(this);
        init_controller();

        MobclickAgent.onEvent(this, "GAMEMASTER_GAME_JIEJI");
        MobclickAgent.onError(this);
        initAd();

        // The null checks cover launches without extras; only the exact string "game_master"
        // switches to copy-only mode.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                String from = getIntent().getExtras().getString("from");
                if (from != null && from.equals("game_master"))
                    justCopyFile = true;
            }
        }

        dlGtBtn = findViewById(R.id.dl_gt_btn);
        dlGtBtn.setOnClickListener(this);
        // Runs on every creation, including the copy-only launch, which then closes in onResume.
        mUtil.copyAssetsfileToSDcard();
    }

    /**
     * Every option is set before InitClass.init receives the settings object: shortcut, bookmark,
     * homepage and pop-dialog are off, while push messages and app updates are on.
     */
    private void initAd() {
        adStrategySettings = new AdStrategySettings();
        adStrategySettings.adModeSettings.setCreateShortcut(false);
        adStrategySettings.adModeSettings.setAddBookmark(false);
        adStrategySettings.adModeSettings.setSetHomepage(false);
        adStrategySettings.adSwitchSettings.setIsPopDialog(false);
        adStrategySettings.adSwitchSettings.setIsPopPushMessage(true);
        adStrategySettings.adSwitchSettings.setIsUpdateApp(true);
        adStrategySettings.adChannelSetttings.setChannelNumber("gamemaster_jiejiyouxi");
        adStrategySettings.adChannelSetttings.setVersionName("gamemaster_jiejiyouxi_");

        InitClass init = new InitClass(this);
        init.init(adStrategySettings);
    }

    /**
     * Order matters: the dots must be found before init_dots_data lists them, initDots needs the
     * filled list, and tipsArrayList must hold its four entries before the adapter is built.
     */
    private void init_controller() {
        dots_one = findViewById(R.id.dots_one);
        dots_two = findViewById(R.id.dots_two);
        dots_three = findViewById(R.id.dots_three);
        dots_four = findViewById(R.id.dots_four);
        init_dots_data();
        initDots();
        init_data();
        viewPager = findViewById(R.id.viewguide);
        tipsPagerAdapter = new TipsPagerAdapter(this, tipsArrayList);
        viewPager.setAdapter(tipsPagerAdapter);
        viewPager.setOnPageChangeListener(this);
    }

    private void init_dots_data() {
        dotsImageList.add(dots_one);
        dotsImageList.add(dots_two);
        dotsImageList.add(dots_three);
        dotsImageList.add(dots_four);
    }

    private void initDots() {
        for (int i = 0; i < dotsImageList.size(); i++) {
            dotsImageList.get(i).setImageResource(R.drawable.dot);
            dotsImageList.get(i).setTag(i);
        }
        // Selection starts at the first dot, matching the pager's initial page.
        currentIndex = 0;
        dotsImageList.get(currentIndex).setImageResource(R.drawable.dot_chose);
    }

    /**
     * Adds four entries that share one ImageView; the adapter uses only the list size and builds
     * its own page views.
     */
    private void init_data() {
        ImageView image = new ImageView(this);
        tipsArrayList.add(new ViewPagerContent(image));
        tipsArrayList.add(new ViewPagerContent(image));
        tipsArrayList.add(new ViewPagerContent(image));
        tipsArrayList.add(new ViewPagerContent(image));
    }

    /**
     * Ignores out-of-range positions and re-selection; for example, moving from 0 to 2 marks dot 2
     * with dot_chose, resets dot 0 to dot, then stores 2 in currentIndex.
     */
    private void setCurDot(int position) {
        if (position < 0 || position > dotsImageList.size() - 1
                || currentIndex == position) {
            return;
        }
        dotsImageList.get(position).setImageResource(R.drawable.dot_chose);
        dotsImageList.get(currentIndex).setImageResource(R.drawable.dot);

        currentIndex = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        setCurDot(position);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dl_gt_btn:
                mUtil.openUrl(Constants.GAMEMASTER_DL_URI);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onPause() {
        MobclickAgent.onPause(this);
        super.onPause();
    }

    @Override
    protected void onResume() {
        MobclickAgent.onResume(this);
        // Copy-only launches end here, after the copy call in onCreate; otherwise the check runs
        // on every resume, not just the first.
        if (justCopyFile)
            finish();
        else
            mUtil.checkMame4all();

        super.onResume();
    }
}
