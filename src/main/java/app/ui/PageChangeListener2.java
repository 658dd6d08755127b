/*
 * Copies the ViewPager's selected page into the CampusCardnewsActivity's counter text. Only
 * onPageSelected does anything; both scroll callbacks are empty.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.campus.activities.CampusCardnewsActivity;

// Shows the index of the card news page in view.
public class PageChangeListener2 implements ViewPager.OnPageChangeListener {
    public final CampusCardnewsActivity activity;

    public PageChangeListener2(CampusCardnewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Writes the zero-based position as it is, so the first page shows 0, not 1. This must run
        // on the main thread, as setText does.
        activity.currentIndexText.setText(Integer.toString(position));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
