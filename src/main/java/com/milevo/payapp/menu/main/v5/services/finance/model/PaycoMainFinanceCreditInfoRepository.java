/*
 * Requests finance main-screen data and keeps a public PaycoMainFinanceCreditInfo slot for it.
 * refreshCreditInfo takes no input and hands the URL and a CreditInfoCallback holding this
 * repository to RequestSender. creditInfo is null until code outside this class assigns it, and it
 * is read through getCreditInfo or invoke selector 2.
 */
package com.milevo.payapp.menu.main.v5.services.finance.model;

import app.ui.LoadCallback2;

import android.content.Context;

import com.milevo.payapp.model.home.finance.PaycoMainFinanceCreditInfo;

import app.ui.ApiEndpoint;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.CreditInfoCallback;
import app.ui.DispatchSeedProvider;
import app.ui.ErrorLogger;
import app.ui.RequestSender;
import app.ui.SeedProvider;
import app.ui.StringDecoder3;

public class PaycoMainFinanceCreditInfoRepository {
    public static final String STRING_CONSTANT;

    // Decodes the constant string at class load time.
    static {
        // (A | B) & (~A | ~B) is A ^ B, so the SeedProvider value is XORed with one constant and
        // then cut to 16 bits.
        short seed = (short) (SeedProvider.get() ^ (0x26799f0d | 0x26798ecb) & (~645504781 | ~645500619));
        int[] codes = new int[""
                .length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.decode(codePoint);
            // sum starts as StringDecoder3.add(seed, seed), and the two carry loops add the index
            // and then the code point; e.g. 6 plus 3 gives 5 with carry 4, then 1 with carry 8,
            // then 9.
            int sum = StringDecoder3.add(seed, seed);
            int carry = index;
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
            codes[index] = codec.encode(sum);
            index = StringDecoder3.add(index, 1);
        }
        STRING_CONSTANT = new String(codes, 0, index);
    }

    public final Context context;

    /**
     * Each call starts a new request with fresh RequestParams3; nothing here keeps requests from
     * overlapping.
     */
    public void refreshCreditInfo() {
        String url= ApiEndpoint.FINANCE_MAIN.MAIN.getUrl();

        RequestSender.requestFinanceMain(context, new RequestParams3(), new CreditInfoCallback(this,url));
    }

    public PaycoMainFinanceCreditInfoRepository(Context context) {
        this.context=context;
    }

    /**
     * Public and typed for credit info; this class never reads or writes it.
     */
    public LoadCallback2<PaycoMainFinanceCreditInfo> pendingResult;

    public PaycoMainFinanceCreditInfo creditInfo;

    public PaycoMainFinanceCreditInfo getCreditInfo() {
        return this.creditInfo;
    }

    // Selector-based entry point: 1 refreshes the credit info, 2 returns it.
    public Object invoke(int selector, Object... args) {
        // The modulus depends on DispatchSeedProvider, and a zero divisor throws. Case 1 ignores
        // args.
        switch (selector % (0xa00ffc5f ^ DispatchSeedProvider.get())) {
            case 1:
                refreshCreditInfo();
                return null;
            case 2:
                return this.creditInfo;
            default:
                return null;
        }
    }

}
