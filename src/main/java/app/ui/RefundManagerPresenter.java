/*
 * Handles the two outcomes of a refund-account API call for RefundManagerActivity. onEventStart
 * treats the call as failed: it hides the progress dialog, shows a toast, reports the response
 * body to ErrorLogger under LEFTMENU_ERROR and finishes the activity. onEventEnd parses the body
 * into an ApiResultResponse and stores its result on the activity as refundAccountInfo. It then
 * opens the input fragment when no account holder is set, or the account fragment otherwise. Any
 * exception along that path ends in a toast, an error report and finish.
 */
package app.ui;

import android.app.FragmentManager;
import android.os.Bundle;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.setting.refund.RefundManagerActivity;

public class RefundManagerPresenter extends BaseEventHandler {
    public final RefundManagerActivity activity;

    public RefundManagerPresenter(RefundManagerActivity activity) {
        this.activity = activity;
    }

    /**
     * Failure path: the progress dialog is hidden before the toast, and the activity is finished
     * only after the report is sent.
     */
    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        ProgressDialogs.hideProgress();
        CustomToast.showMessage(activity, StringCodec.decode("", (short) (BaseSeed.value() ^ 0xffffa818)));
        NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.LEFTMENU_ERROR;
        // The report message is a label followed by the raw response body; a null body appends the
        // text null.
        String message = new StringBuilder(DualKeyStringCodec.decode("",
                (short) (PrimarySeed.value() ^ 0x5c02),
                (short) (PrimarySeed.value() ^ 0x61e7)))
                .append(apiResponse.body)
                .toString();
        // The tag is built one code point at a time. Each measured value is lowered by key1 plus
        // the index and by key2, then turned back into a character. i ends as the count written,
        // so only the filled part of codes becomes the string.
        short key1 = (short) (SecondarySeed.value() ^ 0xffffc62f);
        short key2 = (short) (SecondarySeed.value() ^ 0xffff9e4c);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int i = 0;
        while (iterator.hasNext()) {
            int nextChar = iterator.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            codes[i] = codec.transform(codec.measure(nextChar) - (key1 + i) - key2);
            i++;
        }
        ErrorLogger.reportSimple(new String(codes, 0, i), neloThrowableEnum, message);
        activity.finish();
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        // Built once and reused for both the unsuccessful-response toast and the exception toast.
        String errorMessage = TextCodec.decode("", (short) (SecondarySeed.value() ^ 0xffff8b44));
        ProgressDialogs.hideProgress();

        try {
            // A failed call or a null body stops here without parsing: toast, then finish.
            if (!apiResponse.success || apiResponse.body == null) {
                CustomToast.showMessage(activity, errorMessage);
                activity.finish();
            } else {
                // RefundResponseTypeToken, given this presenter, supplies the generic target type
                // for JsonConverter.
                ApiResultResponse response = (ApiResultResponse) JsonConverter.fromJson(apiResponse.body, new RefundResponseTypeToken(this).getType());
                // Any code other than 0 shows response.message in an alert created with the true
                // flag. The activity is not finished on this path, unlike every other failure.
                if (response.code != 0) {
                    AlertDialogHelper.showWithCancelable(activity, response.message, true);
                } else {
                    // If result is not a RefundAccountDetail, the cast throws and the catch below
                    // handles it.
                    activity.refundAccountInfo = (RefundAccountDetail) response.result;

                    // TextUtils.isEmpty treats null and an empty holder alike, and either one
                    // opens RefundAccountInputFragment.
                    if (TextUtils.isEmpty(activity.refundAccountInfo.getRefundAccountHolder())) {
                        Bundle bundle = new Bundle();
                        // The member name is passed to the input fragment under a key from
                        // StringCodec.decodeVariant.
                        bundle.putString(StringCodec.decodeVariant("", (short) (TertiarySeed.value() ^ 0xffffd299)),
                                activity.refundAccountInfo.memberName);

                        RefundAccountInputFragment refundAccountFragment = new RefundAccountInputFragment();
                        refundAccountFragment.setArguments(bundle);
                        FragmentLauncher.addFragmentWithTag(activity, refundAccountFragment, null);
                    } else {
                        Bundle bundle = new Bundle();
                        // Same per-code-point scheme with one key. Each value is lowered by twice
                        // the key plus the index, and the result becomes the bundle key for
                        // refundAccountInfo.
                        short key = (short) (TertiarySeed.value() ^ 0xfffff240);
                        int[] codes = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int i = 0;
                        while (iterator.hasNext()) {
                            int nextChar = iterator.nextChar();
                            CharCodec codec = CharCodec.forCode(nextChar);
                            codes[i] = codec.transform(codec.measure(nextChar) - (key + key + i));
                            i++;
                        }
                        bundle.putSerializable(new String(codes, 0, i), activity.refundAccountInfo);

                        // Pops every back-stack entry (null name with POP_BACK_STACK_INCLUSIVE)
                        // before RefundAccountFragment is added, so earlier entries do not remain
                        // beneath it.
                        activity.getFragmentManager().popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        RefundAccountFragment refundAccountFragment = new RefundAccountFragment();
                        refundAccountFragment.setArguments(bundle);
                        FragmentLauncher.addFragmentWithTag(activity, refundAccountFragment, null);
                    }
                }
            }
        } catch (Exception e) {
            // Catches anything thrown while parsing, casting or launching fragments. The report
            // joins a label, the body, a second label and e.getMessage().
            CustomToast.showMessage(activity, errorMessage);
            NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.LEFTMENU_ERROR;
            StringBuilder append = new StringBuilder(TextCodec.decodeVariant("", (short) (AuxiliarySeed.value() ^ 0x6d48)))
                    .append(apiResponse.body)
                    .append(LabelCodec.decode("", (short) (SecondarySeed.value() ^ 0xffff8132)))
                    .append(e.getMessage());
            short key1 = (short) (PrimarySeed.value() ^ 0x30cd);
            short key2 = (short) (PrimarySeed.value() ^ 0x3028);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int i = 0;
            while (iterator.hasNext()) {
                int nextChar = iterator.nextChar();
                CharCodec codec = CharCodec.forCode(nextChar);
                // Unlike the loop in onEventStart, key2 is added here instead of subtracted.
                codes[i] = codec.transform(codec.measure(nextChar) - (key1 + i) + key2);
                i++;
            }
            ErrorLogger.reportSimple(new String(codes, 0, i), neloThrowableEnum, append.toString());
            activity.finish();
        }
    }
}
