/*
 * Lets the user enter an optional alias for a reissued point card. start packs five values into an
 * intent. onCreate reads them back into fields, binds the views and calls initConfig, which wires
 * touch, focus, editor and button listeners to this activity. showKeyboard and hideKeyboard swap
 * which action button is visible as the soft keyboard goes up or down. proceed reads the typed
 * text: if StringUtils2.isEmpty reports it empty, it moves straight to the address screen;
 * otherwise it asks the requester to check the alias and leaves the outcome to the callback.
 */
package com.milevo.payapp.menu.point.card.reissuance.unsigned.alias;
import app.ui.SoftInputHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.point.card.reissuance.unsigned.address.PaycoPointCardReIssueUnsignedUserInputAddressActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.model.point.card.reissuance.PaycoPointCardReIssueUserInfo;
import com.milevo.payapp.widget.button.WhiteFlatBtnView;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

import app.ui.ActivityNavigator;
import app.ui.AliasBottomActionListener;
import app.ui.AliasCheckCallback;
import app.ui.AliasEditorActionListener;
import app.ui.AliasFocusChangeListener;
import app.ui.AliasTextWatcher;
import app.ui.BitOps;
import app.ui.CardReissueRequester;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ImageLoader;
import app.ui.IntMath;
import app.ui.MaskOps;
import app.ui.NextButtonClickListener;
import app.ui.DispatchSeed;
import app.ui.SeedCounter;
import app.ui.SeedMask;
import app.ui.SeedOffset;
import app.ui.SeedSalt;
import app.ui.SeedShift;
import app.ui.SeedTable;
import app.ui.StringDecoder;
import app.ui.StringUnscrambler;
import app.ui.StringUtils2;

/**
 * Implements OnTouchListener itself, so one onTouch handles taps on the app bar, the focus holder
 * and the scroll content.
 */
