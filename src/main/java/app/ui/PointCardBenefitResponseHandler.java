/*
 * Fills PointCardBenefitActivityOld with point card benefit details from an API response. Case 1
 * shows an error toast and logs the benefit URL and body. Case 2 parses a list of CouponInfo2,
 * swaps a marker text for a replacement in the title, subtitle and each caution, loads the main
 * image and adds the cautions to the activity's caution view. Both lifecycle callbacks and
 * dispatch share one private switch.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.point.card.configuration.menu.PointCardBenefitActivityOld;
import com.ixdatro.payco.api.ApiUrlV2;

import java.lang.reflect.Type;
import java.util.List;

public class PointCardBenefitResponseHandler extends BaseEventHandler {

    /**
     * Views and ownerTag are read directly from this activity, so it must have its views bound
     * before a response arrives.
     */
    public final PointCardBenefitActivityOld activity;

    public PointCardBenefitResponseHandler(PointCardBenefitActivityOld activity) {
        this.activity = activity;
    }

    private Object handleEvent(int token, Object... args) {
        switch (token % (0x586c8949 ^ DispatchSeed.value())) {
            case 1: {
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                DialogHelper3.showEmptyErrorToast(activity);
                // Reports with the activity's ownerTag, the benefit endpoint URL resolved for this
                // activity and the raw body.
                ErrorLogger.reportSimple(activity.ownerTag, NeloThrowableEnum.PAYCO_POINT_CARD, ErrorLogger.formatTagged(
                        TextDecoder.decodePair("", (short) (ErrorTextSeed.value() ^ 0x2bd5),
                                (short) (ErrorTextSeed.value() ^ 0x28c4)),
                        ApiUrlV2.POINT_CARD_BENEFIT.getUrl(activity), apiResponse.body));
                return null;
            }
            case 2: {
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                // The format is rebuilt once up front so the unsuccessful-result branch and the
                // catch branch log with the same layout.
                String format = StringDecoder2.decode("", (short) (ResultTextSeed.value() ^ 0x4644),
                        (short) (ResultTextSeed.value() ^ 0x7418));
                try {
                    // When the transport-level success flag is false, nothing is shown or logged.
                    if (apiResponse.success) {

                        // The type token keeps the List<CouponInfo2> parameter so Gson can build
                        // the nested generic response.
                        Type couponInfoType = new CouponInfoListTypeToken(this).getType();
                        ApiResponse3<List<CouponInfo2>> couponInfoApiResponse =
                                JsonUtils3.fromJson12(apiResponse.body, couponInfoType);

                        if (couponInfoApiResponse.isSuccess()) {
                            // Only the first coupon is used. An empty list throws, and the catch
                            // below turns that into the error toast and log.
                            CouponInfo2 couponInfo2 = couponInfoApiResponse.data.get(0);

                            // the marker text in the response is replaced before display
                            String marker = StringDecoder2.decode("", (short) (LabelSeed.value() ^ 0xffff8ad6));
                            short replacementKey = (short) (ReplacementSeed.value() ^ 0x5f67);
                            // Rebuilds the replacement from a one-character source. Each code
                            // point is shifted by KeyTable.keys[index mod length] XORed with twice
                            // replacementKey plus index.
                            int[] replacementChars = new int[" ".length()];
                            CodePointIterator iterator = new CodePointIterator(" ");
                            int index = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharShifter shifter = CharShifter.of(codePoint);
                                int offset = shifter.toOffset(codePoint);
                                short key = KeyTable.keys[index % KeyTable.keys.length];
                                replacementChars[index] = shifter.fromOffset(offset + (key ^ (replacementKey + replacementKey + index)));
                                index++;
                            }
                            String replacement = new String(replacementChars, 0, index);

                            // text
                            String title = couponInfo2.title;
                            // A null title or subtitle throws here and falls to the catch, so no
                            // partial text is left behind for the subtitle.
                            title = title.replace(marker, replacement);
                            activity.mainTitleTextView.setText(title);

                            String subTitle = couponInfo2.subTitle;
                            subTitle = subTitle.replace(marker, replacement);
                            activity.mainSubTitleTextView.setText(subTitle);

                            // image
                            ImageLoader2.getInstance().loadImage(activity, activity.mainImageView,
                                    couponInfo2.mainImageUrl);

                            // cautions
                            String cautions = couponInfo2.cautions;
                            final String cautionSplitter = TextDecoder.decode("", (short) (SplitSeed.value() ^ 0x205f));

                            // String.split treats the separator as a regular expression, and
                            // trailing empty pieces are dropped.
                            String[] texts = cautions.split(cautionSplitter);

                            // Each piece gets the same marker replacement before being appended,
                            // in response order.
                            for (String caution : texts) {
                                caution = caution.replace(marker, replacement);
                                activity.cautionView.addCautionText(caution);
                            }
                        }
                        else {
                            // A parsed but unsuccessful result shows the toast and logs the URL
                            // and body.
                            DialogHelper3.showEmptyErrorToast(activity);
                            ErrorLogger.reportSimple(activity.ownerTag, NeloThrowableEnum.PAYCO_POINT_CARD, ErrorLogger.formatTagged(format,
                                    ApiUrlV2.POINT_CARD_BENEFIT.getUrl(activity), apiResponse.body));
                        }
                    }

                }
                catch (Exception e) {
                    // Any exception from parsing or view updates gets the same toast and log,
                    // without the exception message.
                    DialogHelper3.showEmptyErrorToast(activity);
                    ErrorLogger.reportSimple(activity.ownerTag, NeloThrowableEnum.PAYCO_POINT_CARD, ErrorLogger.formatTagged(format,
                            ApiUrlV2.POINT_CARD_BENEFIT.getUrl(activity), apiResponse.body));
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        handleEvent(0x1D9D5, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handleEvent(0xB79BE, apiResponse);
    }

    @Override
    public Object dispatch(int token, Object... args) {
        return handleEvent(token, args);
    }
}
