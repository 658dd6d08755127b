/*
 * Sub-GNB activity variant whose frame layout has an overlay view; setOverlayAlpha and
 * setOverlayColor change the overlay and the title background together. onCreate runs the parent
 * chain first, so the overridden applyTitleStyle runs before overlayView is looked up. The overlay
 * helpers therefore need onCreate to have finished.
 */
package com.milevo.payapp.menu.gnb;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.milevo.payapp.widget.menu.TitleMenuView;

import app.ui.ApkCertLoader;
import app.DensityUtil;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.ScrollFadeListener;
import app.ui.SubGnbMenuColorListener;

public abstract class SubGnbMenuColorActivity extends SubGnbActivity {

    public View overlayView;

    public final String colorKey;

    public SubGnbMenuColorActivity() {
        int seed = RandomGenerator.getSeedInt();
        // The short passed is the complement of seed XOR a constant, since ~-7533 is 7532.
        colorKey = ApkCertLoader.decodeString("", (short) (~-7533 & seed | ~seed & ~0x1d6c));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        overlayView = findViewById(R.id.layerBgOverlay);
    }

    @Override
    public void applyTitleStyle() {
        // Unlike the parent, this skips the back-icon setup and always sets the title text from
        // getGnbType.
        this.titleMenu = (TitleMenuView) findViewById(R.id.title_menu_view);

        if (getGnbType() == SubGnbType.SCREEN_LOCK) {
            this.titleMenu.setVisibility(View.GONE);
            View contentView = findViewById(R.id.content_frame);
            if (contentView != null) {
                ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
                if (layoutParams instanceof RelativeLayout.LayoutParams) {
                    ((RelativeLayout.LayoutParams) layoutParams).topMargin = 0;
                }
            }
        }

        this.titleMenu.setTitleText(getResources().getString(getGnbType().getTitleResId()));
        this.titleMenu.refresh();

        resetTitle();
    }

    @Override
    public void resetTitle() {
        this.titleMenu.setTitleClickListener(new SubGnbMenuColorListener(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sub_gnb_menu_color_layout_frame;
    }

    public void attachScrollListener(ScrollView scrollView) {
        // The title height is rounded to whole pixels and passed to ScrollFadeListener; each call
        // adds another listener to the view tree observer.
        int initialTitleHeight = DensityUtil.roundPx(getResources().getDimension(R.dimen.title_menu_height));
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new ScrollFadeListener(this, scrollView, initialTitleHeight));
    }

    public void setOverlayAlpha(float alpha) {
        titleMenu.backgroundView.setAlpha(alpha);
        overlayView.setAlpha(alpha);
    }

    /**
     * Color.parseColor throws IllegalArgumentException on an unknown string, before either view is
     * changed.
     */
    public void setOverlayColor(String color) {
        titleMenu.backgroundView.setBackgroundColor(Color.parseColor(color));
        overlayView.setBackgroundColor(Color.parseColor(color));
    }
}
