/*
 * Shows the accounts passed in by the caller as a vertical list of rows, each with a bank logo and
 * the bank name plus part of the account number, above a link whose text comes from an HTML string
 * resource. onCreate reads the account list and the bank type from the launching Intent, logs the
 * bank type and looks up the views. It then calls bindListeners and populateAccounts, which both
 * use those view fields. Without an account list the activity finishes at once. When an activity
 * started from here returns, its result code is passed on to this activity's caller and the screen
 * closes.
 */
package com.milevo.payapp.menu.sendmoney.safetylock;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.gnb.SubGnbActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import java.io.Serializable;
import java.util.ArrayList;

import app.ui.AccountInfo;
import app.ui.BackClickListener;
import app.ui.BaseProvider;
import app.ui.BusLogger;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.ImageLoader;
import app.ui.InfoLinkClickListener;
import app.ui.IntMath;
import app.ui.KeyProvider;
import app.ui.LabelDecoder;
import app.ui.MaskProvider;
import app.ui.NextClickListener;
import app.ui.NumberCodec;
import app.ui.OffsetProvider;
import app.ui.SaltProvider;
import app.ui.SeedProvider;
import app.ui.SendMoneyConstants;
import app.ui.ShiftProvider;
import app.ui.StringDecoder;
import app.ui.TextDecoder;

public class AccountAddSafetyLockInfoActivity extends SubGnbActivity {

    /**
     * This constant and the two below are built once in the static block, from provider values
     * mixed with fixed numbers.
     */
    public static final String DEFAULT_TEXT;

    public static final String EXTRA_ACCOUNT_LIST;

    public static final String FORMAT_PATTERN;

    public LinearLayout listContainer;

    public View nextButton;

    public View backButton;

    public TextView infoLink;

    /**
     * onCreate sets this only when the extra is an ArrayList; otherwise it stays null, and
     * populateAccounts then finishes the activity.
     */
    public ArrayList<AccountInfo> accountList;

    /**
     * onCreate sets this only when the extra is a SendMoneyBankType; otherwise it stays null and
     * is logged as null.
     */
    public SendMoneyConstants.SendMoneyBankType bankType;

    static {
        // The constants depend on what MaskProvider, ShiftProvider and OffsetProvider return when
        // the class loads, because every key here is mixed from them.
        int textMask = IntMath.mix(MaskProvider.value(), 803692142);
        int textShift = NumberCodec.mix(MaskProvider.value(), 803680905);
        int shiftSeed = ShiftProvider.value();
        DEFAULT_TEXT = StringDecoder.decode("", (short) (textMask ^ shiftSeed),
            (short) StringDecoder.mix(ShiftProvider.value(), textShift));

        int extraMask = IntMath.mix(1848054759, 1848057375);
        short extraKey = (short) (MaskProvider.value() ^ extraMask);
        // The array is sized to the source's char count, and each code point fills one slot, so
        // extraLength can never run past the end.
        int[] extraCodes = new int["".length()];
        CodePointIterator extraIterator = new CodePointIterator("");
        int extraLength = 0;
        while (extraIterator.hasNext()) {
            int codePoint = extraIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Each code point becomes a value through the CharCodec for its own character, is
            // shifted down by an amount built from extraKey and the current position, and is
            // turned back. The same character therefore maps differently at different positions.
            extraCodes[extraLength] = codec.fromValue(
                value - NumberCodec.add(LabelDecoder.add(extraKey + extraKey, extraKey), extraLength));
            extraLength = NumberCodec.add(extraLength, 1);
        }
        EXTRA_ACCOUNT_LIST = new String(extraCodes, 0, extraLength);

        int formatMask = StringDecoder.mix(OffsetProvider.value(),
            ~-256838983 & 0xed4f225 | ~248836645 & 0xf0b0f2b9);
        FORMAT_PATTERN = TextDecoder.decode("", (short) (OffsetProvider.value() ^ formatMask));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();

        // key of the account list extra
        short listKey = (short) (BaseProvider.value() ^ 0xffffce08);
        int[] listCodes = new int["".length()];
        CodePointIterator listIterator = new CodePointIterator("");
        int listLength = 0;
        while (listIterator.hasNext()) {
            int codePoint = listIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            listCodes[listLength] = codec.fromValue(
                TextDecoder.combine(listKey + listLength, codec.toValue(codePoint)));
            listLength = listLength + 1;
        }

        // The Intent key is the string rebuilt by the loop above, where each value is combined
        // with listKey plus its position.
        Serializable serializable =
            intent.getSerializableExtra(new String(listCodes, 0, listLength));
        Serializable bankTypeSerializable =
            getIntent().getSerializableExtra(TextDecoder.unscramble("",
                (short) IntMath.mix(OffsetProvider.value(), -23043),
                (short) NumberCodec.mix(OffsetProvider.value(), -3403)));

        // Only the outer type is checked here; populateAccounts casts each element to AccountInfo
        // as it iterates. For example, a missing extra gives null, so accountList stays null and
        // populateAccounts later calls finish().
        if (serializable != null && serializable instanceof ArrayList<?>) {
            accountList = (ArrayList<AccountInfo>) serializable;
        }

        if (bankTypeSerializable != null
            && bankTypeSerializable instanceof SendMoneyConstants.SendMoneyBankType) {
            bankType = (SendMoneyConstants.SendMoneyBankType) bankTypeSerializable;
        }

        String logTag = LabelDecoder.decode("", (short) (KeyProvider.value() ^ 0x287c));
        int formatSeed = OffsetProvider.value();
        short formatKey = (short) (formatSeed ^ 0xffff9102);
        short formatShift = (short) (OffsetProvider.value() ^ 0xfffff820);
        int[] formatCodes = new int["".length()];
        CodePointIterator formatIterator = new CodePointIterator("");
        int formatLength = 0;
        while (formatIterator.hasNext()) {
            int codePoint = formatIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            // Each value adds formatKey and the position, and then formatShift on the next line,
            // before it is converted back to a character.
            int value = NumberCodec.add(NumberCodec.add(formatKey, formatLength), codec.toValue(codePoint));
            formatCodes[formatLength] = codec.fromValue(value + formatShift);
            formatLength = formatLength + 1;
        }

        // The bank type, which may be null, is the only argument formatted into the rebuilt
        // pattern under the decoded tag.
        BusLogger.logFormat(logTag,
            new String(formatCodes, 0, formatLength), new Object[]{bankType});

        hideDisplayTitleMenu();

        listContainer = (LinearLayout) findViewById(R.id.layout_account_List);

        backButton = findViewById(R.id.iv_back);

        nextButton = findViewById(R.id.btn_next);

        infoLink = (TextView) findViewById(R.id.tv_account_add_lock_info_link);

        infoLink.setText(Html.fromHtml(getString(R.string.account_add_lock_info_link)));

        // These two calls come after the findViewById calls because both use the view fields
        // assigned just above.
        bindListeners();

        populateAccounts();
    }

