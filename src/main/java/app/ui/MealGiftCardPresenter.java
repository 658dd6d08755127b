/*
 * Fills the meal gift card detail screen from the result of an API call, working only on views
 * held by MealGiftCardDetailActivity. onEventStart and onEventEnd pass the response to route with
 * fixed op codes, and the reduced op selects one of two cases. One case parses the JSON body with
 * Gson, checks the result code and populates the sections: header, points, ticket, pin, usable
 * date, place, cautions and contact. The other shows a loading-error alert and logs the response
 * code, message and body. Both cases hide the progress dialog before anything else.
 */
package app.ui;

import app.DensityUtil;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.coupon.meal.giftcard.MealGiftCardDetailActivity;

import java.util.List;
import java.util.Locale;

public class MealGiftCardPresenter extends BaseEventHandler {

    public final MealGiftCardDetailActivity activity;

    public MealGiftCardPresenter(MealGiftCardDetailActivity activity) {
        this.activity = activity;
    }

    private Object route(int op, Object... args) {
        // The op is reduced by a value mixed from MersenneRandom.nextInt(). Remainder 2 handles a
        // received body, remainder 1 handles a failed call, and any other remainder does nothing.
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                ApiResponse27 response = (ApiResponse27) args[0];
                String apiInfo = StringUnmasker.decode("", (short) (KeyOffset.value() ^ -32664), (short) (KeyOffset.value() ^ 0xffff88b7));
                // decode the embedded log prefix
                short stage1Key = (short) (MersenneRandom.nextInt() ^ -5063);
                int[] stage1Codes = new int["".length()];
                CodePointIterator stage1Chars = new CodePointIterator("");
                int stage1Length = 0;
                while (stage1Chars.hasNext()) {
                    int codePoint = stage1Chars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is turned into a code by its CharCodec, lowered by stage1Key
                    // plus its position, and turned back. The result prefixes the warning logged
                    // when the response is unusable.
                    stage1Codes[stage1Length] = codec.fromCode(codec.toCode(codePoint) - (stage1Key + stage1Length));
                    stage1Length++;
                }
                String stage1Msg = new String(stage1Codes, 0, stage1Length);
                // The dialog is hidden first, so it closes whether the screen is filled, an error
                // code arrives or an exception is caught.
                ProgressDialogs.hideProgress();
                try {
                    // This needs both the success flag and a non-null body; otherwise control
                    // falls through to the alert and warning after this block.
                    if (response.success && response.body != null) {
                        // GiftCardResponseTypeToken supplies the generic target type. A malformed
                        // body throws here and is handled by the catch.
                        final ApiResult resp = (ApiResult) new GsonBuilder().create().fromJson(response.body,
                                new GiftCardResponseTypeToken(this).getType());

                        // A null or non-numeric resultCode throws NumberFormatException into the
                        // catch. For any nonzero code, the server's clientMessage and a fallback
                        // string go to ErrorMessages, a cancelable alert is shown, and no view is
                        // filled.
                        if (Integer.parseInt(resp.resultCode) != 0) {
                            String message = ErrorMessages.resolveMessage(
                                    Integer.parseInt(resp.resultCode),
                                    resp.clientMessage,
                                    activity.getString(ResourceIds.string.coupon_meal_ticket_data_loading_error)
                            );
                            PaycoAlertDialog.showWithCancelable(activity, message, true);
                            return null;
                        }

                        // A result of another type throws ClassCastException, which the catch
                        // handles.
                        final ResponseItem item = (ResponseItem) resp.result;
                        MealGiftCardDetailActivity apiActivity = activity;
                        apiActivity.closeButton.setOnClickListener(new MealGiftCardDetailClickListener(apiActivity));
                        apiActivity.publisherNameView.setText(item.publisherName);
                        CouponDetailResponse couponDetail = item.couponDetail;
                        if (couponDetail == null || TextUtils.isEmpty(couponDetail.remainderExpirationDate)) {
                            // Visibility 4 (INVISIBLE) keeps the d-day view's space in the layout,
                            // unlike the 8 (GONE) used for the other views.
                            apiActivity.dDayView.setVisibility(4);
                        } else {
                            String expirationDate = couponDetail.remainderExpirationDate;
                            apiActivity.dDayView.setVisibility(0);
                            apiActivity.dDayView.setText(expirationDate);
                        }

                        TextView pointAmountView = apiActivity.pointAmountView;
                        String formatString = StringDecoder.unscramble("", (short) (KeyBase.value() ^ 0x2fe5));
                        Object[] formatArgs = {item.pointAmount};
                        // The decoded format string takes pointAmount as its only argument.
                        pointAmountView.setText(String.format(formatString, formatArgs));

                        if (TextUtils.isEmpty(item.ticketName)) {
                            apiActivity.ticketNameView.setVisibility(8);
                        } else {
                            apiActivity.ticketNameView.setText(item.ticketName);
                            apiActivity.ticketNameView.setVisibility(0);
                        }

                        if (TextUtils.isEmpty(item.pinCodeTitle)) {
                            apiActivity.pinCodeTitleView.setVisibility(8);
                        } else {
                            apiActivity.pinCodeTitleView.setText(item.pinCodeTitle);
                            apiActivity.pinCodeTitleView.setVisibility(0);
                        }

                        if (!TextUtils.isEmpty(item.pinCode)) {
                            apiActivity.pinCodeView.setText(item.pinCode);
                        } else {
                            // A missing pin code leaves pinCodeView untouched. An error report
                            // carrying the activity's couponCode is sent, and rendering goes on.
                            NeloThrowableEnum category = NeloThrowableEnum.MEAL_GIFT_CARD;
                            // decode the embedded log prefix
                            short stage2Key = (short) (KeyBase.value() ^ 0x8ed);
                            int[] stage2Codes = new int["".length()];
                            CodePointIterator stage2Chars = new CodePointIterator("");
                            int stage2Length = 0;
                            while (stage2Chars.hasNext()) {
                                int codePoint = stage2Chars.next();
                                CharCodec codec = CharCodec.of(codePoint);
                                // Each code is raised by twice stage2Key plus the character's
                                // position.
                                stage2Codes[stage2Length] = codec.fromCode(stage2Key + stage2Key + stage2Length + codec.toCode(codePoint));
                                stage2Length++;
                            }
                            String stage2Msg = new String(stage2Codes, 0, stage2Length);
                            String logMessage = new StringBuilder(stage2Msg).append(apiActivity.couponCode).toString();
                            String tag = StringDescrambler.decode("", (short) (KeyMask.value() ^ 0x239d), (short) (KeyMask.value() ^ 0x76ec));
                            ErrorLogger.reportSimple(tag, category, logMessage);
                        }

                        // The pin button listener receives the whole item, not just the pin code.
                        apiActivity.registerPinButton.setOnClickListener(new GiftCardDetailClickListener(apiActivity, item));
                        CouponDetailResponse detail = item.couponDetail;
                        if (TextUtils.isEmpty(detail.pinRegPossibleYmd)) {
                            apiActivity.usableDateFrame.setVisibility(8);
                        } else {
                            // The date text is parsed as HTML, so markup in it is rendered.
                            apiActivity.usableDateView.setText(Html.fromHtml(detail.pinRegPossibleYmd));
                            apiActivity.usableDateFrame.setVisibility(0);
                        }

                        String usePlaceName = detail.usePlaceName;
                        String usePlaceUrl = detail.usePlaceUrl;
                        // The link is only considered when a place name exists. With no name, the
                        // whole frame is gone whatever the URL.
                        if (TextUtils.isEmpty(usePlaceName)) {
                            apiActivity.usePlaceFrame.setVisibility(8);
                        } else {
                            apiActivity.usePlaceView.setText(usePlaceName);
                            apiActivity.usePlaceFrame.setVisibility(0);
                            if (TextUtils.isEmpty(usePlaceUrl)) {
                                apiActivity.usablePlaceLinkView.setVisibility(8);
                            } else {
                                apiActivity.usablePlaceLinkView.setVisibility(0);
                                apiActivity.usablePlaceLinkView.setOnClickListener(new GiftCardClickListener(apiActivity, usePlaceUrl));
                            }
                        }

                        List<String> cautionList = detail.cautionList;
                        String excludeMrc = detail.excludeMrc;
                        if (cautionList == null || cautionList.isEmpty()) {
                            apiActivity.cautionFrame.setVisibility(8);
                        } else {
                            LinearLayout listContainer = apiActivity.cautionListWrap;
                            // Old rows are cleared so that a repeated response does not stack
                            // caution items.
                            listContainer.removeAllViews();
                            // Dots appear only for more than one caution: with 1 caution no dot is
                            // shown, with 3 each row gets a dot.
                            boolean showDots = cautionList.size() > 1;

                            for (String caution : cautionList) {
                                // Rows are inflated without a parent. The
                                // LinearLayout.LayoutParams cast further down works only because
                                // addView has given the row params from its LinearLayout
                                // container, so addView must come first.
                                LinearLayout cautionView = (LinearLayout) LayoutInflater.from(apiActivity)
                                        .inflate(ResourceIds.layout.coupon_detail_bottom_guide_list_item, null);
                                ((TextView) cautionView.findViewById(ResourceIds.id.txt_guide)).setText(caution);
                                if (showDots) {
                                    ((ImageView) cautionView.findViewById(ResourceIds.id.img_dot)).setVisibility(0);
                                }
                                listContainer.addView(cautionView);
                                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cautionView.getLayoutParams();
                                // A 4 dp gap below each row, converted to pixels by
                                // DensityUtil.roundPx.
                                params.bottomMargin = DensityUtil.roundPx(4.0F);
                                cautionView.setLayoutParams(params);
                            }
                            apiActivity.cautionFrame.setVisibility(0);

                            // Because this check sits inside the caution branch, the
                            // excluded-store text can only appear when there is at least one
                            // caution.
                            if (TextUtils.isEmpty(excludeMrc)) {
                                apiActivity.excludeStoreView.setVisibility(8);
                            } else {
                                String decryptedVal = StringDeobfuscator.decode("", (short) (KeyBase.value() ^ 0x2901), (short) (KeyBase.value() ^ 0x53b6));
                                // excludeMrc is substituted into the decoded format string using
                                // Locale.KOREA.
                                apiActivity.excludeStoreView.setText(String.format(Locale.KOREA, decryptedVal, excludeMrc));
                                apiActivity.excludeStoreView.setVisibility(0);
                            }
                        }

                        if (TextUtils.isEmpty(detail.contactUsName)) {
                            apiActivity.contactFrame.setVisibility(8);
                        } else {
                            apiActivity.contactNameView.setText(detail.contactUsName);
                            apiActivity.contactFrame.setVisibility(0);
                            // The phone view is only considered when a contact name exists; the
                            // whole frame hides without one.
                            if (TextUtils.isEmpty(detail.contactUsTel)) {
                                apiActivity.contactTelView.setVisibility(8);
                            } else {
                                apiActivity.contactTelView.setText(detail.contactUsTel);
                                apiActivity.contactTelView.setVisibility(0);
                            }
                        }
                        return null;
                    }

                    // Reached when the success flag is false or the body is null. The log message
                    // joins stage1Msg with the body, which is concatenated as text even when null.
                    MealGiftCardDetailActivity errorActivity = activity;
                    PaycoAlertDialog.showWithCancelable(errorActivity, errorActivity.getString(ResourceIds.string.coupon_meal_ticket_data_loading_error), true);
                    NeloThrowableEnum category = NeloThrowableEnum.MEAL_GIFT_CARD;
                    String logMessage = stage1Msg + response.body;
                    ErrorLogger.warnNelo(apiInfo, category, logMessage);
                    return null;

                } catch (Exception e) {
                    // Every exception in the block ends here. The log joins decoded text, the
                    // exception message, a separator and the body, and is sent through
                    // reportSimple under the apiInfo tag.
                    MealGiftCardDetailActivity errorActivity = activity;
                    PaycoAlertDialog.showWithCancelable(errorActivity, errorActivity.getString(ResourceIds.string.coupon_meal_ticket_data_loading_error), true);
                    NeloThrowableEnum category = NeloThrowableEnum.MEAL_GIFT_CARD;
                    String stage3Msg = StringRestorer.decode("", (short) (KeySource.value() ^ -23046));
                    // decode the embedded separator
                    short stage3Key = (short) (KeySalt.value() ^ 0x4bd7);
                    int[] stage3Codes = new int["".length()];
                    CodePointIterator stage3Chars = new CodePointIterator("");
                    int stage3Length = 0;
                    while (stage3Chars.hasNext()) {
                        int codePoint = stage3Chars.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toCode(codePoint);
                        // The modulo wraps the index, so input of any length cycles through
                        // KeyTable.values.
                        short mask = KeyTable.values[stage3Length % KeyTable.values.length];
                        // Each code gets the table entry XOR (twice stage3Key plus position) added
                        // to it.
                        stage3Codes[stage3Length] = codec.fromCode((mask ^ (stage3Key + stage3Key + stage3Length)) + value);
                        stage3Length++;
                    }
                    String stage3Separator = new String(stage3Codes, 0, stage3Length);
                    String logMessage = stage3Msg + e.getMessage() + stage3Separator + response.body;
                    ErrorLogger.reportSimple(apiInfo, category, logMessage);
                    return null;
                }
            }

