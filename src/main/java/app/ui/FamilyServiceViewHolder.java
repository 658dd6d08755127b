/*
 * Finds the row's wrapper, icon and title views once, at construction, and keeps them alongside
 * the owning adapter.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 패밀리 서비스 목록의 한 줄: 아이콘, 서비스 이름, 누르면 서비스로 가는 영역
 */
public class FamilyServiceViewHolder extends RecyclerView.ViewHolder {
    public final FamilyServiceAdapter adapter;
    public View itemLayout;
    public ImageView iconView;
    public TextView titleView;

    public FamilyServiceViewHolder(FamilyServiceAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // No cast is needed here; if the layout lacks any of these ids, findViewById returns null
        // and the field stays null without failing.
        this.itemLayout = itemView.findViewById(R.id.family_service_view_wrap);
        this.iconView = (ImageView) itemView.findViewById(R.id.img_icon);
        this.titleView = (TextView) itemView.findViewById(R.id.txt_title);
    }
}
