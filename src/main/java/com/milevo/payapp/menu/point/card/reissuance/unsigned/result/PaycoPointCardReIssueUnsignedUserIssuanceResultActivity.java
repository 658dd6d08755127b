/*
 * An activity that shows the outcome of a point card reissue and is configured entirely by three
 * Intent extras: two booleans and a PaycoPointCardInflowPath. launchResult is the static entry
 * point that writes those extras and starts the screen. onCreate reads them back and uses them to
 * show or hide the app bar and the bottom action button. It then sets up a vertical list with its
 * adapter and hands the inflow path and app-bar flag to ReissueResultContentLoader through
 * setUpContent. Back presses run showResult, which goes through LocationPermissionHelper and then
 * sends a request on the controller created in onCreate. Integer codes passed to dispatch and
 * dispatchStatic reach the same members through a divisor derived from a runtime seed.
 */
package com.milevo.payapp.menu.point.card.reissuance.unsigned.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityNavigator;
import app.ui.CardReissueRequester;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeed;
import app.ui.DispatchSeedProvider;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.KeyProvider2;
import app.ui.LocationPermissionHelper;
import app.ui.ReissueResultAdapter;
import app.ui.ReissueResultBackCallback;
import app.ui.ReissueResultBottomActionListener;
import app.ui.ReissueResultContentLoader;
import app.ui.SeedProvider;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.SumDecoder;

public class PaycoPointCardReIssueUnsignedUserIssuanceResultActivity extends PaycoCompatActivity {
    /**
     * Comes from getSerializableExtra, so it is null when the extra is absent; setUpContent passes
     * it on as is.
     */
    public PaycoPointCardInflowPath inflowPath;
    /**
     * Defaults to false when the extra is missing, which hides the app bar; setUpContent also
     * reads it, so it must be set first.
     */
    public boolean appBarVisible;

    /**
     * showResult dereferences this, so it has to be assigned in onCreate or initContent before any
     * back press is handled.
     */
    public CardReissueRequester controller;
    public ReissueResultAdapter adapter;

    public PaycoAppBar appBar;
    public RelativeLayout containerLayout;
    public TextView titleText;
    public RecyclerView recyclerView;
    public TextView noticeText;
    public PaycoBottomActionButtonView bottomButton;

    public ImageView iconImage;
    public TextView statusText;
    public TextView nameText;
    public TextView dateText;
    public View dividerView;
    public TextView descriptionText;
    public TextView amountText;


    /**
     * Must run after setContentView; before that, findViewById finds nothing and every field here
     * stays null.
     */
    private void initViews() {
        appBar = (PaycoAppBar) findViewById(R.id.appBar);
        containerLayout = (RelativeLayout) findViewById(R.id.containerLayout);
        titleText = (TextView) findViewById(R.id.titleText);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        noticeText = (TextView) findViewById(R.id.noticeText);
        bottomButton = (PaycoBottomActionButtonView) findViewById(R.id.bottomButton);

        iconImage = (ImageView) findViewById(R.id.iconImage);
        statusText = (TextView) findViewById(R.id.statusText);
        nameText = (TextView) findViewById(R.id.nameText);
        dateText = (TextView) findViewById(R.id.dateText);
        dividerView = findViewById(R.id.dividerView);
        descriptionText = (TextView) findViewById(R.id.descriptionText);
        amountText = (TextView) findViewById(R.id.amountText);
    }

