/*
 * A form for a card reissue that asks for a recipient name and a mailing address. launch packs the
 * card data into an intent, and onCreate unpacks it with runtime-built extra keys, prefills the
 * name and address from the user info and picks fee or no-fee bottom-button handlers. Touches,
 * address clicks and address-search results update the shared address fields and button state. A
 * submit sends those fields through CardReissueRequester. dispatch and dispatchStatic route
 * numeric call ids to these members.
 */
package com.milevo.payapp.menu.point.card.reissuance.unsigned.address;
import app.ui.SoftInputHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;
import com.milevo.payapp.menu.parcel.widget.UnderlineTextView;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.model.point.card.reissuance.PaycoPointCardReIssueUserInfo;
import com.milevo.payapp.widget.button.WhiteFlatBtnView;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.milevo.payapp.widget.edittext.InputUnderLineView;
import app.ui.CharCodec;
import app.ui.AddressSearchListener;
import app.ui.CodePointIterator;
import app.ui.BottomNoFeeListener;
import app.ui.LocationPermissionHelper;
import app.ui.CardReissueRequester;
import app.ui.StringDecoder;
import app.ui.ActivityNavigator;
import app.ui.SeedProvider;
import app.ui.UnderlineClickListener;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.SeedProvider2;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.SeedSource;
import app.ui.SubmitCallback;
import app.ui.DispatchSeedProvider;
import app.ui.PostcodeSearcher;
import app.ui.StringDecoder2;
import app.ui.BottomPositiveListener;
import app.ui.AmountFormatter;
import app.ui.AddressTextWatcher;
import app.ui.FocusChangeListener3;
import app.ui.SubmitClickListener4;

/**
 * Listens for touches on the background and input area so that tapping outside the name field
 * closes the keyboard and restores the bottom action bar.
 */
public class PaycoPointCardReIssueUnsignedUserInputAddressActivity extends PaycoCompatActivity implements View.OnTouchListener {
    public PaycoAppBar appBar;
    public EditText nameEditText;
    public InputUnderLineView underLineInput;
    public UnderlineTextView addressText;
    public View inputArea;
    public View backgroundView;
    public PaycoBottomActionButtonView bottomActionView;
    public WhiteFlatBtnView submitButton;
    public TextView titleText;

    /**
     * Created in onCreate and again in initConfig, and used by both submit paths to send the
     * reissue request.
     */
    public CardReissueRequester cardReissuer;
    public PostcodeSearcher addressSearcher;

    /**
     * Passed to the address search screen so its result comes back through onActivityResult.
     */
    public final int requestCode = 47471;
    public PaycoPointCardInflowPath inflowPath;
    public PaycoPointCardReIssueUserInfo userInfo;
    public String cardNo;
    public boolean hasExtraFlag;
    public String userId;

    /**
     * These address parts are seeded from the user info in onCreate and replaced by an OK search
     * result; the submit paths pass them on as they stand at that moment.
     */
    public String zipCode;
    public String baseAddress;
    public String detailAddress;
    /**
     * Set only by a successful address search, so a submit before any search passes it as null.
     */
    public String extraAddress;
    public String fullAddress;

