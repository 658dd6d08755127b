/*
 * Screen where the user picks a card and then registers it, or swaps it in, as the payment method
 * for prepaid transit charging. It also decrypts an encrypted registration result and then asks
 * Tmoney.Api for a one-time key. The public and lifecycle methods only pass a fixed call number
 * and their arguments to dispatch or dispatchStatic. Those two take the remainder against a key
 * from DispatchKeyProvider and run the matching case. The onCreate body finds the views, wires
 * both lists and the submit button, reads card groups, builds the presenter and loads cards. It
 * then registers templates for a local broadcast, which the onDestroy body unregisters.
 */
package com.milevo.payapp.transportation.tmoney.charge.prepaid.select;
import app.ui.ProgressDialogs;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.model.transportation.TransportationRegistCardType;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.fenlera.Tmoney;
import com.fenlera.dto.PayMethodInfoDto;

import java.security.Key;
import java.security.KeyPair;
import java.util.List;

import javax.crypto.Cipher;

import app.ui.CardListDecoration;
import app.ui.RegistParamParser;
import app.ui.CharCodec;
import app.ui.SeedProvider;
import app.ui.LoadingCallback;
import app.ui.CodePointIterator;
import app.ui.LoadingDialogHelper;
import app.ui.StringDecoder;
import app.ui.RegistCallback;
import app.ui.CardRegisterPresenter;
import app.ui.ChangeCallback;
import app.ui.SaltProvider;
import app.ui.StringUtils2;
import app.ui.HistoryListDecoration;
import app.ui.HistoryItemListener;
import app.ui.IntMath;
import app.ui.PostpaidCardInfo;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.CardItemListener;
import app.ui.SeedProvider2;
import app.ui.RegistResultReceiver;
import app.ui.KeyProvider2;
import app.ui.IntMath2;
import app.ui.OtcKeyCallback;
import app.ui.SecretKeys;
import app.ui.StringDecoderD;
import app.ui.OffsetProvider;
import app.ui.HistoryAdapter;
import app.ui.DispatchKeyProvider;
import app.ui.PaycoAlertDialog;
import app.ui.StringDecoder2;
import app.ui.LoadCardsCallback;
import app.ui.CardListAdapter;
import app.ui.SubmitClickListener;
import app.ui.CardGroup;
import app.ui.CardInfo;

/**
 * Almost all behaviour sits in two switch dispatchers. The short methods near the end carry no
 * logic of their own and only pick a call number.
 */
public class PrepaidCardSelectRenewalActivity extends PaycoFidoNPassAuthCompatActivity {
    /**
     * Assigned once, in the static block, from text decoded with a SaltProvider key.
     */
    public static final String tagPrefix;
    /**
     * Assigned once, in the static block, from text decoded with two KeyProvider keys.
     */
    public static final String tagSuffix;
    /**
     * The empty initializer runs first and the static block then overwrites it, because static
     * initializers run in textual order. Case 47 uses it as the log tag and case 48 returns it.
     */
    public static String logTag = "";
    public CardListAdapter cardAdapter;
    public HistoryAdapter historyAdapter;
    /**
     * Created and bound in the setup cases; case 47 resets it when decryption fails, and case 128
     * releases it only if it is not null.
     */
    public LoadingDialogHelper analyticsAction;
    public TextView analyticsCategory;
    /**
     * List that HistoryAdapter fills; in case 127 it comes from R.id.recycler_view.
     */
    public RecyclerView columnCount;
    /**
     * Card list that CardListAdapter fills; clicks go to CardItemListener.
     */
    public BaseRecyclerView collapsedLimit;
    /**
     * Registration button; its clicks go to SubmitClickListener.
     */
    public View defaultTag;
    public PaycoAppBar context;
    public DotTextListView noticeListView;
    /**
     * Presenter built in the setup cases; it must exist before loadCards, because case 46 calls
     * displayLimit.loadCards directly.
     */
    public CardRegisterPresenter displayLimit;
    /**
     * Cases 40 and 43 read payMethodId and cardTypeCode from this field, so a card must be
     * selected before registration or change, otherwise they throw NullPointerException.
     */
    public PostpaidCardInfo selectedCard;
    public List<PostpaidCardInfo> listener;
    /**
     * Card groups taken from RegistParamParser during setup; it stays null when the parser or its
     * groups are missing.
     */
    public List<CardGroup> keyPrefix;
    /**
     * Case 47 decrypts the result with the private half of this pair, so it must be set before a
     * result arrives.
     */
    public KeyPair itemCount;
    /**
     * Registered with LocalBroadcastManager in case 127 and unregistered in case 128; the same
     * instance must be used for both calls.
     */
    public BroadcastReceiver templates = new RegistResultReceiver(this);

