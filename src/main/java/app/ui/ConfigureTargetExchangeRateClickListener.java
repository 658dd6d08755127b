/*
 * Handles a click in the exchange-rate type dialog. It builds a string from a fixed literal,
 * passes it to ConfigureTargetExchangeRateActivity.updateTransactionType with the owner's
 * activity, and then dismisses that activity's typeDialog. The branch in dispatchInternal depends
 * on the code's remainder modulo a value mixed with MersenneRandom.nextInt(); any other remainder
 * does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.exchange.rate.ConfigureTargetExchangeRateActivity;

public class ConfigureTargetExchangeRateClickListener implements View.OnClickListener {
    public final ExchangeRateTypeView owner;

    public ConfigureTargetExchangeRateClickListener(ExchangeRateTypeView exchangeRateTypeView) {
        this.owner = exchangeRateTypeView;
    }

    @Override 
    public void onClick(View view) {
        dispatchInternal(954012,view);
    }

    private Object dispatchInternal(int i, Object...objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                ConfigureTargetExchangeRateActivity activity = this.owner.activity;
                int seed = CipherSeed.value();
                // The expression equals seed XOR 0x6641, cut down to a short.
                short key = (short) ((seed | 0x6641) & (~seed | ~26177));
                // decode the obfuscated literal code point by code point
                int[] codes = new int[">19:".length()];
                CodePointReader reader = new CodePointReader(">19:");
                int count = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int offset = mapper.toOffset(codePoint);
                    // The inner loop adds key and count without using +. XOR gives the sum bits
                    // and AND shifted left gives the carry, repeated until no carry is left. For
                    // key 5 and count 3 it steps through 6/2, 4/4 and 0/8, and ends with sum 8.
                    int sum = key;
                    int carry = count;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each output code point is the input's offset minus (key plus its index),
                    // mapped back by the same GlyphMapper.
                    codes[count] = mapper.fromOffset(offset - sum);
                    count++;
                }
                // Only the first count entries of codes go into the string, and the dialog is
                // dismissed after the update.
                ConfigureTargetExchangeRateActivity.updateTransactionType(activity, new String(codes, 0, count));
                this.owner.activity.typeDialog.dismiss();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object...args) {
        return dispatchInternal(i, args);
    }
}
