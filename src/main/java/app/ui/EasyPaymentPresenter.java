/*
 * Reacts to one API call that drives a delete-confirmation dialog for an easy-payment item.
 * onEventStart hides progress and, if the fragment still has an activity, logs the error and shows
 * a network toast. onEventEnd hides progress, parses the body with Gson and shows either the
 * server's failure alert or a dialog whose buttons depend on the deletable flag. Parse or UI
 * exceptions, and unsuccessful responses, end in a log line and a no-data toast.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.GsonBuilder;

public class EasyPaymentPresenter extends BaseEventHandler {
    /**
     * Supplies the fragment used for every activity lookup, plus the view, container, alias model
     * and position handed to the delete listener.
     */
    public final OfflinePaymentClickListener host;
    /**
     * Passed unchanged to PaymentClickListener2 when the delete button is offered.
     */
    public final PaymentMethodInfo5 callback;

    public EasyPaymentPresenter(OfflinePaymentClickListener host, PaymentMethodInfo5 callback) {
        this.host = host;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        // Hidden before the detach check, so the indicator is dismissed even when no toast can be
        // shown.
        ProgressDialogs.hideProgress();
        // Both conditions protect the getActivity() calls below, and a detached fragment or null
        // activity skips logging and the toast entirely.
        if (!this.host.adapter.fragment.isDetached() && this.host.adapter.fragment.getActivity() != null) {
            int seedInt = CipherSeed.value();
            // (~c & x | ~x & ~c) keeps the bits where x and the constant agree, so s and s1 are
            // each a seed XNOR a fixed mask.
            short s = (short) (~-30678 & seedInt | ~seedInt & ~0x77d5);
            int seedInt2 = CipherSeed.value();
            short s1 = (short) (~-11981 & seedInt2 | ~seedInt2 & ~0x2ecc);
            int[] iArr = new int["".length()];
            StringCursor stringCursor = new StringCursor("");
            int i1 = 0;
            while (stringCursor.hasNext()) {
                int code = stringCursor.nextChar();
                ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                int measure = shiftStrategy.measure(code);
                int i3 = i1 * s1;
                // Each code loses s XOR (index times s1), since (~s & i3 | ~i3 & s) is an XOR
                // written out.
                iArr[i1] = shiftStrategy.transform(measure - (~s & i3 | ~i3 & s));
                i1++;
            }
            String str = new String(iArr, 0, i1);
            String message = new StringBuilder(str).append(apiResponse.errorMessage).toString();
            int seedInt3 = MersenneRandom.nextInt();
            short s4 = (short) ((seedInt3 | 0xfffff222) & (~seedInt3 | ~-3550));
            short s5 = (short) (MersenneRandom.nextInt() ^ 0xffffc4ff);
            int[] iArr2 = new int["".length()];
            StringCursor stringCursor2 = new StringCursor("");
            int i2 = 0;
            while (stringCursor2.hasNext()) {
                int code = stringCursor2.nextChar();
                ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                iArr2[i2] = shiftStrategy.transform(shiftStrategy.measure(code) - (s4 + i2) - s5);
                // adds 1 to i2 bit by bit
                int carry = 1;
                while (carry != 0) {
                    int sum = i2 ^ carry;
                    carry = (i2 & carry) << 1;
                    i2 = sum;
                }
            }
            // Details go only to the log; the user sees a generic network-not-connected toast.
            ErrorLogger.printTrace(new String(iArr2, 0, i2), message);
            ToastUtil.makeToast(this.host.adapter.fragment.getActivity(), ResourceIds6.string.network_not_connect_error, 0).show();
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        short s = (short) (SeedGenerator.getCachedInt() ^ 0x2e0f);
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i1 = 0;
        while (stringCursor.hasNext()) {
            int code = stringCursor.nextChar();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
            int measure = shiftStrategy.measure(code);
            int sum = s ^ i1;
            // XOR adds without carries and AND shifted left yields the carries, repeated until
            // none remain; for 5 and 3: 6 carry 2, 4 carry 4, 0 carry 8, 8 carry 0, giving 8.
            while (measure != 0) {
                int partial = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = partial;
            }
            iArr[i1] = shiftStrategy.transform(sum);
            i1++;
        }
        // Tag used by every ErrorLogger call in this method.
        String tag = new String(iArr, 0, i1);
        short s2 = (short) (MaskSeed.value() ^ 0xffffff5c);
        int[] iArr2 = new int["".length()];
        StringCursor stringCursor2 = new StringCursor("");
        int i2 = 0;
        while (stringCursor2.hasNext()) {
            int code = stringCursor2.nextChar();
            ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
            int measure = shiftStrategy.measure(code);
            // Per-position key: an XorKeys entry cycled by index, XORed with 2*s2 plus the index;
            // the following loop then adds the code to it.
            short key = XorKeys.values[i2 % XorKeys.values.length];
            int offset = s2 + s2;
            int index = i2;
            while (index != 0) {
                int partial = offset ^ index;
                index = (offset & index) << 1;
                offset = partial;
            }
            int sum = key ^ offset;
            while (measure != 0) {
                int partial = sum ^ measure;
                measure = (sum & measure) << 1;
                sum = partial;
            }
            iArr2[i2] = shiftStrategy.transform(sum);
            i2++;
        }
        String failurePrefix = new String(iArr2, 0, i2);
        // Runs before parsing, so every outcome of the try below leaves the progress indicator
        // dismissed.
        ProgressDialogs.hideProgress();
        // Still null after the try when the response was not marked successful, because both
        // success paths return early.
        Exception exception = null;
        try {
            // An unsuccessful transport result skips parsing and falls through to the no-data
            // branch after the try.
            if (apiResponse.success) {
                // The type token tells Gson the full generic response type, and malformed JSON
                // throws a runtime exception that the catch below records.
                ApiResponse3 apiResponse32 = (ApiResponse3) new GsonBuilder().create().fromJson(apiResponse.body, new DialogResponseTypeToken(this).getType());
                // Server-side rejection: the raw body is logged and the server's own message shown
                // in a simple alert instead of a toast.
                if (!apiResponse32.isSuccess()) {
                    ErrorLogger.printTrace(tag, new StringBuilder(failurePrefix).append(apiResponse.body).toString());
                    PaycoAlertDialog.showSimple(this.host.adapter.fragment.getActivity(), apiResponse32.message);
                    return;
                }
                // These six values are passed to PaymentClickListener2 if deletion is allowed.
                CellAdapter cellAdapter = this.host.adapter;
                View view = this.host.itemView;
                AliasViewModel aliasViewModel = this.host.callback;
                View container = this.host.container;
                int i = this.host.position;
                PaymentMethodInfo5 paymentMethodInfo = this.callback;
                DialogMessage4 dialogMessage = (DialogMessage4) apiResponse32.result;
                FragmentActivity activity = cellAdapter.fragment.getActivity();
                DialogTemplate dialogBuilder = new DialogTemplate(activity);
                String deletable = dialogMessage.deletable;
                boolean canDelete;
                // A missing deletable flag means deletable; otherwise the flag must equal the
                // string built below, compared case-sensitively.
                if (deletable != null) {
                    int seedInt = MersenneRandom.nextInt();
                    short s5 = (short) ((seedInt | 0xffffd1d9) & (~seedInt | ~-11815));
                    int[] iArr3 = new int["".length()];
                    StringCursor stringCursor3 = new StringCursor("");
                    int i4 = 0;
                    while (stringCursor3.hasNext()) {
                        int code = stringCursor3.nextChar();
                        ShiftStrategy shiftStrategy = ShiftStrategy.forCode(code);
                        iArr3[i4] = shiftStrategy.transform(s5 + i4 + shiftStrategy.measure(code));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = i4 ^ carry;
                            carry = (i4 & carry) << 1;
                            i4 = partial;
                        }
                    }
                    String deletableFlag = new String(iArr3, 0, i4);
                    canDelete = deletableFlag.equals(deletable);
                } else {
                    canDelete = true;
                }
                if (canDelete) {
                    // Deletable: a negative button with no listener and a delete button that runs
                    // PaymentClickListener2 with the values captured above.
                    dialogBuilder.setButtonTemplate(DialogTemplate.DialogButtonTemplate.NEGATIVE_POSITIVE);
                    dialogBuilder.setNegativeButton(ResourceIds6.string.false_btn, null);
                    dialogBuilder.setPositiveButton(ResourceIds6.string.delete, new PaymentClickListener2(cellAdapter, view, aliasViewModel, container, i, paymentMethodInfo));
                } else {
                    // Not deletable: a single confirm button with no listener, so no deletion can
                    // start from this dialog.
                    dialogBuilder.setButtonTemplate(DialogTemplate.DialogButtonTemplate.RIGHT_ONE_BUTTON);
                    dialogBuilder.setPositiveButton(ResourceIds6.string.confirm, null);
                }
                // Inflated with a null parent, so the view is attached to the dialog only through
                // setView below.
                View viewInflate = LayoutInflater.from(cellAdapter.fragment.getActivity()).inflate(ResourceIds6.layout.easy_payment_edit_delete_dialog, null);
                TextView textView = (TextView) viewInflate.findViewById(ResourceIds6.id.title_view);
                TextView textView2 = (TextView) viewInflate.findViewById(ResourceIds6.id.message_view);
                TextView textView3 = (TextView) viewInflate.findViewById(ResourceIds6.id.warning_message_view);
                TextView textView4 = (TextView) viewInflate.findViewById(ResourceIds6.id.box_title_view);
                TextView textView5 = (TextView) viewInflate.findViewById(ResourceIds6.id.box_message_view);
                View viewFindViewById = viewInflate.findViewById(ResourceIds6.id.box_message_wrap);
                textView.setText(dialogMessage.title);
                textView3.setText(dialogMessage.warningMessage);
                // The box section is VISIBLE (0) only when boxMessage exists, otherwise GONE (8)
                // so it takes no space.
                if (dialogMessage.boxMessage != null) {
                    viewFindViewById.setVisibility(0);
                    DescriptionInfo descriptionInfo = dialogMessage.boxMessage;
                    textView4.setText(StringUtils2.normalize(descriptionInfo.title));
                    textView5.setText(StringUtils2.normalize(descriptionInfo.message));
                } else {
                    viewFindViewById.setVisibility(8);
                }
                // A blank message hides the message view rather than leaving an empty line of
                // text.
                if (!StringUtils2.isBlank(dialogMessage.message)) {
                    textView2.setVisibility(0);
                    textView2.setText(StringUtils2.normalize(dialogMessage.message));
                } else {
                    textView2.setVisibility(8);
                }
                dialogBuilder.setView(viewInflate);
                dialogBuilder.show();
                return;
            }
        } catch (Exception e) {
            exception = e;
        }
        // Reached without an exception only when apiResponse.success was false, and that case is
        // logged and shown as no data.
        if (exception == null) {
            int noDataSeed = RandomGenerator.getSeedInt();
            String noDataMessage = StringDecoder3.decodeWithSeed("", (short) ((noDataSeed | 0xffffe1c0) & (~noDataSeed | ~-7744)));
            try {
                ErrorLogger.printTrace(tag, noDataMessage);
                ToastUtil.makeToast(this.host.adapter.fragment.getActivity(), ResourceIds6.string.payco_error_server_nodata, 0).show();
                return;
            } catch (Exception e) {
                exception = e;
            }
        }
        int errorSeed = SeedGenerator.getCachedInt();
        String errorPrefix = ByteUtils2.decodeWithShift("", (short) ((errorSeed | 0xec9) & (~errorSeed | ~3785)));
        // The decoded prefix plus the exception's message is logged, and both failure paths show
        // the same server-no-data toast.
        ErrorLogger.printTrace(tag, new StringBuilder(errorPrefix).append(exception.getMessage()).toString());
        ToastUtil.makeToast(this.host.adapter.fragment.getActivity(), ResourceIds6.string.payco_error_server_nodata, 0).show();
    }

    // Routes a call id to its handler
    @Override
    public Object dispatch2(int i, Object... objArr) {
        // The id is reduced modulo 0x586c8949 XOR MersenneRandom.nextInt(): remainder 1 runs
        // onEventStart, 2 runs onEventEnd, and anything else does nothing and returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventStart((ApiResponse27) objArr[0]);
                return null;
            case 2:
                onEventEnd((ApiResponse27) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
