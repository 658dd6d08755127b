package app.ui;

import android.app.FragmentManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.milevo.payapp.transportation.tmoney.gift.tutorial.GiftReceiveTutorialActivity;

/**
 * Pages of GiftReceiveTutorialActivity: each page is a see-through page over the screen's own images, which the page-change
 * listener fades into one another.
 */
public class GiftTutorialPagerAdapter extends PagerAdapter {
    public final GiftReceiveTutorialActivity activity;
    public final FragmentManager fragmentManager;

    public GiftTutorialPagerAdapter(GiftReceiveTutorialActivity activity, FragmentManager fragmentManager) {
        this.activity = activity;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public int getCount() {
        return GiftReceiveTutorialActivity.PAGE_COUNT;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View page = new View(activity);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
