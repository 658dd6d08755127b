/*
 * View holder for one point-trade history row. It looks up the store, status, date and point text
 * views, plus the contents, detail and divider views, once in the constructor. Later binding can
 * then reuse these fields without calling findViewById again.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public class StoreHistoryViewHolder extends SimpleViewHolder2 {
    public final PointTradeAdapter adapter;

    public TextView storeText;          // 가맹점명
    public TextView statusText;         // 상태
    public TextView dateText;           // 일자
    public TextView pointText;          // 포인트

    public View contentsFrame;          // Contents 영역
    public View detailFrame;            // 상세 레이아웃
    public View divider;

    public StoreHistoryViewHolder(PointTradeAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        // findViewById returns null for an id not in the row layout, so a missing view shows up
        // later as a null field rather than failing here.
        contentsFrame = itemView.findViewById(ResourceIds6.id.frame_contents);
        storeText = itemView.findViewById(ResourceIds6.id.txt_store);
        statusText = itemView.findViewById(ResourceIds6.id.txt_status);
        dateText = itemView.findViewById(ResourceIds6.id.txt_date);
        pointText = itemView.findViewById(ResourceIds6.id.txt_point);
        detailFrame = itemView.findViewById(ResourceIds6.id.frame_detail);
        divider = itemView.findViewById(ResourceIds6.id.divider);
    }
}
