/*
 * Row holder for MembershipEventAdapter. It finds the event image and its wrapper frame once, when
 * the row is created, so binding code reads the fields without repeating findViewById.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class EventViewHolder extends SimpleViewHolder2 {
    public final MembershipEventAdapter host;
    public ImageView imageView;
    public FrameLayout wrapper;

    public EventViewHolder(MembershipEventAdapter adapter, View itemView) {
        super(itemView);
        this.host = adapter;
        this.imageView = (ImageView) itemView.findViewById(R.id.img_event);
        this.wrapper = (FrameLayout) itemView.findViewById(R.id.event_wrapper);
    }
}