    /**
     * Each extra key built here must match, string for string, the key onCreate builds for the
     * same value, or onCreate reads null (or false for the flag) for that value.
     */
    public static void launch(Activity activity, PaycoPointCardInflowPath inflowPath, String cardNo, boolean hasExtraFlag, String userId, PaycoPointCardReIssueUserInfo userInfo) {
        Intent intent = new Intent(activity, PaycoPointCardReIssueUnsignedUserInputAddressActivity.class);

        // extra keys are stored encoded and decoded character by character
        short cardNoKeySeed = (short) (KeyProvider2.value() ^ 0xfffff166);
        // Each key loop walks the source code points, shifts each one by a seed-derived amount
        // plus its own position, and writes the result into an array sized to the source, so the
        // same character decodes differently at different positions.
        int[] cardNoKeyChars = new int["".length()];
        CodePointIterator cardNoKeyIterator = new CodePointIterator("");
        int cardNoKeyLength = 0;
        while (cardNoKeyIterator.hasNext()) {
            int codePoint = cardNoKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The seed is cast to short, so only its low 16 bits feed the shift amount.
            cardNoKeyChars[cardNoKeyLength] = codec.fromValue(codec.toValue(codePoint) - StringDecoder2.mix(StringDecoder2.mix(IntMath.add(cardNoKeySeed, cardNoKeySeed), cardNoKeySeed), cardNoKeyLength));
            cardNoKeyLength = IntMath.add(cardNoKeyLength, 1);
        }
        intent.putExtra(new String(cardNoKeyChars, 0, cardNoKeyLength), cardNo);

        short flagKeySeed = (short) IntMath.mix(SeedSource.value(), 32126);
        int[] flagKeyChars = new int["".length()];
        CodePointIterator flagKeyIterator = new CodePointIterator("");
        int flagKeyLength = 0;
        while (flagKeyIterator.hasNext()) {
            int codePoint = flagKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            flagKeyChars[flagKeyLength] = codec.fromValue(codec.toValue(codePoint) - (flagKeySeed + flagKeyLength));
            flagKeyLength++;
        }
        intent.putExtra(new String(flagKeyChars, 0, flagKeyLength), hasExtraFlag);

        // Here the key comes from a single decode call with its own seed rather than an inline
        // loop; the value stored under it is the user id.
        intent.putExtra(IntMath.decode("", (short) (SeedProvider2.value() ^ 0x38ea)), userId);
        intent.putExtra(StringDecoder.unmask("", (short) StringDecoder.mix(KeyProvider.value(), 24805), (short) (KeyProvider.value() ^ 0x47ab)), inflowPath);

        short userInfoKeySeed = (short) (SeedSource.value() ^ 0x6d4c);
        int[] userInfoKeyChars = new int["".length()];
        CodePointIterator userInfoKeyIterator = new CodePointIterator("");
        int userInfoKeyLength = 0;
        while (userInfoKeyIterator.hasNext()) {
            int codePoint = userInfoKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            userInfoKeyChars[userInfoKeyLength] = codec.fromValue(userInfoKeySeed + userInfoKeySeed + userInfoKeyLength + value);
            userInfoKeyLength = IntMath.add(userInfoKeyLength, 1);
        }
        // userInfo is stored as a parcelable and is read back with getParcelableExtra in onCreate.
        intent.putExtra(new String(userInfoKeyChars, 0, userInfoKeyLength), userInfo);

        activity.startActivity(intent);
        // Runs after startActivity so the transition applies to the screen being opened.
        ActivityNavigator.applyTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base class sets up first; the layout must be in place before any findViewById call
        // below.
        super.onCreate(savedInstanceState);
        setContentView(2131494903);

        Intent intent = getIntent();
        cardNo = intent.getStringExtra(StringDecoder.decode("", (short) StringDecoder.mix(KeyProvider.value(), 9666), (short) StringDecoder.mix(KeyProvider.value(), 4868)));

        short flagKeySeed = (short) StringDecoder.mix(KeyProvider.value(), 32340);
        int[] flagKeyChars = new int["".length()];
        CodePointIterator flagKeyIterator = new CodePointIterator("");
        int flagKeyLength = 0;
        while (flagKeyIterator.hasNext()) {
            int codePoint = flagKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            flagKeyChars[flagKeyLength] = codec.fromValue(IntMath.add(flagKeySeed, flagKeyLength) + value);
            flagKeyLength = StringDecoderD.add(flagKeyLength, 1);
        }
        // A missing or mismatched flag key yields false through the default, not an error.
        hasExtraFlag = intent.getBooleanExtra(new String(flagKeyChars, 0, flagKeyLength), false);

        short userIdKeySeed = (short) IntMath.mix(SeedProvider.value(), -22321);
        short userIdKeyOffset = (short) IntMath.mix(SeedProvider.value(), -20441);
        int[] userIdKeyChars = new int["".length()];
        CodePointIterator userIdKeyIterator = new CodePointIterator("");
        int userIdKeyLength = 0;
        while (userIdKeyIterator.hasNext()) {
            int codePoint = userIdKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            userIdKeyChars[userIdKeyLength] = codec.fromValue(StringDecoder2.mix(userIdKeySeed + userIdKeyLength, codec.toValue(codePoint)) - userIdKeyOffset);
            userIdKeyLength = StringDecoderD.add(userIdKeyLength, 1);
        }
        userId = intent.getStringExtra(new String(userIdKeyChars, 0, userIdKeyLength));

        // The path is read back as a Serializable and cast, so the launching side must store a
        // PaycoPointCardInflowPath under this same key.
        inflowPath = (PaycoPointCardInflowPath) getIntent().getSerializableExtra(StringDecoder2.decode("", (short) (KeyProvider2.value() ^ -4099)));
        // userInfo must be present, because its name, address fields and fee are read directly
        // further down.
        userInfo = getIntent().getParcelableExtra(IntMath2.decode("", (short) IntMath2.mix(KeyProvider.value(), 21671), (short) (KeyProvider.value() ^ 0x3587)));
        appBar = findViewById(R.id.appbar);
        nameEditText = findViewById(R.id.nameEditText);
        underLineInput = findViewById(R.id.nameUnderLine);
        inputArea = findViewById(R.id.inputArea);
        backgroundView = findViewById(R.id.backgroundLayout);
        titleText = findViewById(R.id.title_address);
        addressText = findViewById(R.id.text_address);
        bottomActionView = findViewById(R.id.bottomActionButtonView);
        submitButton = findViewById(R.id.submitButton);

        // The view bindings above must come first, since this setup code and initConfig both use
        // those fields.
        cardReissuer = new CardReissueRequester(this);

        appBar.getMenu(null).setTheme(2131100260, 2131100230);

        titleText.setText(StringUtils2.toStyledText(getString(2131824086)));

        inputArea.setOnTouchListener(this);
        backgroundView.setOnTouchListener(this);

        // The listeners are attached before the name is prefilled, so setText below already passes
        // through the text watcher.
        nameEditText.setOnFocusChangeListener(new FocusChangeListener3(this));
        nameEditText.addTextChangedListener(new AddressTextWatcher(this));

        addressText.setClickListener(new UnderlineClickListener(this));

        addressSearcher = new PostcodeSearcher();
        addressSearcher.attach(PaycoPointCardReIssueUnsignedUserInputAddressActivity.this, new AddressSearchListener(this));

        // The name must be filled in before refreshButtons runs, because the button type depends
        // on the field's length.
        nameEditText.setText(userInfo.name);

        zipCode = userInfo.zipCode;
        baseAddress = userInfo.address;
        detailAddress = userInfo.addressDetail;

        // the address line is built from encoded prefix and separators around the address parts
        short prefixSeed = (short) StringDecoder.mix(SecretKeys.value(), -1933);
        int[] prefixChars = new int["".length()];
        CodePointIterator prefixIterator = new CodePointIterator("");
        int prefixLength = 0;
        while (prefixIterator.hasNext()) {
            int codePoint = prefixIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            prefixChars[prefixLength] = codec.fromValue(codec.toValue(codePoint) - (StringDecoder2.mix(prefixSeed, prefixSeed) + prefixSeed + prefixLength));
            prefixLength = StringDecoderD.add(prefixLength, 1);
        }
        // The line is prefix, zip code, separator, base address, suffix, then detail; a null part
        // is appended as the text "null" by StringBuilder.
        StringBuilder addressBuilder = new StringBuilder()
                .append(new String(prefixChars, 0, prefixLength))
                .append(zipCode)
                .append(StringDecoderD.unshift("", (short) (DispatchSeedProvider.value() ^ 0xffff8491)))
                .append(baseAddress);

        short suffixSeed = (short) (KeyProvider.value() ^ 0x1488);
        int[] suffixChars = new int["".length()];
        CodePointIterator suffixIterator = new CodePointIterator("");
        int suffixLength = 0;
        while (suffixIterator.hasNext()) {
            int codePoint = suffixIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int key = StringDecoderD.add(StringDecoder2.mix(suffixSeed, suffixSeed), suffixSeed);
            suffixChars[suffixLength] = codec.fromValue(StringDecoderD.add(key + suffixLength, value));
            suffixLength++;
        }
        fullAddress = addressBuilder
                .append(new String(suffixChars, 0, suffixLength))
                .append(detailAddress)
                .toString();
        // The composed line is kept in fullAddress, and refreshButtons tests that field for
        // emptiness.
        addressText.setText(fullAddress);

        // SUBMIT is set first, but refreshButtons switches it to CANCEL right away when the name
        // or address is empty.
        bottomActionView.setBottomActionButtonType(PaycoBottomActionButtonView.ButtonType.SUBMIT);
        refreshButtons();

        // Only a positive fee takes the fee branch; zero or a negative fee uses the fixed label.
        // For example, fee 3000 puts the formatted amount on both buttons and wires
        // BottomPositiveListener, while fee 0 wires BottomNoFeeListener.
        if (userInfo.fee > 0) {
            String feeText = String.format(getString(2131824115), AmountFormatter.formatObject(userInfo.fee));
            bottomActionView.setNegativeButtonLabel(feeText);
            bottomActionView.setPositiveButtonLabel(feeText);
            bottomActionView.setOnBottomActionButtonListener(new BottomPositiveListener(this));

        } else {
            String label = getString(2131823091);
            bottomActionView.setNegativeButtonLabel(label);
            bottomActionView.setPositiveButtonLabel(label);
            bottomActionView.setOnBottomActionButtonListener(new BottomNoFeeListener(this));
        }

        // The inline submit button starts disabled; only showKeyboard makes it visible.
        submitButton.initStyle();
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(new SubmitClickListener4(this));
    }