    // Reads the intent extras again and rebuilds the content without binding views
    private void initContent() {
        Intent intent = getIntent();
        // Each extra key is built the same way: every code point goes through CharCodec with an
        // offset made from a seed and the character's index. The reader's key must equal the one
        // launchResult wrote, or getBooleanExtra returns its default of false.
        short s = (short) IntMath.combine(KeyProvider2.seed(), -31468);
        int seed = KeyProvider2.seed();
        // (a | b) & (~a | ~b) equals a ^ b, and -8552 is 0xffffde98, so this is seed ^ 0xffffde98
        // cut to 16 bits.
        short s1 = (short) ((seed | 0xffffde98) & (~seed | ~-8552));
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = s;
            int carry = length;
            // Carry-propagating addition that leaves s + length in sum; for s=3, length=5: 3^5=6
            // carry 2, 6^2=4 carry 4, 4^4=0 carry 8, 0^8=8 carry 0, giving 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[length] = codec.fromValue(value - sum - s1);
            length = SumDecoder.add(length, 1);
        }
        appBarVisible = intent.getBooleanExtra(new String(codes, 0, length), false);
        Intent intent1 = getIntent();
        int seed1 = DispatchSeed.get();
        // ~-17680 is 0x450f, so this picks seed bits that agree with 0x450f, which is ~(seed1 ^
        // 0x450f) cut to 16 bits.
        short s2 = (short) (~-17680 & seed1 | ~seed1 & ~0x450f);
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int length1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int doubled = SumDecoder.add(s2, s2);
            // (a & b) + (a | b) equals a + b, so each output is value + 2*s2 + index.
            codes1[length1] = codec.fromValue((doubled & length1) + (doubled | length1) + value);
            int carry = 1;
            // Same carry loop as above with carry 1, so this just increments length1.
            while (carry != 0) {
                int partial = length1 ^ carry;
                carry = (length1 & carry) << 1;
                length1 = partial;
            }
        }
        boolean serviceHourVisible = intent1.getBooleanExtra(new String(codes1, 0, length1), false);
        Intent intent2 = getIntent();
        short s3 = (short) StringDecoder.combine(KeyProvider2.seed(), -25433);
        int seed2 = KeyProvider2.seed();
        // Same pattern as s2: ~-12369 is 0x3050, giving ~(seed2 ^ 0x3050).
        inflowPath = (PaycoPointCardInflowPath) intent2.getSerializableExtra(StringDecoder.decode("", s3,
                (short) (~-12369 & seed2 | ~seed2 & ~0x3050)));

        if (appBarVisible) {
            appBar.setVisibility(View.VISIBLE);
            appBar.getThemeable(null).setTheme(2131100260, 2131100230);
        } else {
            appBar.setVisibility(View.GONE);
        }

        // The listener is only attached when the button is shown; when the flag is false the
        // button stays GONE with no listener.
        if (serviceHourVisible) {
            bottomButton.setVisibility(View.VISIBLE);
            bottomButton.setOnBottomActionButtonListener(new ReissueResultBottomActionListener(this));
        } else {
            bottomButton.setVisibility(View.GONE);
        }

        controller = new CardReissueRequester(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ReissueResultAdapter();
        recyclerView.setAdapter(adapter);

        titleText.setText(StringUtils2.format(getString(2131824089)));
        // Runs last because it reads inflowPath and appBarVisible, which are assigned above.
        setUpContent(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131494905);
        // View binding happens right after setContentView and before any extra handling that
        // touches appBar, bottomButton or recyclerView.
        initViews();

        Intent intent = getIntent();
        int seed = KeyProvider2.seed();
        // -11741 is 0xffffd223, so this is seed ^ 0xffffd223 cut to 16 bits.
        short s = (short) ((seed | 0xffffd223) & (~seed | ~-11741));
        short s1 = (short) IntMath2.combine(KeyProvider2.seed(), -23607);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            int sum = SumDecoder.add(s, length);
            // Adds value onto sum = s + length with carry propagation; then (sum & s1) + (sum |
            // s1) adds s1, so each output is value + s + index + s1.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes[length] = codec.fromValue((sum & s1) + (sum | s1));
            length = IntMath.add(length, 1);
        }
        appBarVisible = intent.getBooleanExtra(new String(codes, 0, length), false);
        boolean serviceHourVisible = getIntent().getBooleanExtra(IntMath.decode("", (short) IntMath2.combine(SeedProvider.seed(), 10820)), false);
        inflowPath = (PaycoPointCardInflowPath) getIntent().getSerializableExtra(SumDecoder.decode("", (short) IntMath2.combine(KeyProvider.seed(), 19153)));

        if (appBarVisible) {
            appBar.setVisibility(View.VISIBLE);
            appBar.getThemeable(null).setTheme(2131100260, 2131100230);
        } else {
            appBar.setVisibility(View.GONE);
        }

        if (serviceHourVisible) {
            bottomButton.setVisibility(View.VISIBLE);
            bottomButton.setOnBottomActionButtonListener(new ReissueResultBottomActionListener(this));
        } else {
            bottomButton.setVisibility(View.GONE);
        }

        controller = new CardReissueRequester(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new ReissueResultAdapter();
        recyclerView.setAdapter(adapter);

        titleText.setText(StringUtils2.format(getString(2131824089)));
        setUpContent(this);
    }


    @Override
    public void onBackPressed() {
        // Does not call super, so back does not finish the activity here; the outcome depends on
        // the callback passed in showResult.
        showResult(this);
    }

    // Routes obfuscated call codes to the matching member
    @Override
    public Object dispatch(int code, Object... args) {
        // Java's % keeps the sign of code, so a negative code gives a negative remainder and falls
        // to the default branch.
        switch (code % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 40:
                initContent();
                break;
            case 44:
                showResult(this);
                break;
            case 45:
                onCreate((Bundle) args[0]);
                break;
            default:
                // Only matched codes are handled here; every matched code returns null, and others
                // go to the superclass.
                return super.dispatch(code, args);
        }
        return null;
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 41:
                setUpContent((PaycoPointCardReIssueUnsignedUserIssuanceResultActivity) args[0]);
                break;
            case 42:
                showResult((PaycoPointCardReIssueUnsignedUserIssuanceResultActivity) args[0]);
                break;
            case 43:
                // args[2] and args[3] are unboxed into boolean parameters, so a null Boolean there
                // throws NullPointerException.
                launchResult((Activity) args[0], (PaycoPointCardInflowPath) args[1], (Boolean) args[2], (Boolean) args[3]);
                break;
            default:
                // Unlike dispatch, unmatched codes have no fallback and just return null.
                return null;
        }
        return null;
    }

    public static void setUpContent(PaycoPointCardReIssueUnsignedUserIssuanceResultActivity activity) {
        ReissueResultContentLoader.load(activity, activity.inflowPath, IntMath2.merge(activity.appBarVisible, true));
    }

    public static void showResult(PaycoPointCardReIssueUnsignedUserIssuanceResultActivity activity) {
        // Runs on every back press, before a fresh ReissueResultBackCallback is created and the
        // request is sent.
        LocationPermissionHelper.check(activity);
        activity.controller.request(new ReissueResultBackCallback(activity));
    }

    public static void launchResult(Activity activity, PaycoPointCardInflowPath inflowPath, boolean isAppBarVisible, boolean isServiceHourVisible) {
        Intent i = new Intent(activity, PaycoPointCardReIssueUnsignedUserIssuanceResultActivity.class);
        i.putExtra(IntMath2.decode("", (short) (DispatchSeed.get() ^ 0xffff9a24)), isAppBarVisible);
        short s = (short) (SeedProvider.seed() ^ 0x1baf);
        short s1 = (short) IntMath.combine(SeedProvider.seed(), 29478);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int length = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each output code is mix(s + index, value) - s1, fed back through the same CharCodec.
            codes[length] = codec.fromValue(IntMath.mix(s + length, codec.toValue(codePoint)) - s1);
            length = SumDecoder.add(length, 1);
        }
        i.putExtra(new String(codes, 0, length), isServiceHourVisible);
        short s2 = (short) IntMath.combine(DispatchSeedProvider.seed(), -28383);
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int length1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each output code is value minus (2*s2 + index).
            codes1[length1] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(SumDecoder.add(s2, s2), length1));
            length1++;
        }
        i.putExtra(new String(codes1, 0, length1), inflowPath);

        activity.startActivity(i);
        // Called only after startActivity has queued the new screen.
        ActivityNavigator.afterStart(activity);
    }
}
