/*
 * Fades ViewPager pages according to their offset from the current position, and exposes the same
 * transform through a numeric dispatch code.
 */
package app.ui;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.menu.campus.activities.CampusCardnewsActivity;

public class CardnewsPageTransformer implements ViewPager.PageTransformer {
    public final CampusCardnewsActivity activity;

    public CardnewsPageTransformer(CampusCardnewsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void transformPage(View page, float position) {
        // Alpha is |(|p|/2) - 1|. A centred page (p=0) gets 1, a neighbour at p=±1 gets 0.5 and
        // p=±2 gets 0. Beyond that alpha rises again, so p=3 gives 0.5.
        page.setAlpha(Math.abs(Math.abs(position) / 2 - 1));
    }

    // Routes an encoded call code to the matching member.
    public Object dispatch(int code, Object... args) {
        // Remainder 10809 unboxes args[1] as a Float and forwards both arguments to transformPage.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 10809:
                transformPage((View) args[0], ((Float) args[1]).floatValue());
                return null;
            default:
                return null;
        }
    }

}
