/*
 * Renders the gift-shop product-detail API response into the detail screen of the activity it
 * holds. onEventStart handles a failed request: it hides progress, shows a cancelable error and
 * reports the product name and message. onEventEnd parses the body into
 * ApiResponse3<GiftShopProductDetail>, stores the result on the activity and rebuilds the app bar,
 * buttons, price area and content rows. A non-success code shows the server message, broadcasts an
 * action and logs; an exception shows the common error and logs. dispatch maps reduced code 1 to
 * onEventStart and 2 to onEventEnd.
 */
package app.ui;

import app.DensityUtil;
import com.milevo.payapp.R;
import android.view.ViewGroup;
import android.widget.Space;

import com.google.gson.reflect.TypeToken;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.productdetail.GiftShopProductDetailActivity;
import com.milevo.payapp.model.giftshop.GiftShopProductDetail;
import com.milevo.payapp.model.giftshop.TimeLimitInfo;
import com.milevo.payapp.widget.giftshop.GiftShopDisplayStoreButton;
import com.milevo.payapp.widget.giftshop.GiftShopImageProductDetailView;
import com.milevo.payapp.widget.giftshop.GiftShopProductBasicInfoRowView;
import com.milevo.payapp.widget.giftshop.GiftShopProductCautionInfoRowView;
import com.milevo.payapp.widget.giftshop.GiftShopProductContactInfoRowView;
import com.milevo.payapp.widget.giftshop.GiftShopProductNoticeView;
import com.milevo.payapp.widget.giftshop.GiftShopRelativeProductView;
import com.milevo.payapp.widget.giftshop.GiftShopSellerInfoView;

import java.lang.reflect.Type;

public class GiftShopProductDetailCallback extends BaseEventHandler {

    public final GiftShopProductDetailActivity activity;
    /**
     * When true, a successful render does not push productCode into the back-press history.
     */
    public final boolean fromCache;
    /**
     * Handed to the back-press controller only after a non-cached render.
     */
    public final String productCode;
    /**
     * Read only to build error log messages in both callbacks.
     */
    public final String productName;

    public GiftShopProductDetailCallback(GiftShopProductDetailActivity activity, boolean fromCache, String productCode,
            String productName) {

        this.activity = activity;
        this.fromCache = fromCache;
        this.productCode = productCode;
        this.productName = productName;
    }

    @Override
    public void onEventStart(ApiResponse27 networkResponse) {
        // Progress is hidden before the alert so the spinner does not stay over the error.
        ProgressDialogs.hideProgress();
        PaycoAlertDialog.showWithCancelable(activity, activity.getString(R.string
                .gift_shop_common_error_message), true);

        // The tag and format are rebuilt from seeded decoders at call time; the message combines
        // the format, productName and the response's message.
        ErrorLogger.reportSimple(
                LogTagDecoder.decode("", (short) (KeySeed.value() ^ 0xffffde75)),
                NeloThrowableEnum.GIFT_SHOP_PRODUCT_DETAIL_REQUEST_FAIL,
                GiftShopApi.formatThreeStrings(
                        FormatDecoder.decode("", (short) (DispatchSeed.value() ^ 0xfffff932)),
                        productName, networkResponse.message));
    }

    @Override
    public void onEventEnd(ApiResponse27 networkResponse) {
        // The format and tag are built before parsing so both error paths below can use them.
        final String logFormat = PatternDecoder.decode("", (short) (CipherSeed.value() ^ 0x3bc3));

        // 인코딩된 문자열 복원
        final short indexKey = (short) (KeySeed.value() ^ 0xffffd505);
        final short offsetKey = (short) (KeySeed.value() ^ 0xfffff922);
        // Char length is always enough room, because code points never outnumber chars; only the
        // first index entries are read afterwards.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (indexKey + index) + offsetKey);
            index++;
        }
        final String logTag = new String(codePoints, 0, index);

        // Progress is hidden before parsing, so it is gone on every path, including the catch.
        ProgressDialogs.hideProgress();

        // The anonymous TypeToken subclass keeps the generic argument at runtime, letting the
        // parser build GiftShopProductDetail inside ApiResponse3.
        Type type = new TypeToken<ApiResponse3<GiftShopProductDetail>>() {
        }.getType();
        // Parsing runs outside the try block, so only exceptions from the lines after it reach the
        // catch below.
        ApiResponse3<GiftShopProductDetail> response = JsonUtils3.fromJson12(networkResponse.body, type);

