/*
 * RecyclerView holder for an event banner row. It looks up the banner image and three text views
 * once at construction so that binding does not search the item view again.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class EventBannerHolder2 extends RecyclerView.ViewHolder {
    public final CampusListAdapter owner;
    public ImageView bannerImage;
    public TextView titleText;
    public TextView termsText;
    public TextView remainDaysText;

    public EventBannerHolder2(CampusListAdapter owner, View itemView) {
        super(itemView);
        this.owner = owner;
        this.bannerImage = (ImageView) this.itemView.findViewById(R.id.event_banner_image);
        this.titleText = (TextView) this.itemView.findViewById(R.id.event_title);
        this.termsText = (TextView) this.itemView.findViewById(R.id.event_terms);
        this.remainDaysText = (TextView) this.itemView.findViewById(R.id.remain_days);
        // 8 is View.GONE, so the remaining-days label takes no space until other code changes its
        // visibility.
        this.remainDaysText.setVisibility(8);
    }
}