    /**
     * Repeats onCreate's setup from the requester onward and is reached through dispatch id 46;
     * the views and userInfo must already be set, since nothing here binds them.
     */
    private void initConfig() {
        cardReissuer = new CardReissueRequester(this);

        appBar.getMenu(null).setTheme(2131100260, 2131100230);

        titleText.setText(StringUtils2.toStyledText(getString(2131824086)));

        inputArea.setOnTouchListener(this);
        backgroundView.setOnTouchListener(this);

        nameEditText.setOnFocusChangeListener(new FocusChangeListener3(this));
        nameEditText.addTextChangedListener(new AddressTextWatcher(this));

        addressText.setClickListener(new UnderlineClickListener(this));

        addressSearcher = new PostcodeSearcher();
        addressSearcher.attach(this, new AddressSearchListener(this));

        nameEditText.setText(userInfo.name);

        zipCode = userInfo.zipCode;
        baseAddress = userInfo.address;
        detailAddress = userInfo.addressDetail;

        // The same address layout as in onCreate (prefix, zip, separator, base, suffix, detail),
        // but each piece here is decoded with its own seed.
        StringBuilder addressBuilder = new StringBuilder()
                .append(StringDecoderD.decode("", (short) (KeyProvider2.value() ^ 0xffffb8c0), (short) (KeyProvider2.value() ^ 0xffffb5e6)))
                .append(zipCode);

        short separatorSeed = (short) (SeedProvider.value() ^ -4398);
        int[] separatorChars = new int["".length()];
        CodePointIterator separatorIterator = new CodePointIterator("");
        int separatorLength = 0;
        while (separatorIterator.hasNext()) {
            int codePoint = separatorIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            separatorChars[separatorLength] = codec.fromValue(codec.toValue(codePoint) - IntMath.add(separatorSeed + separatorSeed, separatorLength));
            separatorLength = StringDecoderD.add(separatorLength, 1);
        }
        addressBuilder.append(new String(separatorChars, 0, separatorLength)).append(baseAddress);

        short suffixSeed = (short) IntMath.mix(DispatchSeedProvider.value(), -3895);
        // A second offset is added to every character along with the seed and position.
        short suffixOffset = (short) (DispatchSeedProvider.value() ^ -12360);
        int[] suffixChars = new int["".length()];
        CodePointIterator suffixIterator = new CodePointIterator("");
        int suffixLength = 0;
        while (suffixIterator.hasNext()) {
            int codePoint = suffixIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            suffixChars[suffixLength] = codec.fromValue(suffixSeed + suffixLength + value + suffixOffset);
            suffixLength++;
        }
        fullAddress = addressBuilder
                .append(new String(suffixChars, 0, suffixLength))
                .append(detailAddress)
                .toString();
        // As in onCreate, the address text is set before refreshButtons so the button type
        // reflects the new address.
        addressText.setText(fullAddress);

        bottomActionView.setBottomActionButtonType(PaycoBottomActionButtonView.ButtonType.SUBMIT);
        refreshButtons();

        if (userInfo.fee > 0) {
            String feeText = String.format(getString(2131824115), AmountFormatter.formatObject(userInfo.fee));
            bottomActionView.setNegativeButtonLabel(feeText);
            bottomActionView.setPositiveButtonLabel(feeText);
            bottomActionView.setOnBottomActionButtonListener(new BottomPositiveListener(this));

        } else {
            String label = getString(2131823091);
            bottomActionView.setNegativeButtonLabel(label);
            bottomActionView.setPositiveButtonLabel(label);
            bottomActionView.setOnBottomActionButtonListener(new BottomNoFeeListener(this));
        }

        submitButton.initStyle();
        submitButton.setEnabled(false);
        submitButton.setOnClickListener(new SubmitClickListener4(this));
    }

