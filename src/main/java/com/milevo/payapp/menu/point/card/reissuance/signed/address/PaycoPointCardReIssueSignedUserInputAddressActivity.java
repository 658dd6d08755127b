/*
 * Shows the delivery address for a point card reissue and lets the user replace it. launch packs
 * the input source, a flag, the inflow path and the user info into the intent under keys decoded
 * at runtime. onCreate reads those extras back under keys it decodes in turn, binds the views and
 * builds the shown address from userInfo's zip code, address and detail with decoded separators.
 * Tapping the address opens SearchAddressActivity, and a RESULT_OK result replaces the stored
 * address parts and the shown text. The bottom button type depends on whether the shown address is
 * empty, and its labels carry the fee when userInfo.fee is positive.
 */
package com.milevo.payapp.menu.point.card.reissuance.signed.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.parcel.searchaddress.SearchAddressActivity;
import com.milevo.payapp.menu.parcel.widget.ParcelCheckBox;
import com.milevo.payapp.menu.parcel.widget.UnderlineTextView;
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.model.point.card.PaycoPointCardInflowPath;
import com.milevo.payapp.model.point.card.reissuance.PaycoPointCardReIssueUserInfo;
import com.milevo.payapp.widget.button.bottomaction.PaycoBottomActionButtonView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.ActivityNavigator;
import app.ui.AddressClickListener;
import app.ui.AmountFormatter;
import app.ui.BottomActionListener;
import app.ui.CardReissueRequester;
import app.ui.CharCodec;
import app.ui.CharDecoder;
import app.ui.CodePointIterator;
import app.ui.ExtraSeed;
import app.ui.LabelDecoder;
import app.ui.MaskSeed;
import app.ui.OffsetSeed;
import app.ui.PostcodeCallback;
import app.ui.PostcodeSearcher;
import app.ui.PrimarySeed;
import app.ui.SecondarySeed;
import app.ui.ShiftSeed;
import app.ui.StringCipher;
import app.ui.StringDecoder;
import app.ui.StringUtils2;
import app.ui.TextDecoder;

/**
 * 포인트 카드 재발급 사용자 입력 동의 주소 Activity.
 */
public class PaycoPointCardReIssueSignedUserInputAddressActivity extends PaycoFidoNPassAuthCompatActivity {

    public PaycoAppBar appBar;
    public TextView titleText;
    public UnderlineTextView addressTextView;
    public PaycoBottomActionButtonView bottomButtons;
    public ParcelCheckBox agreeCheckBox;

    public CardReissueRequester layoutHelper;
    /**
     * Assigned and attached at the end of onCreate and detached in onDestroy; null before that.
     */
    public PostcodeSearcher presenter;

    /**
     * Filled from the launching intent's extras in onCreate.
     */
    public String inputSource;
    public boolean hasIntentFlag;
    public PaycoPointCardInflowPath inflowPath;
    public PaycoPointCardReIssueUserInfo userInfo;

    /**
     * These start from userInfo and are replaced by an address search result.
     */
    public String zipCode;
    public String address;
    public String detailAddress;
    /**
     * Only set from an address search result, so it stays null until one arrives.
     */
    public String extraAddressInfo;

    /**
     * Passed to SearchAddressActivity; onActivityResult receives its own requestCode parameter and
     * does not compare it with this field.
     */
    public final int requestCode = 47471;