    /**
     * Passes the activity as objArr[0], which is the shape case 46 casts.
     */
    public static void loadCards(PrepaidCardSelectRenewalActivity prepaidCardSelectRenewalActivity) {
        dispatchStatic(737326, prepaidCardSelectRenewalActivity);
    }

    /**
     * The argument order, activity then CardInfo, matches the order in which case 47 casts objArr.
     */
    public static void handleRegistResult(PrepaidCardSelectRenewalActivity prepaidCardSelectRenewalActivity, CardInfo cardInfo) {
        dispatchStatic(583727, prepaidCardSelectRenewalActivity, cardInfo);
    }

    /**
     * Key and plaintext go in the order case 57 casts them; a null result means one of the cipher
     * steps threw.
     */
    public static String encrypt(Key key, String str) {
        return (String) dispatchStatic(176697, key, str);
    }

    public static String getSecret() {
        return (String) dispatchStatic(361008);
    }

    /**
     * The byte array is wrapped in its own Object[] so that dispatchStatic reads it as objArr[0].
     */
    public static String toHex(byte[] bArr) {
        return (String) dispatchStatic(430206, new Object[]{bArr});
    }

    // Runs the static method body selected by the call index.
    public static Object dispatchStatic(int i, Object... objArr) {
        // The call number is reduced modulo a constant XOR a DispatchKeyProvider key. Each
        // wrapper's number has to leave the remainder of its intended case, so changing either a
        // number or that key reroutes calls.
        switch (i % (0xa00ffc5f ^ DispatchKeyProvider.value())) {
            case 46: {
                PrepaidCardSelectRenewalActivity activity = (PrepaidCardSelectRenewalActivity) objArr[0];
                // The result of the load reaches the activity through LoadCardsCallback.
                activity.displayLimit.loadCards(new LoadCardsCallback(activity));
                return null;
            }
            case 47: {
                PrepaidCardSelectRenewalActivity activity = (PrepaidCardSelectRenewalActivity) objArr[0];
                CardInfo cardInfo = (CardInfo) objArr[1];
                try {
                    // Flag 0 is Base64.DEFAULT. Malformed input throws IllegalArgumentException,
                    // which the catch below handles.
                    byte[] decode = Base64.decode(cardInfo.encryptedData, 0);
                    int saltSeed = SaltProvider.value();
                    // The cipher transformation name is produced by StringDecoder2.unscramble from
                    // a key mixed with a SaltProvider value.
                    String transformation = StringDecoder2.unscramble("",
                            (short) (~-26063 & saltSeed | ~saltSeed & ~0x65ce));
                    Cipher cipher = Cipher.getInstance(transformation);
                    // Mode 2 is Cipher.DECRYPT_MODE. A null itemCount throws here and is handled
                    // by the catch like any other failure.
                    cipher.init(2, activity.itemCount.getPrivate());
                    byte[] doFinal = cipher.doFinal(decode);
                    int keySeed = KeyProvider2.value();
                    int keySeed2 = KeyProvider2.value();
                    // The charset for reading the plaintext is decoded from two KeyProvider2 keys.
                    String charsetName = StringDecoder.decode("", (short) (~-15566 & keySeed | ~keySeed & ~0x3ccd),
                            (short) ((keySeed2 | 0xffffdf0b) & (~keySeed2 | ~-8437)));
                    String str = new String(doFinal, charsetName);
                    // Framing characters are removed: ";1234?" becomes "1234". An empty plaintext
                    // makes charAt(0) throw StringIndexOutOfBoundsException, which sends control
                    // to the catch.
                    if (str.charAt(0) == ';') {
                        str = str.substring(1);
                    }
                    if (str.charAt(str.length() - 1) == '?') {
                        str = str.substring(0, str.length() - 1);
                    }
                    // The success message is built one code point at a time: each one is shifted
                    // by s plus its position and then mapped back through its CharCodec.
                    short s = (short) StringDecoder.combine(DispatchKeyProvider.value(), -2011);
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int i2 = 0;
                    while (codePointIterator.hasNext()) {
                        int codePoint = codePointIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        iArr[i2] = codec.fromValue(IntMath.add(StringDecoder2.add(s, i2), value));
                        // Adds 1 to i2 without '+'. XOR gives the sum bits and AND shifted left
                        // gives the carry. For i2 = 3: sum 2, carry 2; then sum 0, carry 4; then
                        // sum 4, carry 0, so i2 becomes 4.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = i2 ^ carry;
                            carry = (i2 & carry) << 1;
                            i2 = sum;
                        }
                    }
                    String message = new String(iArr, 0, i2);
                    Logger2.info(logTag, NeloThrowableEnum.TMONEY_V2_PREPAID_CARD_REGIST_SUCCESS, message);
                    // Only the stripped plaintext moves on; OtcKeyCallback receives it together
                    // with the activity once the key request completes.
                    Tmoney.Api.otcKey(new OtcKeyCallback(activity, str));
                    return null;
                } catch (Exception e) {
                    short s = (short) IntMath.combine(SeedProvider2.value(), 4945);
                    short s2 = (short) (SeedProvider2.value() ^ 0x4898);
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int i2 = 0;
                    while (codePointIterator.hasNext()) {
                        int codePoint = codePointIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        int shift = StringDecoder2.add(s, i2);
                        // Adds value into shift with the same carry loop. For shift = 10 and value
                        // = 5, the loop ends with shift = 15, and then s2 is subtracted.
                        while (value != 0) {
                            int sum = shift ^ value;
                            value = (shift & value) << 1;
                            shift = sum;
                        }
                        iArr[i2] = codec.fromValue(shift - s2);
                        int carry = 1;
                        while (carry != 0) {
                            int sum = i2 ^ carry;
                            carry = (i2 & carry) << 1;
                            i2 = sum;
                        }
                    }
                    String message = new String(iArr, 0, i2);
                    short s3 = (short) IntMath.combine(SeedProvider2.value(), 8581);
                    int[] iArr2 = new int["".length()];
                    CodePointIterator codePointIterator2 = new CodePointIterator("");
                    int i3 = 0;
                    while (codePointIterator2.hasNext()) {
                        int codePoint = codePointIterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point of the separator is lowered by 2*s3 plus its position.
                        iArr2[i3] = codec.fromValue(codec.toValue(codePoint) - StringDecoderD.add(StringDecoderD.add(s3, s3), i3));
                        i3 = StringDecoder2.add(i3, 1);
                    }
                    String separator = new String(iArr2, 0, i3);
                    // The log entry joins the message, the original encryptedData, the separator
                    // and the exception message, in that order.
                    Logger2.error(logTag, NeloThrowableEnum.TMONEY_V2_PREPAID_CARD_REGIST_FAIL,
                            new StringBuilder().append(message).append(cardInfo.encryptedData).append(separator).append(e.getMessage()).toString());
                    // The loading state is cleared through the setLoading path, the progress
                    // dialog is also hidden directly, and the loading helper is reset.
                    activity.setLoading(false);
                    ProgressDialogs.hideProgress();
                    activity.analyticsAction.reset();
                    return null;
                }
            }
            case 48:
                // Returns whatever the static block stored in logTag.
                return logTag;
            case 57: {
                Key key = (Key) objArr[0];
                String str = (String) objArr[1];
                int keySeed = SecretKeys.value();
                short s = (short) ((keySeed | 0xffffac6d) & (~keySeed | ~-21395));
                short s2 = (short) (SecretKeys.value() ^ 0xffff9d2b);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Each code point of the transformation name is raised by s plus its position
                    // plus s2.
                    iArr[i2] = codec.fromValue(StringDecoderD.add(StringDecoderD.add(StringDecoder2.add(s, i2), value), s2));
                    i2++;
                }
                String transformation = new String(iArr, 0, i2);
                try {
                    Cipher cipher = Cipher.getInstance(transformation);
                    // Mode 1 is Cipher.ENCRYPT_MODE; the caller supplies the key.
                    cipher.init(1, key);
                    short s3 = (short) IntMath2.combine(KeyProvider.value(), 26361);
                    int[] iArr2 = new int["".length()];
                    CodePointIterator codePointIterator2 = new CodePointIterator("");
                    int i3 = 0;
                    while (codePointIterator2.hasNext()) {
                        int codePoint = codePointIterator2.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // The carry loop adds s3 to 2*s3, so shift ends at 3*s3. For example, s3 =
                        // 2 gives 4 + 2 = 6.
                        int shift = s3 + s3;
                        int carry = s3;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // (a & b) + (a | b) equals a + b, so each code point is lowered by shift
                        // plus its position. For shift 6 and position 1: 0 + 7 = 7.
                        iArr2[i3] = codec.fromValue(value - ((shift & i3) + (shift | i3)));
                        i3 = StringDecoder2.add(i3, 1);
                    }
                    String charsetName = new String(iArr2, 0, i3);
                    // The plaintext is encoded in the decoded charset, encrypted, and returned as
                    // hex text.
                    return toHex(cipher.doFinal(str.getBytes(charsetName)));
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
            case 126: {
                byte[] bArr = (byte[]) objArr[0];
                // A null array yields an empty string; an empty array also yields one, because the
                // loop never runs.
                if (bArr == null) {
                    return "";
                }
                // Capacity is two characters per byte, one for the high half and one for the low
                // half.
                StringBuffer stringBuffer = new StringBuffer(bArr.length * 2);
                for (int i2 = 0; i2 < bArr.length; i2++) {
                    byte b = bArr[i2];
                    int high = b >> 4;
                    // x + 15 - (x | 15) equals x & 15, so the index stays within 0..15 even though
                    // b >> 4 keeps the sign. For (byte)0xA5: b >> 4 = -6, -6 | 15 = -1, and -6 +
                    // 15 + 1 = 10.
                    int index = high + 15 - (high | 0xf);
                    short s = (short) IntMath2.combine(KeyProvider2.value(), -24640);
                    // The lookup table is rebuilt for every byte: each code point is raised by 2*s
                    // plus its position.
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int i3 = 0;
                    while (codePointIterator.hasNext()) {
                        int codePoint = codePointIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        iArr[i3] = codec.fromValue(IntMath.add(StringDecoderD.add(StringDecoder2.add(s, s), i3), value));
                        i3 = IntMath.add(i3, 1);
                    }
                    // Lookup table of hex digits.
                    String digits = new String(iArr, 0, i3);
                    stringBuffer.append(digits.charAt(index));
                    // The second character's index comes from IntMath.bitAnd(b, 15).
                    stringBuffer.append(digits.charAt(IntMath.bitAnd(b, 15)));
                }
                return stringBuffer.toString();
            }
            default:
                // Any remainder without a case returns null.
                return null;
        }
    }

