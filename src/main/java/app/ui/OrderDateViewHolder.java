package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 날짜 뷰홀더
 */
public class OrderDateViewHolder extends RecyclerView.ViewHolder {
    /** 주문 날짜 텍스트 뷰 */
    public TextView dateText;

    /** 주문 리스트 어댑터 */
    public final OrderListAdapter adapter;

    /**
     * 뷰홀더 생성자
     *
     * @param adapter 주문 어댑터
     * @param itemView 아이템 뷰
     */
    public OrderDateViewHolder(OrderListAdapter adapter, View itemView) {
        super(itemView);
        
        this.adapter = adapter;

        // 날짜 텍스트 뷰를 초기화한다
        dateText = (TextView) itemView.findViewById(ResourceIds6.id.order_date_text_view);
    }
}
