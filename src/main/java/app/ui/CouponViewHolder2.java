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
    public View mCouponWrap;                   /**< 전체영역 */

    /**
     * LeftWrap
     */
    // 발행사 첫번째
    public View mCouponLeftWrap;               /**< 좌측영역 */
    public ImageView mCouponBiImgView;         /**< 비아이로고 */
    // 발행사 두번째
    public View mPublisherSeparator;             /**< 분리선 */
    public TextView mPublisherTypeTxtView;     /**< 발행사 구분 */
    public TextView mPublisherNameTxtView;     /**< 발행사명 */

    /**
     * RightWrap
     */
    public View mCouponRightWrap;              /**< 우측영역 */
    public TextView mCouponNameTxtView;        /**< 쿠폰명 */
    public TextView mCouponDescTxtView;        /**< 쿠폰설명 */
    public TextView mCouponUsableTxtView;      /**< 사용가능기간 */
    public ImageView mCouponTagImgView;        /**< 보유중인 쿠폰내 쿠폰태그 */
    public ImageView mUseActionImgView;        /**< 보유중인 쿠폰 사용액션표시 */

    /**
     * 쿠폰 다운로드
     */
    public View mDownloadBtnWrap;              /**< 다운로드 버튼 */
    public TextView mDDayBadgeTxtView;         /**< 다운로드버튼내 만료기간 */
    public ImageView mCouponStatusImgView;     /**< 다운로드버튼내 쿠폰상태값 */

    public CouponViewHolder2(CouponListAdapter3 adapter, View root) {
        super(adapter, root);
        mAdapter = adapter;

        // coupon info
        mCouponWrap = root.findViewById(ResourceIds6.id.coupon_wrap);
        mCouponLeftWrap = root.findViewById(ResourceIds6.id.coupon_left_wrap);
        mCouponRightWrap = root.findViewById(ResourceIds6.id.coupon_right_wrap);
        mCouponBiImgView = root.findViewById(ResourceIds6.id.img_coupon_bi);
        mPublisherSeparator = root.findViewById(ResourceIds6.id.publisher_separator);
        mPublisherTypeTxtView = root.findViewById(ResourceIds6.id.txt_publisher_type);
        mPublisherNameTxtView = root.findViewById(ResourceIds6.id.txt_publisher_name);
        mCouponNameTxtView = root.findViewById(ResourceIds6.id.txt_coupon_name);
        mCouponDescTxtView = root.findViewById(ResourceIds6.id.txt_coupon_description);
        mCouponUsableTxtView = root.findViewById(ResourceIds6.id.txt_usable_date);
        mCouponTagImgView = root.findViewById(ResourceIds6.id.img_coupon_tag);
        mUseActionImgView = root.findViewById(ResourceIds6.id.img_use_action);

        // download
        mDownloadBtnWrap = root.findViewById(ResourceIds6.id.download_btn_wrap);
        mDDayBadgeTxtView = root.findViewById(ResourceIds6.id.txt_badge_d_day);
        mCouponStatusImgView = root.findViewById(ResourceIds6.id.img_coupon_status);
        mCouponLeftWrap.setForeground(null);
        mCouponRightWrap.setForeground(null);
        mCouponWrap.setOnClickListener(new ItemClickHandler2(this, adapter));
    }
}
