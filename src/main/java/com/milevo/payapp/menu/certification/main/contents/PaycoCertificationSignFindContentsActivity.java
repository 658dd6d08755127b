/*
 * Lists sign-find contents in a vertical list under a themed app bar, with an optional bottom
 * action button, and reports a result to the activity that started it. startForResult puts two
 * strings and a boolean into the launching intent under keys computed at runtime. onCreate finds
 * the views, then initConfig reads those extras back, shows a loading dialog and asks ContentsApi
 * for the contents through the presenter's host. Results are routed through ResultCallback and
 * SignFindViewCallback. The back key, the app-bar lambda and finishWithResult all end the screen,
 * and every finish call here adds the navigator's finish transition.
 */
package com.milevo.payapp.menu.certification.main.contents;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityNavigator;
import app.ui.AppBarBackListener;
import app.ui.BaseSeed;
import app.ui.BottomActionListener;
import app.ui.CharCodec;
import app.ui.CipherDecoder;
import app.ui.CodePointIterator;
import app.ui.ContentsApi;
import app.ui.DispatchSeed;
import app.ui.KeySeed;
import app.ui.ProgressDialogs;
import app.ui.MaskDecoder;
import app.ui.MaskSeed;
import app.ui.OffsetSeed;
import app.ui.ResultCallback;
import app.ui.SaltSeed;
import app.ui.ShiftDecoder;
import app.ui.ShiftSeed;
import app.ui.SignFindAdapter;
import app.ui.SignFindPresenter;
import app.ui.SignFindViewCallback;
import app.ui.StringDecoder;
import app.ui.TextDecoder;

public class PaycoCertificationSignFindContentsActivity extends PaycoCompatActivity {
    /**
     * Both keys are computed once in the static block from seed values, so they stay fixed for the
     * life of the process.
     */
    public static final String stringExtraKey;
    public static final String booleanExtraKey;

    public PaycoAppBar appBar;

    public TextView titleView;
    public RecyclerView recyclerView;
    public TextView descriptionView;
    public PaycoBottomActionButtonView bottomActionButton;

    public String firstExtra;
    public String secondExtra;
    public boolean bottomActionVisible;

    public SignFindPresenter presenter;
    public SignFindAdapter adapter;

