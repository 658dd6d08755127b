/*
 * A two-page ViewPager2 adapter. Position 0 gets a MealTicketKickoffSendFragment and any other
 * position a MealTicketBringFragment, both built from the same meal ticket and an optional
 * bring-home response. Fragments are cached in a two-slot array after creation so that getFragment
 * can return them later.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.milevo.payapp.model.mealticket.MealTicket;
import com.milevo.payapp.model.mealticket.bring.MealTicketBringHomeResponse;

public class MealTicketBringPagerAdapter extends FragmentStateAdapter {

    public static final int PAGE_COUNT = 2;

    public MealTicket mealTicket;
    public MealTicketBringHomeResponse bringHomeResponse;
    public Fragment[] fragments = new Fragment[2];

    public MealTicketBringPagerAdapter(FragmentActivity fragmentActivity, String memberName, MealTicket mealTicket, MealTicketBringRequestInfo requestInfo) {
        super(fragmentActivity);
        this.mealTicket = mealTicket;
        // Without request info, bringHomeResponse stays null and both pages are created with null.
        if (requestInfo != null) {
            bringHomeResponse = new MealTicketBringHomeResponse(memberName,
                    requestInfo.dashBoardInfo.value,
                    requestInfo.amountInfo.value,
                    requestInfo.hasRequest);
        }
    }

    public Fragment getFragment(int position) {
        // Out-of-range positions fall back to slot 0, and a slot stays null until createFragment
        // has run for it.
        if (position < 2 && position >= 0) {
            return fragments[position];
        }
        return fragments[0];
    }

    @Override
    public Fragment createFragment(int position) {
        // Each call builds a new fragment and overwrites the cached slot, so getFragment returns
        // the newest instance.
        if (position == 0) {
            fragments[0] = MealTicketKickoffSendFragment.newInstance(mealTicket, bringHomeResponse);
        } else {
            fragments[1] = MealTicketBringFragment.newInstance(mealTicket, bringHomeResponse);
        }
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return 2;
    }
}