    /**
     * The request code is not compared, so any OK result with these extras replaces the address.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled search leaves every address field and the button state as they were.
        if (resultCode == RESULT_OK) {
            zipCode = data.getStringExtra(SearchAddressActivity.extraKeyZipCode);
            baseAddress = data.getStringExtra(SearchAddressActivity.extraKeyAddress);
            detailAddress = data.getStringExtra(SearchAddressActivity.extraKeyQuery);
            // The combined line from the search replaces the one composed at startup.
            fullAddress = data.getStringExtra(SearchAddressActivity.extraKeyCombined);
            extraAddress = data.getStringExtra(SearchAddressActivity.extraKeyExtraAddress);

            addressText.setText(fullAddress);
            // The button is refreshed because an address may now be present where it was empty
            // before.
            refreshButtons();
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (v.getId()) {
            case R.id.backgroundLayout:
            case R.id.inputArea:
                refreshUi();
                break;
        }

        // Returning false leaves the event unconsumed, so the touched views keep their normal
        // handling.
        return false;
    }

    /**
     * Closes the keyboard and restores the bar before leaving, so the form comes back in its idle
     * layout.
     */
    public void onAddressClick(View v) {
        refreshUi();
        SearchAddressActivity.startSearch(this, requestCode, true);
    }

    /**
     * Only resets the keyboard and buttons; the request itself goes through submitAddress or
     * submitAddressFor.
     */
    public void onSubmitClick(View v) {
        refreshUi();
    }

