/*
 * Drives a loan screen by having a FitLoanView delegate show progress and then sending GET
 * requests through RequestParams3, with the results going to callback objects constructed with
 * this screen. init fetches the main loan data, launch fetches the basic input page with an
 * optional scheme parameter, and start resets the delegate's error, loading and input state.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.network.RequestMethod;
import com.milevo.payapp.network.common.CommonCodeEnum;

import java.util.HashMap;
import java.util.Map;

public class LoanScreen implements ContextAction2 {
    public final String tag;
    public FitLoanView delegate;
    public LoanScreen(FitLoanView delegate) {
        int i = RandomGenerator.getSeedInt();
        // The tag is fixed at construction from two seed-derived shorts passed to
        // decodeStringWithKey.
        this.tag = ApkCertLoader.decodeStringWithKey("", (short) (~-29823 & i | ~i & ~0x747e), (short) (RandomGenerator.getSeedInt() ^ 0xffff9c4a));
        this.delegate = delegate;
    }

    @Override
    public void init(Context context) {
        this.delegate.showProgressDialog2(context);
        LoanInfoCallback callback = new LoanInfoCallback(this);
        RequestParams3 params = new RequestParams3();
        // Null parameters and an empty string are passed, and LoanInfoCallback receives the
        // response.
        params.send(context, RequestParams3.getDefaultTag(), RequestMethod.GET, ApiEndpoints.FIT_LOAN.MAIN.getUrl(), null, "", callback);
    }

    @Override
    public void launch(Context context, String scheme) {
        this.delegate.showProgressDialog2(context);
        FitLoanRequestCallback callback = new FitLoanRequestCallback(this, context);
        Map<String, String> params = new HashMap<>();
        // With a null scheme the map stays empty, so the request is sent with no extra parameter.
        if (scheme != null) {
            int seed = PcgRandom.seedInt();
            short shift = (short) (~-20123 & seed | ~seed & ~0x4e9a);
            short bias = (short) (PcgRandom.seedInt() ^ 0xffff838a);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                ShiftStrategy transformer = ShiftStrategy.forCode(c);
                // (i & shift) + (i | shift) equals i + shift; for example, i=2 and shift=5 give 0
                // + 7 = 7. So each character is lowered by its index, the shift and the bias.
                codes[i] = transformer.transform(transformer.measure(c) - ((i & shift) + (i | shift)) - bias);
                // This sum equals i + 1, so i counts the characters written and later bounds the
                // new String.
                i = (i & 1) + (i | 1);
            }
            params.put(new String(codes, 0, i), scheme);
        }
        String schemeString = ApiEndpoints.FIT_LOAN.BASIC_INPUT.getUrl();
        // Unlike init, this request is built with CODE_NEED_TERMS_AGREE_777010, and
        // FitLoanRequestCallback also receives the context.
        RequestParams3 params2 = new RequestParams3(CommonCodeEnum.CODE_NEED_TERMS_AGREE_777010);
        params2.send(context, RequestParams3.getDefaultTag(), RequestMethod.GET, schemeString, params, "", callback);
    }

    @Override
    public void start() {
        this.delegate.hideError();
        this.delegate.hideLoading();
        this.delegate.clearInputs();
    }

    @Override
    public void release() {
        // Nothing to release.
    }
    // Routes a numeric call code to the matching method.
    @Override
    public Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 9281:
                return null;
            case 10497:
                start();
                return null;
            case 340:
                init((Context) args[0]);
                return null;
            case 1617:
                launch((Context) args[0], (String) args[1]);
                return null;
            default:
                return null;
        }
    }
}
