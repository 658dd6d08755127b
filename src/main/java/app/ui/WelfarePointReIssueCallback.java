/*
 * Result callback for a welfare point card reissue request from its result activity. Both outcomes
 * first dismiss the progress dialog; success then hands control back to the activity through
 * onIssuanceSucceeded, while failure shows an alert. Error code 14004 gets a dialog built from a
 * bundle value, the error message and two labels, with ReissueResultPopupAction attached; every
 * other code gets a simple message dialog.
 */
package app.ui;

import android.os.Bundle;

import com.milevo.payapp.menu.welfarepoint.card.reissuance.unsigned.result.WelfarePointCardReIssueUnsignedUserIssuanceResultActivity;

public class WelfarePointReIssueCallback implements ResultCallback33<Object> {
    public final WelfarePointCardReIssueUnsignedUserIssuanceResultActivity activity;

    public WelfarePointReIssueCallback(WelfarePointCardReIssueUnsignedUserIssuanceResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object result) {
        // The progress dialog is closed before moving on so it cannot stay over the next screen or
        // alert.
        activity.dismissProgressDialog();
        WelfarePointCardReIssueUnsignedUserIssuanceResultActivity.onIssuanceSucceeded(activity);
    }

    @Override
    public void onError(int errorCode, String errorMessage, Bundle bundle) {
        activity.dismissProgressDialog();
        // Only this code reads the bundle, so other codes tolerate a null bundle while this one
        // would throw on it.
        if (errorCode == 14004) {
            short keyOffset = (short) (MersenneRandom.nextInt() ^ 0xffff82ae);
            // Decodes an encoded string constant.
            int[] keyCodes = new int["".length()];
            CodePointCursor keyCursor = new CodePointCursor("");
            int keyLength = 0;
            while (keyCursor.hasNext()) {
                int codePoint = keyCursor.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                // (k & k) + (k | k) is twice keyOffset, and the carry loop adds keyLength; a
                // keyOffset of 3 at position 2 shifts by 8.
                int offset = (keyOffset & keyOffset) + (keyOffset | keyOffset);
                int carry = keyLength;
                while (carry != 0) {
                    int partial = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = partial;
                }
                keyCodes[keyLength] = mapper.fromIndex(index - offset);
                keyLength++;
            }
            // Bundle.getString returns null for an absent key, and that null is passed to the
            // dialog as is.
            String bundleValue = bundle.getString(new String(keyCodes, 0, keyLength));
            // The action is bound to the activity so the dialog's response can act on that screen.
            ReissueResultPopupAction popupAction = new ReissueResultPopupAction(activity);
            int firstSeed = BetaSeed.value();
            String firstLabel = OffsetDecoder.decode("",
                    (short) ((firstSeed | 0x76bf) & (~firstSeed | ~30399)));
            int secondSeed = EtaSeed.value();
            short secondKey = (short) (~-30138 & secondSeed | ~secondSeed & ~0x75b9);
            // Decodes an encoded string constant.
            int[] labelCodes = new int["".length()];
            CodePointCursor labelCursor = new CodePointCursor("");
            int labelLength = 0;
            while (labelCursor.hasNext()) {
                int codePoint = labelCursor.next();
                GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                int index = mapper.toIndex(codePoint);
                int base = (secondKey & secondKey) + (secondKey | secondKey) + secondKey;
                // base is three times secondKey and sum adds the position; the loop below then
                // adds index, so a key of 1 at position 0 with index 2 maps to 5.
                int sum = (base & labelLength) + (base | labelLength);
                while (index != 0) {
                    int partial = sum ^ index;
                    index = (sum & index) << 1;
                    sum = partial;
                }
                labelCodes[labelLength] = mapper.fromIndex(sum);
                // Adds one to labelLength with a carry loop, the same as labelLength++.
                int step = 1;
                while (step != 0) {
                    int partial = labelLength ^ step;
                    step = (labelLength & step) << 1;
                    labelLength = partial;
                }
            }
            // The full dialog receives the bundle value and the error message as its two texts,
            // two labels, the popup action in the eighth slot and null for the remaining options.
            PaycoAlertDialog.createFull(
                activity,
                bundleValue,
                errorMessage,
                true,
                firstLabel,
                new String(labelCodes, 0, labelLength),
                null,
                popupAction,
                null
            );
        } else {
            // Every code other than 14004 shows only the error message.
            PaycoAlertDialog.showWithCancelable(activity, errorMessage, false);
        }
    }

    // Routes a numeric call code to the member it stands for.
    @Override
    public Object dispatch(int code, Object... args) {
        // Code 6149 unboxes args[0] to int, so a null there throws NullPointerException; code 8493
        // passes args[0] to onSuccess.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6149:
                onError((Integer) args[0], (String) args[1], (Bundle) args[2]);
                return null;
            case 8493:
                onSuccess(args[0]);
                return null;
            default:
                return null;
        }
    }
}
