/*
 * Shows a bottom-sheet terms panel. The two-argument constructor inflates its layout and binds a
 * text view, a terms agreement view and a button. `setViewWithData` stores the presenter, terms
 * code and finish listener, calls the presenter's `onBack`, and requests the terms through
 * `NetworkRequester` with a `FastApplyTermPresenter` bound to this view as the callback.
 * `openTerms` and `reloadTerms` reuse those stored fields, so `setViewWithData` must run before
 * either of them. `dispatch` maps integer ids to these three methods.
 */
package com.milevo.payapp.menu.fastapply;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.milevo.payapp.menu.terms.agreement.TermsAgreementView;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchKey;
import app.ui.FastApplyTermPresenter;
import app.ui.FinishListener;
import app.ui.NetworkRequester;
import app.ui.PaymentActionListener;
import app.ui.PayloadCodec;
import com.milevo.payapp.R;
import app.ui.RequestParams3;
import app.ui.SeedProvider3;
import app.ui.SeedSource;
import app.ui.StringDecoderU;
import app.ui.StringUtils2;
import app.ui.TermClickListener;
import app.ui.TermEventHandler;
import app.ui.FastApplyTermHandler;
import app.ui.ToggleListener2;

public class AppCardFastApplyBottomSheetTermView extends ConstraintLayout {
    /**
     * Assigned once in the constructor from a value decoded with a seed from `SeedProvider3`.
     */
    public final String tag;

    public TextView termText;
    public TermsAgreementView agreementView;
    public Button termButton;

    public PaymentActionListener presenter;
    public FinishListener listener;
    /**
     * Kept so `openTerms` and `reloadTerms` can send the same code again without it being passed
     * in.
     */
    public String termsCode;

    /**
     * Field initializers run after `super(...)` and before the rest of the constructor body, so
     * this handler exists before inflation. The one-argument constructor delegates through
     * `this(...)`, so the handler is created once per instance.
     */
    public ToggleListener2 eventHandler = new TermEventHandler(this);

    public AppCardFastApplyBottomSheetTermView(Context context) {
        // Passes null attributes so all inflation and view lookup happen in one constructor.
        this(context, null);
    }
    
    public AppCardFastApplyBottomSheetTermView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int seed = SeedProvider3.computeIntHash();
        tag = StringDecoderU.transformString("", (short) (seed ^ 0x4086));
        // Attaches the layout to this view, which the following `findViewById` calls rely on.
        inflate(getContext(), R.layout.appcard_fast_apply_bottom_sheet_term_view, this);
        
        termText = (TextView) findViewById(R.id.fast_apply_bottom_sheet_term_text);
        agreementView = (TermsAgreementView) findViewById(R.id.fast_apply_bottom_sheet_term_agreementview);
        termButton = (Button) findViewById(R.id.fast_apply_bottom_sheet_term_button);

        termText.setText(StringUtils2.normalize(getResources().getString(R.string.fast_apply_bottom_sheet_term_view)));
    }

    public void setViewWithData(PaymentActionListener presenter, String termsCode, FinishListener listener) {
        this.listener = listener;
        this.termsCode = termsCode;
        this.presenter = presenter; 

        presenter.onBack();

        // Decodes the encoded string literal with a key and a per-position step.
        int keySeed = SeedProvider3.computeIntHash();
        short key = (short) (keySeed ^ 0x6cf2);
        int stepSeed = SeedProvider3.computeIntHash();
        short step = (short) (stepSeed ^ 0x1b72);
        // The array is sized by UTF-16 units, and there are never more code points than units, so
        // `index` stays in bounds. The `String` is built from only the first `index` entries.
        int[] chars = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Each position subtracts `key ^ mask`, with mask growing by `step` per position. For
            // example, a step of 3 gives a mask of 6 at index 2.
            int mask = index * step;
            chars[index] = codec.fromValue(value - (key ^ mask));
            index++;
        }
        String termsType = new String(chars, 0, index);

        // The response is handled by a `FastApplyTermPresenter` bound to this view.
        NetworkRequester.requestTerms(getContext(), termsCode, termsType, new RequestParams3(), new FastApplyTermPresenter(this));
        termButton.setOnClickListener(new TermClickListener(this));
    }

    /**
     * Sends the agreement view's term texts together with the stored code. `presenter` and
     * `termsCode` must already be set by `setViewWithData`.
     */
    private void openTerms() {
        presenter.onBack();
        NetworkRequester.requestAgreementTerms(getContext(), termsCode, agreementView.getTermTexts(), new RequestParams3(), new FastApplyTermHandler(this));
    }

    private void reloadTerms() {
        presenter.onBack();
        int seed = SeedSource.nextSeed();
        // Repeats the terms request with a type string decoded from a `SeedSource` seed instead of
        // the `SeedProvider3` path.
        NetworkRequester.requestTerms(getContext(), termsCode, PayloadCodec.decodeString("", (short) (seed ^ 0x6682)), new RequestParams3(), new FastApplyTermPresenter(this));
    }

    // Entry point through which other classes reach this view's methods by id.
    public Object dispatch(int id, Object... args) {
        // Java's remainder takes the sign of `id`, so a negative id yields zero or less and falls
        // to the default branch. Every branch returns null.
        switch (id % (0x586c8949 ^ DispatchKey.value())) {
            case 28:
                // Arguments must arrive in the order presenter, code, listener; a wrong type fails
                // the cast with `ClassCastException`.
                setViewWithData((PaymentActionListener) args[0], (String) args[1], (FinishListener) args[2]);
                break;
            case 31:
                reloadTerms();
                break;
            case 32:
                openTerms();
                break;
            default:
                break;
        }
        return null;
    }
}
