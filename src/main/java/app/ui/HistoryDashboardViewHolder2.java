/*
 * Holds the views of one history dashboard row so a RecyclerView adapter can fill them without
 * repeated lookups: the month label, the total amount, and a coupon section and a reward section,
 * each with its own amount text. Every reference is looked up once, from the row view, when the
 * holder is built.
 */
package app.ui;

import app.AppResources5;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class HistoryDashboardViewHolder2 extends RecyclerView.ViewHolder {
    /**
     * Field initializers run right after super(view) returns, so itemView is already the row
     * passed in; findViewById gives null for an id that the row's layout lacks.
     */
    public TextView amountText = ((TextView) this.itemView.findViewById(AppResources5.id.payment_all_list_v2_history_dashboard_amount));
    public LinearLayout couponBenefitLayout = ((LinearLayout) this.itemView.findViewById(AppResources5.id.payment_all_list_v2_history_dashboard_coupon_benefit));
    public TextView couponBenefitAmountText = ((TextView) this.itemView.findViewById(AppResources5.id.payment_all_list_v2_history_dashboard_coupon_benefit_amount));
    public LinearLayout rewardBenefitLayout = ((LinearLayout) this.itemView.findViewById(AppResources5.id.payment_all_list_v2_history_dashboard_reward_benefit));
    public TextView rewardBenefitAmountText = ((TextView) this.itemView.findViewById(AppResources5.id.payment_all_list_v2_history_dashboard_reward_benefit_amount));
    public TextView monthText;

    public HistoryDashboardViewHolder2(View view) {
        super(view);
        this.monthText = (TextView) view.findViewById(AppResources5.id.payment_all_list_v2_history_dashboard_month);
    }
}