    /**
     * 포인트 카드 재발급 사용자 입력 동의 주소 Activity 시작.
     *
     * @param activity                    activity
     * @param inflowPath                  PaycoPointCardInflowPath
     * @param inputSource                 inputSource
     * @param hasIntentFlag               hasIntentFlag
     * @param paycoPointCardReIssueUserInfo      paycoPointCardReIssueUserInfo
     */
    public static void launch(Activity activity, PaycoPointCardInflowPath inflowPath, String inputSource, boolean hasIntentFlag,
                       PaycoPointCardReIssueUserInfo paycoPointCardReIssueUserInfo) {

        // Each extra goes under its own decoded key, and onCreate reads the extras back under keys
        // decoded at runtime.
        final Intent intent = new Intent(activity, PaycoPointCardReIssueSignedUserInputAddressActivity.class);
        // extra keys are decoded at runtime
        intent.putExtra(TextDecoder.decode("", (short) (MaskSeed.get() ^ 0x62db)), inputSource);
        intent.putExtra(StringCipher.decipher("", (short) StringCipher.combine(PrimarySeed.get(), 3982)), hasIntentFlag);

        short pathKeyBase = (short) (PrimarySeed.get() ^ 0x3d9f);
        int pathKeySeed = PrimarySeed.get();
        short pathKeyMask = (short) (pathKeySeed ^ 0x7c33);
        String encodedPathKey = "";
        int[] pathKeyChars = new int[encodedPathKey.length()];
        CodePointIterator pathKeyIterator = new CodePointIterator(encodedPathKey);
        int pathKeyLength = 0;
        while (pathKeyIterator.hasNext()) {
            int codePoint = pathKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.getValue(codePoint);
            // Each key code point is the encoded value minus (pathKeyBase plus its index) minus
            // pathKeyMask.
            pathKeyChars[pathKeyLength] = codec.toCodePoint(value - (pathKeyBase + pathKeyLength) - pathKeyMask);
            pathKeyLength = TextDecoder.add(pathKeyLength, 1);
        }
        intent.putExtra(new String(pathKeyChars, 0, pathKeyLength), inflowPath);

        short infoKeyBase = (short) StringCipher.combine(OffsetSeed.get(), -30007);
        String encodedInfoKey = "";
        int[] infoKeyChars = new int[encodedInfoKey.length()];
        CodePointIterator infoKeyIterator = new CodePointIterator(encodedInfoKey);
        int infoKeyLength = 0;
        while (infoKeyIterator.hasNext()) {
            int codePoint = infoKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.getValue(codePoint);
            // infoKeyBase is added twice, then the index and the encoded value.
            infoKeyChars[infoKeyLength] = codec.toCodePoint(infoKeyBase + infoKeyBase + infoKeyLength + value);
            infoKeyLength++;
        }
        intent.putExtra(new String(infoKeyChars, 0, infoKeyLength), paycoPointCardReIssueUserInfo);

        activity.startActivity(intent);
        // The open transition is applied after startActivity.
        ActivityNavigator.applyOpenTransition(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_menu_point_card_reissue_signed_address_search_activity);
        // Created with this activity before the extras are read.
        layoutHelper = new CardReissueRequester(this);

        // extra keys are decoded at runtime
        short sourceKeyBase = (short) LabelDecoder.combine(ShiftSeed.get(), -15928);
        int sourceKeySeed = ShiftSeed.get();
        short sourceKeyMask = (short) (sourceKeySeed ^ -2280);
        String encodedSourceKey = "";
        int[] sourceKeyChars = new int[encodedSourceKey.length()];
        CodePointIterator sourceKeyIterator = new CodePointIterator(encodedSourceKey);
        int sourceKeyLength = 0;
        while (sourceKeyIterator.hasNext()) {
            int codePoint = sourceKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.getValue(codePoint);
            // Each key code point is the encoded value minus (sourceKeyBase plus its index), plus
            // sourceKeyMask.
            sourceKeyChars[sourceKeyLength] = codec.toCodePoint(
                    StringDecoder.add(value - (sourceKeyBase + sourceKeyLength), sourceKeyMask));
            sourceKeyLength = StringDecoder.add(sourceKeyLength, 1);
        }
        inputSource = getIntent().getStringExtra(new String(sourceKeyChars, 0, sourceKeyLength));

        short flagKeyBase = (short) LabelDecoder.combine(SecondarySeed.get(), -18269);
        String encodedFlagKey = "";
        int[] flagKeyChars = new int[encodedFlagKey.length()];
        CodePointIterator flagKeyIterator = new CodePointIterator(encodedFlagKey);
        int flagKeyLength = 0;
        while (flagKeyIterator.hasNext()) {
            int codePoint = flagKeyIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each key code point is flagKeyBase plus its index plus the encoded value.
            flagKeyChars[flagKeyLength] = codec.toCodePoint(
                    StringDecoder.add(flagKeyBase + flagKeyLength, codec.getValue(codePoint)));
            flagKeyLength = StringDecoder.add(flagKeyLength, 1);
        }
        // Defaults to false when no extra is stored under the decoded key.
        hasIntentFlag = getIntent().getBooleanExtra(new String(flagKeyChars, 0, flagKeyLength), false);

        // The inflow path is read as Serializable and the user info as Parcelable, each under its
        // own decoded key.
        inflowPath = (PaycoPointCardInflowPath) getIntent().getSerializableExtra(
                TextDecoder.decode("", (short) CharDecoder.combine(PrimarySeed.get(), 30783),
                        (short) CharDecoder.combine(PrimarySeed.get(), 7411)));
        userInfo = (PaycoPointCardReIssueUserInfo) getIntent().getParcelableExtra(
                StringDecoder.decode("", (short) StringCipher.combine(MaskSeed.get(), 17988)));

        appBar = (PaycoAppBar) findViewById(R.id.paycoAppBar);
        titleText = (TextView) findViewById(R.id.title);
        addressTextView = (UnderlineTextView) findViewById(R.id.addressData);
        bottomButtons = (PaycoBottomActionButtonView) findViewById(R.id.bottomButtons);
        agreeCheckBox = (ParcelCheckBox) findViewById(R.id.agreeCheckBox);

        appBar.configure(null).setTheme(R.color.payco_primary, R.color.payco_white);
        titleText.setText(StringUtils2.toSpanned(getString(R.string.pay_menu_point_card_re_issue_signed_user_input_address_title_text)));

        addressTextView.setClickListener(new AddressClickListener(this));

        // The initial address comes from userInfo, so userInfo must have been passed in by launch.
        this.zipCode = userInfo.zipCode;
        this.address = userInfo.address;
        this.detailAddress = userInfo.addressDetail;

        // address separators are decoded at runtime
        String prefix = CharDecoder.decode("", (short) StringCipher.combine(ExtraSeed.get(), 24573),
                (short) StringCipher.combine(ExtraSeed.get(), 29432));
        String zipSuffix = StringCipher.decode("", (short) (SecondarySeed.get() ^ 0xffffb41f));
        int detailSeed = PrimarySeed.get();
        short detailKey = (short) (detailSeed ^ 0x329c);
        String encodedDetailSeparator = "";
        int[] detailSeparatorChars = new int[encodedDetailSeparator.length()];
        CodePointIterator detailSeparatorIterator = new CodePointIterator(encodedDetailSeparator);
        int detailSeparatorLength = 0;
        while (detailSeparatorIterator.hasNext()) {
            int codePoint = detailSeparatorIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each separator code point is the encoded value minus (detailKey plus its index).
            detailSeparatorChars[detailSeparatorLength] = codec.toCodePoint(
                    codec.getValue(codePoint) - StringCipher.add(detailKey, detailSeparatorLength));
            detailSeparatorLength = TextDecoder.add(detailSeparatorLength, 1);
        }

        // Built as prefix, zip code, zip suffix, address, separator, detail; a null part is
        // appended by StringBuilder as the text null.
        String formattedAddress = new StringBuilder()
                .append(prefix)
                .append(zipCode)
                .append(zipSuffix)
                .append(address)
                .append(new String(detailSeparatorChars, 0, detailSeparatorLength))
                .append(detailAddress)
                .toString();

        addressTextView.setText(formattedAddress);

        // An empty address shows the CANCEL button type; anything else shows SUBMIT.
        bottomButtons.setBottomActionButtonType(
                StringUtils2.isEmpty(formattedAddress)
                        ? PaycoBottomActionButtonView.ButtonType.CANCEL
                        : PaycoBottomActionButtonView.ButtonType.SUBMIT);

        // With a positive fee, both labels use the fee text with the formatted amount; a fee of
        // zero or below gives both the normal text.
        if (userInfo.fee > 0) {
            String textFormattedForFee = String.format(
                    getString(R.string.pay_menu_point_card_re_issue_signed_user_input_address_bottom_action_button_text_for_fee),
                    AmountFormatter.formatObject(userInfo.fee));

            bottomButtons.setNegativeButtonLabel(textFormattedForFee);
            bottomButtons.setPositiveButtonLabel(textFormattedForFee);
        } else {
            String normalButtonText = getString(R.string.pay_menu_point_card_re_issue_signed_user_input_address_bottom_action_button_text_normal);

            bottomButtons.setNegativeButtonLabel(normalButtonText);
            bottomButtons.setPositiveButtonLabel(normalButtonText);
        }
        bottomButtons.setOnBottomActionButtonListener(new BottomActionListener(this));

        presenter = new PostcodeSearcher();
        // The callback receives this activity, so the presenter's postcode results are handled
        // here.
        presenter.attach(this, new PostcodeCallback(this));
    }

