package app.ui;

import android.view.View;
import android.widget.AbsListView;

import com.milevo.payapp.menu.payment.membership.alarm.MembershipMainAlarmActivity;

public class MembershipAlarmScrollListener implements AbsListView.OnScrollListener {
    public final MembershipMainAlarmActivity activity;

    public MembershipAlarmScrollListener(MembershipMainAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean itemsExist = activity.adapter != null && totalItemCount != 0;
        if (itemsExist && firstVisibleItem == 0 && activity.selectedPosition != totalItemCount) {
            View topChild = activity.noticeList.getChildAt(0);
            if (topChild != null) {
                int delta = activity.noticeList.getPaddingTop() - topChild.getTop();
                if (delta == 0) {
                    activity.selectedPosition = totalItemCount;
                    Object[] args = new Object[]{activity.refreshing};
                    short s = (short) (SeedSource.currentValue() ^ 0xffff8dfc);
                    int[] iArr = new int["".length()];
                    StringCursor stringCursor = new StringCursor("");
                    int i1 = 0;
                    while (stringCursor.hasNext()) {
                        int nextChar = stringCursor.nextChar();
                        ShiftStrategy forCode = ShiftStrategy.forCode(nextChar);
                        int measure = forCode.measure(nextChar);
                        int i3 = s;
                        int i4 = i1;
                        while (i4 != 0) {
                            int i5 = i3 ^ i4;
                            i4 = (i3 & i4) << 1;
                            i3 = i5;
                        }
                        iArr[i1] = forCode.transform((i3 & measure) + (i3 | measure));
                        i1 = (i1 & 1) + (i1 | 1);
                    }
                    String tag = new String(iArr, 0, i1);
                    int a = SecureSeed.randomInt();
                    short s2 = (short) (~26750 & a | ~a & 0x687e);
                    int[] iArr2 = new int["".length()];
                    StringCursor stringCursor2 = new StringCursor("");
                    int i2 = 0;
                    while (stringCursor2.hasNext()) {
                        int nextChar2 = stringCursor2.nextChar();
                        ShiftStrategy forCode2 = ShiftStrategy.forCode(nextChar2);
                        int measure2 = forCode2.measure(nextChar2);
                        int i4 = s2;
                        int i5 = s2;
                        while (i5 != 0) {
                            int i6 = i4 ^ i5;
                            i5 = (i4 & i5) << 1;
                            i4 = i6;
                        }
                        int i6 = s2;
                        while (i6 != 0) {
                            int i7 = i4 ^ i6;
                            i6 = (i4 & i6) << 1;
                            i4 = i7;
                        }
                        int i7 = (i4 & i2) + (i4 | i2);
                        iArr2[i2] = forCode2.transform((i7 & measure2) + (i7 | measure2));
                        i2++;
                    }
                    ErrorLogger.warnf(tag, new String(iArr2, 0, i2), args);
                    if (activity.refreshing) {
                        MembershipMainAlarmActivity.loadNotices(activity, false);
                    }
                }
            }
        }
    }
}
