/*
 * Builds a seller-information section with a title row, an arrow image and a container. The
 * container holds one GiftShopSellerInfoItemView for each SellerInfo, followed by a thin divider.
 * The constructor chain inflates the layout, binds the views, sets expanded to false and puts a
 * SellerInfoToggleListener on the title row. The list comes from the list constructor or from
 * setSellerInfoList. Lifecycle and helper methods pass codes to dispatch, which chooses a branch
 * by the code's remainder modulo a value derived from MersenneRandom.
 */
package com.milevo.payapp.widget.giftshop;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.milevo.payapp.model.giftshop.SellerInfo;

import app.ui.AppUtils2;
import app.DensityUtil;
import app.ui.MersenneRandom;
import com.milevo.payapp.R;
import app.ui.RandomGenerator;
import app.ui.SellerInfoToggleListener;
import app.ui.SeedProviderT;

import java.util.List;

/**
 * 판매자정보 화면 클래스
 * - 판매자정보를 표시하는 화면을 구성한다.
 */
public class GiftShopSellerInfoView extends RelativeLayout {

    /**
     * 판매자 정보 제목 뷰
     */
    public FrameLayout titleView;

    /**
     * 펼침 화살표 이미지뷰
     */
    public ImageView arrowImageView;

    /**
     * 판매자정보를 포함하는 레이아웃
     */
    public LinearLayout sellerInfoContainer;

    /**
     * 판매자 정보 리스트
     */
    public List<SellerInfo> sellerInfoList;

    /**
     * 펼쳐졌는지 상태를 보유
     */
    public boolean expanded;

    /**
     * 판매자정보 화면 레이아웃
     */
    public View layoutView;

    public static final String TEXT;

    public GiftShopSellerInfoView(Context context) {
        this(context, null);
    }

    public GiftShopSellerInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftShopSellerInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // expanded starts false on every construction.
        expanded = false;

        layoutView = inflate(getContext(), R.layout.gift_shop_seller_info_view, this);
        titleView = (FrameLayout)layoutView.findViewById(R.id.title_view);
        arrowImageView = (ImageView)layoutView.findViewById(R.id.arrow_image_view);
        sellerInfoContainer = (LinearLayout)layoutView.findViewById(R.id.seller_info_container);

        // The title row is the click target for a toggle listener created around this view.
        titleView.setOnClickListener(new SellerInfoToggleListener(this));
    }

    /**
     * Stores the list only; item views are built when the rebuild branch runs.
     */
    public GiftShopSellerInfoView(List<SellerInfo> sellerInfoList, Context context) {
        this(context);
        this.sellerInfoList = sellerInfoList;
    }

    /////////////////////////////////////////////////////////////////////////
    // Override methods
    /////////////////////////////////////////////////////////////////////////
    @Override
    public void onAttachedToWindow() {
        dispatch(642899);
    }

    /////////////////////////////////////////////////////////////////////////
    // inner methods
    /////////////////////////////////////////////////////////////////////////
    private void initViews() {
        dispatch(218347);
    }

    private void rebuildSellerInfos() {
        dispatch(400298);
    }

    /////////////////////////////////////////////////////////////////////////
    // public methods
    /////////////////////////////////////////////////////////////////////////
    public void setSellerInfoList(List<SellerInfo> sellerInfoList) {
        // Replaces the list reference and then rebuilds, so the container matches the new list.
        this.sellerInfoList = sellerInfoList;
        rebuildSellerInfos();
    }

    private Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.getIntValue())) {
            case 9:
                super.onAttachedToWindow();
                rebuildSellerInfos();
                return null;
            case 7:
                // Inflates the layout into this view again and points every view field at the new
                // copies. The new title row gets a fresh toggle listener.
                layoutView = inflate(getContext(), R.layout.gift_shop_seller_info_view, this);
                titleView = (FrameLayout)layoutView.findViewById(R.id.title_view);
                arrowImageView = (ImageView)layoutView.findViewById(R.id.arrow_image_view);
                sellerInfoContainer = (LinearLayout)layoutView.findViewById(R.id.seller_info_container);

                titleView.setOnClickListener(new SellerInfoToggleListener(this));
                return null;
            case 8:
                // Needs the list and every bound view; if any is null nothing is cleared or added.
                // An empty list still clears the container and leaves only the divider.
                if (null != layoutView && null != titleView && null != arrowImageView && null != sellerInfoContainer && null != sellerInfoList) {
                    sellerInfoContainer.removeAllViews();

                    for (int j = 0, size = sellerInfoList.size(); j < size; j++) {
                        SellerInfo sellerInfoModel = sellerInfoList.get(j);
                        GiftShopSellerInfoItemView sellerInfoView = new GiftShopSellerInfoItemView(sellerInfoModel, getContext());
                        sellerInfoContainer.addView(sellerInfoView);

                        // Only the last item gets a bottom margin of 20 density units, converted
                        // by DensityUtil.roundPx; with three items, only index 2 gets it. The
                        // margin is read after addView, which has already given the child
                        // LinearLayout.LayoutParams.
                        if (j == size - 1) {
                            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)sellerInfoView.getLayoutParams();
                            layoutParams.bottomMargin = DensityUtil.roundPx(20.0F);
                            sellerInfoView.setLayoutParams(layoutParams);
                        }
                    }

                    // A full-width divider, 0.5 density units tall and coloured 0xFFDBDBDB, is
                    // added after the last item.
                    View dividerView = new View(getContext());
                    dividerView.setBackgroundColor(0xFFDBDBDB);
                    dividerView.setLayoutParams(new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, DensityUtil.roundPx(0.5F)));
                    dividerView.invalidate();

                    sellerInfoContainer.addView(dividerView);
                }
                return null;
            default:
                return null;
        }
    }

    public Object handle(int code, Object... args) {
        return dispatch(code, args);
    }

    static {
        // 문자열 상수를 복원한다.
        int firstMask = 0x10cb7d24 ^ 0xef34b908;
        int secondMask = RandomGenerator.getIntValue() ^ (~-1741629951 & 0x2ed3d9fa | ~785635834 & 0x9830d601);
        int firstSeed = SeedProviderT.getSeed();
        int secondSeed = SeedProviderT.getSeed();
        TEXT = AppUtils2.decodeWithKey("", (short) ((firstSeed | firstMask) & (~firstSeed | ~firstMask)),
                (short) (~secondMask & secondSeed | ~secondSeed & secondMask));
    }
}
