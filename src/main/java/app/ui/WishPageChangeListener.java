package app.ui;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.transportation.tmoney.gift.tutorial.WishReceiveTutorialActivity;

/**
 * Fades the images of WishReceiveTutorialActivity into one another as its pages are swiped: the image of the page being left
 * fades out while the next one fades in.
 */
public class WishPageChangeListener implements ViewPager.OnPageChangeListener {
    public final WishReceiveTutorialActivity activity;

    public WishPageChangeListener(WishReceiveTutorialActivity activity) {
        this.activity = activity;
    }

    private ImageView imageAt(int position) {
        switch (position) {
            case 0:
                return activity.backgroundImage;
            case 1:
                return activity.secondImage;
            case 2:
                return activity.thirdImage;
            default:
                return null;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        for (int i = 0; i < WishReceiveTutorialActivity.PAGE_COUNT; i++) {
            ImageView image = imageAt(i);
            if (image == null) {
                continue;
            }
            if (i == position) {
                image.setAlpha(1.0F - positionOffset);
            } else if (i == position + 1) {
                image.setAlpha(positionOffset);
            } else {
                image.setAlpha(0.0F);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
