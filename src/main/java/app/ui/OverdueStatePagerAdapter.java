/*
 * Pages overdue credit-state summaries. Each item becomes a CreditInfoOverdueFragment built from
 * its code and the shared referenceTime, and the item's name serves as the page title. getItem,
 * getCount and getPageTitle map to cases of dispatchPage by the remainder of an op code.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import android.app.Fragment;
import android.app.FragmentManager;

import androidx.legacy.app.FragmentStatePagerAdapter;

import com.milevo.payapp.model.creditinfo.state.OverdueStateSummaryItem;

import java.util.List;

public class OverdueStatePagerAdapter extends FragmentStatePagerAdapter {
    public static final int PAGE_COUNT = 2;
    public List<OverdueStateSummaryItem> items;
    /**
     * Time value handed unchanged to every fragment this adapter creates.
     */
    public long referenceTime;

    public OverdueStatePagerAdapter(FragmentManager fragmentManager, List<OverdueStateSummaryItem> items, long referenceTime) {
        super(fragmentManager);
        this.items = items;
        this.referenceTime = referenceTime;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) dispatchPage(24281, new Object[]{Integer.valueOf(position)});
    }

    @Override
    public int getCount() {
        return ((Integer) dispatchPage(998270, new Object[0])).intValue();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return (CharSequence) dispatchPage(1188746, new Object[]{Integer.valueOf(position)});
    }

    public Object dispatch(int op, Object... args) {
        return dispatchPage(op, args);
    }

    private Object dispatchPage(int op, Object... args) {
        switch (op % (0x586c8949 ^ ClassCapability.getFlags())) {
            case 6:
                int titlePosition = ((Integer) args[0]).intValue();
                // A null list gives an empty title here and a null fragment below. A position
                // outside the list makes List.get throw.
                return this.items == null ? "" : this.items.get(titlePosition).getName();
            case 21:
                int itemPosition = ((Integer) args[0]).intValue();
                return this.items == null ? null : CreditInfoOverdueFragment.newInstance(this.items.get(itemPosition).mCode, this.referenceTime);
            case 3610:
                // The count is items.size(), or 0 when items is null, so a null list gives a pager
                // with no pages.
                return Integer.valueOf(this.items == null ? 0 : this.items.size());
            default:
                return null;
        }
    }
}
