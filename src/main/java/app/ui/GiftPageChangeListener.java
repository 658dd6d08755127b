package app.ui;

import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.transportation.tmoney.gift.tutorial.GiftReceiveTutorialActivity;

/**
 * Fades the images of GiftReceiveTutorialActivity into one another as its pages are swiped: the image of the page being left
 * fades out while the next one fades in.
 */
public class GiftPageChangeListener implements ViewPager.OnPageChangeListener {
    public final GiftReceiveTutorialActivity activity;

    public GiftPageChangeListener(GiftReceiveTutorialActivity activity) {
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
        for (int i = 0; i < GiftReceiveTutorialActivity.PAGE_COUNT; i++) {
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
