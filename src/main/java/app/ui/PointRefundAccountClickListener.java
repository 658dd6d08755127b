/*
 * Click handler for the refund account registration screen. onClick routes through dispatch, and
 * the handled case passes the stored context and the refund item's data, cast to Long, to the
 * activity presenter's onItemClicked.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.milevo.payapp.menu.point.refund.accountmanage.view.PointRefundAccRegistActivity;

public class PointRefundAccountClickListener implements View.OnClickListener {
    public final PointRefundAccRegistActivity activity;
    public final Context context;
    public final RefundFormData refundItem;

    public PointRefundAccountClickListener(final PointRefundAccRegistActivity activity,final Context context,final RefundFormData refundItem) {
        this.activity = activity;
        this.context = context;
        this.refundItem = refundItem;
    }

    private Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // refundItem.data must hold a Long or null; any other type throws
                // ClassCastException here.
                activity.presenter.onItemClicked(context, (Long) refundItem.data);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        // All three fields are fixed at construction, so every click reuses the same activity,
        // context and item.
        dispatch(844842, view);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
