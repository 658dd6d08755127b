/*
 * Handles the buttons of a dialog on the card signature registration screen by routing each click
 * into route under a fixed code. In case 7879, it first checks that the activity has a signature
 * file name. If so, it shows a progress dialog and collects the terms codes of the card-list
 * entries whose save flag matches a seeded string. It then passes those codes to
 * AppInflowKind.submitTerms together with a built code, a new request and an alert dialog builder.
 * Without a file name, the activity's missing-signature handler runs instead. Case 7877 does
 * nothing.
 */
package app.ui;

import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureRegistrationActivity;

import java.util.ArrayList;
import java.util.List;

public class SignatureDialogListener implements DialogButtonListener2 {
    public final PaymentCardSignatureRegistrationActivity activity;

    public SignatureDialogListener(PaymentCardSignatureRegistrationActivity activity) {
        this.activity = activity;
    }

    // The method codes are reduced by a runtime key before being matched.
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeySource.value())) {
            case 7877: {
                break;
            }
            case 7879: {
                if (!StringUtils2.isEmpty(activity.signatureFileName)) {
                    PaymentCardSignatureRegistrationActivity act = activity;
                    ProgressDialogHelper2.showProgressDialog(act, false);
                    AlertDialogBuilder dialog = new AlertDialogBuilder(act);
                    List<String> items = new ArrayList<>();
                    // A term is kept only if its needSaveAgreeYn equals the string built from a
                    // fresh seed. Kept codes stay in card-list order.
                    for (TermsAgreement5 term : act.cardList) {
                        int seed = SecureSeed.randomInt();
                        short scrambler = (short) ((seed | 0x1558) & (~seed | ~5464));
                        int[] buffer = new int["".length()];
                        CodePointIterator iter = new CodePointIterator("");
                        int pos = 0;
                        while (iter.hasNext()) {
                            int ch = iter.nextChar();
                            ShiftStrategy strat = ShiftStrategy.forCode(ch);
                            int base = strat.measure(ch);
                            // (s & s) + (s | s) is 2s, so offset is twice scrambler, and each
                            // character drops by that offset plus its index.
                            int offset = (scrambler & scrambler) + (scrambler | scrambler);
                            buffer[pos] = strat.transform(base - ((offset & pos) + (offset | pos)));
                            pos++;
                        }
                        if (new String(buffer, 0, pos).equals(term.needSaveAgreeYn)) {
                            items.add(term.termsCode);
                        }
                    }
                    RequestParams3 request = new RequestParams3();

                    int codeSeed = SeedGenerator.getCachedInt();
                    short codeKey = (short) ((codeSeed | 0x57ca) & (~codeSeed | ~22474));
                    int[] buf = new int["".length()];
                    CodePointIterator codeIter = new CodePointIterator("");
                    int codeIndex = 0;
                    while (codeIter.hasNext()) {
                        int cp = codeIter.nextChar();
                        ShiftStrategy strat = ShiftStrategy.forCode(cp);
                        int slot = strat.measure(cp);
                        // The carry loop adds codeIndex to codeKey, so each character is the code
                        // point plus codeKey plus its index.
                        int sum = codeKey;
                        int carry = codeIndex;
                        while (carry != 0) {
                            int xor = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = xor;
                        }
                        buf[codeIndex] = strat.transform(sum + slot);
                        // (i & 1) + (i | 1) is i + 1, so codeIndex advances by one per code point.
                        codeIndex = (codeIndex & 1) + (codeIndex | 1);
                    }

                    AppInflowKind.submitTerms(act, new String(buf, 0, codeIndex), items, request, dialog);
                } else {
                    // Reached when signatureFileName is empty, so no terms are submitted without a
                    // signature file.
                    PaymentCardSignatureRegistrationActivity.onSignatureMissing(activity);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClickNegativeButton() {
        route(650767);
    }

    @Override
    public void onClickPositiveButton() {
        route(201959);
    }

    /**
     * Hands any code to route, and every path there returns null.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
