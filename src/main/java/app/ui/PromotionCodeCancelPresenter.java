/*
 * Handles the server response for the promotion-code cancellation list and updates the activity's
 * views. Both event hooks go through handleEvent: remainder 1 treats the response as a failure,
 * and remainder 2 checks the success flag and parses the body with Gson. Each failure path hides
 * the progress dialog, logs a warning under the PROMOTIONCODE category and calls
 * cancelRegistration on the activity. A parsed header that reports success either fills the list
 * adapter or shows the empty view.
 */
package app.ui;

import android.view.View;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.coupon.promotion.PromotionCodeRegistrationCancelActivity;

import java.util.List;

public class PromotionCodeCancelPresenter extends BaseEventHandler {
    public final PromotionCodeRegistrationCancelActivity activity;

    public PromotionCodeCancelPresenter(PromotionCodeRegistrationCancelActivity activity) {
        this.activity = activity;
    }

    /**
     * Every path returns null; a break in case 2 leaves the switch and reaches the final return.
     */
    private Object handleEvent(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Failure branch: hides the progress dialog, logs a decoded prefix joined with
            // result.message, then hands control back to the activity through cancelRegistration.
            case 1: {
                ApiResponse27 result = (ApiResponse27) objArr[0];
                ProgressDialogs.hideProgress();
                String tag = PromotionCodeRegistrationCancelActivity.getDefaultText();
                // key and step come from two ShiftTable reads. Each output code point mixes them
                // with the DecodeTable entry at index modulo the table length.
                short key = (short) (ShiftTable.getIntValue() ^ 0xffffed02);
                int seed = ShiftTable.getIntValue();
                short step = (short) (~-17077 & seed | ~seed & ~0x42b4);
                // decodes the log message prefix
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int offset = codec.decode(codePoint);
                    short mask = DecodeTable.values[index % DecodeTable.values.length];
                    int doubled = (key & key) + (key | key);
                    int shift = index * step;
                    codePoints[index] = codec.encode((mask ^ (doubled & shift) + (doubled | shift)) + offset);
                    index++;
                }
                String prefix = new String(codePoints, 0, index);
                ErrorLogger.warnNelo(tag, NeloThrowableEnum.PROMOTIONCODE, new StringBuilder(prefix).append(result.message).toString());
                PromotionCodeRegistrationCancelActivity.cancelRegistration(this.activity);
                return null;
            }
            // Success-event branch. A response flagged unsuccessful is logged and cancelled
            // without being parsed. Otherwise the body is parsed inside a try, so an exception
            // from parsing or from the view updates reaches the log after the catch.
            case 2: {
                ApiResponse27 result2 = (ApiResponse27) objArr[0];
                ProgressDialogs.hideProgress();
                if (!result2.successful) {
                    String tag = PromotionCodeRegistrationCancelActivity.getDefaultText();
                    int seed = MaskTable.getIntValue();
                    short key = (short) ((seed | 0x6d25) & (~seed | ~27941));
                    // decodes the log message
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[index] = codec.encode(codec.decode(codePoint) - ((key | index) & (~key | ~index)));
                        index++;
                    }
                    ErrorLogger.warnNelo(tag, NeloThrowableEnum.PROMOTIONCODE, new String(codePoints, 0, index));
                    PromotionCodeRegistrationCancelActivity.cancelRegistration(this.activity);
                    break;
                }
                Exception ex;
                try {
                    // A null parse result is logged as a failure and the registration is cancelled
                    // before any view is touched.
                    CategoryResponse2 cancelListData = new GsonBuilder().create().fromJson(result2.body, CategoryResponse2.class);
                    if (cancelListData == null) {
                        String tag = PromotionCodeRegistrationCancelActivity.getDefaultText();
                        short key = (short) (PadTable.getIntValue() ^ 0x3819);
                        int seed = PadTable.getIntValue();
                        String message = KeyedStringDecoder.decode("", key, (short) (~23666 & seed | ~seed & 0x5c72));
                        ErrorLogger.warnNelo(tag, NeloThrowableEnum.PROMOTIONCODE, message);
                        PromotionCodeRegistrationCancelActivity.cancelRegistration(this.activity);
                        break;
                    }
                    PaymentResult7 header = cancelListData.header;
                    // A present header decides between showing the data and showing the load-fail
                    // message; a missing header falls through to the log-and-cancel steps below.
                    if (header != null) {
                        if (header.getSuccessful()) {
                            List<MileageTradeRecord3> cancelList = cancelListData.data;
                            // A null or empty list shows emptyMessageView and hides the list
                            // without touching the adapter, so adapter.items keeps what it held
                            // before.
                            if (cancelList == null || cancelList.size() == 0) {
                                this.activity.emptyMessageView.setVisibility(View.VISIBLE);
                                this.activity.tradeInfoListView.setVisibility(View.GONE);
                                break;
                            }
                            this.activity.emptyMessageView.setVisibility(View.GONE);
                            this.activity.tradeInfoListView.setVisibility(View.VISIBLE);
                            // items is replaced by reference, and notifyDataSetChanged tells the
                            // adapter's observers that the whole data set changed.
                            this.activity.adapter.items = cancelList;
                            this.activity.adapter.notifyDataSetChanged();
                            break;
                        }
                        // A header that reports failure shows the empty view and passes the header
                        // to showLoadFailMessage; registration is not cancelled on this path.
                        this.activity.emptyMessageView.setVisibility(View.VISIBLE);
                        this.activity.tradeInfoListView.setVisibility(View.GONE);
                        PromotionCodeRegistrationCancelActivity.showLoadFailMessage(this.activity, header);
                        break;
                    }
                    // No header at all: log a decoded message and cancel the registration.
                    String tag = PromotionCodeRegistrationCancelActivity.getDefaultText();
                    // key comes from one OffsetTable read and is combined with index and the
                    // DecodeTable entry for each position.
                    short key = (short) (OffsetTable.getIntValue() ^ 0xffffb3ce);
                    // decodes the log message
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int offset = codec.decode(codePoint);
                        short mask = DecodeTable.values[index % DecodeTable.values.length];
                        int shifted = (key & index) + (key | index);
                        codePoints[index] = codec.encode(offset - (~shifted & mask | ~mask & shifted));
                        index++;
                    }
                    String message = new String(codePoints, 0, index);
                    ErrorLogger.warnNelo(tag, NeloThrowableEnum.PROMOTIONCODE, message);
                    PromotionCodeRegistrationCancelActivity.cancelRegistration(this.activity);
                    break;
                } catch (Exception e) {
                    ex = e;
                }
                // Reached only from the catch. Here the tag is read from the defaultText field
                // directly, not through getDefaultText().
                String tag = PromotionCodeRegistrationCancelActivity.defaultText;
                // Unlike the other branches, key and bias here come from MersenneRandom values.
                int seed = MersenneRandom.nextInt();
                short key = (short) ((seed | 0xffff9a33) & (~seed | ~-26061));
                int seed2 = MersenneRandom.nextInt();
                short bias = (short) (~-18414 & seed2 | ~seed2 & ~0x47ed);
                // decodes the log message prefix
                int[] codePoints = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int offset = codec.decode(codePoint);
                    int shifted = key + index;
                    codePoints[index] = codec.encode((shifted & offset) + (shifted | offset) - bias);
                    index++;
                }
                String prefix = new String(codePoints, 0, index);
                // If the exception has no message, StringBuilder.append writes the text "null"
                // after the prefix.
                ErrorLogger.warnNelo(tag, NeloThrowableEnum.PROMOTIONCODE, new StringBuilder(prefix).append(ex.getMessage()).toString());
                PromotionCodeRegistrationCancelActivity.cancelRegistration(this.activity);
                return null;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        handleEvent(739931, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleEvent(448812, response);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleEvent(i, objArr);
    }
}
