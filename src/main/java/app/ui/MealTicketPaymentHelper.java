/*
 * Sends a coupon payment request for an amount, and exposes a stored payment result and its order
 * number. requestCouponPayment, getResult and getOrderNo forward fixed command numbers to handle,
 * which reduces them modulo a runtime value and switches. The payment case builds a parameter map
 * with three decoded keys, holding mrcCode, otcNumber and the amount as text. It gives the map and
 * the endpoint URL to a PaymentAmountRequestTask, which is passed to
 * MealTicketApi.requestPaymentWithAmount. The getters return whatever the public result field
 * holds, which is null until something assigns it.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.mealticket.MealTicketInputAmountPaymentResult;

import java.util.HashMap;
import java.util.Map;

public class MealTicketPaymentHelper {
    /**
     * Computed once when the class loads, from a random-derived key and a character loop.
     */
    public final static String KEY_LABEL;

    static {
        short s = (short) (SecureSeed.randomInt() ^ (0x274f56b3 | 0x274f01a2) & (~659510963 | ~659489186));
        int[] chars = new int[""
                .length()];
        StringCursor cursor = new StringCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(code);
            // Each char is the measured code minus (s + index). The loop below then adds 1 to
            // index by binary addition, so index 0 becomes 1 after a single pass.
            chars[index] = strategy.transform(strategy.measure(code) - (s + index));
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        KEY_LABEL = new String(chars, 0, index);
    }

    public Context context;
    public MealTicketInputAmountPaymentResult result;
    public LoadCallback2<MealTicketInputAmountPaymentResult> resultHolder;

    public MealTicketPaymentHelper(Context context2) {
        this.context = context2;
    }

    /**
     * 쿠폰 및 금액 결제 처리
     *
     * @param coupon coupon 정보
     * @param amount 결제 금액
     */
    public void requestCouponPayment(CouponResponse coupon, int amount) {
        handle(60653, coupon, amount);
    }

    public MealTicketInputAmountPaymentResult getResult() {
        return (MealTicketInputAmountPaymentResult) handle(630761);
    }


    /**
     * 식권 주문번호를 받아온다.
     */
    public String getOrderNo() {
        return (String) handle(157692);
    }

    public Object dispatch(int command, Object... args) {
        return handle(command, args);
    }

    private Object handle(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // May return null.
                return result;
            }
            case 2: {
                // Never returns null: it gives an empty string when result is null or mOrderNo is
                // empty.
                return result != null && !StringUtils2.isEmpty(result.mOrderNo) ? result.mOrderNo : "";
            }
            case 3: {
                CouponResponse coupon = (CouponResponse) args[0];
                // args[1] must be an Integer, because unboxing a null throws NullPointerException.
                int amount = (Integer) args[1];
                String url = ApiEndpoints.PAYCO_PAYMENT_2_URL.PAYMENT_COUPON.getURL();
                Map params = new HashMap<>();
                int seed = RandomGenerator.getSeedInt();
                params.put(PayloadParser.transformString("", (short) (~-11753 & seed | ~seed & ~0x2de8)), coupon.mrcCode);
                int seed1 = MersenneRandom.nextInt();
                short s = (short) ((seed1 | 0xffffff6f) & (~seed1 | ~-145));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    // sum becomes s + s, then index and the measured code are added. For example,
                    // s 2, index 1 and measured 10 give 4 + 1 + 10 = 15.
                    int sum = s;
                    int carry = s;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int addend = index;
                    while (addend != 0) {
                        int partial = sum ^ addend;
                        addend = (sum & addend) << 1;
                        sum = partial;
                    }
                    while (measured != 0) {
                        int partial = sum ^ measured;
                        measured = (sum & measured) << 1;
                        sum = partial;
                    }
                    chars[index] = strategy.transform(sum);
                    index++;
                }
                params.put(new String(chars, 0, index), coupon.otcNumber);
                short s1 = (short) (RandomGenerator.getSeedInt() ^ 0xffffe6d4);
                int seed2 = RandomGenerator.getSeedInt();
                // The amount is stored as decimal text, so 5000 becomes "5000".
                params.put(ApkCertLoader.decodeStringWithKey("", s1, (short) (~-2592 & seed2 | ~seed2 & ~0xa1f)), String.valueOf(amount));
                // The same mrcCode, otcNumber and amount are also passed directly, alongside the
                // task that holds the URL and the map.
                MealTicketApi.requestPaymentWithAmount(this.context, coupon.mrcCode, coupon.otcNumber, amount, new RequestParams3(), new PaymentAmountRequestTask(this, url, params));
                break;
            }
        }
        return null;
    }
}