public class PaycoPointCardReIssueUnsignedUserInputAliasActivity extends PaycoCompatActivity
        implements View.OnTouchListener {
    public PaycoAppBar appBar;
    public AppBarLayout appBarLayout;
    public CollapsingToolbarLayout collapsingToolbar;

    /**
     * focusView takes focus in hideKeyboard, which pulls focus off the alias field; contentView is
     * the scroll content, and touching it hides the keyboard.
     */
    public View focusView;
    public View contentView;

    /**
     * Created in initConfig and null until then; proceed calls requestAliasCheck on it.
     */
    public CardReissueRequester presenter;

    /**
     * These five are filled in onCreate from the extras that start writes. A missing string,
     * serializable or parcelable extra leaves null, and a missing flag leaves false.
     */
    public PaycoPointCardInflowPath inflowPath;
    public String alias;
    public boolean isFlagged;
    public String imageUrl;
    public PaycoPointCardReIssueUserInfo userInfo;

    public ImageView imageView;
    public TextView titleText;
    public TextView subtitleText;
    public InputUnderLineView aliasInputView;
    public EditText aliasEditText;

    /**
     * nextButton is shown while the keyboard is up and bottomActionButton while it is down;
     * showKeyboard and hideKeyboard keep exactly one of them visible.
     */
    public WhiteFlatBtnView nextButton;
    public PaycoBottomActionButtonView bottomActionButton;

    /**
     * Writes the five values under keys that onCreate must rebuild exactly, or the values arrive
     * as null or false. Changing a key's derivation on one side needs the matching change on the
     * other.
     */
    public static void start(Activity from, PaycoPointCardInflowPath inflowPath, String alias, boolean isFlagged,
            String imageUrl, PaycoPointCardReIssueUserInfo userInfo) {
        Intent intent = new Intent(from, PaycoPointCardReIssueUnsignedUserInputAliasActivity.class);
        // Extra keys are kept encoded and decoded at runtime.
        intent.putExtra(StringDecoder.decode("", (short) (SeedCounter.get() ^ -30309),
                (short) (SeedCounter.get() ^ 0xffff8749)), alias);

        // Builds the flag key one code point at a time. CharCodec maps each code point to an
        // index, the index is offset by a value from flagKey plus the position, and the result is
        // mapped back. The same pattern, with different seeds and offsets, builds every key in
        // start and onCreate.
        short flagKey = (short) MaskOps.mask(SeedTable.get(), 21722);
        int[] flagKeyCodes = new int["".length()];
        CodePointIterator flagKeyIterator = new CodePointIterator("");
        int flagKeyLength = 0;
        while (flagKeyIterator.hasNext()) {
            int codePoint = flagKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            int shift = BitOps.merge(flagKey, flagKey) + flagKeyLength;
            flagKeyCodes[flagKeyLength] = codec.toCodePoint(shift + index);
            flagKeyLength = flagKeyLength + 1;
        }
        // The array is sized by char count, which is never below the code point count, so new
        // String takes only the flagKeyLength slots the loop filled.
        intent.putExtra(new String(flagKeyCodes, 0, flagKeyLength), isFlagged);

        intent.putExtra(StringDecoder.decodeAlternate("", (short) BitOps.mix(SeedTable.get(), 9557),
                (short) BitOps.mix(SeedTable.get(), 17407)), imageUrl);

        short inflowPathKey = (short) BitOps.mix(SeedMask.get(), 23478);
        int[] inflowPathKeyCodes = new int["".length()];
        CodePointIterator inflowPathKeyIterator = new CodePointIterator("");
        int inflowPathKeyLength = 0;
        while (inflowPathKeyIterator.hasNext()) {
            int codePoint = inflowPathKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            inflowPathKeyCodes[inflowPathKeyLength] = codec.toCodePoint(
                    BitOps.merge(IntMath.combine(inflowPathKey, inflowPathKeyLength), index));
            inflowPathKeyLength = inflowPathKeyLength + 1;
        }
        // onCreate reads inflowPath with getSerializableExtra and userInfo with
        // getParcelableExtra, so each must go through the matching putExtra overload.
        intent.putExtra(new String(inflowPathKeyCodes, 0, inflowPathKeyLength), inflowPath);

        intent.putExtra(StringUnscrambler.decode("", (short) (SeedMask.get() ^ 6925),
                (short) (SeedMask.get() ^ 19917)), userInfo);
        // The enter transition is applied on the launching activity, after startActivity has been
        // called.
        from.startActivity(intent);
        ActivityNavigator.applyEnterTransition(from);
    }

    @Override // com.milevo.payapp.base.compat.PaycoCompatActivity
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before any findViewById call below, or every lookup returns
        // null.
        setContentView(R.layout.activity_point_card_reissue_unsigned_user_input_alias);

        // Extra keys are kept encoded and decoded at runtime.
        Intent intent = getIntent();
        short aliasKey = (short) MaskOps.mask(DispatchSeed.get(), -29552);
        int[] aliasKeyCodes = new int["".length()];
        CodePointIterator aliasKeyIterator = new CodePointIterator("");
        int aliasKeyLength = 0;
        while (aliasKeyIterator.hasNext()) {
            int codePoint = aliasKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            int shift = aliasKey + aliasKey;
            aliasKeyCodes[aliasKeyLength] = codec.toCodePoint(index - (shift + aliasKeyLength));
            aliasKeyLength = StringUnscrambler.combine(aliasKeyLength, 1);
        }
        // getStringExtra gives null when no extra exists under this key.
        alias = intent.getStringExtra(new String(aliasKeyCodes, 0, aliasKeyLength));

        Intent flagIntent = getIntent();
        short flagKeyBase = (short) StringDecoder.mix(DispatchSeed.get(), -30766);
        short flagKeyOffset = (short) (DispatchSeed.get() ^ -703);
        int[] flagKeyCodes = new int["".length()];
        CodePointIterator flagKeyIterator = new CodePointIterator("");
        int flagKeyLength = 0;
        while (flagKeyIterator.hasNext()) {
            int codePoint = flagKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            int shift = flagKeyBase + flagKeyLength + index;
            flagKeyCodes[flagKeyLength] = codec.toCodePoint(shift + flagKeyOffset);
            flagKeyLength = flagKeyLength + 1;
        }
        // Falls back to false when the extra is absent.
        isFlagged = flagIntent.getBooleanExtra(new String(flagKeyCodes, 0, flagKeyLength), false);

        Intent inflowPathIntent = getIntent();
        short inflowPathKey = (short) (SeedOffset.get() ^ -27059);
        int[] inflowPathKeyCodes = new int["".length()];
        CodePointIterator inflowPathKeyIterator = new CodePointIterator("");
        int inflowPathKeyLength = 0;
        while (inflowPathKeyIterator.hasNext()) {
            int codePoint = inflowPathKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            int shift = inflowPathKey + inflowPathKey + inflowPathKey;
            inflowPathKeyCodes[inflowPathKeyLength] = codec.toCodePoint(index - (shift + inflowPathKeyLength));
            inflowPathKeyLength = inflowPathKeyLength + 1;
        }
        // An absent extra gives null; a stored value of another Serializable type fails the cast
        // with ClassCastException.
        inflowPath = (PaycoPointCardInflowPath) inflowPathIntent.getSerializableExtra(
                new String(inflowPathKeyCodes, 0, inflowPathKeyLength));

        Intent imageUrlIntent = getIntent();
        short imageUrlKey = (short) BitOps.mix(SeedShift.get(), 12602);
        int[] imageUrlKeyCodes = new int["".length()];
        CodePointIterator imageUrlKeyIterator = new CodePointIterator("");
        int imageUrlKeyLength = 0;
        while (imageUrlKeyIterator.hasNext()) {
            int codePoint = imageUrlKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            imageUrlKeyCodes[imageUrlKeyLength] = codec.toCodePoint(
                    codec.toIndex(codePoint) - StringUnscrambler.combine(imageUrlKey, imageUrlKeyLength));
            imageUrlKeyLength = imageUrlKeyLength + 1;
        }
        imageUrl = imageUrlIntent.getStringExtra(new String(imageUrlKeyCodes, 0, imageUrlKeyLength));

        Intent userInfoIntent = getIntent();
        short userInfoKey = (short) (SeedSalt.get() ^ 476);
        int[] userInfoKeyCodes = new int["".length()];
        CodePointIterator userInfoKeyIterator = new CodePointIterator("");
        int userInfoKeyLength = 0;
        while (userInfoKeyIterator.hasNext()) {
            int codePoint = userInfoKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int index = codec.toIndex(codePoint);
            int shift = userInfoKey + userInfoKey;
            userInfoKeyCodes[userInfoKeyLength] = codec.toCodePoint(StringUnscrambler.combine(
                    IntMath.combine(IntMath.combine(shift, userInfoKey), userInfoKeyLength), index));
            userInfoKeyLength = IntMath.combine(userInfoKeyLength, 1);
        }
        // Same as above for the Parcelable read: null when absent, ClassCastException on a
        // different type.
        userInfo = (PaycoPointCardReIssueUserInfo) userInfoIntent.getParcelableExtra(
                new String(userInfoKeyCodes, 0, userInfoKeyLength));

        // Every view is bound before initConfig dereferences it; an id missing from the layout
        // would show up there as a NullPointerException.
        appBarLayout = (AppBarLayout) findViewById(R.id.payco_appbar);
        collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        focusView = findViewById(R.id.focus_view);
        contentView = findViewById(R.id.content_scroll_view);
        subtitleText = (TextView) findViewById(R.id.title_sub_text);
        appBar = (PaycoAppBar) findViewById(R.id.app_bar);
        titleText = (TextView) findViewById(R.id.title_text);
        imageView = (ImageView) findViewById(R.id.card_image);
        aliasEditText = (EditText) findViewById(R.id.alias_edit_text);
        aliasInputView = (InputUnderLineView) findViewById(R.id.alias_input_view);
        bottomActionButton = (PaycoBottomActionButtonView) findViewById(R.id.bottom_action_button);
        nextButton = (WhiteFlatBtnView) findViewById(R.id.next_button);

        // Runs last because it needs both the bound views and imageUrl from the intent.
        initConfig();
    }

    private void initConfig() {
        appBar.configure(null).setTheme(R.color.payco_background_normal,
                R.color.payco_foreground_normal_colorstatetint);
        presenter = new CardReissueRequester(this);

        // Loads the card image from the URL read in onCreate into imageView.
        ImageLoader.getInstance().load(PaycoPointCardReIssueUnsignedUserInputAliasActivity.this, imageView, imageUrl);

        // Touches on these three views reach onTouch, which hides the keyboard.
        appBarLayout.setOnTouchListener(this);
        focusView.setOnTouchListener(this);
        contentView.setOnTouchListener(this);

        titleText.setText(StringUtils2.toStyledText(getString(R.string.payco_point_card_reissue_user_input_alias_title)));
        subtitleText.setText(
                StringUtils2.toStyledText(getString(R.string.payco_point_card_reissue_user_input_alias_sub_title)));
        // Focus changes, IME actions and text changes on the alias field are each handled by a
        // listener that holds this activity.
        aliasEditText.setOnFocusChangeListener(new AliasFocusChangeListener(this));
        aliasEditText.setOnEditorActionListener(new AliasEditorActionListener(this));
        aliasEditText.addTextChangedListener(new AliasTextWatcher(this));

        nextButton.applyStyle();
        // Enabled regardless of what the field contains.
        nextButton.setEnabled(true);

        nextButton.setOnClickListener(new NextButtonClickListener(this));
        bottomActionButton.setOnBottomActionButtonListener(new AliasBottomActionListener(this));
    }

    /**
     * The field takes focus before the keyboard is requested for it. The app bar collapses with
     * animation while the buttons swap.
     */
    public void showKeyboard(View focusView) {
        focusView.requestFocus();
        nextButton.setVisibility(View.VISIBLE);
        bottomActionButton.setVisibility(View.GONE);
        appBarLayout.setExpanded(false, true);
        SoftInputHelper.showKeyboardForView(focusView);
    }

    /**
     * Mirrors showKeyboard but does not re-expand the app bar. Moving focus to focusView last
     * takes it off the alias field.
     */
    public void hideKeyboard() {
        SoftInputHelper.hideKeyboardForView(bottomActionButton);
        nextButton.setVisibility(View.GONE);
        bottomActionButton.setVisibility(View.VISIBLE);
        focusView.requestFocus();
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Returns false in every case, so the touch is never consumed and the view's own handling,
        // such as scrolling, still runs. The three listed ids also hide the keyboard.
        switch (view.getId()) {
            case R.id.payco_appbar:
            case R.id.content_scroll_view:
            case R.id.focus_view:
                hideKeyboard();
                return false;
            default:
                return false;
        }
    }

    /**
     * Returns true only for IME_ACTION_DONE, consuming it after hiding the keyboard. Any other
     * action returns false, so default editor handling applies.
     */
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard();
            return true;
        }

        return false;
    }

    /**
     * Hides the keyboard whatever view is passed.
     */
    public void _lambda$initConfig$2$com_milevo_payapp_menu_point_card_reissuance_unsigned_alias_PaycoPointCardReIssueUnsignedUserInputAliasActivity(View view) {
        hideKeyboard();
    }

    /**
     * Takes the activity as a parameter and reads its fields directly.
     */
    public static void proceed(PaycoPointCardReIssueUnsignedUserInputAliasActivity self) {
        String alias = self.aliasEditText.getText().toString();

        // Empty input skips the check. The address screen gets the alias that came in the intent,
        // not the typed text, along with the inflow path, the flag and the user info.
        if (StringUtils2.isEmpty(alias)) {
            PaycoPointCardReIssueUnsignedUserInputAddressActivity.launch(self, self.inflowPath, self.alias,
                    self.isFlagged, "",
                    self.userInfo);
            // Returning here keeps empty input from reaching the alias check below.
            return;
        }

        // The typed alias goes to the requester and is also held by the callback, which decides
        // what happens after the check.
        self.presenter.requestAliasCheck(alias,
                new AliasCheckCallback(self, alias));
    }

}
