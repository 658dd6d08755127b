/*
 * Handles the two callbacks of an auto-payment management request and reports the outcome on the
 * management screen. onEventStart logs a warning built from the response body and shows an alert.
 * onEventEnd parses the body into an ApiResponse. On failure it logs a warning and shows an error
 * alert; on success it shows a cancellation guide dialog or a toast, then reloads the list. Every
 * user-visible string is decoded at runtime by code-point loops of the same shape, and dispatch
 * maps a numeric code to either callback.
 */
package app.ui;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.autopayment.AutoPaymentManagementActivity;

import java.lang.reflect.Type;

public class AutoPaymentTask extends BaseEventHandler {

    public final AutoPaymentManagementActivity activity;
    public final String message;

    public AutoPaymentTask(AutoPaymentManagementActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onEventStart(TaskResult rt) {
        ErrorReportContext.prepare();
        String logMessage = AutoPaymentManagementActivity.formatMessage(activity,
                TextDecoder.decode("", (short) (DecodeKey.value() ^ 0x25cb)), rt.body, "");
        ErrorLogger.warnNelo(LiteralDecoder.decode("", (short) (ShiftKey.value() ^ 0xffffc266)),
                NeloThrowableEnum.AUTO_PAYMENT_MANAGEMENT, logMessage);
        String title = StringUnmasker.decode("", (short) (DecodeKey.value() ^ 0x5000));
        // Rebuilds the alert body one code point at a time: each point is turned into an index,
        // offset by the key plus its position, and mapped back, so the third point (position 2) is
        // shifted by key + 2.
        short key = (short) (LoopKey.value() ^ 0xffffa94c);
        // The array is sized by the source's char length, which is never smaller than its code
        // point count, so every slot the loop writes fits.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            codes[length] = mapper.fromIndex(key + length + mapper.toIndex(codePoint));
            length++;
        }
        PaycoAlertDialog.showWithMessage(activity, title, new String(codes, 0, length));
    }

    @Override
    public void onEventEnd(TaskResult rt) {
        // All strings are decoded before the try block so the catch branch can still log and alert
        // with them.
        String errorMessage = CharShiftDecoder.decode("", (short) (OffsetKey.value() ^ -26994));
        String errorTitle = DualKeyDecoder.decode("", (short) (DecodeKey.value() ^ 0x2599),
                (short) (DecodeKey.value() ^ 0x5f53));
        short mask = (short) (LoopKey.value() ^ 0xffff9b59);
        short step = (short) (LoopKey.value() ^ 0xffffe331);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.of(codePoint);
            // Multiplication binds before XOR, so position 3 adds (3 * step) XOR mask to the glyph
            // index.
            codes[length] = mapper.fromIndex((length * step ^ mask) + mapper.toIndex(codePoint));
            length++;
        }
        String logLabel = new String(codes, 0, length);
        String logTag = DualKeyDecoder.decodeMixed("", (short) (MixKey.value() ^ 0x1f4),
                (short) (MixKey.value() ^ 0xc13));
        ErrorReportContext.prepare();
        try {
            // Supplies the generic response type so the converter can build an ApiResponse whose
            // data is later cast to CancellationInfo.
            Type responseType = new CancellationResponseType(this).getType();

            ApiResponse response = (ApiResponse) JsonConverter.fromJson(rt.body, responseType);
            // The checks short-circuit in order: an unsuccessful result is reported without
            // reading the response, and a null response is caught before its code is read.
            if (!rt.success || response == null || response.code != 0) {
                ErrorLogger.warnNelo(logTag, NeloThrowableEnum.AUTO_PAYMENT_MANAGEMENT, AutoPaymentManagementActivity.formatMessage(activity, logLabel, rt.body, ""));
                PaycoAlertDialog.showWithMessage(activity, errorTitle, errorMessage);
                return;
            }

            CancellationInfo info = (CancellationInfo) response.data;
            // A missing info object or missing guide falls through to the toast branch rather than
            // failing.
            if (info != null && info.afterCancellationGuide != null) {
                AfterCancelGuideline guide = info.afterCancellationGuide;

                // Without a link only a title and description dialog is shown; with a link the
                // full dialog adds a confirm button and an action that handles the guide.
                if (StringUtils2.isEmpty(guide.linkUrl)) {
                    PaycoAlertDialog.showWithCancelFlags(activity, guide.title, guide.description, true, false);
                } else {
                    PaycoAlertDialog.createFull(activity, guide.title, guide.description, true,
                            message + CharShiftDecoder.decodeWithStep("",
                                    (short) (ShiftKey.value() ^ 0xffffc3b0),
                                    (short) (ShiftKey.value() ^ 0xffffc1c5)),
                            activity.getString(R.string.confirm),
                            null,
                            new AutoPaymentManagementAction(activity, guide),
                            null);
                }

            } else {
                short shift = (short) (StepKey.value() ^ 0x286e);
                int[] toastCodes = new int["".length()];
                CodePointReader toastReader = new CodePointReader("");
                int toastLength = 0;
                while (toastReader.hasNext()) {
                    int codePoint = toastReader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    // Here the offset is subtracted: position 4 loses shift XOR 4 from its glyph
                    // index.
                    toastCodes[toastLength] = mapper.fromIndex(mapper.toIndex(codePoint) - (shift ^ toastLength));
                    toastLength++;
                }
                CustomToast.showMessage(activity, new String(toastCodes, 0, toastLength));
            }

            // Runs after either success branch, but not after the early return on failure or after
            // any exception.
            AutoPaymentManagementActivity.reloadList(activity);

        } catch (Exception e) {
            ErrorLogger.warnNelo(logTag, NeloThrowableEnum.AUTO_PAYMENT_MANAGEMENT, AutoPaymentManagementActivity.formatMessage(activity, logLabel, rt.body, e.getMessage()));
            PaycoAlertDialog.showWithMessage(activity, errorTitle, errorMessage);
        }
    }

    // Routes a numeric operation code to the matching handler.
    @Override
    public Object dispatch(int code, Object... args) {
        // The remainder after a seed-derived divisor picks the handler: 1 runs onEventStart, 2
        // runs onEventEnd, and anything else does nothing. The method returns null in every case.
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                onEventStart((TaskResult) args[0]);
                break;
            case 2:
                onEventEnd((TaskResult) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