    @Override
    public int getExtraLayoutId() {
        return R.layout.activity_send_money_account_add_lock_info;
    }

    @Override
    public SubGnbType getGnbType() {
        return SubGnbType.SEND_MONEY_ACCOUNT_LOCK_INFO;
    }

    private void populateAccounts() {
        // With no list there is nothing to show, so the screen closes instead of rendering an
        // empty container.
        if (accountList == null) {
            finish();
            return;
        }

        for (AccountInfo account : accountList) {
            // Each row is inflated without a parent and attached by addView at the end of the loop
            // body.
            View layout =
                LayoutInflater.from(this).inflate(R.layout.list_row_bank_account, null);
            ImageView logoImage = (ImageView) layout.findViewById(R.id.iv_account_list_logo);
            TextView accountText = (TextView) layout.findViewById(R.id.tv_account_list_account_number);

            ImageLoader.load(logoImage, account.imageUrl);

            String accountNo = account.accountNumber;
            // The substring runs from an index computed by TextDecoder.combine on the length and
            // -4 up to the end, so accountNumber must be non-null when length() is called.
            String lastFourDigit =
                accountNo.substring(TextDecoder.combine(accountNo.length(), -4), accountNo.length());

            StringBuilder textBuilder = new StringBuilder();
            // The row text is the bank name, a separator from NumberCodec.decode, the substring
            // above, and then the suffix built below.
            textBuilder.append(account.bankName)
                .append(NumberCodec.decode("", (short) StringDecoder.mix(SaltProvider.value(), 15183)))
                .append(lastFourDigit);

            // text appended after the last digits
            int suffixSeed = SeedProvider.value();
            short suffixKey = (short) ~(suffixSeed ^ 0x3fee);
            short suffixShift = (short) NumberCodec.mix(SeedProvider.value(), -7494);
            int[] suffixCodes = new int["".length()];
            CodePointIterator suffixIterator = new CodePointIterator("");
            int suffixLength = 0;
            while (suffixIterator.hasNext()) {
                int codePoint = suffixIterator.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                suffixCodes[suffixLength] = codec.fromValue(
                    codec.toValue(codePoint) - (suffixKey + suffixLength) - suffixShift);
                suffixLength = suffixLength + 1;
            }

            String accountString =
                textBuilder.append(new String(suffixCodes, 0, suffixLength)).toString();
            accountText.setText(accountString);

            listContainer.addView(layout);
        }
    }

    private void bindListeners() {
        // Each listener receives this activity; what a click does is decided inside those listener
        // classes.
        backButton.setOnClickListener(new BackClickListener(this));

        nextButton.setOnClickListener(new NextClickListener(this));

        infoLink.setOnClickListener(new InfoLinkClickListener(this));
    }

    @Override
    public void onActivityResult(int requestCode,
                                 int resultCode,
                                 Intent data) {
        // The message carries the request code, the result code and the returned Intent, formatted
        // with a pattern from LabelDecoder.unscramble.
        String message = String.format(
            LabelDecoder.unscramble("", (short) NumberCodec.mix(MaskProvider.value(), 16455)),
            requestCode, resultCode, data);

        short tagKey = (short) StringDecoder.mix(ShiftProvider.value(), 14344);
        int tagSeed = ShiftProvider.value();
        short tagShift = (short) (tagSeed ^ 0x41cf);
        int[] tagCodes = new int["".length()];
        CodePointIterator tagIterator = new CodePointIterator("");
        int tagLength = 0;
        while (tagIterator.hasNext()) {
            int codePoint = tagIterator.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            tagCodes[tagLength] = codec.fromValue(TextDecoder.combine(value - (tagKey + tagLength), tagShift));
            tagLength = LabelDecoder.add(tagLength, 1);
        }

        BusLogger.log(new String(tagCodes, 0, tagLength), message);
        // The returned result code is passed on unchanged, and then the screen closes without a
        // transition; the returned Intent is only logged, not forwarded.
        setResult(resultCode);
        finishNotNeedAnimation();
    }

}
