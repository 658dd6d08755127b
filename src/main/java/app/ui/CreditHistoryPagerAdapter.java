/*
 * Pager adapter that shows one CreditInfoDetailFragment per credit-history item, with each item's
 * overdue-state label as the page title. A null items list behaves as empty: the count is zero,
 * getItem returns null and titles are empty.
 */
package app.ui;

import com.milevo.payapp.PaycoApplication;

import android.app.Fragment;
import android.app.FragmentManager;

import androidx.legacy.app.FragmentStatePagerAdapter;

import com.milevo.payapp.model.creditinfo.detail.history.CreditInfoChangeHistoryItem;

import java.util.List;

public class CreditHistoryPagerAdapter extends FragmentStatePagerAdapter {

    public List<CreditInfoChangeHistoryItem> items;

    public CreditHistoryPagerAdapter(FragmentManager fragmentManager, List<CreditInfoChangeHistoryItem> items) {
        super(fragmentManager);

        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Fragment getItem(int position) {
        return items == null ? null : CreditInfoDetailFragment.newInstance(items.get(position));
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return items == null ? "" : items.get(position).getOverdueStateLabel();
    }
}
