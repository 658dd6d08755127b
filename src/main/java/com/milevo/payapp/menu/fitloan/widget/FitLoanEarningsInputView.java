/*
 * Implements an amount entry field in a FrameLayout: a title, an edit text, a formatted amount
 * label, a divider and a clear button inflated from one layout. Every constructor calls init to
 * inflate the layout and look up the views. bind then sets the title, keeps the submit callback
 * and attaches the focus, editor-action, text and click listeners, so it must follow init before
 * input is handled. setAmount writes both texts and stores the amount scaled by UNIT_MULTIPLIER,
 * getAmount parses the edit text back, and notifySubmit hands the label text and stored amount to
 * the callback only when input is present and the label is visible.
 */
package com.milevo.payapp.menu.fitloan.widget;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.milevo.payapp.R;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.CharCodec;
import app.ui.ClearClickListener;
import app.ui.CustomToast;
import app.ui.AmountFocusListener;
import app.ui.CodePointIterator;
import app.ui.FocusRunnable;
import app.ui.MaskSeedProvider;
import app.ui.IntMath;
import app.ui.AmountTextWatcher;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.DividerClickListener;
import app.ui.SecretKeys;
import app.ui.StringDecoderAlt;
import app.ui.AmountEditorActionListener;
import app.ui.DispatchSeedProvider;
import app.ui.StringDecoder2;
import app.ui.RootClickListener;
import app.ui.AmountSubmitCallback;
import app.ui.AmountFormatter;

/**
 * 대출 금액 입력 커스텀 뷰
 */
public class FitLoanEarningsInputView extends FrameLayout {

    public static final String TAG;

    // 입력 단위를 금액으로 환산하는 배수
    public static final int UNIT_MULTIPLIER = 10_000;
    /**
     * Holds the entered units times UNIT_MULTIPLIER, and only setAmount writes it.
     */
    public long amount = 0L;
    public TextView titleView;

    public InputUnderLineView lineView;

    public TextView amountText;
    public AppCompatEditText amountInput;
    public View divider;
    public TextView clearButton;

    public AmountSubmitCallback amountListener;

    static {
        int mask = SecretKeys.mix(1744701229, 782468090);
        // The tag is built once at class load from a seed read at runtime.
        TAG = SecretKeys.decode("", (short) (MaskSeedProvider.get() ^ (mask ^ 0xb6a25fb0)));
    }

    public FitLoanEarningsInputView(@NonNull Context context) {
        super(context);

        init();
    }

