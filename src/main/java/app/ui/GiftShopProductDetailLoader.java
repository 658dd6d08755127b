/*
 * Handles both outcomes of a gift shop product detail request for a brand home item screen. The
 * failure path hides the progress dialog, shows a generic error and logs the product code with the
 * server message. The success path parses the body as an ApiResponse holding a
 * GiftShopProductDetail, stores it on the activity and rebuilds the app bar, buttons, price view
 * and the ordered content sections. It then registers the page key for back navigation unless this
 * load is a reload. Both event callbacks and dispatch funnel into handle, which picks a branch
 * from the remainder of the call code.
 */
package app.ui;

import app.DensityUtil;
import com.milevo.payapp.R;
import android.view.ViewGroup;
import android.widget.Space;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.brandhome.BrandHomeItemActivity;
import com.milevo.payapp.model.giftshop.GiftShopProductDetail;
import com.milevo.payapp.widget.giftshop.GiftShopDisplayStoreButton;
import com.milevo.payapp.widget.giftshop.GiftShopImageProductDetailView;
import com.milevo.payapp.widget.giftshop.GiftShopProductBasicInfoRowView;
import com.milevo.payapp.widget.giftshop.GiftShopProductCautionInfoRowView;
import com.milevo.payapp.widget.giftshop.GiftShopProductContactInfoRowView;
import com.milevo.payapp.widget.giftshop.GiftShopProductNoticeView;
import com.milevo.payapp.widget.giftshop.GiftShopRelativeProductView;
import com.milevo.payapp.widget.giftshop.GiftShopSellerInfoView;

import java.lang.reflect.Type;

public class GiftShopProductDetailLoader extends BaseEventHandler {
    /**
     * When true, a successful load does not register the page key again with the back redirector.
     */
    public final boolean reload;
    public final BrandHomeItemActivity activity;
    /**
     * Key handed to backRedirector.register after a successful first load.
     */
    public final String pageKey;
    /**
     * Product code that appears in every failure log message this loader writes.
     */
    public final String productCode;

    public GiftShopProductDetailLoader(BrandHomeItemActivity activity, boolean reload, String pageKey, String productCode) {
        this.activity = activity;
        this.reload = reload;
        this.pageKey = pageKey;
        this.productCode = productCode;
    }

