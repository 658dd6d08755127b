/*
 * Submits a fit-loan terms agreement when clicked. The key-selected branch logs a page view, shows
 * a loading dialog, and reads the agreement id and the checked terms from the activity. It builds
 * a two-entry parameter map under decoded keys and appends it to the TERMS_AGREED endpoint URL. It
 * then sends a POST whose outcome goes to a TermsAgreeCallback built from the same activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.fitloan.FitLoanTermsActivity;
import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TermsAgreeClickListener implements View.OnClickListener {
    public final FitLoanTermsActivity loanTermsActivity;

    public TermsAgreeClickListener(FitLoanTermsActivity activity) {
        loanTermsActivity = activity;
    }

    // Routes the obfuscated dispatch codes to the member bodies.
    private Object handle(int i, Object... args) {
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
            case 7872:
                {
                    View view = (View) args[0];
                    int stepValue = CipherStep.value();
                    int stepMask = CipherStep.value();
                    // The page label is decoded with two keys, each being stepValue or stepMask
                    // XOR a constant in ~a & b | ~b & a form.
                    GaTracker.trackPage(LabelCipher.decode("",
                            (short) (~1327 & stepValue | ~stepValue & 0x52f), (short) (~6202 & stepMask | ~stepMask & 0x183a)));
                    FitLoanTermsActivity activity = this.loanTermsActivity;
                    // The loading dialog is shown before the request is sent, and this branch
                    // never closes it.
                    ProgressDialogs.showLoading(activity, false);
                    String agreementId = activity.agreementId;
                    // The checked terms are read at click time, so they reflect the selection at
                    // that moment.
                    List<String> terms = activity.termsView.getCheckedTerms();
                    TermsAgreeCallback callback = new TermsAgreeCallback(activity);
                    Map<String, String> params = new HashMap<>();
                    int keyValue = DispatchKey.value();
                    // -12101 is ~12100 and 0x2f44 is 12100, so key is the inverted XOR of keyValue
                    // with 12100.
                    short key = (short) (~-12101 & keyValue | ~keyValue & ~0x2f44);
                    // Decodes an obfuscated literal.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // This carry loop computes key + index, so each character is shifted down
                        // by the key plus its position.
                        int sum = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = codec.fromCode(code - sum);
                        // (a & 1) + (a | 1) is a + 1, so index ends as the decoded length.
                        index = (index & 1) + (index | 1);
                    }
                    params.put(new String(codes, 0, index), agreementId);
                    int seedValue = CipherSeed.value();
                    params.put(KeyCipher.decode("",
                            (short) ((seedValue | 0x6285) & (~seedValue | ~25221))), StringListUtils.join(terms));
                    // Both parameters travel in the URL query string built here.
                    String requestUrl = UrlQueryBuilder.buildQuery(ApiEndpoints.FIT_LOAN.TERMS_AGREED.getUrl(), params);
                    // ApiRequester.createDefault() supplies the request settings, and the response
                    // is handled only through the callback.
                    new ApiRequester().execute(activity, ApiRequester.createDefault(), RequestMethod.POST, requestUrl, null, "", callback);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handle(92782, view);
    }

    public Object dispatch(int i, Object... args) {
        return handle(i, args);
    }
}