    @Override
    public void onDestroy() {
        // presenter is only assigned at the end of onCreate, so this check covers a destroy before
        // that point.
        if (presenter != null) {
            presenter.detach();
        }

        super.onDestroy();
    }

    public void onAddressClick(View view) {
        // Starts the address search with this activity's requestCode field (47471) and the flag
        // true.
        SearchAddressActivity.startSearch(this, requestCode, true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first for every result, before this activity's own handling.
        super.onActivityResult(requestCode, resultCode, data);

        // Any request code with RESULT_OK is handled here; a cancelled search keeps the previous
        // address.
        if (resultCode == RESULT_OK) {
            zipCode = data.getStringExtra(SearchAddressActivity.extraKeyZipCode);
            address = data.getStringExtra(SearchAddressActivity.extraKeyAddress);
            detailAddress = data.getStringExtra(SearchAddressActivity.extraKeyQuery);
            extraAddressInfo = data.getStringExtra(SearchAddressActivity.extraKeyExtraAddress);

            // The shown text is the combined string from the search result, not rebuilt here with
            // the decoded separators.
            String formattedAddress = data.getStringExtra(SearchAddressActivity.extraKeyCombined);
            addressTextView.setText(formattedAddress);

            // Same rule as in onCreate: an empty combined address gives CANCEL, otherwise SUBMIT.
            bottomButtons.setBottomActionButtonType(
                    StringUtils2.isEmpty(formattedAddress)
                            ? PaycoBottomActionButtonView.ButtonType.CANCEL
                            : PaycoBottomActionButtonView.ButtonType.SUBMIT);
        }
    }

}
