package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 알림 RecyclerView의 ViewHolder.
 */
public class NoticeViewHolder2 extends RecyclerView.ViewHolder {

    public final BannerListAdapter adapter;

    /**
     * @param adapter 이 ViewHolder를 가진 어댑터
     * @param itemView 항목의 루트 뷰
     */
    public NoticeViewHolder2(BannerListAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
