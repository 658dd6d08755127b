package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class FinanceRewardDetailViewHolder extends RecyclerView.ViewHolder {
    public final FinanceRewardDetailAdapter adapter;
    public TextView approveText;
    public TextView dateText;
    public TextView moneyText;
    public TextView nameText;
    public TextView paymentText;
    public TextView pointText;

    public FinanceRewardDetailViewHolder(FinanceRewardDetailAdapter financeRewardDetailAdapter, View view) {
        super(view);
        this.adapter = financeRewardDetailAdapter;
        this.nameText = (TextView) view.findViewById(ResourceIds6.id.finance_reward_detail_item_name_textview);
        this.paymentText = (TextView) view.findViewById(ResourceIds6.id.finance_reward_detail_item_payment_textview);
        this.dateText = (TextView) view.findViewById(ResourceIds6.id.finance_reward_detail_item_date_textview);
        this.approveText = (TextView) view.findViewById(ResourceIds6.id.finance_reward_detail_item_approve);
        this.moneyText = (TextView) view.findViewById(ResourceIds6.id.finance_reward_detail_item_money_textview);
        this.pointText = (TextView) view.findViewById(ResourceIds6.id.finance_reward_detail_item_point_textview);
    }
}
