/*
 * Presenter for a meal-ticket coupon payment screen that ties two models to the card payment view:
 * SessionManager2 loads the order sheet for the ticket code, and MealTicketPaymentHelper submits a
 * payment for a chosen amount. start() attaches this presenter's result holders to both models,
 * then loadOrderSheet() and selectCompleted() send the requests. The loaded session is read back
 * through getSelectedItem(). release() detaches and drops the session model, after which loading
 * and selection do nothing and getSelectedItem() returns null.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.mealticket.MealTicketInputAmountPaymentResult;

import java.util.HashMap;
import java.util.Map;

public class MealTicketCouponPresenter implements PaymentScreenContract {

    /**
     * Set once by the static block when the class loads.
     */
    public static final String decodedText;

    /**
     * Nulled by release(); loadOrderSheet, getSelectedItem and selectCompleted check it for null
     * before use.
     */
    public SessionManager2 couponModel;
    public LoadCallback2<CouponResponse> productHolder;
    public MealTicketPaymentHelper couponRequester;
    public LoadCallback2<MealTicketInputAmountPaymentResult> paymentResultHolder;

    public final CardPaymentView host;
    public final String merchantId;
    public final String couponCode;

    public MealTicketCouponPresenter(CardPaymentView screen, String merchant, String ticket) {
        // Both holders are built before the models and keep a reference to this presenter; they
        // are attached to the models only in start().
        this.productHolder = new ApiCallbackHandler(this);
        this.paymentResultHolder = new MealTicketPaymentCallback(this);
        this.host = screen;
        this.merchantId = merchant;
        this.couponCode = ticket;
        // The view is cast to Context, so the screen passed in must be an Android Context or
        // construction throws ClassCastException.
        this.couponModel = new SessionManager2((Context) screen);
        this.couponRequester = new MealTicketPaymentHelper((Context) screen);
    }

    @Override
    public void start() {
        // Until these assignments run, the models carry no holder set by this class.
        this.couponModel.sessionHolder = this.productHolder;
        this.couponRequester.resultHolder = this.paymentResultHolder;
        CardPaymentView card = this.host;
        if (card != null) {
            card.hideProgress();
        }
    }

    @Override
    public void loadOrderSheet() {
        SessionManager2 model = this.couponModel;
        if (model == null) {
            return;
        }
        String code = this.couponCode;
        String url = ApiEndpoints.PAYCO_COUPON_URL.MEAL_COUPON_ORDER_SHEET.getURL();
        Map params = new HashMap<>();
        // The only parameter maps a key decoded at runtime to the ticket code.
        params.put(SingleKeyDecoder.decode("", (short) (MaskSeed.seed() ^ 0x6af2)), code);
        // The model, URL and params go to an OrderSheetRequestTask that MealTicketApi runs with
        // the model's context.
        MealTicketApi.requestOrderSheet(model.context, code, new RequestParams3(), new OrderSheetRequestTask(model, url, params));
    }

    @Override
    public CouponResponse getSelectedItem() {
        // Null both after release() and while the model holds no session yet.
        if (this.couponModel != null && this.couponModel.session != null) {
            return this.couponModel.session;
        }
        return null;
    }

    @Override
    public void release() {
        SessionManager2 bm = this.couponModel;
        if (bm != null) {
            // The holder is detached before the model reference is dropped; the payment helper is
            // kept, so getOrderNo() still works afterwards.
            bm.sessionHolder = null;
            this.couponModel = null;
        }
    }

    @Override
    public void selectCompleted(int amount) {
        // Nothing is sent unless both models exist and a session is loaded, since the merchant
        // code and one-time code come from that session.
        if (this.couponRequester != null && this.couponModel != null) {
            if (this.couponModel.session != null) {
                MealTicketPaymentHelper requester = this.couponRequester;
                CouponResponse coupon = this.couponModel.session;
                String url = ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENT_COUPON.getURL();
                Map params = new HashMap<>();
                // Parameter keys are stored encoded and decoded at runtime
                int firstSeed = SizeConfig2.seed();
                int secondSeed = SizeConfig2.seed();
                // First parameter: the session's merchant code under a runtime-decoded key.
                params.put(TextDecoder.decode("", (short) ((firstSeed | 0xffffeffb) & (~firstSeed | ~-4101)),
                        (short) ((secondSeed | 0xffffa55d) & (~secondSeed | ~-23203))), coupon.mrcCode);
                int offsetSeed = OffsetSeed.seed();
                // (a|b)&(~a|~b) is a XOR b throughout, so base is the seed XORed with a constant.
                short base = (short) (~-12149 & offsetSeed | ~offsetSeed & ~0x2f74);
                int[] keyCodes = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int ch = keyReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    short key = KeyTable.KEYS[keyLength % KeyTable.KEYS.length];
                    int shift = base;
                    int carry = keyLength;
                    // Adds keyLength to shift without +, so shift ends as base + position.
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // Each output code is the input code minus (KeyTable entry XOR (base +
                    // position)); at position 2 that is code − (KEYS[2] ^ (base + 2)).
                    keyCodes[keyLength] = codec.fromCode(code - ((key | shift) & (~key | ~shift)));
                    // (k&1)+(k|1) equals k+1, e.g. 4 gives 0+5 = 5 and 5 gives 1+5 = 6.
                    keyLength = (keyLength & 1) + (keyLength | 1);
                }
                // The built key carries the one-time code number.
                params.put(new String(keyCodes, 0, keyLength), coupon.otcNumber);
                int maskSeed = MaskSeed.seed();
                short startKey = (short) ((maskSeed | 0x204d) & (~maskSeed | ~8269));
                int subtractSeed = MaskSeed.seed();
                short offset = (short) (~6466 & subtractSeed | ~subtractSeed & 0x1942);
                int[] amountKeyCodes = new int["".length()];
                CodePointReader amountKeyReader = new CodePointReader("");
                int amountKeyLength = 0;
                while (amountKeyReader.hasNext()) {
                    int ch = amountKeyReader.next();
                    CharCodec codec = CharCodec.forChar(ch);
                    int code = codec.toCode(ch);
                    // (a&b)+(a|b) equals a+b, so sum starts at startKey + position and the loop
                    // below adds the code to it.
                    int sum = (startKey & amountKeyLength) + (startKey | amountKeyLength);
                    while (code != 0) {
                        int partial = sum ^ code;
                        code = (sum & code) << 1;
                        sum = partial;
                    }
                    // Output is startKey + position + code − offset.
                    amountKeyCodes[amountKeyLength] = codec.fromCode(sum - offset);
                    amountKeyLength++;
                }
                // The amount goes in as a decimal string, e.g. 5000 becomes "5000".
                params.put(new String(amountKeyCodes, 0, amountKeyLength), String.valueOf(amount));
                // The merchant code, one-time code and amount are also passed directly, and the
                // built params go to a PaymentAmountRequestTask.
                MealTicketApi.requestPaymentWithAmount(requester.context, coupon.mrcCode, coupon.otcNumber, amount, new RequestParams3(), new PaymentAmountRequestTask(requester, url, params));
            }
        }
    }

    @Override
    public String getOrderNo() {
        MealTicketPaymentHelper mtph = this.couponRequester;
        return mtph == null ? "" : mtph.getOrderNo();
    }

    static {
        // Decodes the encoded text constant at class load
        int baseSeed = InitSeed.seed();
        // xorMask is the seed XOR a constant; stepMask below is the offset seed XOR another.
        int xorMask = (baseSeed | 0xa740d174) & (~baseSeed | ~-1488924300);
        int offsetSeed = OffsetSeed.seed();
        int stepMask = ~-2098043537 & offsetSeed | ~offsetSeed & 0x82f2656f;
        int keySeed = SizeConfig2.seed();
        short base = (short) (~xorMask & keySeed | ~keySeed & xorMask);
        int stepSeed = SizeConfig2.seed();
        short step = (short) ((stepSeed | stepMask) & (~stepSeed | ~stepMask));
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
            // shift = 2·base + index·step; at index 3 it is 2·base + 3·step.
            int doubled = base + base;
            int scaled = index * step;
            int shift = (doubled & scaled) + (doubled | scaled);
            // mask is the KeyTable entry XOR shift, and the output code is the input code plus
            // mask.
            int mask = ~shift & key | ~key & shift;
            codes[index] = codec.fromCode((mask & code) + (mask | code));
            // The carry loop adds 1 to index without +.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        // The final index equals the number of code points read.
        decodedText = new String(codes, 0, index);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The remainder selects one of six presenter methods; case 980 unboxes args[0] as Integer,
        // so a null argument throws NullPointerException and another type throws
        // ClassCastException.
        switch (code % (0x586c8949 ^ SizeConfig2.seed())) {
            case 980:
                selectCompleted((Integer) args[0]);
                return null;
            case 1258:
                return getSelectedItem();
            case 7126:
                loadOrderSheet();
                return null;
            case 8632:
                return getOrderNo();
            case 9281:
                release();
                return null;
            case 10497:
                start();
                return null;
            default:
                return null;
        }
    }
}
