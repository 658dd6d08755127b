/*
 * Handles a click on a gift shop refund ticket view. It writes an info log entry whose tag and
 * text are rebuilt at run time, then opens a screen keyed by the ticket id when the view holds
 * refund ticket info. The listener reads the view's refundTicketInfo at click time, so it follows
 * whatever ticket the view shows at that moment.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.GiftShopRefundTicketInfoView;

public class RefundTicketClickListener implements View.OnClickListener {
    public final GiftShopRefundTicketInfoView ticketInfoView;

    public RefundTicketClickListener(GiftShopRefundTicketInfoView giftShopRefundTicketInfoView) {
        this.ticketInfoView = giftShopRefundTicketInfoView;
    }

    private Object dispatchClick(int opcode, Object... args) {
        // Remainders other than the handled one return null without logging.
        switch (opcode % (0x586c8949 ^ MersenneRandom.next())) {
            case 7872:
                {
                    View view = (View) args[0];
                    int seed = SeedProviderT.nextSeed();
                    String tag = PayloadParser.transformString("",
                            (short) (~-12879 & seed | ~seed & ~0x324e));
                    int seed1 = RegisterBank.computeIntHash();
                    short key = (short) (~9961 & seed1 | ~seed1 & 0x26e9);
                    // rebuilds the log message from masked code points
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int value = mapper.toValue(codePoint);
                        // (key & key) + (key | key) is key + key, so shifted starts at twice the
                        // key. The two carry loops then add index and the code point value: for
                        // example, key 3, index 1 and value 10 give 6 + 1 + 10 = 17.
                        int shifted = (key & key) + (key | key);
                        int carry = index;
                        while (carry != 0) {
                            int sum = shifted ^ carry;
                            carry = (shifted & carry) << 1;
                            shifted = sum;
                        }
                        while (value != 0) {
                            int sum = shifted ^ value;
                            value = (shifted & value) << 1;
                            shifted = sum;
                        }
                        codes[index] = mapper.fromValue(shifted);
                        index++;
                    }
                    ErrorLogger.info(tag, new String(codes, 0, index));
                    // A view without refundTicketInfo still logs the click but opens nothing.
                    if (this.ticketInfoView.refundTicketInfo != null) {
                        ActivityLauncher7.startScreenByKey(this.ticketInfoView.getContext(), this.ticketInfoView.refundTicketInfo.mTicketId);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        dispatchClick(844842, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchClick(i, objArr);
    }
}
