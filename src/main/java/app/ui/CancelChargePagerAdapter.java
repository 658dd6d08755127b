/*
 * Supplies the three pages of a view pager from one CancelChargePoint: page 0 shows its cash list,
 * page 1 its PIN list and position 2 its point list. Each page is built fresh through the
 * fragment's newInstance factory. Because getItemPosition always answers POSITION_NONE,
 * notifyDataSetChanged makes the pager drop and rebuild every page.
 */
package app.ui;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.milevo.payapp.model.point.cancelcharge.CancelChargePoint;

public class CancelChargePagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Read on each getItem call, so assigning a new object here affects only the pages built
     * afterwards.
     */
    public CancelChargePoint cancelChargePoint;
    public Context context;

    public CancelChargePagerAdapter(FragmentManager fm, int behavior, Context context, CancelChargePoint cancelChargePoint) {
        super(fm, behavior);
        this.context = context;
        this.cancelChargePoint = cancelChargePoint;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return CancelChargeFragment.newInstance(cancelChargePoint.mCashList);
            case 1:
                return CancelChargePinFragment.newInstance(cancelChargePoint.mPinList);
            default:
                // Any position other than 0 and 1 lands here; with getCount fixed at 3, that is
                // only position 2.
                return CancelChargePointListFragment.newInstance(cancelChargePoint.mTmoneyList);
        }
    }

    @Override
    public int getCount() {
        return 3;
    }

    /**
     * 페이지 변경 시 페이지를 새로 그리기 위한 함수.
     * 이 함수가 없는 경우 원래 있었던 fragment가 그대로 표현되는 문제가 생긴다.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
