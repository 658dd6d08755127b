/*
 * Runs the business-company screen, where the user types a company name into an input that widens
 * with its text, with a clear view placed just after it. onCreate binds the views and sets the
 * input's IME options. It then attaches a touch listener to every non-EditText view, wires the
 * click, focus and text listeners, and registers a local broadcast receiver that onDestroy
 * unregisters. A result from a launched activity with request code 103 can fill the input with a
 * company name. setClearVisible and updateInputWidth are static helpers that share the activity's
 * views, margin and last applied width.
 */
package com.milevo.payapp.menu.coupon.bizcompany;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.milevo.payapp.base.compat.PaycoCompatLoginActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.AuthBizKeyboardRunnable;
import app.ui.AuthBizTouchListener;
import app.ui.BizCompanyReceiver;
import app.ui.CharCodec;
import app.ui.ClearTextClickListener;
import app.ui.CodePointIterator;
import app.ui.CompanyNameClickListener;
import app.ui.CompanyNameFocusListener;
import app.ui.CompanyNameTextWatcher;
import app.ui.DeleteClickListener;
import app.ui.DescriptionClickListener;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.SearchButtonClickListener;
import app.ui.SecretKeys;
import app.ui.SeedProvider;
import app.ui.SeedSource;
import app.ui.StringDecoder;
import app.ui.StringDecoderD;
import app.ui.StringUtils2;
import app.ui.SubmitClickListener;

public class AuthBizCompanyActivity extends PaycoCompatLoginActivity {
    /**
     * onActivityResult acts only when the request code equals this value and the result intent is
     * non-null.
     */
    public static final int REQUEST_CODE = 103;
    public static final String DEFAULT_VALUE = StringDecoderD.decode("", (short) IntMath.mix(KeyProvider.value(), 15801));
    public TextView clearText;
    public TextView labelText;
    public TextView actionText;
    public View searchButton;
    public View deleteView;
    public EditText companyNameInput;
    public Button submitButton;
    public View inputContainer;
    public View bottomBar;
    public View footerView;
    public View headerView;
    public View cancelView;
    public View contentView;
    /**
     * Gap in pixels between the end of the typed text and the clear view, computed once in
     * onCreate from 9 dp.
     */
    public int marginPx;
    /**
     * Text width applied by the latest updateInputWidth call, reused when the text plus the clear
     * view would overflow the container.
     */
    public int lastTextWidth;

    /**
     * Built with this activity. It must stay the same instance so the unregister call in onDestroy
     * matches the registration in onCreate.
     */
    public BroadcastReceiver companyReceiver = new BizCompanyReceiver(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131492929);

        PaycoAppBar appBar = ((PaycoAppBar) findViewById(2131301535)).setListener(null).setTitle(getString(2131820795));
        appBar.leftView.setVisibility(View.VISIBLE);
        appBar.setTheme(2131100374, 2131099687);

        contentView = findViewById(2131302676);
        headerView = findViewById(2131297719);
        companyNameInput = findViewById(2131298493);
        submitButton = findViewById(2131297143);
        searchButton = findViewById(2131299068);
        cancelView = findViewById(2131304278);
        inputContainer = findViewById(2131298494);
        deleteView = findViewById(2131300006);
        labelText = findViewById(2131300005);
        clearText = findViewById(2131300004);
        bottomBar = findViewById(2131296703);
        footerView = findViewById(2131296704);
        actionText = findViewById(2131303368);