    public FitLoanEarningsInputView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        init();
    }

    public FitLoanEarningsInputView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init();
    }

    public void init() {
        // Clearing first keeps a repeated init call from stacking a second copy of the layout.
        removeAllViews();
        LayoutInflater.from(getContext()).inflate(R.layout.view_fit_loan_earnings_input, this, true);

        lineView = findViewById(R.id.bottom_line_view);
        amountText = findViewById(R.id.amount_text_view);
        amountInput = findViewById(R.id.input_edittext);
        divider = findViewById(R.id.divider);
        clearButton = findViewById(R.id.clear_button);
        titleView = findViewById(R.id.text_title);
    }

    public void bind(String title, AmountSubmitCallback listener) {
        titleView.setText(title);
        this.amountListener = listener;

        amountInput.setOnEditorActionListener(editorActionListener);
        amountInput.addTextChangedListener(textWatcher);
        amountInput.setOnFocusChangeListener(focusListener);

        // Hidden at bind; setAmount later switches it between VISIBLE and INVISIBLE.
        divider.setVisibility(GONE);

        divider.setOnClickListener(new DividerClickListener(this));
        clearButton.setOnClickListener(new ClearClickListener(this));
        setOnClickListener(new RootClickListener(this));
    }

    /**
     * These listeners are field initializers, created during construction before init runs, each
     * holding a reference to this view; bind attaches them.
     */
    public OnFocusChangeListener focusListener = new AmountFocusListener(this);

    public TextView.OnEditorActionListener editorActionListener = new AmountEditorActionListener(this);

    public TextWatcher textWatcher = new AmountTextWatcher(this);


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Focus is requested now, and FocusRunnable runs again about 30 ms later, once the view is
        // attached.
        amountInput.requestFocus();

        postDelayed(new FocusRunnable(this), 30);
    }

    public static void notifySubmit(FitLoanEarningsInputView self) {
        boolean isAmountEmpty = TextUtils.isEmpty(self.amountInput.getText());
        boolean isAmountEntered = self.amountText.getVisibility() == VISIBLE;

        // An empty edit text or a hidden amount label shows a toast that names the title instead
        // of submitting.
        if (isAmountEmpty || !isAmountEntered) {
            CustomToast.showMessage(self.getContext(), self.getContext().getString(R.string.fitloan_notice_enter_amount_pre_size, self.titleView.getText().toString()));
        } else {
            if (self.amountListener != null) {
                // Nothing happens when no callback was bound.
                self.amountListener.onAmountSubmitted(self.amountText.getText(), self.amount);
            }
        }
    }

    /**
     * Returns 0 for a missing view, null or empty text, or text that does not parse, including
     * values beyond the long range; otherwise it trims, removes each match of a runtime-built
     * regex and parses the remaining text.
     */
    public long getAmount() {
        try {
            if (amountInput == null || amountInput.getText() == null) {
                return 0;
            }

            String trimText = amountInput.getText().toString();
            if (TextUtils.isEmpty(trimText)) {
                return 0;
            }

            trimText = trimText.trim();

            // 인코딩된 제거 패턴 복호화
            short patternKey = (short) IntMath.mix(MaskSeedProvider.get(), -19748);
            short patternOffset = (short) (MaskSeedProvider.get() ^ -1451);
            int[] patternCodes = new int["".length()];
            CodePointIterator patternIterator = new CodePointIterator("");
            int patternLength = 0;
            while (patternIterator.hasNext()) {
                int codePoint = patternIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                int code = codec.decode(codePoint);
                patternCodes[patternLength] = codec.encode(StringDecoderAlt.add(patternKey, patternLength) + code - patternOffset);
                patternLength = IntMath.add(patternLength, 1);
            }
            String rep = new String(patternCodes, 0, patternLength);
            // This is the raw number in the edit text without UNIT_MULTIPLIER, unlike the amount
            // field.
            return Long.parseLong(trimText.replaceAll(rep, ""));
        } catch (NumberFormatException e) {
            Logger2.w(StringDecoder2.decode("", (short) (DispatchSeedProvider.get() ^ -7179)), NeloThrowableEnum.FIT_LOAN,
                    SecretKeys.decodeWithKey("", (short) IntMath.mix(KeyProvider.get(), 11587), (short) SecretKeys.mix(KeyProvider.get(), 771)), e);
            return 0;
        }
    }

    public void setAmount(long amount) {
        // Zero or negative clears both texts and hides the divider while keeping its space.
        if (amount <= 0) {
            amountText.setText("");
            amountInput.setText("");
            divider.setVisibility(INVISIBLE);
        } else {

            // For example, 300 shows a label formatted from 3,000,000, while the edit text shows
            // 300.
            amountText.setText(AmountFormatter.formatObject(amount * UNIT_MULTIPLIER));
            amountInput.setText(AmountFormatter.formatNumber(amount));
            divider.setVisibility(VISIBLE);
        }

        // Stored even when not positive, so -5 becomes -50,000; inputs above about 9.2e14 overflow
        // the long.
        this.amount = amount * UNIT_MULTIPLIER;
    }

    // 키 값으로 인스턴스 메서드를 호출하는 진입점
    public Object dispatch(int key, Object... args) {
        // Case 2 is the only branch that returns a value, the boxed result of getAmount; all
        // others return null.
        switch (key % (0xa00ffc5f ^ DispatchSeedProvider.get())) {
            case 1:
                init();
                break;
            case 2:
                return getAmount();
            case 3:
                bind((String) args[0], (AmountSubmitCallback) args[1]);
                break;
            case 4:
                // Unboxing throws when args[0] is null or not a Long.
                setAmount((Long) args[0]);
                break;
            case 10:
                onAttachedToWindow();
                break;
            default:
                return null;
        }
        return null;
    }

    // 키 값으로 정적 메서드를 호출하는 진입점
    public static Object dispatchStatic(int key, Object... args) {
        // Only case 9 does work; it submits for the view passed as the first argument.
        switch (key % (0xa00ffc5f ^ DispatchSeedProvider.get())) {
            case 9:
                notifySubmit((FitLoanEarningsInputView) args[0]);
                return null;
            default:
                return null;
        }
    }

}