            case 1: {
                ApiResponse27 response = (ApiResponse27) args[0];
                // The failure case hides progress and alerts just like the body case, then logs
                // the response code, message and body, each after its decoded label.
                ProgressDialogs.hideProgress();
                MealGiftCardDetailActivity errorActivity = activity;
                PaycoAlertDialog.showWithCancelable(errorActivity, errorActivity.getString(ResourceIds.string.coupon_meal_ticket_data_loading_error), true);
                NeloThrowableEnum category = NeloThrowableEnum.MEAL_GIFT_CARD;
                // decode the embedded log labels
                short codeKey = (short) (KeySource.value() ^ 0xffffc6dd);
                short codeStep = (short) (KeySource.value() ^ 0xffffcb72);
                int[] codeCodes = new int["".length()];
                CodePointIterator codeChars = new CodePointIterator("");
                int codeLength = 0;
                while (codeChars.hasNext()) {
                    int codePoint = codeChars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toCode(codePoint);
                    short mask = KeyTable.values[codeLength % KeyTable.values.length];
                    // The added offset is the table entry XOR (twice codeKey plus position times
                    // codeStep).
                    codeCodes[codeLength] = codec.fromCode((mask ^ (codeKey + codeKey + codeLength * codeStep)) + value);
                    codeLength++;
                }
                String codeLabel = new String(codeCodes, 0, codeLength);
                short messageKey = (short) (KeySeed.value() ^ 0xffffa77b);
                int[] messageCodes = new int["".length()];
                CodePointIterator messageChars = new CodePointIterator("");
                int messageLength = 0;
                while (messageChars.hasNext()) {
                    int codePoint = messageChars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code is lowered by its position XOR messageKey.
                    messageCodes[messageLength] = codec.fromCode(codec.toCode(codePoint) - (messageLength ^ messageKey));
                    messageLength++;
                }
                String messageLabel = new String(messageCodes, 0, messageLength);
                short bodyKey = (short) (KeyBase.value() ^ 0x4b8);
                short bodyStep = (short) (KeyBase.value() ^ 0x470);
                int[] bodyCodes = new int["".length()];
                CodePointIterator bodyChars = new CodePointIterator("");
                int bodyLength = 0;
                while (bodyChars.hasNext()) {
                    int codePoint = bodyChars.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code is raised by bodyKey plus position plus bodyStep.
                    bodyCodes[bodyLength] = codec.fromCode(bodyKey + bodyLength + codec.toCode(codePoint) + bodyStep);
                    bodyLength++;
                }
                String bodyLabel = new String(bodyCodes, 0, bodyLength);
                // Labels and values alternate in this order: code, message, body.
                String logMessage = codeLabel + response.code + messageLabel + response.message + bodyLabel + response.body;
                String tag = StringDecoder.decode("", (short) (MersenneRandom.nextInt() ^ 0xffffa493));
                ErrorLogger.warnNelo(tag, category, logMessage);
                return null;
            }

            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        // Both events pass fixed op codes, and which case they reach depends on the reduction
        // inside route.
        route(24261, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        route(970402, response);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // External dispatch goes straight to route, so callers can reach either case with their
        // own op code.
        return route(op, args);
    }
}
