/*
 * Presenter that drives a CreditInfoLoader and reports loading state to a CreditInfoView. Each
 * interface method sends a fixed code to route, whose branches read loader state, set a pay id
 * with a token or FidoData and start a load, run the loader's error path, attach the shared
 * callback, start a biometric registration check, or detach and drop the loader. The loader is
 * created in the constructor and set to null on release; after that the branches that check it do
 * nothing and the getters return an empty string or null.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.model.creditinfo.home.CreditInfoHome;
import com.milevo.payapp.model.creditinfo.home.FidoData;

public class PaymentCardInfoPresenter implements CreditInfoView2 {
    /**
     * Built once in the static block below from SaltKey, CipherKey and ShiftKey values.
     */
    public static final String TAG;
    public CreditInfoLoader loader;
    public final Activity activity;
    /**
     * One callback instance, created with this presenter and reused each time it is attached to
     * the loader.
     */
    public final LoadCallback2<CreditInfoHome> creditInfoCallback = new CreditInfoCallback3(this);
    /**
     * Receives setLoading and hideLoading; when null, the load branches skip their work.
     */
    public final CreditInfoView listener;

    static {
        // decoded once at class load
        int saltSeed = SaltKey.get();
        // (a | b) & (~a | ~b) equals a XOR b, so mask is 0x7e35f011 XOR 0x58d9952b (2117464081 and
        // 1490654507 are the same two literals); firstSeed is then SaltKey XOR mask in the ~m & s
        // | ~s & m form.
        int mask = (0x7e35f011 | 0x58d9952b) & (~2117464081 | ~1490654507);
        int firstSeed = ~mask & saltSeed | ~saltSeed & mask;
        // 924730201 is 0x371e4359 and 674470485 is 0x28339a55, so the bracket is again an XOR of
        // two literals and secondSeed is CipherKey XOR that value.
        int secondSeed = CipherKey.get() ^ (~924730201 & 0x28339a55 | ~674470485 & 0x371e4359);
        int shiftSeed = ShiftKey.get();
        // baseKey is ShiftKey XOR firstSeed and stepKey is ShiftKey XOR secondSeed, each cut to 16
        // bits; ShiftKey is read once for each.
        short baseKey = (short) ((shiftSeed | firstSeed) & (~shiftSeed | ~firstSeed));
        int otherShiftSeed = ShiftKey.get();
        short stepKey = (short) ((otherShiftSeed | secondSeed) & (~otherShiftSeed | ~secondSeed));
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each character is raised by (index × stepKey) XOR baseKey, so the shift changes with
            // position; at index 2 the amount added is (2 × stepKey) ^ baseKey.
            chars[length] = codec.fromCode((length * stepKey ^ baseKey) + codec.toCode(codePoint));
            // Carry loop that adds 1 to length.
            int carry = 1;
            while (carry != 0) {
                int next = length ^ carry;
                carry = (length & carry) << 1;
                length = next;
            }
        }
        TAG = new String(chars, 0, length);
    }

    public PaymentCardInfoPresenter(Activity activity, CreditInfoView creditInfoView) {
        this.activity = activity;
        this.listener = creditInfoView;
        this.loader = new CreditInfoLoader(activity);
    }

    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 525:
                {
                    CreditInfoLoader creditInfoLoader = this.loader;
                    // Returns an empty string rather than null once the loader has been released.
                    return creditInfoLoader == null ? "" : creditInfoLoader.payId;
                }
            case 540:
                // Starts a biometric registration check on the activity, with a
                // PaymentAuthStepAction holding this presenter as its follow-up.
                BiometricManager.checkRegistration(this.activity, new PaymentAuthStepAction(this));
                return null;
            case 1066:
                {
                    String payId = (String) args[0];
                    String token = (String) args[1];
                    CreditInfoView creditInfoView = this.listener;
                    // Needs both a view and a live loader; otherwise nothing is loaded and the
                    // view is not put into loading state.
                    if (creditInfoView != null && this.loader != null) {
                        creditInfoView.setLoading(true);
                        // Pay id and token replace earlier values on the loader, while any
                        // FidoData set before is left in place.
                        this.loader.payId = payId;
                        this.loader.token = token;
                        this.loader.load();
                    }
                    return null;
                }
            case 1137:
                {
                    CreditInfoView creditInfoView = this.listener;
                    // Reloads with whatever pay id, token and FidoData the loader already holds.
                    if (creditInfoView != null && this.loader != null) {
                        creditInfoView.setLoading(true);
                        this.loader.load();
                    }
                    return null;
                }
            case 2653:
                {
                    CreditInfoLoader creditInfoLoader = this.loader;
                    return creditInfoLoader == null ? null : creditInfoLoader.creditInfoHome;
                }
            case 6125:
                {
                    CreditInfoView creditInfoView = this.listener;
                    if (creditInfoView != null && this.loader != null) {
                        creditInfoView.setLoading(true);
                        this.loader.showError();
                    }
                    return null;
                }
            case 7436:
                {
                    String payId = (String) args[0];
                    FidoData fidoData = (FidoData) args[1];
                    CreditInfoView creditInfoView = this.listener;
                    if (creditInfoView != null && this.loader != null) {
                        creditInfoView.setLoading(true);
                        this.loader.payId = payId;
                        // This variant sets fidoData instead of the token, so a token from an
                        // earlier call stays on the loader.
                        this.loader.fidoData = fidoData;
                        this.loader.load();
                    }
                    return null;
                }
            case 9281:
                {
                    CreditInfoLoader creditInfoLoader = this.loader;
                    if (creditInfoLoader != null) {
                        // The callback is cleared before the reference is dropped, so the old
                        // loader no longer holds this presenter's callback.
                        creditInfoLoader.callback = null;
                        this.loader = null;
                    }
                    return null;
                }
            case 10497:
                {
                    // Attaches the shared callback to the loader and then clears any loading
                    // indicator on the view.
                    this.loader.callback = this.creditInfoCallback;
                    CreditInfoView creditInfoView = this.listener;
                    if (creditInfoView != null) {
                        creditInfoView.hideLoading();
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // app.ui.CreditInfoView2
    public void start() {
        route(192447);
    }

    @Override // app.ui.CreditInfoView2
    public void release() {
        route(1064591);
    }

    @Override // app.ui.CreditInfoView2
    public void showProgress() {
        route(224465);
    }

    @Override // app.ui.CreditInfoView2
    public void hideProgress() {
        route(109710);
    }

    @Override // app.ui.CreditInfoView2
    public void showAlert(String payId, String token) {
        route(595436, payId, token);
    }

    @Override // app.ui.CreditInfoView2
    public void clearFields() {
        route(680417);
    }

    @Override // app.ui.CreditInfoView2
    public CreditInfoHome getCreditInfo() {
        return (CreditInfoHome) route(499983);
    }

    @Override // app.ui.CreditInfoView2
    public String getUserKey() {
        return (String) route(49045);
    }

    @Override // app.ui.CreditInfoView2
    public void onFidoResult(String payId, FidoData fidoData) {
        route(662456, payId, fidoData);
    }

    @Override // app.ui.CreditInfoView2
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