    /**
     * Static twin of submitAddress, routed by dispatchStatic id 45; it reads the same fields from
     * the given screen and sends the same request.
     */
    public static void submitAddressFor(PaycoPointCardReIssueUnsignedUserInputAddressActivity paycoPointCardReIssueUnsignedUserInputAddressActivity, String pc, long et) {
        // The permission request runs before the reissue request is started.
        LocationPermissionHelper.request(paycoPointCardReIssueUnsignedUserInputAddressActivity);

        paycoPointCardReIssueUnsignedUserInputAddressActivity.cardReissuer.requestReissue(et, pc,
                paycoPointCardReIssueUnsignedUserInputAddressActivity.cardNo, paycoPointCardReIssueUnsignedUserInputAddressActivity.hasExtraFlag, paycoPointCardReIssueUnsignedUserInputAddressActivity.userId,
                paycoPointCardReIssueUnsignedUserInputAddressActivity.nameEditText.getEditableText().toString(),
                paycoPointCardReIssueUnsignedUserInputAddressActivity.zipCode, paycoPointCardReIssueUnsignedUserInputAddressActivity.extraAddress,
                paycoPointCardReIssueUnsignedUserInputAddressActivity.baseAddress, paycoPointCardReIssueUnsignedUserInputAddressActivity.detailAddress, new SubmitCallback(paycoPointCardReIssueUnsignedUserInputAddressActivity, pc, et));
    }

