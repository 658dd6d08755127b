/*
 * Click handler for one row of the easy payment list that starts one of three server calls, chosen
 * by the row's payment option. Sequential-confirm codes store the row's views, position and
 * sequence label in the fragment's pendingItem and request authentication confirmation. Otherwise
 * the fragment marks pendingRequest, clears pendingItem, and sends a purchase decision request if
 * there is an alias or a payment detail request if there is none. The adapter, views, view model,
 * position and option are captured once in the constructor.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.ixdatro.payco.entity.payment.PgCode;

public class PaymentClickListener2 implements android.view.View.OnClickListener {
    public final View anchorView;
    public final AliasViewModel callback;
    public final View button;
    public final PaymentOptionItem paymentInfo;
    public final int requestCode;
    public final EasyPaymentListAdapter host;

    public PaymentClickListener2(EasyPaymentListAdapter easyPaymentListAdapter, View view, AliasViewModel aliasViewModel, View imageView, int position, PaymentOptionItem optionInfo) {
        this.host = easyPaymentListAdapter;
        this.anchorView = view;
        this.callback = aliasViewModel;
        this.button = imageView;
        this.requestCode = position;
        this.paymentInfo = optionInfo;
    }

    /**
     * Only case 7872 acts; the click opcode reaches it through its remainder by a value from
     * MersenneRandom.nextInt().
     */
    private Object dispatchPaymentClick(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) args[0];
                PgCode pgCode = PgCode.fromCode(this.paymentInfo.pgCode);
                String alias = this.paymentInfo.alias;
                // All four confirm codes share this path; any other code from PgCode.fromCode
                // falls through to the alias check.
                if (pgCode == PgCode.SEQ_CONFIRM_FIRST || pgCode == PgCode.SEQ_CONFIRM_SECOND || pgCode == PgCode.SEQ_CONFIRM_THIRD || pgCode == PgCode.SEQ_CONFIRM_FOURTH) {
                    // A fresh ItemViews2 replaces any earlier pending item, so the fragment keeps
                    // only the most recently clicked confirm row.
                    this.host.fragment.pendingItem = new ItemViews2();
                    this.host.fragment.pendingItem.rootView = this.anchorView;
                    this.host.fragment.pendingItem.info = this.callback;
                    this.host.fragment.pendingItem.imageView = this.button;
                    this.host.fragment.pendingItem.position = this.requestCode;
                    this.host.fragment.pendingItem.label = this.paymentInfo.easyPaymentPgSeq;
                    String pgSeq = this.host.fragment.pendingItem.label;
                    // Shows a loading indicator before the confirmation request goes out.
                    ProgressDialogs.showLoading(this.host.fragment.getActivity(), false);
                    FragmentActivity activity = this.host.fragment.getActivity();
                    RequestExtras extras = new RequestExtras();
                    PasscodeResponseHandler handler = new PasscodeResponseHandler(this.host, pgSeq);
                    // decode the obfuscated string argument
                    int seed = SeedProvider.getSeed();
                    // Both key parts come from seed reads: keyBase mixes the first seed with a
                    // constant bit pattern, and keyStep XORs a second seed with a constant.
                    short keyBase = (short) (~-1245 & seed | ~seed & ~0x4dc);
                    short keyStep = (short) (SeedProvider.getSeed() ^ 0xffffe958);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int step = count * keyStep;
                        // This is step XOR keyBase, so position 0 uses keyBase itself and each
                        // later position is changed by count * keyStep.
                        int key = (step | keyBase) & (~step | ~keyBase);
                        // adds value to key with a bitwise carry loop
                        while (value != 0) {
                            int sum = key ^ value;
                            value = (key & value) << 1;
                            key = sum;
                        }
                        // The same codec that read the code point maps the sum back. count tracks
                        // the filled slots, so the new String uses only those.
                        codePoints[count] = codec.fromValue(key);
                        count++;
                    }
                    PaymentApi2.confirmAuthentication(activity, new String(codePoints, 0, count), extras, handler);
                } else if (!TextUtils.isEmpty(alias)) {
                    // Marks a request in flight and clears pendingItem, so an item from an earlier
                    // confirm click is not reused.
                    this.host.fragment.pendingRequest = true;
                    this.host.fragment.pendingItem = null;
                    PaymentApi2.requestPurchaseDecision(this.host.fragment.getActivity(), this.host.requestParams, alias, new NetworkStateCallback(this.host, this.anchorView, this.callback, this.button));
                } else {
                    this.host.fragment.pendingRequest = true;
                    this.host.fragment.pendingItem = null;
                    PaymentApi2.getPaymentDetailWithCode(this.host.fragment.getActivity(), this.host.requestParams, "", new PromotionResultCallback(this.host, this.anchorView, this.callback, this.button));
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatchPaymentClick(298992, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchPaymentClick(opcode, args);
    }
}
