/*
 * Handles the responses of a gift-shop PIN-code registration request for MyGiftPopupActivity.
 * onEventStart and onEventEnd each pass their ApiResponse27 to handle under a fixed code. handle
 * reduces that code modulo a divisor derived from DispatchSeed and runs the matching case; it
 * returns null in every path. One case hides progress, shows a generic error dialog and reports
 * the PIN with the response's errorMessage. The other parses the body as a CouponDataBundle: a
 * null-or-empty header leads to two broadcasts and an optional result screen; otherwise the header
 * message is shown and reported, and any exception falls back to the generic error.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.coupon.promotion.PointChargeRegistrationResultActivity;
import com.milevo.payapp.menu.giftshop.renewal.my.hold.popup.MyGiftPopupActivity;

public class GiftPopupPinPresenter extends BaseEventHandler {
    /**
     * Used as the dialog owner, for string lookups and to start the result screen.
     */
    public final MyGiftPopupActivity activity;
    /**
     * Used for the broadcasts and for building the result-screen intent.
     */
    public final Context context;
    /**
     * Included in every error report this class sends.
     */
    public final String pinCode;

    public GiftPopupPinPresenter(MyGiftPopupActivity activity, Context context, String pinCode) {
        this.activity = activity;
        this.context = context;
        this.pinCode = pinCode;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchSeed.get())) {
            case 1: {
                ApiResponse27 it = (ApiResponse27) args[0];
                // Progress is hidden first in both cases, before any dialog or report.
                ProgressDialogs.hideProgress();
                DialogHelper6.showSimple(this.activity, this.activity.getString(R.string.gift_shop_common_error_message));

                // message format for the error report
                int formatSeed = MaskSeed.get();
                // Key and step come from two separate MaskSeed reads; each code point's offset is
                // shifted down by key XOR (index × step).
                short formatKey = (short) (formatSeed ^ 0x2542);
                int formatStepSeed = MaskSeed.get();
                short formatStep = (short) (formatStepSeed ^ 0x4486);
                int[] formatCodes = new int["".length()];
                StringCursor formatCursor = new StringCursor("");
                int formatLength = 0;
                while (formatCursor.hasNext()) {
                    int codePoint = formatCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    formatCodes[formatLength] = codec.fromOffset(codec.toOffset(codePoint) - (formatKey ^ formatLength * formatStep));
                    formatLength++;
                }
                // The format receives the PIN first and the response's errorMessage second, so its
                // placeholders must follow that order.
                String message = Formatter.format(new String(formatCodes, 0, formatLength), this.pinCode, it.errorMessage);

                // tag for the error report
                int tagSeed = ShiftSeed.get();
                short tagKey = (short) (tagSeed ^ 0x5322);
                int tagShiftSeed = ShiftSeed.get();
                short tagShift = (short) (tagShiftSeed ^ 0x4c95);
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagLength = 0;
                while (tagCursor.hasNext()) {
                    int codePoint = tagCursor.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    // Each code point is shifted down by the key plus its index, then by tagShift.
                    tagCodes[tagLength] = codec.fromOffset(codec.toOffset(codePoint) - (tagKey + tagLength) - tagShift);
                    tagLength++;
                }
                ErrorLogger.sendError(new String(tagCodes, 0, tagLength), NeloThrowableEnum.GIFT_SHOP_REGISTER_PIN_CODE_FAIL, message);
                break;
            }
            case 2: {
                ApiResponse27 it = (ApiResponse27) args[0];
                int logTagSeed = ShiftSeed.get();
                // Decoded before the try so the reports, the catch path and the result intent all
                // share this tag.
                String logTag = ShiftDecoder.decode("", (short) (logTagSeed ^ 0x4513));
                ProgressDialogs.hideProgress();
                Exception error;
                try {
                    // Anything thrown in this block, including during parsing or while reading
                    // data.header, is caught below and routed to the fallback report.
                    CouponDataBundle data = new GsonBuilder().create().fromJson(it.body, CouponDataBundle.class);

                    // Only this branch sends broadcasts; it breaks out without showing any dialog.
                    if (data.header.isNullOrEmpty()) {
                        Context context = this.context;

                        // first broadcast action
                        int firstSeed = OffsetSeed.get();
                        short firstKey = (short) (firstSeed ^ 0x492b);
                        int[] firstCodes = new int["".length()];
                        StringCursor firstCursor = new StringCursor("");
                        int firstLength = 0;
                        while (firstCursor.hasNext()) {
                            int codePoint = firstCursor.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int mask = firstKey + firstKey + firstLength;
                            // Each offset is raised by a KeyTable entry, cycled by index, XORed
                            // with twice the key plus the index.
                            firstCodes[firstLength] = codec.fromOffset((KeyTable.values[firstLength % KeyTable.values.length] ^ mask) + codec.toOffset(codePoint));
                            firstLength++;
                        }
                        BroadcastHelper.send(context, new String(firstCodes, 0, firstLength));

                        // second broadcast action
                        int secondSeed = SaltSeed.get();
                        // The key is the bitwise complement of the seed XOR, and each code point
                        // is lowered by twice that key plus its index.
                        short secondKey = (short) ~(secondSeed ^ 0x7ef0);
                        int[] secondCodes = new int["".length()];
                        StringCursor secondCursor = new StringCursor("");
                        int secondLength = 0;
                        while (secondCursor.hasNext()) {
                            int codePoint = secondCursor.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int doubledKey = secondKey + secondKey;
                            secondCodes[secondLength] = codec.fromOffset(codec.toOffset(codePoint) - (doubledKey + secondLength));
                            secondLength++;
                        }
                        // Both broadcasts go out, in this order, before any navigation.
                        BroadcastHelper.send(this.context, new String(secondCodes, 0, secondLength));

                        // The result screen opens only when pointData is present; without it the
                        // case ends after the broadcasts.
                        if (data.pointData != null) {
                            Intent intent = PointChargeRegistrationResultActivity.createIntent(
                                    this.context, data.pointData, logTag);
                            this.activity.startActivity(intent);
                        }
                        break;
                    }

                    // A non-empty header is treated as a failure: its message is shown to the user
                    // as is.
                    DialogHelper6.showSimple(this.activity, data.header.message);

                    // message format for the error report
                    int formatSeed = DispatchSeed.get();
                    short formatShift = (short) (formatSeed ^ 0xffff85dd);
                    int[] formatCodes = new int["".length()];
                    StringCursor formatCursor = new StringCursor("");
                    int formatLength = 0;
                    while (formatCursor.hasNext()) {
                        int codePoint = formatCursor.next();
                        GlyphCodec codec = GlyphCodec.of(codePoint);
                        // Each code point is raised by formatShift plus its index.
                        formatCodes[formatLength] = codec.fromOffset(formatShift + formatLength + codec.toOffset(codePoint));
                        formatLength++;
                    }
                    String format = new String(formatCodes, 0, formatLength);
                    // This report carries the raw response body, not an error message, after the
                    // PIN.
                    ErrorLogger.sendError(logTag, NeloThrowableEnum.GIFT_SHOP_REGISTER_PIN_CODE_FAIL, Formatter.format(format, this.pinCode, it.body));
                    break;
                } catch (Exception e) {
                    // Kept so its message can be attached to the fallback report below.
                    error = e;
                }

                // One-element array that carries the exception message to sendErrorWithArgs.
                Object[] formatArgs = new Object[1];
                DialogHelper6.Companion.showSimple(this.activity, this.activity.getString(R.string.gift_shop_common_error_message));
                int fallbackSeed = StepSeed.get();
                // The fallback format is filled with the PIN and the raw body, matching the
                // header-failure report.
                String message = Formatter.format(MaskDecoder.decode("", (short) ~(fallbackSeed ^ 0x7827)), this.pinCode, it.body);
                formatArgs[0] = error.getMessage();
                ErrorLogger.sendErrorWithArgs(logTag, NeloThrowableEnum.GIFT_SHOP_REGISTER_PIN_CODE_FAIL, message, formatArgs);
                break;
            }
            default:
                return null;
        }
        // Matched cases break to here, so handle returns null for every code.
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 it) {
        handle(521591, it);
    }

    @Override
    public void onEventEnd(ApiResponse27 it) {
        handle(1140222, it);
    }

    /**
     * Exposes handle to other callers with their own code and arguments.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