    /**
     * The request takes et first and pc second, and both also go to SubmitCallback so the reply
     * handler has them.
     */
    private void submitAddress(String pc, long et) {
        LocationPermissionHelper.request(this);

        // The name is read from the edit text at the moment of submitting, so edits made after the
        // prefill are sent.
        cardReissuer.requestReissue(et, pc, cardNo, hasExtraFlag, userId,
                nameEditText.getEditableText().toString(), zipCode, extraAddress,
                baseAddress, detailAddress, new SubmitCallback(this, pc, et));
    }

    /**
     * Picks SUBMIT only when the name has at least one character and fullAddress is neither null
     * nor empty; otherwise CANCEL. For example, a cleared name with a valid address gives CANCEL.
     */
    public void refreshButtons() {
        if (nameEditText.length() > 0 && !StringUtils2.isEmpty(fullAddress)) {
            bottomActionView.setBottomActionButtonType(PaycoBottomActionButtonView.ButtonType.SUBMIT);

        } else {
            bottomActionView.setBottomActionButtonType(PaycoBottomActionButtonView.ButtonType.CANCEL);
        }
    }

    /**
     * Undoes showKeyboard: hides the keyboard, swaps the inline submit button back for the bottom
     * bar and moves focus to the input area so the name field loses it.
     */
    public void refreshUi() {
        SoftInputHelper.hideKeyboardForView(nameEditText);
        refreshButtons();
        submitButton.setVisibility(View.GONE);
        bottomActionView.setVisibility(View.VISIBLE);
        inputArea.requestFocus();
    }

    /**
     * Focus is requested before showing the keyboard, since the soft input attaches to the focused
     * view.
     */
    public void showKeyboard(View view) {
        view.requestFocus();

        // While typing, the inline submit button replaces the bottom action bar.
        submitButton.setVisibility(View.VISIBLE);
        bottomActionView.setVisibility(View.GONE);

        SoftInputHelper.showKeyboardForView(view);
    }

    // routes call ids of the static members of this screen
    public static Object dispatchStatic(int id, Object... args) {
        // Both dispatchers reduce the id by the same modulus; only 45 and 48 act here and any
        // other value returns null without a call.
        switch (id % (0xa00ffc5f ^ DispatchSeedProvider.seed())) {
            case 45:
                submitAddressFor((PaycoPointCardReIssueUnsignedUserInputAddressActivity) args[0], (String) args[1], ((Long) args[2]).longValue());
                return null;
            case 48:
                launch((Activity) args[0], (PaycoPointCardInflowPath) args[1], (String) args[2], ((Boolean) args[3]).booleanValue(), (String) args[4], (PaycoPointCardReIssueUserInfo) args[5]);
                return null;
            default:
                return null;
        }
    }

    // routes call ids to the instance members of this screen; unknown ids go to the base class
    @Override
    public Object dispatch(int id, Object... args) {
        // With Java's %, a negative id gives a negative or zero index and falls to the default
        // branch.
        int index = id % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        switch (index) {
            case 39:
                refreshButtons();
                return null;
            case 40:
                refreshUi();
                return null;
            case 41:
                onAddressClick((View) args[0]);
                return null;
            case 42:
                onSubmitClick((View) args[0]);
                return null;
            case 43:
                showKeyboard((View) args[0]);
                return null;
            case 46:
                initConfig();
                return null;
            case 47:
                submitAddress((String) args[0], ((Long) args[1]).longValue());
                return null;
            case 49:
                onActivityResult(((Integer) args[0]).intValue(), ((Integer) args[1]).intValue(), (Intent) args[2]);
                return null;
            case 50:
                onCreate((Bundle) args[0]);
                return null;
            // This is the only route that returns a value, the boxed result of onTouch.
            case 5508:
                return Boolean.valueOf(onTouch((View) args[0], (MotionEvent) args[1]));
            default:
                // The reduced index, not the original id, is what the base class receives.
                return super.dispatch(index, args);
        }
    }
}
