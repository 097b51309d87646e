/*
 * Static state, shared by every helper class, runs an image carousel. setupBanner fills a
 * ViewPager with one ImageView per ad, starts the auto-scroll task once, and attaches listeners
 * that read or write the same static fields. The scroll task advances currentPosition and posts to
 * handler, the page listener writes the user's chosen page back, and the touch listener pauses
 * scrolling while a finger is down. Call stopBanner to end the background loop.
 */
package com.evralin.memeda.util;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;

import com.evralin.memeda.adapter.QSBannerViewPagerAdapter;
import com.evralin.memeda.entity.grouplist.AdsEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

public class BannerCarousel {

    private static QSBannerViewPagerAdapter adapter;

    private static String tag = "QSBannerActivity";
    /**
     * The scroll thread reads this on every step; it is volatile so changes made by stopBanner and
     * setupBanner are seen there.
     */
    static volatile Timer timer;
    static volatile Handler handler;
    static boolean autoScrollEnabled = true;
    static boolean touchEnded = true;
    static int currentPosition = 50000; // same as the pager's initial item

    public static void setupBanner(Context context, ViewPager viewPager, List<AdsEntity> ads){
        List<View> imageViews = new ArrayList<View>();
        BitmapCacheHolder holder = new BitmapCacheHolder(context);

        ImageView imageView;

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        Resources resources = context.getResources();

        for (int i = 0; i < ads.size(); i++) {
            imageView = new ImageView(context);

            imageView.setScaleType(ScaleType.FIT_XY);
            imageView.setLayoutParams(lp);
            ImageLoaderHelper.displayImage(ads.get(i).getImg(), imageView);
            imageViews.add(imageView);
        }
        // The running task reads this field on every step, so a later setupBanner sends an
        // existing loop to the new pager without starting a second one.
        handler = new BannerHandler(viewPager);

        // A task starts only on the first setup, or on the first setup after stopBanner. It runs
        // once after four seconds and then keeps looping by itself.
        if (timer == null) {
            timer = new Timer();
            BannerAutoScrollTask task = new BannerAutoScrollTask(timer);
            timer.schedule(task, 4000);
        }

        adapter = new QSBannerViewPagerAdapter(context, imageViews, ads);
        viewPager.setAdapter(adapter);
        // This matches the initial currentPosition, so on the first setup the first auto step
        // moves one page forward, to 50001.
        viewPager.setCurrentItem(50000);

        viewPager.setOnPageChangeListener(new BannerPageChangeListener());
        viewPager.setOnTouchListener(new BannerTouchListener());
    }

    /** Ends the auto-scroll thread and lets go of the pager; the next setupBanner starts them again. */
    public static void stopBanner() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        handler = null;
    }

    /**
     * Any exception, interruption included, is printed and swallowed, so the caller's loop simply
     * goes on.
     */
    static void sleepQuietly(long ms) {
        try {
            Thread.sleep(ms);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
