/*
 * Keeps the ATM withdrawal start screen's bank color in step with the ViewPager page that gets
 * selected. Only page selection does work: it hands the activity, the page list and the new
 * position to AtmWithdrawStartActivity.applyBankColor. The scroll callbacks are empty, and
 * dispatch is an integer-coded route to the same three callbacks that unboxes its Object
 * arguments.
 */
package app.ui;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.scbank.atm.AtmWithdrawStartActivity;

import java.util.ArrayList;

public class AtmWithdrawPageChangeListener implements ViewPager.OnPageChangeListener {

    /**
     * Holds the list passed in, not a copy, so changes the activity makes to it show up here at
     * the next selection.
     */
    public final ArrayList pages;

    public final AtmWithdrawStartActivity activity;

    public AtmWithdrawPageChangeListener(AtmWithdrawStartActivity atmWithdrawStartActivity, ArrayList arrayList) {
        this.activity = atmWithdrawStartActivity;
        this.pages = arrayList;
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageSelected(int position) {
        AtmWithdrawStartActivity.applyBankColor(this.activity, this.pages, position);
    }

    @Override // androidx.viewpager.widget.ViewPager.OnPageChangeListener
    public void onPageScrollStateChanged(int state) {
    }

    public Object dispatch(int i, Object... args) {
        // The case comes from the remainder of i over a divisor derived from MersenneRandom; an
        // unmatched code does nothing and returns null.
        switch (i % (MersenneRandom.nextInt() ^ 0x586c8949)) {
            case 8244:
                onPageScrollStateChanged(((Integer) args[0]).intValue());
                return null;
            case 8245:
                onPageScrolled(((Integer) args[0]).intValue(), ((Float) args[1]).floatValue(), ((Integer) args[2]).intValue());
                return null;
            case 8246:
                onPageSelected(((Integer) args[0]).intValue());
                return null;
            default:
                return null;
        }
    }
}
