/*
 * Holds the views of one coupon list item: a left area with the issuer logo and issuer texts, a
 * right area with the name, description, usable period and tag/action images, and a download
 * button with a D-day badge and status image. The constructor looks each view up once from the
 * root, clears the foreground of both halves, and sends clicks on the whole item to an
 * ItemClickHandler2 built from this holder and the adapter.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** ViewHolder: Coupon Item ViewHolder */
public class CouponViewHolder2 extends ItemViewHolder43 {
    /**
     * Adapter
     */
    public final CouponListAdapter3 mAdapter;

    /**
     * Layout
     */
    public View couponWrap;                   /**< 전체영역 */

    /**
     * LeftWrap
     */
    // 발행사 첫번째
    public View couponLeftWrap;               /**< 좌측영역 */
    public ImageView couponBiImage;         /**< 비아이로고 */
    // 발행사 두번째
    public View publisherSeparator;             /**< 분리선 */
    public TextView publisherTypeText;     /**< 발행사 구분 */
    public TextView publisherNameText;     /**< 발행사명 */

    /**
     * RightWrap
     */
    public View couponRightWrap;              /**< 우측영역 */
    public TextView couponNameText;        /**< 쿠폰명 */
    public TextView couponDescriptionText;        /**< 쿠폰설명 */
    public TextView usableDateText;      /**< 사용가능기간 */
    public ImageView couponTagImage;        /**< 보유중인 쿠폰내 쿠폰태그 */
    public ImageView useActionImage;        /**< 보유중인 쿠폰 사용액션표시 */

    /**
     * 쿠폰 다운로드
     */
    public View downloadButtonWrap;              /**< 다운로드 버튼 */
    public TextView dDayBadgeText;         /**< 다운로드버튼내 만료기간 */
    public ImageView couponStatusImage;     /**< 다운로드버튼내 쿠폰상태값 */

    /**
     * The root must come from a layout that contains the ids looked up below. findViewById gives
     * null for a missing id, and a null coupon_wrap, coupon_left_wrap or coupon_right_wrap makes
     * the calls at the end throw NullPointerException.
     */
    public CouponViewHolder2(CouponListAdapter3 adapter, View root) {
        super(adapter, root);
        // Keeps the adapter typed as CouponListAdapter3 here, besides whatever the superclass
        // constructor does with it.
        mAdapter = adapter;

        // coupon info
        couponWrap = root.findViewById(ResourceIds6.id.coupon_wrap);
        couponLeftWrap = root.findViewById(ResourceIds6.id.coupon_left_wrap);
        couponRightWrap = root.findViewById(ResourceIds6.id.coupon_right_wrap);
        couponBiImage = root.findViewById(ResourceIds6.id.img_coupon_bi);
        publisherSeparator = root.findViewById(ResourceIds6.id.publisher_separator);
        publisherTypeText = root.findViewById(ResourceIds6.id.txt_publisher_type);
        publisherNameText = root.findViewById(ResourceIds6.id.txt_publisher_name);
        couponNameText = root.findViewById(ResourceIds6.id.txt_coupon_name);
        couponDescriptionText = root.findViewById(ResourceIds6.id.txt_coupon_description);
        usableDateText = root.findViewById(ResourceIds6.id.txt_usable_date);
        couponTagImage = root.findViewById(ResourceIds6.id.img_coupon_tag);
        useActionImage = root.findViewById(ResourceIds6.id.img_use_action);

        // download
        downloadButtonWrap = root.findViewById(ResourceIds6.id.download_btn_wrap);
        dDayBadgeText = root.findViewById(ResourceIds6.id.txt_badge_d_day);
        couponStatusImage = root.findViewById(ResourceIds6.id.img_coupon_status);
        // Removes any foreground drawable the layout set on the left and right areas.
        // View.setForeground is the framework call available from API 23.
        couponLeftWrap.setForeground(null);
        couponRightWrap.setForeground(null);
        // Only the outer wrap gets a click listener. Clicks on inner views that are not clickable
        // themselves reach this listener.
        couponWrap.setOnClickListener(new ItemClickHandler2(this, adapter));
    }
}
