/*
 * Holds the views of one payment-history dashboard row and records where a touch started on it.
 * The constructor looks up each child view once from the inflated item: a main key-value row,
 * coupon usage rows, and a parallel set for the cancellation part. The static
 * onTouchRecordPosition writes the touch point into two static counters on PaymentHistoryAdapter2,
 * so the value is shared by every holder and overwritten by each new press.
 */
package app.ui;

import app.DensityUtil;
import com.milevo.payapp.R;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.payment.all.renewal.v2.PaymentAllListV2KeyValueCancelView;
import com.milevo.payapp.menu.payment.all.renewal.v2.PaymentAllListV2KeyValueLargeView;

public class HistoryDashboardViewHolder extends RecyclerView.ViewHolder {
    public final PaymentHistoryAdapter2 parentAdapter;
    public TextView couponBenefitKey;
    public TextView couponBenefitValue;
    public TextView dateText;
    public LinearLayout subContainer;
    public TextView timeText;
    public PaymentAllListV2KeyValueLargeView mainKeyValue;
    public LinearLayout couponUsage;
    public LinearLayout cancelContainer;
    public PaymentAllListV2KeyValueCancelView cancelKeyValue;
    public LinearLayout cancelSubContainer;
    public LinearLayout cancelCouponUsage;
    public TextView cancelCouponBenefitKey;
    public TextView cancelCouponBenefitValue;

    public HistoryDashboardViewHolder(PaymentHistoryAdapter2 parentAdapter, View itemView) {
        super(itemView);
        this.parentAdapter = parentAdapter;
        // findViewById returns null when the item layout lacks an id, and casting null succeeds,
        // so a missing view leaves its field null instead of failing here.
        this.dateText = (TextView) itemView.findViewById(R.id.payment_all_list_v2_history_dashboard_item_date);
        this.timeText = (TextView) itemView.findViewById(R.id.payment_all_list_v2_history_dashboard_item_time);
        this.mainKeyValue = (PaymentAllListV2KeyValueLargeView) itemView.findViewById(R.id.payment_all_list_v2_history_dashboard_item_main_key_value);
        this.subContainer = (LinearLayout) itemView.findViewById(R.id.payment_all_list_v2_history_dashboard_item_sub_container);
        this.couponUsage = (LinearLayout) itemView.findViewById(R.id.payment_all_list_v2_history_dashboard_item_coupon_usage);
        this.couponBenefitKey = (TextView) itemView.findViewById(R.id.payment_all_list_v2_history_dashboard_item_coupon_benefit_key);
        this.couponBenefitValue = (TextView) itemView.findViewById(R.id.payment_all_list_v2_history_dashboard_item_coupon_benefit_value);
        this.cancelContainer = (LinearLayout) itemView.findViewById(R.id.payment_all_list_v2_history_dashboard_item_cancel_container);
        this.cancelKeyValue = (PaymentAllListV2KeyValueCancelView) itemView.findViewById(R.id.payment_all_list_v2_history_dashboard_item_cancel_key_value);
        this.cancelSubContainer = (LinearLayout) itemView.findViewById(R.id.payment_all_list_v2_history_dashboard_item_cancel_sub_container);
        this.cancelCouponUsage = (LinearLayout) itemView.findViewById(R.id.payment_all_list_v2_history_dashboard_item_cancel_coupon_usage);
        this.cancelCouponBenefitKey = (TextView) itemView.findViewById(R.id.payment_all_list_v2_history_dashboard_item_cancel_coupon_benefit_key);
        this.cancelCouponBenefitValue = (TextView) itemView.findViewById(R.id.payment_all_list_v2_history_dashboard_item_cancel_coupon_benefit_value);
    }

    public static Object dispatchStatic(int _insnId, Object... arg1) {
        switch (_insnId % (0x586c8949 ^ DispatchSeed.value())) {
            case 44:
                View view = (View) arg1[0];
                MotionEvent motionEvent = (MotionEvent) arg1[1];
                // The action is compared with 0, which is MotionEvent.ACTION_DOWN, so only the
                // initial press is recorded; moves and releases fall through.
                int action = motionEvent.getAction();
                if (action == 0) {
                    // Event coordinates are relative to the touched view, so adding its left edge
                    // moves them into the parent's coordinates; a touch at x=30 on a view whose
                    // left is 100 stores 130.
                    PaymentHistoryAdapter2.dashboardCounter = (int) motionEvent.getX() + view.getLeft();
                    // The vertical value also adds 120 converted by DensityUtil.roundPx; y=10 on a
                    // view whose top is 400 gives 410 plus that converted offset.
                    PaymentHistoryAdapter2.itemCounter = (int) motionEvent.getY() + view.getTop() + DensityUtil.roundPx(120.0f);
                    // Both branches return false, which leaves the event unconsumed, so the view's
                    // own click and scroll handling still runs.
                    return false;
                }
                return false;

            default:
                return null;
        }
    }

    public static boolean onTouchRecordPosition(View view, MotionEvent motionEvent) {
        return ((Boolean) dispatchStatic(642934, view, motionEvent)).booleanValue();
    }
}
