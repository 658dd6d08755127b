/*
 * Holds the child views of one coupon list row and connects taps on the row's two halves to the
 * adapter. The constructor looks up every child by id once, so binding code can write straight
 * into the public fields without repeating the lookups. It then installs one click listener on
 * each half, and each listener is given both this holder and the adapter.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public class CouponViewHolder6 extends RecyclerView.ViewHolder {
    /**
     * The adapter that created this holder, kept so the row's views can be tied back to it.
     */
    public final CouponAdapter listener;
    public View couponLeftWrap;
    public View couponRightWrap;
    public ImageView couponBiImage;
    public View publisherSeparator;
    public TextView publisherTypeText;
    public TextView publisherNameText;
    public TextView couponNameText;
    public TextView couponDescriptionText;
    public TextView usableDateText;
    public ImageView couponTagImage;
    public ImageView useActionImage;
    public TextView badgeDDayText;
    public ImageView couponStatusImage;

    public CouponViewHolder6(CouponAdapter adapter, View itemView) {
        super(itemView);
        this.listener = adapter;
        // findViewById returns null when the inflated layout has no view with that id. The two
        // wrapper views are dereferenced at the end of the constructor, so the row layout must
        // contain both or construction fails.
        this.couponLeftWrap = itemView.findViewById(ResourceIds6.id.coupon_left_wrap);
        this.couponRightWrap = itemView.findViewById(ResourceIds6.id.coupon_right_wrap);
        this.couponBiImage = (ImageView) itemView.findViewById(ResourceIds6.id.img_coupon_bi);
        this.publisherSeparator = itemView.findViewById(ResourceIds6.id.publisher_separator);
        this.publisherTypeText = (TextView) itemView.findViewById(ResourceIds6.id.txt_publisher_type);
        this.publisherNameText = (TextView) itemView.findViewById(ResourceIds6.id.txt_publisher_name);
        this.couponNameText = (TextView) itemView.findViewById(ResourceIds6.id.txt_coupon_name);
        this.couponDescriptionText = (TextView) itemView.findViewById(ResourceIds6.id.txt_coupon_description);
        this.usableDateText = (TextView) itemView.findViewById(ResourceIds6.id.txt_usable_date);
        this.couponTagImage = (ImageView) itemView.findViewById(ResourceIds6.id.img_coupon_tag);
        this.useActionImage = (ImageView) itemView.findViewById(ResourceIds6.id.img_use_action);
        this.badgeDDayText = (TextView) itemView.findViewById(ResourceIds6.id.txt_badge_d_day);
        this.couponStatusImage = (ImageView) itemView.findViewById(ResourceIds6.id.img_coupon_status);
        // The left and right halves get separate listener types, so the two areas of the same row
        // are handled independently. Each listener is built with this holder and the adapter.
        this.couponLeftWrap.setOnClickListener(new CouponLeftClickListener(this, adapter));
        this.couponRightWrap.setOnClickListener(new CouponRightClickListener(this, adapter));
    }

}
