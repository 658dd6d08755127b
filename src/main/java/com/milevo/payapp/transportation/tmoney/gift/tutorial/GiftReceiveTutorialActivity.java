/*
 * Builds a gift tutorial screen with a pager, two image views and a close button. onCreate passes
 * the saved state to dispatch, which reduces the call code modulo a value built from
 * SeedProvider's seed and runs the matching branch. One branch does full creation, and the other
 * repeats only the view lookup and wiring, so it needs the layout already set. Codes with no local
 * branch go on to BaseActivity.dispatch.
 */
package com.milevo.payapp.transportation.tmoney.gift.tutorial;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.base.BaseActivity;

import app.ui.GiftCloseClickListener;
import app.ui.GiftPageChangeListener;
import app.ui.GiftTutorialPagerAdapter;
import app.ui.SeedProvider;

public class GiftReceiveTutorialActivity extends BaseActivity {

    public static final int PAGE_COUNT = 3;

    public ImageView backgroundImage;
    public ImageView secondImage;
    public ImageView closeButton;
    public ImageView thirdImage;
    public ViewPager viewPager;

    private void initViews() {
        dispatch(7682);
    }

    // Routes a call code to its handler; the modulus is derived from the runtime seed.
    public Object dispatch(int code, Object... args) {
        // Java's % keeps the dividend's sign, so a negative code gives a negative remainder that
        // matches no case and falls through to the superclass. A divisor of zero, when the seed
        // equals 0xa00ffc5f, throws ArithmeticException.
        int i = code % (0xa00ffc5f ^ SeedProvider.getSeed());
        switch (i) {
            case 2:
                {
                    // If setContentView has not run yet, these lookups return null and
                    // setBackgroundResource then throws NullPointerException.
                    backgroundImage = (ImageView) findViewById(2131301021);
                    secondImage = (ImageView) findViewById(2131301022);
                    thirdImage = (ImageView) findViewById(2131301023);
                    viewPager = (ViewPager) findViewById(2131304444);
                    closeButton = (ImageView) findViewById(2131297703);
                    backgroundImage.setBackgroundResource(2131231655);
                    GiftTutorialPagerAdapter adapter = new GiftTutorialPagerAdapter(this, getFragmentManager());
                    viewPager.setAdapter(adapter);
                    viewPager.setOnPageChangeListener(new GiftPageChangeListener(this));
                    closeButton.setOnClickListener(new GiftCloseClickListener(this));
                    break;
                }
            case 6:
                {
                    // args[0] must be a Bundle or null. The layout is set before the lookups
                    // below, which depend on it.
                    super.onCreate((Bundle) args[0]);
                    setContentView(2131493028);
                    backgroundImage = (ImageView) findViewById(2131301021);
                    secondImage = (ImageView) findViewById(2131301022);
                    thirdImage = (ImageView) findViewById(2131301023);
                    viewPager = (ViewPager) findViewById(2131304444);
                    closeButton = (ImageView) findViewById(2131297703);
                    backgroundImage.setBackgroundResource(2131231655);
                    GiftTutorialPagerAdapter adapter = new GiftTutorialPagerAdapter(this, getFragmentManager());
                    viewPager.setAdapter(adapter);
                    viewPager.setOnPageChangeListener(new GiftPageChangeListener(this));
                    closeButton.setOnClickListener(new GiftCloseClickListener(this));
                    break;
                }
            default:
                // The superclass receives the reduced value i, not the original code.
                return super.dispatch(i, args);
        }
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        dispatch(576006, savedInstanceState);
    }

    public Object dispatchMessage(int code, Object... args) {
        return dispatch(code, args);
    }
}
