/*
 * Presenter for a session screen backed by PointCardView. Three entry points reload the view and
 * start a network request whose callback object receives this controller. onResult instead closes
 * the view when a tracked request returns a specific result code. Every entry point goes through
 * one private switch on the remainder of an op code, and unknown codes fall back to the parent
 * handler's dispatch.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

public class PaymentSessionController extends BaseActivityResultHandler implements SessionPresenter {
    public PointCardView view;
    public InvoiceApiRequester networkClient;
    /**
     * The three request codes checked in onResult; a result from any of them with result code 329
     * ends the session.
     */
    public int requestCodeFirst = 5000;
    public int requestCodeSecond = 5001;
    public int requestCodeThird = 5002;

    public PaymentSessionController(PointCardView view) {
        this.view = view;
        this.networkClient = new InvoiceApiRequester();
    }

    private Object dispatchSession(int op, Object... args) {
        int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 1:
                Activity act = (Activity) args[0];
                int requestCode = ((Integer) args[1]).intValue();
                int resultCode = ((Integer) args[2]).intValue();
                Intent data = (Intent) args[3];
                // A 329 result from any tracked request is answered with setResult(327) on the
                // activity before the view closes. Every other combination is ignored, and the
                // data intent is never read.
                if ((requestCode == this.requestCodeFirst || requestCode == this.requestCodeSecond || requestCode == this.requestCodeThird) && resultCode == 329) {
                    act.setResult(327);
                    this.view.close();
                    return null;
                }
                return null;
            case 436:
                Context context = (Context) args[0];
                String email = (String) args[1];
                this.view.reload();
                InvoiceApiRequester invoiceApiRequester = this.networkClient;
                // The same SessionCallbackImpl is passed as both callback arguments of
                // CallbackRequest2, so both of those paths reach one object that holds this
                // controller.
                SessionCallbackImpl callback = new SessionCallbackImpl(this);
                new RequestHelper();
                CallbackRequest2 request = new CallbackRequest2(invoiceApiRequester, ResultResponse17.class, callback, callback);
                // The query holds two pairs: the email under the key decoded just below, and a
                // second key with a value decoded further down.
                Map<String, String> params = new HashMap<>();
                // Decodes the first parameter key
                int keySeed = StringDecoder0.getRandomInt();
                // This is the XOR identity again: ~m & x | ~x & m equals x ^ m, so keyOffset is
                // the seed XOR 0x463f, truncated to a short.
                short keyOffset = (short) (~17983 & keySeed | ~keySeed & 0x463f);
                int[] keyCodes = new int["".length()];
                CharCursor keyCursor = new CharCursor("");
                int keyLength = 0;
                while (keyCursor.hasNext()) {
                    int ch = keyCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    // Each code point becomes its decoded value minus (keyOffset + current index).
                    keyCodes[keyLength] = codec.encode(codec.decode(ch) - (keyOffset + keyLength));
                    int step = 1;
                    // This loop adds 1 to keyLength through XOR and carry. For keyLength 3 it goes
                    // 3 → 2 (carry 2) → 0 (carry 4) → 4 (carry 0), ending at 4.
                    while (step != 0) {
                        int partial = keyLength ^ step;
                        step = (keyLength & step) << 1;
                        keyLength = partial;
                    }
                }
                params.put(new String(keyCodes, 0, keyLength), email);
                int paramKeySeed = MaterialColorResolver.getRandomInt();
                String paramKey = StringDecoderT.transformStringWithKey("", (short) (~24505 & paramKeySeed | ~paramKeySeed & 0x5fb9));
                // Decodes the value for the second parameter
                int valueSeed = MaterialColorResolver.getRandomInt();
                short valueOffset = (short) (~23331 & valueSeed | ~valueSeed & 0x5b23);
                int[] valueCodes = new int["".length()];
                CharCursor valueCursor = new CharCursor("");
                int valueLength = 0;
                while (valueCursor.hasNext()) {
                    int ch = valueCursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int decoded = codec.decode(ch);
                    // The carry loop adds valueOffset to itself, so doubled ends at twice
                    // valueOffset. For example, 6 becomes 12.
                    int doubled = valueOffset;
                    int carry = valueOffset;
                    while (carry != 0) {
                        int partial = doubled ^ carry;
                        carry = (doubled & carry) << 1;
                        doubled = partial;
                    }
                    int shifted = (doubled & valueLength) + (doubled | valueLength);
                    // The stored code is decoded + 2·valueOffset + index, since (a & b) + (a | b)
                    // equals a + b.
                    valueCodes[valueLength] = codec.encode((shifted & decoded) + (shifted | decoded));
                    // (x & 1) + (x | 1) equals x + 1, so this advances the index by one.
                    valueLength = (valueLength & 1) + (valueLength | 1);
                }
                params.put(paramKey, new String(valueCodes, 0, valueLength));
                // Sends the parameters as a GET to the invoice terms-agree-info URL, and the
                // response is handled through the CallbackRequest2 built above.
                new ApiClient().send(context, RequestMethod.GET, ApiEndpoint.INVOICE_EXT.INVOICE_TERMS_AGREE_INFO.getURL(), params, "",
                        request);
                return null;
            case 766:
                Context context1 = (Context) args[0];
                String apiKey = (String) args[1];
                this.view.reload();
                InvoiceApiRequester requester = this.networkClient;
                // Same pattern with ResultResponse16 and PresenterCallbacks, except
                // RequestDispatcher receives the apiKey directly and no parameter map is built
                // here.
                Class responseType = ResultResponse16.class;
                PresenterCallbacks callbacks = new PresenterCallbacks(this);
                RequestDispatcher.execute(context1, apiKey, new TypedCallbackRequest(requester, responseType, callbacks, callbacks));
                return null;
            case 3024:
                Context context2 = (Context) args[0];
                String email2 = (String) args[1];
                this.view.reload();
                // The email goes to the requester's sendRequest with two null arguments, and
                // SessionResultCallback receives the outcome.
                this.networkClient.sendRequest(context2, email2, null, null, new SessionResultCallback(this));
                return null;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public void openInvoiceTerms(Context context, String email) {
        dispatchSession(1140656, context, email);
    }

    @Override
    public void onResult(Activity act, int requestCode, int resultCode, Intent data) {
        dispatchSession(109171, act, Integer.valueOf(requestCode), Integer.valueOf(resultCode), data);
    }

    @Override
    public void startRegistration(Context context, String apiKey) {
        dispatchSession(595136, context, apiKey);
    }

    @Override
    public void startAgreement(Context context, String email) {
        dispatchSession(354794, context, email);
    }

    /**
     * Assigned once, when the class is initialised, by the static block below.
     */
    public static final String
            sourceText;

    // Decodes the obfuscated constant
    static {
        // By the XOR identity, maskA is the XOR of the two literal constants, and maskB is another
        // constant XORed with mixed.
        int maskA = (0x779a131a | 0x779a4bdf) & (~2006586138 | ~2006600671);
        int mixed = ~1126032595 & 0x31b132e8 | ~833696488 & 0x431de4d3;
        int maskB = ~1923923489 & mixed | ~mixed & 0x72acbe21;
        int seed = SeedGenerator.getCachedInt();
        short offset = (short) (~maskA & seed | ~seed & maskA);
        int seed1 = SeedGenerator.getCachedInt();
        short shift = (short) (~maskB & seed1 | ~seed1 & maskB);
        int[] codes = new int[""
                .length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int value = codec.decode(ch);
            // The carry loop sets sum to offset + count. The loop after it adds value, and the
            // stored code is that total minus shift.
            int sum = offset;
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[count] = codec.encode(sum - shift);
            int step = 1;
            // Adds 1 to count through XOR and carry, so count stays equal to the number of codes
            // written.
            while (step != 0) {
                int partial = count ^ step;
                step = (count & step) << 1;
                count = partial;
            }
        }
        // Only the first count entries of codes are used to build the string.
        sourceText = new String(codes, 0, count);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchSession(op, args);
    }
}
