package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.TextView;

/**
 * Row of the meal ticket recent-name dialog list: the member's display name and a bottom divider.
 */
public class RecentNameViewHolder extends BaseViewHolder5 {
    public View wrapView;
    public TextView nameText;
    public View bottomBar;

    public RecentNameViewHolder(View itemView, boolean hasHeader, ScreenCallback screenCallback) {
        super(itemView, hasHeader, screenCallback);
        this.wrapView = itemView.findViewById(R.id.rootWrap);
        this.nameText = (TextView) itemView.findViewById(R.id.nameTxt);
        this.bottomBar = itemView.findViewById(R.id.bottomBar);
        this.wrapView.setOnClickListener(this);
    }
}
