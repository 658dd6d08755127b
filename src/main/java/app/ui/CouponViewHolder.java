/*
 * Recycler row holder for a coupon item. It looks up every child view once at construction, so
 * binding code can use the fields directly instead of searching the row again, and it keeps the
 * adapter that created it.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class CouponViewHolder extends SimpleViewHolder2 {

    public View couponContainer;
    public ImageView logoImage;
    public TextView storeName;
    public TextView couponName;
    public TextView conditionText;
    public TextView durationText;
    public View useFrame;
    public ImageView tagImage;
    public ImageView useImage;
    public View downloadFrame;
    public View ddayFrame;
    public TextView ddayText;

    /**
     * Owning adapter, fixed for the holder's lifetime.
     */
    public final CouponListAdapter adapter;

    /**
     * 쿠폰 화면 - 생성자
     *
     * ViewHolder 가 xml의 id로 View에 접근하는데 필요한 데이터를 set한다.
     */
    public CouponViewHolder(final CouponListAdapter adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Lookups run after super has stored itemView. An id missing from the inflated layout
        // leaves its field null, and a view of an unexpected type makes the cast throw
        // ClassCastException.
        this.couponContainer = itemView.findViewById(ResourceIds6.id.frame_coupon_container);
        this.logoImage = (ImageView)itemView.findViewById(ResourceIds6.id.img_coupon_logo);
        this.storeName = (TextView)itemView.findViewById(ResourceIds6.id.txt_coupon_store);
        this.couponName = (TextView)itemView.findViewById(ResourceIds6.id.txt_coupon_name);
        this.conditionText = (TextView)itemView.findViewById(ResourceIds6.id.txt_coupon_cond);
        this.durationText = (TextView)itemView.findViewById(ResourceIds6.id.txt_coupon_dur);
        this.useFrame = itemView.findViewById(ResourceIds6.id.frame_coupon_use);
        this.tagImage = (ImageView)itemView.findViewById(ResourceIds6.id.img_coupon_tag);
        this.useImage = (ImageView)itemView.findViewById(ResourceIds6.id.img_coupon_use);
        this.downloadFrame = itemView.findViewById(ResourceIds6.id.frame_coupon_download);
        this.ddayFrame = itemView.findViewById(ResourceIds6.id.frame_dday);
        this.ddayText = (TextView)itemView.findViewById(ResourceIds6.id.txt_dday);
    }
}