        companyNameInput.setPrivateImeOptions(StringDecoder.decode("",
                (short) (SeedSource.value() ^ 0xffffc11c), (short) IntMath.mix(SeedSource.value(), -6309)));
        // Example: at density 2.0, 9 dp gives 18.0, stored as 18. At density 1.5 it gives 13.5,
        // and the int cast truncates it to 13.
        marginPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                9.0f,
                this.getResources().getDisplayMetrics()
        );
        // If the very first updateInputWidth call already overflows, the text width falls back to
        // this 0.
        lastTextWidth = 0;

        attachTouchListeners(contentView);
        attachListeners();

        // the broadcast action is kept encoded and rebuilt code point by code point
        short actionKey = (short) StringDecoder.mix(SeedProvider.value(), 29889);
        int[] actionChars = new int["".length()];
        CodePointIterator actionIterator = new CodePointIterator("");
        int actionLength = 0;
        while (actionIterator.hasNext()) {
            int codePoint = actionIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            actionChars[actionLength] = codec.intToChar(actionKey + actionKey + actionLength + codec.charToInt(codePoint));
            actionLength++;
        }
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(companyReceiver, new IntentFilter(new String(actionChars, 0, actionLength)));
    }

    @Override
    public void onDestroy() {
        // Unregistering before super pairs with the registration in onCreate. Without it
        // LocalBroadcastManager keeps holding the receiver, and through it this activity, after
        // destruction.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(companyReceiver);
        super.onDestroy();
    }

    /**
     * Walks the view tree depth-first. Every view that is not an EditText gets a new touch
     * listener, containers included, while EditTexts keep their own touch handling. Recursion
     * depth equals the depth of the layout.
     */
    private void attachTouchListeners(View view) {
        if (!(view instanceof EditText)) {
            view.setOnTouchListener(new AuthBizTouchListener(this));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                attachTouchListeners(child);
            }
        }
    }

    private void attachListeners() {
        companyNameInput.addTextChangedListener(new CompanyNameTextWatcher(this));
        companyNameInput.setOnFocusChangeListener(new CompanyNameFocusListener(this));
        inputContainer.setOnClickListener(new CompanyNameClickListener(this));
        clearText.setOnClickListener(new ClearTextClickListener(this));
        searchButton.setOnClickListener(new SearchButtonClickListener(this));
        deleteView.setOnClickListener(new DeleteClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
        actionText.setOnClickListener(new DescriptionClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so any result carrying data under this request code is read.
        if (requestCode == REQUEST_CODE && data != null) {
            // the extra key is kept encoded and rebuilt code point by code point
            int seed = SecretKeys.value();
            short extraKey = (short) ((seed | 0xffffa9cd) & (~seed | ~-22067));
            int[] extraChars = new int["".length()];
            CodePointIterator extraIterator = new CodePointIterator("");
            int extraLength = 0;
            while (extraIterator.hasNext()) {
                int codePoint = extraIterator.next();
                CharCodec codec = CharCodec.of(codePoint);
                extraChars[extraLength] = codec.intToChar(extraKey + extraKey + extraKey + extraLength + codec.charToInt(codePoint));
                extraLength++;
            }
            String companyName = data.getStringExtra(new String(extraChars, 0, extraLength));
            // A missing or empty name leaves the screen unchanged.
            if (!StringUtils2.isEmpty(companyName)) {
                labelText.setText(2131820789);
                companyNameInput.setText(companyName);
                // The clear view is made visible first because updateInputWidth reads its
                // visibility to decide whether to add its width.
                setClearVisible(this, true);
                updateInputWidth(this);
                companyNameInput.requestFocus();
                // Puts the cursor after the last character of the inserted name.
                companyNameInput.setSelection(companyNameInput.length());
                // Handler() binds to the current (main) looper, so the runnable runs 100 ms later,
                // after this callback and the focus request have finished.
                new Handler().postDelayed(new AuthBizKeyboardRunnable(this), 100);
            }
        }
    }

    /**
     * 0 is View.VISIBLE and 8 is View.GONE. bottomBar uses INVISIBLE instead, so it keeps its
     * layout space while hidden.
     */
    public static void setClearVisible(AuthBizCompanyActivity activity, boolean b) {
        activity.clearText.setVisibility(b ? 0 : 8);
        activity.bottomBar.setVisibility(b ? 0 : View.INVISIBLE);
        activity.footerView.setVisibility(b ? 0 : 8);
    }

    /**
     * Sizes the input to its measured text and places the clear view marginPx to its right.
     * Example: text 120 px, clear view visible at 40 px, container 300 px. The total 160 fits, so
     * the input becomes 120 wide and the clear view's left margin becomes 120 + marginPx.
     */
    public static void updateInputWidth(AuthBizCompanyActivity activity) {
        Paint paint = activity.companyNameInput.getPaint();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) activity.clearText.getLayoutParams();
        int textWidth = (int) paint.measureText(activity.companyNameInput.getText().toString());
        int clearWidth = (activity.clearText.getVisibility() == View.VISIBLE ? activity.clearText.getWidth() : 0);
        int totalWidth = textWidth + clearWidth;
        // Example: text grows to 280 px with a 40 px clear view in a 300 px container. 320 exceeds
        // 300, so the previous width is kept and the input stops growing.
        if (totalWidth > (activity.inputContainer.getWidth())) {
            textWidth = activity.lastTextWidth;
        }
        // With no text the input takes the hint's width. The clear view margin still uses the
        // measured text width, 0 for empty text unless the overflow fallback applied.
        if (activity.companyNameInput.getText().toString().isEmpty()) {
            activity.companyNameInput.getLayoutParams().width = (int) paint.measureText(
                    activity.companyNameInput.getHint().toString()
            );
        } else {
            activity.companyNameInput.getLayoutParams().width = textWidth;
        }
        layoutParams.leftMargin = textWidth + activity.marginPx;
        activity.lastTextWidth = textWidth;
        activity.clearText.setLayoutParams(layoutParams);
    }
}