    // Runs the instance method body selected by the call index.
    private Object dispatch(int i, Object... objArr) {
        // Uses the same reduction as dispatchStatic; the default branch passes the already reduced
        // index on to the parent.
        int index = i % (0xa00ffc5f ^ DispatchKeyProvider.value());
        switch (index) {
            case 40: {
                String str = (String) objArr[0];
                String str2 = (String) objArr[1];
                // The DTO combines the selected card's payMethodId with the first argument.
                PayMethodInfoDto payMethodInfoDto = new PayMethodInfoDto(this.selectedCard.payMethodId, str);
                String code;
                // The point-division code is chosen by card type: one decoded value for CREDIT
                // cards and another for all other types.
                if (TransportationRegistCardType.getCardType(this.selectedCard.cardTypeCode) == TransportationRegistCardType.CREDIT) {
                    int offsetSeed = OffsetProvider.value();
                    short s = (short) ((offsetSeed | 0xc05) & (~offsetSeed | ~3077));
                    short s2 = (short) (OffsetProvider.value() ^ 0x703b);
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int i2 = 0;
                    while (codePointIterator.hasNext()) {
                        int codePoint = codePointIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint) - StringDecoder2.add(s, i2);
                        // (value & s2) + (value | s2) equals value + s2. Each code point is
                        // therefore lowered by s plus its position and then raised by s2.
                        iArr[i2] = codec.fromValue((value & s2) + (value | s2));
                        i2 = StringDecoder2.add(i2, 1);
                    }
                    code = new String(iArr, 0, i2);
                } else {
                    code = IntMath2.decode("", (short) (SeedProvider2.value() ^ 0x3dd7));
                }
                payMethodInfoDto.setCrdtChecPntDvsCd(code);
                // Asks the API to change the credit card; the result arrives through
                // ChangeCallback.
                Tmoney.Api.prepaidCreditCardChange(payMethodInfoDto, new ChangeCallback(this));
                return null;
            }
            case 41:
                PaycoAlertDialog.showMessage(this, (String) objArr[0]);
                return null;
            case 42:
                // Unboxing a null Boolean would throw, so callers must pass true or false.
                if (((Boolean) objArr[0]).booleanValue()) {
                    ProgressDialogs.showLoading(this, true);
                    return null;
                }
                ProgressDialogs.hideProgress();
                return null;
            case 43: {
                String str = (String) objArr[0];
                String str2 = (String) objArr[1];
                PayMethodInfoDto payMethodInfoDto = new PayMethodInfoDto(this.selectedCard.payMethodId, str);
                String code;
                if (TransportationRegistCardType.getCardType(this.selectedCard.cardTypeCode) == TransportationRegistCardType.CREDIT) {
                    short s = (short) IntMath.combine(SeedProvider.value(), 10022);
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int i2 = 0;
                    while (codePointIterator.hasNext()) {
                        int codePoint = codePointIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Credit code: each code point is lowered by s plus its position.
                        iArr[i2] = codec.fromValue(codec.toValue(codePoint) - StringDecoderD.add(s, i2));
                        i2++;
                    }
                    code = new String(iArr, 0, i2);
                } else {
                    short s = (short) IntMath2.combine(DispatchKeyProvider.value(), -8993);
                    int[] iArr = new int["".length()];
                    CodePointIterator codePointIterator = new CodePointIterator("");
                    int i2 = 0;
                    while (codePointIterator.hasNext()) {
                        int codePoint = codePointIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.toValue(codePoint);
                        // Non-credit code: each code point is raised by 3*s plus its position.
                        iArr[i2] = codec.fromValue(IntMath.add(StringDecoder2.add(StringDecoderD.add(IntMath.add(s, s), s), i2), value));
                        i2 = StringDecoderD.add(i2, 1);
                    }
                    code = new String(iArr, 0, i2);
                }
                payMethodInfoDto.setCrdtChecPntDvsCd(code);
                // Same DTO shape as case 40, but sent as a new registration; the result arrives
                // through RegistCallback.
                Tmoney.Api.prepaidCreditCardRegist(payMethodInfoDto, new RegistCallback(this));
                return null;
            }
            case 58: {
                // Repeats the view wiring of case 127 without findViewById and without registering
                // the receiver, so the view fields must already be assigned.
                this.context.configure(null).setTheme(2131100374, 2131100230);
                this.collapsedLimit.setLayoutManager(new LinearLayoutManager(this, 1, false));
                CardListAdapter cardListAdapter = new CardListAdapter(this);
                this.cardAdapter = cardListAdapter;
                cardListAdapter.setOnCardClickListener(new CardItemListener(this));
                this.collapsedLimit.setAdapter(this.cardAdapter);
                this.collapsedLimit.addItemDecoration(new CardListDecoration(this));
                this.columnCount.setLayoutManager(new LinearLayoutManager(this, 1, false));
                HistoryAdapter historyAdapter = new HistoryAdapter(this);
                this.historyAdapter = historyAdapter;
                historyAdapter.onItemClickListener = new HistoryItemListener(this);
                this.columnCount.setAdapter(this.historyAdapter);
                this.columnCount.addItemDecoration(new HistoryListDecoration(this));
                this.defaultTag.setOnClickListener(new SubmitClickListener(this));
                this.analyticsCategory.setText(StringUtils2.fromHtml(getString(R.string.register_credit_card)));
                short s = (short) (KeyProvider2.value() ^ 0xffffb4f3);
                int[] iArr = new int["".length()];
                CodePointIterator codePointIterator = new CodePointIterator("");
                int i2 = 0;
                while (codePointIterator.hasNext()) {
                    int codePoint = codePointIterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int value = codec.toValue(codePoint);
                    // Computes s plus i2 with the carry loop, and the result is subtracted from
                    // the code point.
                    int shift = s;
                    int carry = i2;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    iArr[i2] = codec.fromValue(value - shift);
                    // Equivalent to i2 + 1, because (i & 1) + (i | 1) = i + 1. For example, i = 2
                    // gives 0 + 3 = 3.
                    i2 = (i2 & 1) + (i2 | 1);
                }
                this.noticeListView.addText(new String(iArr, 0, i2));
                this.noticeListView.addText(IntMath.decode("",
                        (short) StringDecoder.combine(SecretKeys.value(), -18069)));
                short s1 = (short) IntMath.combine(KeyProvider2.value(), -31760);
                int keySeed = KeyProvider2.value();
                short s2 = (short) ((keySeed | 0xffffb673) & (~keySeed | ~-18829));
                int[] iArr2 = new int["".length()];
                CodePointIterator codePointIterator2 = new CodePointIterator("");
                int i3 = 0;
                while (codePointIterator2.hasNext()) {
                    int codePoint = codePointIterator2.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    // Each code point is lowered by s1 plus its position, and then by s2.
                    iArr2[i3] = codec.fromValue(codec.toValue(codePoint) - (s1 + i3) - s2);
                    i3++;
                }
                this.noticeListView.addText(new String(iArr2, 0, i3));
                this.analyticsAction = new LoadingDialogHelper();
                this.analyticsAction.bind(this, new LoadingCallback(this));
                // If the parser or its cardGroups is null, finish() is called. finish() does not
                // return from this method, so the presenter is still built and cards are still
                // requested.
                RegistParamParser params = RegistParamParser.from(this);
                if (params != null && params.cardGroups != null) {
                    this.keyPrefix = params.cardGroups;
                } else {
                    finish();
                }
                this.displayLimit = new CardRegisterPresenter(this);
                loadCards(this);
                return null;
            }
            case 59: {
                String str = (String) objArr[0];
                // Requests a one-time key directly for the given string; OtcKeyCallback gets the
                // result.
                Tmoney.Api.otcKey(new OtcKeyCallback(this, str));
                return null;
            }
            case 127: {
                // super.onCreate must run before setContentView, and setContentView before any
                // findViewById call.
                super.onCreate((Bundle) objArr[0]);
                setContentView(R.layout.activity_register_prepaid_card);
                // Each cast must match the widget type declared for that id in
                // activity_register_prepaid_card, otherwise a ClassCastException is thrown at
                // startup.
                this.context = (PaycoAppBar) findViewById(R.id.app_bar);
                this.analyticsCategory = (TextView) findViewById(R.id.select_card_guide);
                this.collapsedLimit = (BaseRecyclerView) findViewById(R.id.recyclerView);
                this.columnCount = (RecyclerView) findViewById(R.id.recycler_view);
                this.defaultTag = findViewById(R.id.request_registration_btn);
                this.noticeListView = (DotTextListView) findViewById(R.id.redirect_pm_list_btn);
                this.context.configure(null).setTheme(2131100374, 2131100230);
                this.collapsedLimit.setLayoutManager(new LinearLayoutManager(this, 1, false));
                CardListAdapter cardListAdapter = new CardListAdapter(this);
                this.cardAdapter = cardListAdapter;
                cardListAdapter.setOnCardClickListener(new CardItemListener(this));
                this.collapsedLimit.setAdapter(this.cardAdapter);
                this.collapsedLimit.addItemDecoration(new CardListDecoration(this));
                this.columnCount.setLayoutManager(new LinearLayoutManager(this, 1, false));
                HistoryAdapter historyAdapter = new HistoryAdapter(this);
                this.historyAdapter = historyAdapter;
                historyAdapter.onItemClickListener = new HistoryItemListener(this);
                this.columnCount.setAdapter(this.historyAdapter);
                this.columnCount.addItemDecoration(new HistoryListDecoration(this));
                this.defaultTag.setOnClickListener(new SubmitClickListener(this));
                this.analyticsCategory.setText(StringUtils2.fromHtml(getString(R.string.register_credit_card)));
                // Each of the three notice lines is decoded with keys from a different provider.
                this.noticeListView.addText(StringDecoderD.decode("",
                        (short) (SeedProvider.value() ^ 0x2e15), (short) StringDecoder.combine(SeedProvider.value(), 1997)));
                int dispatchSeed = DispatchKeyProvider.value();
                this.noticeListView.addText(StringDecoder2.decode("",
                        (short) ((dispatchSeed | 0xffff8159) & (~dispatchSeed | ~-32423))));
                int keySeed = SecretKeys.value();
                int keySeed2 = SecretKeys.value();
                this.noticeListView.addText(IntMath2.decodeTwoKeys("",
                        (short) ((keySeed | 0xfffff6be) & (~keySeed | ~-2370)), (short) (~-14024 & keySeed2 | ~keySeed2 & ~0x36c7)));
                this.analyticsAction = new LoadingDialogHelper();
                this.analyticsAction.bind(this, new LoadingCallback(this));
                RegistParamParser params = RegistParamParser.from(this);
                if (params != null && params.cardGroups != null) {
                    this.keyPrefix = params.cardGroups;
                } else {
                    finish();
                }
                // Built before loadCards, which reaches displayLimit through case 46.
                this.displayLimit = new CardRegisterPresenter(this);
                loadCards(this);
                // Registers templates for an action name decoded from a SeedProvider2 key; case
                // 128 removes the registration.
                LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
                BroadcastReceiver broadcastReceiver = this.templates;
                int seed = SeedProvider2.value();
                localBroadcastManager.registerReceiver(broadcastReceiver,
                        new IntentFilter(IntMath.decode("", (short) (~3453 & seed | ~seed & 0xd7d))));
                return null;
            }
            case 128: {
                LoadingDialogHelper loadingDialogHelper = this.analyticsAction;
                // The helper is null if the setup cases never ran, so release is skipped in that
                // case.
                if (loadingDialogHelper != null) {
                    loadingDialogHelper.release();
                }
                // The receiver is removed before super.onDestroy, so no broadcast reaches the
                // activity after teardown.
                LocalBroadcastManager.getInstance(this).unregisterReceiver(this.templates);
                super.onDestroy();
                return null;
            }
            default:
                // Numbers this class does not handle go to the parent with the reduced index.
                return super.onDispatch(index, objArr);
        }
    }

    /**
     * Runs the setup-only case, which expects the view fields to be set already.
     */
    private void initViews() {
        dispatch(737338);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The bundle is passed as objArr[0] for the case that calls super.onCreate.
        dispatch(169087, bundle);
    }

    /**
     * true shows the loading dialog and false hides the progress dialog.
     */
    public void setLoading(boolean z) {
        dispatch(299562, Boolean.valueOf(z));
    }

    private void requestOtcKey(String str) {
        // Sends the string on unchanged as objArr[0].
        dispatch(675899, str);
    }

    public void changeCreditCard(String str, String str2) {
        // Both strings go in order, but the change case only reads the first one.
        dispatch(99880, str, str2);
    }

    public void registCard(String str, String str2) {
        // Like changeCreditCard, except that the matching case calls the registration API.
        dispatch(391723, str, str2);
    }

    public void showMessage(String str) {
        // Shows the text in a PaycoAlertDialog with this activity as its context.
        dispatch(46121, str);
    }

    @Override
    public void onDestroy() {
        dispatch(407168);
    }

    @Override
    public Object onDispatch(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    static {
        // logTag is built with the (a & b) + (a | b) identity, so each code point is raised by s
        // plus its position. The index advances by one through the same identity.
        short s = (short) StringDecoder.combine(DispatchKeyProvider.value(), -31257);
        int[] iArr = new int["".length()];
        CodePointIterator codePointIterator = new CodePointIterator("");
        int i = 0;
        while (codePointIterator.hasNext()) {
            int codePoint = codePointIterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int shift = IntMath.add(s, i);
            iArr[i] = codec.fromValue((shift & value) + (shift | value));
            i = (i & 1) + (i | 1);
        }
        logTag = new String(iArr, 0, i);
        // tagPrefix is decoded in a single IntMath.decode call.
        tagPrefix = IntMath.decode("", (short) IntMath.combine(SaltProvider.value(), -2307));
        int keySeed = KeyProvider.value();
        short s1 = (short) (~7101 & keySeed | ~keySeed & 0x1bbd);
        short s2 = (short) (KeyProvider.value() ^ 0x1770);
        int[] iArr2 = new int["".length()];
        CodePointIterator codePointIterator2 = new CodePointIterator("");
        int i2 = 0;
        while (codePointIterator2.hasNext()) {
            int codePoint = codePointIterator2.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Each code point of tagSuffix is lowered by s1 plus its position, and then by s2.
            iArr2[i2] = codec.fromValue(codec.toValue(codePoint) - (s1 + i2) - s2);
            i2++;
        }
        tagSuffix = new String(iArr2, 0, i2);
    }
}
