/*
 * Handles events for a gift-shop member state request made from a terms-agreement activity for a
 * given member key. Both callbacks forward the response to the private dispatcher. One branch
 * hides progress, shows the common error dialog and logs the message with the key. The other
 * parses the body as member data, then opens a URL, records a setting and completes the agreement,
 * or shows the server message.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.giftshop.GiftShopTermsAgreementBaseActivity;
import com.milevo.payapp.model.giftshop.GiftShopMember;

import java.lang.reflect.Type;

public class GiftShopAgreementRequest extends BaseEventHandler {
    public final GiftShopTermsAgreementBaseActivity activity;
    public final String memberKey;

    public GiftShopAgreementRequest(GiftShopTermsAgreementBaseActivity giftShopTermsAgreementBaseActivity, String str) {
        this.activity = giftShopTermsAgreementBaseActivity;
        this.memberKey = str;
    }

    // Routes an operation code to its implementation.
    private Object dispatchInternal(int opCode, Object... args) {
        switch (opCode % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1:
                ApiResponse27 eventResponse = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                // The common error dialog is shown as cancelable.
                PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getString(ResourceIds6.string.gift_shop_common_error_message), true);
                ErrorLogger.reportSimple("", NeloThrowableEnum.GIFT_SHOP_MEMBER_STATE_REQUEST_FAIL, GiftShopApi.formatThreeStrings("", this.memberKey, eventResponse.message));
                return null;
            case 2:
                ApiResponse27 response = (ApiResponse27) args[0];
                ProgressDialogs.hideProgress();
                // The type token passes the full generic type to the JSON parser, so result can be
                // cast to GiftShopMember.
                Type type = new GiftShopMemberTypeToken(this).getType();
                ApiResponse3 apiResponse = (ApiResponse3) JsonUtils3.fromJson12(response.body, type);
                // The same literal is the comparison target for the agreement flag and the first
                // argument to each log call.
                String str2 = "";
                // Only the steps after parsing sit inside the try; an exception from fromJson12
                // itself is not caught here.
                try {
                    if (apiResponse.isSuccessCode()) {
                        GiftShopMember giftShopMember = (GiftShopMember) apiResponse.result;
                        // If the agreement flag differs from the literal, a titled URL is opened.
                        // Otherwise a true setting is saved and onAgreementComplete finishes the
                        // flow.
                        if (!str2.equals(giftShopMember.mGiftshopProvisionAgreeYn)) {
                            ActivityLauncher7.openUrlWithTitle(this.activity, TextDecoder.decode("", (short) (RegisterBank.computeIntHash() ^ 0x73c9)), "");
                        } else {
                            PaycoSettings.getInstance().putBoolean("", true);
                            this.activity.onAgreementComplete();
                        }
                    } else {
                        // A non-success code shows the server's client message and logs the raw
                        // body with the member key.
                        PaycoAlertDialog.showWithCancelable(this.activity, apiResponse.getClientMessage(), true);
                        ErrorLogger.reportSimple(str2, NeloThrowableEnum.GIFT_SHOP_MEMBER_STATE_REQUEST_FAIL, GiftShopApi.formatThreeStrings("", this.memberKey, response.body));
                    }
                    return null;
                } catch (Exception e) {
                    PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getString(ResourceIds6.string.gift_shop_common_error_message), true);
                    // Any failure while reading the result shows the common error and logs the
                    // exception message with the body.
                    ErrorLogger.reportSimple(str2, NeloThrowableEnum.GIFT_SHOP_MEMBER_STATE_REQUEST_FAIL, GiftShopApi.formatUrlWithFour("", this.memberKey, response.body, e.getMessage()));
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 eventResponse) {
        dispatchInternal(861231, eventResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        dispatchInternal(218342, response);
    }

    @Override
    public Object dispatch(int opCode, Object... args) {
        return this.dispatchInternal(opCode, args);
    }
}