    static {
        // stringExtraKey comes from a single StringDecoder call, while booleanExtraKey is built
        // below one code point at a time.
        int seed = MaskDecoder.mix(BaseSeed.value(), CipherDecoder.mix(2055377001, -2065237897));
        stringExtraKey = StringDecoder.decode("", (short) MaskDecoder.mix(ShiftSeed.value(), seed));
        int mask = TextDecoder.mix(28506529, -28477526);
        short key = (short) CipherDecoder.mix(ShiftSeed.value(), mask);
        // The array is sized by the input's char count, which is never less than its code point
        // count, so it can hold every code point produced.
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Carry loops add the key twice and the index to the key.
            int sum = key;
            int carry = key;
            // Each of these loops is bitwise addition: XOR gives the sum without carries, and AND
            // shifted left gives the carries, repeated until no carry remains. For 5+3 the steps
            // give sum 6 carry 2, then sum 4 carry 4, then sum 0 carry 8, then sum 8 carry 0.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int keyCarry = key;
            while (keyCarry != 0) {
                int partial = sum ^ keyCarry;
                keyCarry = (sum & keyCarry) << 1;
                sum = partial;
            }
            int indexCarry = index;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            // The value is shifted by the per-position amount and turned back into a code point by
            // the same codec that was chosen for this input code point.
            codes[index] = codec.fromValue(StringDecoder.add(sum, value));
            // This loop adds one to index, so index ends up as the number of code points written,
            // and that count sets the String length below.
            int step = 1;
            while (step != 0) {
                int partial = index ^ step;
                step = (index & step) << 1;
                index = partial;
            }
        }
        booleanExtraKey = new String(codes, 0, index);
    }

    public static void startForResult(Activity activity, String first, String second, boolean bottomActionVisible, int requestCode) {
        Intent intent = new Intent(activity, PaycoCertificationSignFindContentsActivity.class);
        // Intent extras are looked up by exact key, so the keys built here must equal the ones
        // initConfig reads with. Each side computes its keys on its own.
        intent.putExtra(CipherDecoder.decode("", (short) MaskDecoder.mix(DispatchSeed.value(), -22669)), first);
        intent.putExtra(StringDecoder.decodeWithKey("", (short) (KeySeed.value() ^ 0x6522), (short) TextDecoder.mix(KeySeed.value(), 25569)), second);
        int seed = KeySeed.value();
        // (seed | c) & (~seed | ~c) equals seed XOR c, so key is the low 16 bits of the seed XOR
        // 0x1c0d (7181).
        short key = (short) ((seed | 0x1c0d) & (~seed | ~7181));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = key;
            int carry = key;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // (sum & index) + (sum | index) equals sum + index, and sum is twice the key, so each
            // value drops by twice the key plus its position. For key 2 at position 1 that is 5.
            codes[index] = codec.fromValue(value - ((sum & index) + (sum | index)));
            index = StringDecoder.add(index, 1);
        }
        intent.putExtra(new String(codes, 0, index), bottomActionVisible);
        // requestCode comes back in the caller's onActivityResult, along with RESULT_CANCELED or
        // the code passed to finishWithResult.
        activity.startActivityForResult(intent, requestCode);
    }

    public static void finishWithResult(PaycoCertificationSignFindContentsActivity activity, int resultCode) {
        // The result is set before finish, because the result is delivered when the activity
        // finishes.
        activity.setResult(resultCode);
        activity.finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain all five ids looked up below, because initConfig uses appBar,
        // recyclerView and bottomActionButton without null checks.
        setContentView(R.layout.paycocertification_member_auth_contents);

        appBar = findViewById(R.id.appBar);
        titleView = findViewById(R.id.titleView);
        recyclerView = findViewById(R.id.recyclerView);
        descriptionView = findViewById(R.id.descriptionView);
        bottomActionButton = findViewById(R.id.bottomActionButton);

        initConfig();
    }

    private void initConfig() {
        // The presenter is created first because the contents request at the end of this method
        // passes its host.
        presenter = new SignFindPresenter(this);

        // setBackListener returns the app bar, so the back button and the theme are applied to
        // that same bar.
        PaycoAppBar bar = appBar.setBackListener(new AppBarBackListener(this));
        bar.backButton.setVisibility(View.VISIBLE);
        bar.setTheme(R.color.dark_blue, R.color.white);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new SignFindAdapter();
        recyclerView.setAdapter(adapter);

        firstExtra = getIntent().getStringExtra(TextDecoder.decodeWithKey("", (short) (OffsetSeed.value() ^ 0xffff8d90),
                (short) (OffsetSeed.value() ^ 0xfffffc9d)));
        secondExtra = getIntent().getStringExtra(ShiftDecoder.decode("", (short) CipherDecoder.mix(MaskSeed.value(), 3812)));
        Intent intent = getIntent();
        short saltKey = (short) TextDecoder.mix(SaltSeed.value(), 32337);
        int salt = SaltSeed.value();
        bottomActionVisible = intent.getBooleanExtra(TextDecoder.decodeShifted("",
                saltKey, (short) ((salt | 0x6c9) & (~salt | ~1737))), true);

        bottomActionButton.setOnBottomActionButtonListener(new BottomActionListener(this));
        bottomActionButton.setVisibility(bottomActionVisible ? View.VISIBLE : View.GONE);

        ProgressDialogs.showLoading(this, false);
        // The request is sent only after the views, the adapter and the extras are set up, so the
        // callback chain has them in place when results come in.
        ContentsApi.requestContents(presenter.host, firstExtra, secondExtra,
                new ResultCallback(presenter, new SignFindViewCallback(this)));
    }

    public void _lambda$initConfig$0$com_milevo_payapp_menu_certification_main_contents_PaycoCertificationSignFindContentsActivity(View v) {
        // Cancels the same way the back key does.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void onBackPressed() {
        // The back key always reports RESULT_CANCELED, the same as the app-bar handler.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    public void finish() {
        // The transition runs after super.finish on every finish call in this class, including
        // finishWithResult and both cancel paths.
        super.finish();
        ActivityNavigator.applyFinishTransition(this);
    }

    // Routes numbered calls to the matching members; other numbers go to the base class.
    @Override
    public Object invokeAction(int id, Object... args) {
        // Unmatched cases pass the reduced action number, not the original id, to the base class.
        int action = id % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (action) {
            case 39:
                _lambda$initConfig$0$com_milevo_payapp_menu_certification_main_contents_PaycoCertificationSignFindContentsActivity((View) args[0]);
                break;
            case 43:
                initConfig();
                break;
            case 45:
                onBackPressed();
                break;
            case 46:
                onCreate((Bundle) args[0]);
                break;
            case 2490:
                finish();
                break;
            default:
                return super.invokeAction(action, args);
        }
        return null;
    }
}
