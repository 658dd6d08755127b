/*
 * Creates and binds the view that matches a payment method's pgCode. All three public factory
 * methods go through dispatch, which picks a branch from the selector's remainder modulo a value
 * derived from PcgRandom.seedInt() and returns null for unmatched remainders. One branch maps each
 * PgCode to a PaymentInfoView subclass, attaches the click listener and binds the method with the
 * height. Another builds the simplified point view for a single code only, and a third forwards to
 * createPaymentInfoViewWithOrder with a null listener. A static initializer derives TAG once, from
 * seeds read at class load.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.menu.payment.view.CreditCardView;
import com.milevo.payapp.menu.payment.view.OtherView;
import com.milevo.payapp.menu.payment.view.PaycoAddView;
import com.milevo.payapp.menu.payment.view.PaycoPaymentInfoImageView;
import com.milevo.payapp.menu.payment.view.PaycoPointDetailView;
import com.milevo.payapp.menu.payment.view.PaycoPointSimpleView;
import com.milevo.payapp.menu.payment.view.PaycoPointView;
import com.milevo.payapp.menu.payment.view.PaymentInfoView;
import com.milevo.payapp.menu.payment.view.RegisterAccountView;
import com.milevo.payapp.menu.payment.view.WelfarePointDetailView;
import com.milevo.payapp.menu.payment.view.WelfarePointView;
import com.milevo.payapp.menu.payment.view.WithdrawView;
import com.ixdatro.payco.entity.payment.PgCode;

public class PaymentViewFactory2 {
    public static final String TAG;

    // Decodes the obfuscated constant
    static {
        int seed = SeedHolder.value();
        int mask = ~1781561222 & 0x173de39e | ~389931934 & 0x6a307786;
        int key = ~mask & seed | ~seed & mask;
        int seed1 = SeedGenerator.getCachedInt();
        int seed2 = KeyTable.getIntValue();
        short shift = (short) ((seed2 | key) & (~seed2 | ~key));
        // step is another KeyTable value XOR (seed1 XOR 0x58bf67ba), because & binds tighter than
        // ^.
        short step = (short) (KeyTable.getIntValue() ^ (seed1 | 0x58bf67ba) & (~seed1 | ~1488938938));
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // * binds tighter than ^, so the amount subtracted is (index * step) ^ shift. With
            // step 3, shift 1 and index 2 that is 6 ^ 1 = 7.
            codePoints[index] = mapper.fromValue(mapper.toValue(codePoint) - (index * step ^ shift));
            // index += 1 by bitwise addition
            int carry = 1;
            while (carry != 0) {
                int partial = index ^ carry;
                carry = (index & carry) << 1;
                index = partial;
            }
        }
        TAG = new String(codePoints, 0, index);
    }

    public static Object dispatch(int selector, Object... args) {
        PaymentInfoView view;
        switch (selector % (0x586c8949 ^ PcgRandom.seedInt())) {
            case 3:
                // Reuses the listener-taking factory with a null listener, so the resulting view's
                // onItemClickListener ends up null.
                view = createPaymentInfoViewWithOrder((Context) args[0], (PaymentMethod) args[1], null, (Float) args[2]);
                break;
            case 4:
                {
                    Context context = (Context) args[0];
                    PaymentMethod paymentMethod = (PaymentMethod) args[1];
                    CollectionMenuClickHandler listener = (CollectionMenuClickHandler) args[2];
                    float height = (Float) args[3];
                    // paymentMethod must be non-null here, unlike in the simple-view branch, which
                    // checks for null. A null result from PgCode.fromCode skips the switch and
                    // yields null.
                    PgCode pgCode = PgCode.fromCode(paymentMethod.pgCode);
                    if (pgCode != null) {
                        switch (pgCode) {
                            case CREDIT_CARD:
                            // Both credit card codes share one view class.
                            case CREDIT_CARD_SECONDARY:
                                view = new CreditCardView(context);
                                break;
                            case PAYCO_POINT:
                                view = new PaycoPointView(context);
                                break;
                            case WITHDRAW:
                                view = new WithdrawView(context);
                                break;
                            case PAYCO_POINT_DETAIL:
                                view = new PaycoPointDetailView(context);
                                break;
                            case REGISTER_ACCOUNT:
                                view = new RegisterAccountView(context);
                                break;
                            case PAYCO_ADD:
                                view = new PaycoAddView(context);
                                break;
                            case PAYMENT_INFO_IMAGE:
                                view = new PaycoPaymentInfoImageView(context);
                                break;
                            case WELFARE_POINT:
                                view = new WelfarePointView(context);
                                break;
                            case WELFARE_POINT_DETAIL:
                                view = new WelfarePointDetailView(context);
                                break;
                            // UNSUPPORTED yields no view, and the null check below then skips the
                            // listener and the binding.
                            case UNSUPPORTED:
                                view = null;
                                break;
                            default:
                                // Any listed-but-unmatched enum constant falls back to OtherView,
                                // so only UNSUPPORTED or a null from fromCode produce null.
                                view = new OtherView(context);
                                break;
                        }
                        if (view != null) {
                            // Sets the listener and then binds the method and height. Both steps
                            // are skipped when no view was created.
                            view.onItemClickListener = listener;
                            view.bind(paymentMethod, height);
                        }
                        break;
                    }
                    view = null;
                    break;
                }
            case 5:
                {
                    Context context = (Context) args[0];
                    PaymentMethod paymentMethod = (PaymentMethod) args[1];
                    float height = (Float) args[2];
                    // The null check comes first, so a missing payment method returns null instead
                    // of throwing. Any code other than the one compared here also returns null.
                    if (paymentMethod != null && PgCode.PAYCO_POINT.code.equals(paymentMethod.pgCode)) {
                        view = new PaycoPointSimpleView(context);
                        view.bind(paymentMethod, height);
                        break;
                    }
                    view = null;
                    break;
                }
            default:
                return null;
        }
        return view;
    }

    public static PaymentInfoView createPaymentInfoView(Context context, PaymentMethod paymentMethod, float height) {
        // height is boxed to Float for the varargs call and unboxed inside dispatch. The cast
        // result is null when the selector's remainder matches no case.
        return (PaymentInfoView) dispatch(460943, context, paymentMethod, height);
    }

    public static PaymentInfoView createPaymentInfoViewWithOrder(Context context, PaymentMethod paymentMethod, CollectionMenuClickHandler listener, float height) {
        return (PaymentInfoView) dispatch(1140224, context, paymentMethod, listener, height);
    }

    public static PaymentInfoView createPaycoPointSimpleView(Context context, PaymentMethod paymentMethod, float height) {
        return (PaymentInfoView) dispatch(994665, context, paymentMethod, height);
    }
}