        try {
            // A null response makes this call throw, and the catch then reports it as the common
            // error.
            if (response.isSuccessCode()) {

                // The rest of the method reads both activity.productDetail and this local alias,
                // which point to the same object.
                activity.productDetail = response.result;
                final GiftShopProductDetail productDetail = activity.productDetail;
                AppBar appBar = activity.appBar;
                // The bar is cleared before the new URL is set so values from an earlier render do
                // not remain.
                appBar.clear();

                appBar.setUrl(productDetail.getUsableMerchantUrl());

                // 상품 이미지 표시
                ImageLoader.getInstance().loadImage(activity, activity.productImageView, productDetail
                        .getProductImgUrl());

                // 상품 overview 영역 표시
                if (activity.productDetail.hasUsableMerchant()) {
                    // With a usable merchant, the buttons show and the sold-out view hides, and
                    // each button then follows its own detail flag. Otherwise only the sold-out
                    // view shows.
                    ViewVisibility.setVisible(activity.buttonContainer, true);
                    ViewVisibility.setVisible(activity.soldOutView, false);

                    ViewVisibility.setVisible(activity.purchaseButton, productDetail.isLimitedGift());
                    ViewVisibility.setVisible(activity.giftMeTooButton, productDetail.isTimeLimitDisplayed());

                } else {
                    ViewVisibility.setVisible(activity.buttonContainer, false);
                    ViewVisibility.setVisible(activity.soldOutView, true);
                }

                // The divider is set apart from the merchant branch, so it follows its flag in
                // both cases.
                ViewVisibility.setVisible(activity.buttonDivider, productDetail.isDiscountRateExposed());

                // The price view gets the name, selling price, production cost and discount rate,
                // plus a display flag taken from hasPersonalInfo.
                activity.priceView.setProductName(activity.productDetail.getDisplayName());
                activity.priceView.setSellingPrice(activity.productDetail.mSellingPrice);
                activity.priceView.setProductionCost(activity.productDetail.mProductionCost);
                activity.priceView.setDisplayDiscountRate(activity.productDetail.hasPersonalInfo());
                activity.priceView.setDiscountRate(activity.productDetail.mDiscountRate);

                // Resets the scroll to the origin so a repeated render starts at the top.
                activity.scrollView.scrollTo(0, 0);

                // 상품 상세 영역 표시
                if (activity.contentHolder != null) {
                    // Old rows are removed so repeated callbacks on the same activity do not
                    // append duplicates; the addView calls below require the holder to be
                    // non-null.
                    activity.contentHolder.removeAllViews();
                }

                // 상품 소개
                if (productDetail.isReservable()) {
                    final String title = activity.getString(R.string.gift_shop_product_introduction_title);
                    GiftShopProductBasicInfoRowView itemView = new GiftShopProductBasicInfoRowView(activity, title,
                            productDetail.mProductIntroText);

                    activity.contentHolder.addView(itemView);
                }

                // 사용 가능 기간
                if (productDetail.hasCaution()) {
                    final String title = activity.getString(R.string.gift_shop_available_time_label);
                    // When this flag is set, the time-limit info must be non-null, since its
                    // message is read directly.
                    final TimeLimitInfo timeLimitInfo = productDetail.mTimeLimitInfo;

                    GiftShopProductBasicInfoRowView itemView = new GiftShopProductBasicInfoRowView(activity, title,
                            timeLimitInfo.getMessage());

                    activity.contentHolder.addView(itemView);

                }

                // 사용정보
                if (productDetail.hasProductIntro()) {
                    final String title = activity.getString(R.string.gift_shop_product_using_info_title);
                    GiftShopProductBasicInfoRowView itemView = new GiftShopProductBasicInfoRowView(activity, title,
                            productDetail.mInformationUseText);

                    activity.contentHolder.addView(itemView);
                }

                // 사용 가능한 매장
                if (productDetail.hasDetailImage()) {
                    final String title = activity.getString(R.string.gift_shop_product_usable_merchant_title);
                    GiftShopProductBasicInfoRowView itemView = new GiftShopProductBasicInfoRowView(activity, title,
                            productDetail.mUsableMerchantText);

                    activity.contentHolder.addView(itemView);
                }

                // 매장 보기 버튼
                if (productDetail.isProductSaleable()) {
                    GiftShopDisplayStoreButton displayStoreButton = new GiftShopDisplayStoreButton(activity);
                    activity.contentHolder.addView(displayStoreButton);

                    // The store button's click handler is built from the activity, not from the
                    // product detail.
                    displayStoreButton.setOnClickListener(new GiftShopDetailClickListener(activity));
                }

                // 사용 불가 매장
                if (productDetail.isGiftable()) {
                    final String title = activity.getString(R.string.gift_shop_product_unusable_merchant_title);

                    GiftShopProductBasicInfoRowView itemView = new GiftShopProductBasicInfoRowView(activity, title,
                            productDetail.mUnusableMerchantText);

                    activity.contentHolder.addView(itemView);
                }

                // 주의사항
                if (productDetail.hasInformationUse()) {
                    // The caution row takes the list first and the context second, unlike the
                    // basic rows.
                    GiftShopProductCautionInfoRowView cautionView = new GiftShopProductCautionInfoRowView(
                            productDetail.mCautionList, activity);

                    activity.contentHolder.addView(cautionView);
                }

                // 문의처
                if (productDetail.hasRelativeProducts()) {
                    final GiftShopProductContactInfoRowView contactUsView = new GiftShopProductContactInfoRowView(
                            activity, productDetail.mContactUs, productDetail.mContactUsTel);

                    // The contact row reports to the listener the activity holds, so that listener
                    // must exist before this callback runs.
                    contactUsView.setOnContactInfoListener(activity.contactInfoListener);
                    activity.contentHolder.addView(contactUsView);
                }

                // The spacer is added when either section guarded by these same two flags below
                // will appear, separating it from the rows above.
                if (productDetail.hasSellerInfo() || productDetail.isPersonalInfoProvided()) {
                    // spacer 자리
                    Space space = new Space(activity);
                    // DensityUtil.roundPx turns 19.5 into a whole pixel count for the height, and
                    // MATCH_PARENT makes the spacer span the holder's width.
                    int sHeight = DensityUtil.roundPx(19.5f);
                    int sWidth = ViewGroup.LayoutParams.MATCH_PARENT;

                    ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(sWidth, sHeight);
                    space.setLayoutParams(params);

                    space.invalidate();

                    activity.contentHolder.addView(space);
                }

                if (productDetail.isTimeLimited()) {
                    // 상품상세이미지 노출
                    GiftShopImageProductDetailView detailView = new GiftShopImageProductDetailView(activity);
                    detailView.setProductDetailImageUrl(productDetail.mProductDetailImgUrl);
                    activity.contentHolder.addView(detailView);
                }

                if (productDetail.hasSellerInfo()) {
                    // 공지사항
                    GiftShopProductNoticeView noticeView = new GiftShopProductNoticeView(productDetail
                            .mNoticeList, activity);

                    activity.contentHolder.addView(noticeView);
                }

                if (productDetail.isPersonalInfoProvided()) {
                    // 판매자 정보
                    GiftShopSellerInfoView infoView = new GiftShopSellerInfoView(productDetail.mSellerInfoList,
                            activity);
                    activity.contentHolder.addView(infoView);
                }

                if (productDetail.hasNoticeList()) {
                    // 관련 상품
                    GiftShopRelativeProductView productView = new GiftShopRelativeProductView(productDetail
                            .mRelativeProductList, activity);
                    // The related-product view reports selections to the activity's
                    // relativeProductListener.
                    productView.setOnGiftShopRelativeProductListener(activity.relativeProductListener);
                    activity.contentHolder.addView(productView);
                }

                // An unrecognised product type opens a full dialog with update and later buttons,
                // wired to UpdateNowAction and ProductDetailCloser; the content already added
                // stays behind it.
                if (!GiftShopProductLookup.isProductType(productDetail.mProductType)) {
                    // 미지원 상품 type
                    PaycoAlertDialog.createFull(activity, activity.getString(
                            R.string.gift_shop_update_title), activity.getString(
                            R.string.gift_shop_update_message), false, activity.getString(
                            R.string.app_update), activity.getString(R.string.gift_shop_update_later),
                            null, new UpdateNowAction(activity), new ProductDetailCloser(
                                    activity));

                }

                // This runs after every row is added, so a render that threw never records the
                // product code.
                if (!fromCache) {
                    // 캐시 데이터가 아닌 경우에만 history 에 상품 코드 등록
                    activity.backPressController.setProductCode(productCode);
                }
            } else {
                // A non-success code shows the server's own message instead of the common error
                // text.
                PaycoAlertDialog.showWithCancelable(activity, response.getMessage(), true);
                // error broadcast action
                BroadcastHelper.sendAction(activity, StringDecoder2.decodeWithKeyA(
                        "", (short) (KeySeed.value() ^ 0xffff9ab3), (short) (KeySeed.value() ^ 0xfffff45f)));

                // This logs the raw response body rather than the message, since the body holds
                // the failed result.
                ErrorLogger.reportSimple(
                        logTag, NeloThrowableEnum.GIFT_SHOP_PRODUCT_DETAIL_REQUEST_FAIL,
                        GiftShopApi.formatThreeStrings(
                                logFormat, productName, networkResponse.body));
            }
        } catch (Exception e) {
            // Any exception while rendering shows the common error and logs the body with the
            // exception message through the four-argument formatter.
            PaycoAlertDialog.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);

            ErrorLogger.reportSimple(
                    logTag, NeloThrowableEnum.GIFT_SHOP_PRODUCT_DETAIL_REQUEST_FAIL,
                    GiftShopApi.formatUrlWithFour(
                            logFormat, productName, networkResponse.body, e.getMessage()));
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // 호출 코드에 해당하는 콜백 실행
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            // Other codes fall to the default branch; every path returns null.
            case 1:
                onEventStart((ApiResponse27) args[0]);
                break;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