    // Routes each call to its handler by the reduced call code
    private Object handle(int methodId, Object... args) {
        // The divisor mixes a fixed constant with DispatchKey.value(). A call code whose remainder
        // matches neither case does nothing and returns null.
        switch (methodId % (0x586c8949 ^ DispatchKey.value())) {
            case 1: {
                // Branch for a failed request. It reads only the message of the raw response and
                // never touches the activity's product detail.
                RawResponse failedResponse = (RawResponse) args[0];
                // The progress dialog is dismissed first, so only the cancelable error dialog
                // stays on screen.
                ProgressDialogs.hideProgress();
                CommonDialogs.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.GIFT_SHOP_PRODUCT_DETAIL_REQUEST_FAIL;
                String code = this.productCode;
                // formatThreeStrings joins the decoded format text, the product code and the
                // server message into a single log line.
                String logMessage = GiftShopApi.formatThreeStrings(
                        ShortKeyDecoder.decode("", (short) (SecureSeed.randomInt() ^ 16945)), code, failedResponse.message);
                short key = (short) (RandomGenerator.getSeedInt() ^ 0xffff9f59);
                // Decodes the log tag
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    codePoints[index] = strategy.transform(strategy.measure(next) + (key + key) + index);
                    index++;
                }
                ErrorLogger.reportSimple(new String(codePoints, 0, index), neloThrowableEnum, logMessage);
                return null;
            }
            case 2: {
                // Branch for a completed response whose body still has to be parsed and checked
                // for success.
                RawResponse response = (RawResponse) args[0];
                int seed = RegisterBank.computeIntHash();
                // The format text and log tag are prepared before parsing, so every failure path
                // below can log with them.
                String messageFormat = DoubleKeyDecoder.decode("", (short) (seed ^ 3951),
                        (short) (RegisterBank.computeIntHash() ^ 8438));
                short firstKey = (short) (KeySeed.get() ^ 0xffffd1a4);
                short secondKey = (short) (KeySeed.get() ^ 0xffff9ba6);
                // Decodes the log tag
                int[] codePoints = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(next);
                    codePoints[index] = strategy.transform((strategy.measure(next) - (firstKey + index)) - secondKey);
                    index++;
                }
                String logTag = new String(codePoints, 0, index);
                // The progress dialog is hidden before parsing. The fromJson call sits outside the
                // try blocks, so an exception it throws leaves handle and reaches the caller.
                ProgressDialogs.hideProgress();
                // The type token carries the generic response type into the parser, and result is
                // later cast to GiftShopProductDetail.
                Type type = new GiftShopProductDetailTypeToken(this).getType();
                // If fromJson returns null, the isSuccess call below throws inside the try and
                // ends in the generic error path.
                ApiResponse apiResponse = (ApiResponse) JsonUtils.fromJson(response.body, type);
                // Holds the exception from either try block. Null here means the server reported
                // failure without any exception.
                Exception failure = null;
                try {
                    if (apiResponse.isSuccess()) {
                        // The parsed detail is stored on the activity before rendering, because
                        // every step below reads it back through screen.productDetail.
                        activity.productDetail = (GiftShopProductDetail) apiResponse.result;
                        BrandHomeItemActivity screen = activity;
                        GiftShopProductDetail detail = screen.productDetail;
                        // The app bar is reset before the usable merchant URL is applied, and the
                        // product image loads into productImageView.
                        screen.appBar.reset();
                        screen.appBar.setUrl(detail.getUsableMerchantUrl());
                        ImageLoader.getInstance().loadImage(screen, screen.productImageView, detail.getProductImgUrl());
                        // With a usable merchant, the button row is shown and the sold-out view
                        // hidden, and the purchase and gift-me-too buttons follow isLimitedGift
                        // and isTimeLimitDisplayed. Otherwise only the sold-out view shows, and
                        // those two buttons keep whatever visibility they had.
                        if (screen.productDetail.hasUsableMerchant()) {
                            ViewVisibility.setVisible(screen.buttonContainer, true);
                            ViewVisibility.setVisible(screen.soldOutView, false);
                            ViewVisibility.setVisible(screen.purchaseButton, detail.isLimitedGift());
                            ViewVisibility.setVisible(screen.giftMeTooButton, detail.isTimeLimitDisplayed());
                        } else {
                            ViewVisibility.setVisible(screen.buttonContainer, false);
                            ViewVisibility.setVisible(screen.soldOutView, true);
                        }

                        // The divider follows isDiscountRateExposed whatever the merchant state,
                        // and the price view then gets the name, prices, discount rate and a
                        // display flag taken from hasPersonalInfo.
                        ViewVisibility.setVisible(screen.buttonDivider, detail.isDiscountRateExposed());
                        screen.priceView.setProductName(screen.productDetail.getDisplayName());
                        screen.priceView.setSellingPrice(screen.productDetail.mSellingPrice);
                        screen.priceView.setProductionCost(screen.productDetail.mProductionCost);
                        screen.priceView.setDisplayDiscountRate(screen.productDetail.hasPersonalInfo());
                        screen.priceView.setDiscountRate(screen.productDetail.mDiscountRate);
                        // Scrolling to the top and clearing the holder makes a reload rebuild the
                        // sections rather than append to the old ones.
                        screen.contentScrollView.scrollTo(0, 0);
                        // Only this clear is null-guarded. Every addView below assumes
                        // contentHolder is non-null whenever its section is added.
                        if (screen.contentHolder != null) {
                            screen.contentHolder.removeAllViews();
                        }

                        // Each following block adds one optional section when its own predicate on
                        // the detail holds. The order of the addView calls is the order on screen.
                        GiftShopProductBasicInfoRowView giftShopProductBasicInfoRowView;
                        if (screen.productDetail.isReservable()) {
                            giftShopProductBasicInfoRowView = new GiftShopProductBasicInfoRowView(screen, screen.getString(R.string.gift_shop_product_introduction_title), screen.productDetail.mProductIntroText);
                            screen.contentHolder.addView(giftShopProductBasicInfoRowView);
                        }

                        if (screen.productDetail.hasCaution()) {
                            giftShopProductBasicInfoRowView = new GiftShopProductBasicInfoRowView(screen, screen.getString(R.string.gift_shop_available_time_label), screen.productDetail.mTimeLimitInfo.getDisplayText());
                            screen.contentHolder.addView(giftShopProductBasicInfoRowView);
                        }

                        if (screen.productDetail.hasProductIntro()) {
                            giftShopProductBasicInfoRowView = new GiftShopProductBasicInfoRowView(screen, screen.getString(R.string.gift_shop_product_using_info_title), screen.productDetail.mInformationUseText);
                            screen.contentHolder.addView(giftShopProductBasicInfoRowView);
                        }

                        if (screen.productDetail.hasDetailImage()) {
                            giftShopProductBasicInfoRowView = new GiftShopProductBasicInfoRowView(screen, screen.getString(R.string.gift_shop_product_usable_merchant_title), screen.productDetail.mUsableMerchantText);
                            screen.contentHolder.addView(giftShopProductBasicInfoRowView);
                        }

                        GiftShopDisplayStoreButton giftShopDisplayStoreButton;
                        // The display-store button opens the merchant link through a listener
                        // bound to the screen.
                        if (screen.productDetail.isProductSaleable()) {
                            giftShopDisplayStoreButton = new GiftShopDisplayStoreButton(screen);
                            screen.contentHolder.addView(giftShopDisplayStoreButton);
                            giftShopDisplayStoreButton.setOnClickListener(new BrandHomeMerchantLinkListener(screen));
                        }

                        if (screen.productDetail.isGiftable()) {
                            giftShopProductBasicInfoRowView = new GiftShopProductBasicInfoRowView(screen, screen.getString(R.string.gift_shop_product_unusable_merchant_title), screen.productDetail.mUnusableMerchantText);
                            screen.contentHolder.addView(giftShopProductBasicInfoRowView);
                        }

                        GiftShopProductCautionInfoRowView giftShopProductCautionInfoRowView;
                        if (screen.productDetail.hasInformationUse()) {
                            giftShopProductCautionInfoRowView = new GiftShopProductCautionInfoRowView(screen.productDetail.mCautionList, screen);
                            screen.contentHolder.addView(giftShopProductCautionInfoRowView);
                        }

                        GiftShopProductContactInfoRowView giftShopProductContactInfoRowView;
                        if (screen.productDetail.hasRelativeProducts()) {
                            giftShopProductContactInfoRowView = new GiftShopProductContactInfoRowView(screen, screen.productDetail.mContactUs, screen.productDetail.mContactUsTel);
                            giftShopProductContactInfoRowView.setOnContactInfoListener(screen.contactInfoListener);
                            screen.contentHolder.addView(giftShopProductContactInfoRowView);
                        }

                        // A full-width spacer (-1 is MATCH_PARENT) with height
                        // DensityUtil.roundPx(19.5f) is added whenever the notice or seller
                        // section below will be added, since those use the same two predicates.
                        if (screen.productDetail.hasSellerInfo() || screen.productDetail.isPersonalInfoProvided()) {
                            Space space = new Space(screen);
                            space.setLayoutParams(new ViewGroup.LayoutParams(-1, DensityUtil.roundPx(19.5f)));
                            space.invalidate();
                            screen.contentHolder.addView(space);
                        }

                        GiftShopImageProductDetailView giftShopImageProductDetailView;
                        if (screen.productDetail.isTimeLimited()) {
                            giftShopImageProductDetailView = new GiftShopImageProductDetailView(screen);
                            giftShopImageProductDetailView.setProductDetailImageUrl(screen.productDetail.mProductDetailImgUrl);
                            screen.contentHolder.addView(giftShopImageProductDetailView);
                        }

                        GiftShopProductNoticeView giftShopProductNoticeView;
                        if (screen.productDetail.hasSellerInfo()) {
                            giftShopProductNoticeView = new GiftShopProductNoticeView(screen.productDetail.mNoticeList, screen);
                            screen.contentHolder.addView(giftShopProductNoticeView);
                        }

                        GiftShopSellerInfoView giftShopSellerInfoView;
                        if (screen.productDetail.isPersonalInfoProvided()) {
                            giftShopSellerInfoView = new GiftShopSellerInfoView(screen.productDetail.mSellerInfoList, screen);
                            screen.contentHolder.addView(giftShopSellerInfoView);
                        }

                        GiftShopRelativeProductView giftShopRelativeProductView;
                        if (screen.productDetail.hasNoticeList()) {
                            giftShopRelativeProductView = new GiftShopRelativeProductView(screen.productDetail.mRelativeProductList, screen);
                            giftShopRelativeProductView.setOnGiftShopRelativeProductListener(screen.relativeProductListener);
                            screen.contentHolder.addView(giftShopRelativeProductView);
                        }

                        // When GiftShopProductLookup does not accept the product type, a dialog
                        // with update and later buttons is shown, wired to
                        // BrandHomeAppUpdateAction and BrandHomeFinishAction.
                        if (!GiftShopProductLookup.isProductType(screen.productDetail.mProductType)) {
                            CommonDialogs.createFull(screen, screen.getString(R.string.gift_shop_update_title), screen.getString(R.string.gift_shop_update_message), false, screen.getString(R.string.app_update), screen.getString(R.string.gift_shop_update_later), null, new BrandHomeAppUpdateAction(screen), new BrandHomeFinishAction(screen));
                        }
                        // A reload skips this, so the page key is registered only on a first
                        // successful load.
                        if (!this.reload) {
                            activity.backRedirector.register(this.pageKey);
                        }
                        // Returning here skips everything below, which runs only when isSuccess is
                        // false or a step above threw.
                        return null;
                    }
                    // Server-reported failure: the server's own error message is shown, and with
                    // no exception the flow continues to the broadcast and log below.
                    CommonDialogs.showWithCancelable(activity, apiResponse.getErrorMessage(), true);
                } catch (Exception e) {
                    failure = e;
                }
                // With no exception so far, a decoded action is broadcast and the raw body is
                // logged with the format text and product code.
                if (failure == null) {
                    String action = TextCodec.decodeTextAlt("", (short) (SeedGenerator.getCachedInt() ^ 10200));
                    try {
                        BroadcastHelper.sendAction(activity, action);
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_PRODUCT_DETAIL_REQUEST_FAIL, GiftShopApi.formatThreeStrings(messageFormat, this.productCode, response.body));
                        return null;
                    } catch (Exception e) {
                        // If the broadcast or the log throws, control falls through to the generic
                        // error path with that exception.
                        failure = e;
                    }
                }
                // Reached only when failure is non-null. formatUrlWithFour adds the exception
                // message as a fourth value to the log line.
                CommonDialogs.showWithCancelable(activity, activity.getString(R.string.gift_shop_common_error_message), true);
                ErrorLogger.reportSimple(logTag, NeloThrowableEnum.GIFT_SHOP_PRODUCT_DETAIL_REQUEST_FAIL, GiftShopApi.formatUrlWithFour(messageFormat, this.productCode, response.body, failure.getMessage()));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(RawResponse response) {
        // Both event callbacks pass the response as the only handler argument, and the branch they
        // reach depends on how their codes reduce.
        this.handle(909751, response);
    }

    @Override
    public void onEventEnd(RawResponse response) {
        handle(242602, response);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return handle(methodId, args);
    }
}
