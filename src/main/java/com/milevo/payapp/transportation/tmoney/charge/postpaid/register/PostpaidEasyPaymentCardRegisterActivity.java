/*
 * Shows one postpaid transit card (logo, name, company line, amount and a list of dotted notes)
 * and carries out its registration. A value is encrypted with a public key built from decimal
 * modulus and exponent strings, then either sent to the card-registration API or, when a postpaid
 * credit card is already registered, held behind a confirmation dialog. Each method body sits in
 * one of two switch dispatchers, an instance one and a static one, and every wrapper only forwards
 * a fixed call id with its arguments. The id is reduced modulo a divisor computed at run time to
 * choose the case, and instance ids with no case go to the superclass. The static side also
 * decrypts a Base64 response with the activity's private key, trims it and asks for an OTC key.
 * Fields link the steps: cardInfo feeds both the screen and the request, loadingHelper is started
 * in setup and stopped on failure, and keyPair must be set before a response is decrypted.
 */
package com.milevo.payapp.transportation.tmoney.charge.postpaid.register;
import app.ui.ProgressDialogs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.TextView;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.passcode.PaycoFidoNPassAuthCompatActivity;
import com.milevo.payapp.model.transportation.TransportationRegistCardType;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.fenlera.Tmoney;
import com.fenlera.dto.PayMethodInfoDto;

import java.math.BigInteger;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.spec.RSAPublicKeySpec;

import javax.crypto.Cipher;

import app.ui.CharCodec;
import app.ui.ContinueButtonClickListener;
import app.ui.SeedProvider;
import app.ui.CardImageLoadCallback;
import app.ui.DialogNegativeListener;
import app.ui.CodePointIterator;
import app.ui.LoadingDialogHelper;
import app.ui.StringDecoder;
import app.ui.CardRegisterPresenter;
import app.ui.SeedProvider3;
import app.ui.StringUtils2;
import app.ui.IntMath;
import app.ui.PostpaidCardInfo;
import app.ui.KeyProvider;
import app.ui.Logger2;
import app.ui.SeedProvider2;
import app.ui.PostpaidCreditCardRegistCallback;
import app.ui.KeyProvider2;
import app.ui.DialogTemplate;
import app.ui.IntMath2;
import app.ui.WithdrawRestorationCallback;
import app.ui.OtcKeyCallback;
import app.ui.SecretKeys;
import app.ui.StringDecoder3;
import app.ui.SeedProvider4;
import app.ui.ImageLoader;
import app.ui.SeedProvider5;
import app.ui.StringDecoder2;
import app.ui.AlertDialogBuilder;
import app.ui.DialogPassCallback;
import app.ui.DotTextClickListener;
import app.ui.AmountFormatter;
import app.ui.CardInfo;
import app.ui.ProgressCallback;

public class PostpaidEasyPaymentCardRegisterActivity extends PaycoFidoNPassAuthCompatActivity {
    /**
     * Set once in the static block below from provider values and two short keys.
     */
    public static final String EXTRA_KEY_NAME;
    public static final String EXTRA_PARAM_NAME;
    public TextView cardNameView;
    /**
     * The card being registered, read from the launching intent's serializable extra during setup.
     * Its id and type code go into the registration payload, and its logo, name, company name and
     * amount go to the screen.
     */
    public PostpaidCardInfo cardInfo;
    public TextView cardTypeView;
    public PaycoAppBar appBar;
    /**
     * Created near the end of each setup case, with this activity passed in.
     */
    public CardRegisterPresenter presenter;
    /**
     * Started during setup with a ProgressCallback. The static response handler calls stop() on it
     * in its failure tail, so setup must have run before any response arrives.
     */
    public LoadingDialogHelper loadingHelper;
    /**
     * Its private key decrypts the Base64 response in the static handler, so it must hold a key
     * pair before that handler runs.
     */
    public KeyPair keyPair;
    public ImageView cardImageView;
    public DotTextListView dotListView;
    public TextView registerButton;
    public TextView amountView;
    /**
     * Filled once per instance by the constructor's character loop.
     */
    public final String decodedKey;

    static {
        // The mask is a provider value XOR-ed with a combined constant. The next line's ~mask &
        // seed | ~seed & mask is just mask ^ seed, written without the ^ operator.
        int mask = KeyProvider2.get() ^ IntMath2.combine(217491907, -38930341);
        int seed = SeedProvider3.get();
        // Both keys are cast to short before decoding, so only the low 16 bits of each combined
        // value reach the decoder.
        EXTRA_KEY_NAME = StringDecoder.decodePair("LNPRTVXZ\\^gikmoq", (short) (~mask & seed | ~seed & mask),
                (short) IntMath.combine(SeedProvider3.get(), ~-1545727801 & 0x5c21923f | ~1545703999 & 0xa3de10c7));
        // paramKey is combined again with KeyProvider's value, and the result is cut to a short
        // key.
        int paramKey = IntMath.combine(1876406766, 1876394375);
        EXTRA_PARAM_NAME = StringDecoder2.decode("",
                (short) IntMath.combine(KeyProvider.get(), paramKey));
    }

    /**
     * Fills decodedKey. Each code point of the source string is shifted down by key plus its
     * position and then up by offset, and index counts the code points written.
     */
    public PostpaidEasyPaymentCardRegisterActivity() {
        short key = (short) IntMath.combine(SeedProvider4.get(), 9445);
        short offset = (short) StringDecoder.combine(SeedProvider4.get(), 28621);
        // The array is sized by the source's char count. The code-point count can never exceed it,
        // so index cannot run past the array.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The subtracted term grows with index, so each position gets a different shift. For
            // example, if the term were key + index with key 5, the first three code points would
            // lose 5, 6 and 7.
            int value = codec.read(codePoint) - StringDecoder3.add(key, index);
            int carry = offset;
            // Bitwise addition of the offset
            while (carry != 0) {
                // XOR adds without carries, and AND shifted left gives the carries. For 6 + 3: 6^3
                // = 5 with carry 4, then 5^4 = 1 with carry 8, then 1^8 = 9 with carry 0.
                int sum = value ^ carry;
                carry = (value & carry) << 1;
                value = sum;
            }
            codePoints[index] = codec.write(value);
            // The same carry loop adds 1 to index. From 3 it takes three rounds: 2 with step 2,
            // then 0 with step 4, then 4 with step 0.
            int step = 1;
            while (step != 0) {
                int next = index ^ step;
                step = (index & step) << 1;
                index = next;
            }
        }
        // index equals the number of code points produced, so only filled slots go into the
        // string.
        decodedKey = new String(codePoints, 0, index);
    }

    // Runs the method body selected by the call id.
    private Object dispatch(int id, Object... args) {
        // Java's % keeps the dividend's sign, so a positive id gives a non-negative index. Which
        // case an id reaches depends entirely on the divisor computed here.
        int index = id % (0xa00ffc5f ^ SeedProvider5.get());
        switch (index) {
            // Takes one Boolean, like the argument setLoading forwards. true shows the shared
            // loading indicator for this activity, and false hides the progress dialog.
            case 40:
                if ((Boolean) args[0]) {
                    ProgressDialogs.showLoading(this, true);
                    break;
                }
                ProgressDialogs.hideProgress();
                break;
            // Builds the registration payload from cardInfo's card id and the encrypted value in
            // args[0]. It attaches a code chosen by card type and sends the payload to the
            // postpaid credit-card registration API.
            case 41:
                {
                    String encryptedValue = (String) args[0];
                    PayMethodInfoDto payMethodInfo = new PayMethodInfoDto(cardInfo.cardId, encryptedValue);
                    String checkCardCode;
                    // The card type is resolved from cardInfo.cardTypeCode. The CREDIT type gets
                    // the code built in this loop, and every other type gets the one on the else
                    // branch.
                    if (TransportationRegistCardType.getCardType(cardInfo.cardTypeCode) == TransportationRegistCardType.CREDIT) {
                        int seed = SeedProvider2.get();
                        // (seed | 0x1529) & (~seed | ~5417) equals seed ^ 0x1529, because 0x1529
                        // is 5417. The same OR/AND-NOT shape stands for XOR throughout this file.
                        short key = (short) ((seed | 0x1529) & (~seed | ~5417));
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int length = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.read(codePoint);
                            // The carry loop below then adds key once more into shift before the
                            // position term is applied.
                            int shift = IntMath.add(key, key);
                            int carry = key;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            codePoints[length] = codec.write(value - IntMath.add(shift, length));
                            // (length & 1) + (length | 1) is length + 1. For 4 that is 0 + 5 = 5,
                            // and for 5 it is 1 + 5 = 6.
                            length = (length & 1) + (length | 1);
                        }
                        checkCardCode = new String(codePoints, 0, length);
                    } else {
                        checkCardCode = StringDecoder3.decode("", (short) (KeyProvider2.get() ^ 0xffffad58));
                    }
                    payMethodInfo.setCrdtChecPntDvsCd(checkCardCode);
                    // The outcome is handled in PostpaidCreditCardRegistCallback, which holds this
                    // activity.
                    Tmoney.Api.postpaidCreditCardRegist(payMethodInfo, new PostpaidCreditCardRegistCallback(this));
                    break;
                }
            // Requests withdraw restoration from the API and hands args[0] and this activity to
            // WithdrawRestorationCallback.
            case 45:
                {
                    String value = (String) args[0];
                    Tmoney.Api.withdrawRestoration(new WithdrawRestorationCallback(this, value));
                    break;
                }
            // Fills the screen from cardInfo without setting a layout, so every view field must
            // already be bound. Case 126 does the same after calling super.onCreate and binding
            // them.
            case 47:
                {
                    // The card is read only when an intent exists. Otherwise cardInfo keeps its
                    // earlier value, and the lines below still read its fields.
                    if (getIntent() != null) {
                        Intent intent = getIntent();
                        short extraKey = (short) StringDecoder.combine(SeedProvider4.get(), 25402);
                        int[] extraChars = new int["".length()];
                        CodePointIterator extraIterator = new CodePointIterator("");
                        int extraLength = 0;
                        while (extraIterator.hasNext()) {
                            int codePoint = extraIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.read(codePoint);
                            int doubled = StringDecoder3.add(extraKey, extraKey);
                            extraChars[extraLength] = codec.write(StringDecoder3.add((doubled & extraLength) + (doubled | extraLength), value));
                            extraLength = StringDecoder2.add(extraLength, 1);
                        }
                        // getSerializableExtra returns null when no extra has this key, and the
                        // cast lets null through.
                        cardInfo = (PostpaidCardInfo) intent.getSerializableExtra(new String(extraChars, 0, extraLength));
                    }
                    // setBackListener returns the app bar that the title is then set on.
                    PaycoAppBar bar = appBar.setBackListener(null);
                    short titleKey = (short) IntMath.combine(SeedProvider.get(), 15257);
                    int titleSeed = SeedProvider.get();
                    // (~10136 & s | ~s & 0x2798) is s ^ 0x2798, because 0x2798 is 10136.
                    short titleOffset = (short) (~10136 & titleSeed | ~titleSeed & 0x2798);
                    int[] titleChars = new int["".length()];
                    CodePointIterator titleIterator = new CodePointIterator("");
                    int titleLength = 0;
                    while (titleIterator.hasNext()) {
                        int codePoint = titleIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point drops by titleKey plus its position and then gains
                        // titleOffset through the carry loop.
                        int value = codec.read(codePoint) - (titleKey + titleLength);
                        int carry = titleOffset;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        titleChars[titleLength] = codec.write(value);
                        titleLength = (titleLength & 1) + (titleLength | 1);
                    }
                    PaycoAppBar titledBar = bar.setTitle(new String(titleChars, 0, titleLength));
                    // 0 is View.VISIBLE, so the title text is shown.
                    titledBar.titleView.setVisibility(0);
                    titledBar.setTheme(2131100260, 2131100230);
                    // The logo URL comes from cardInfo. It is loaded into cardImageView through
                    // the shared ImageLoader instance, with CardImageLoadCallback holding this
                    // activity.
                    ImageLoader.getInstance().load(this, this.cardImageView, cardInfo.logo.url, new CardImageLoadCallback(this));
                    cardNameView.setText(cardInfo.cardName);
                    // With no company name, the type line is set to View.GONE (8) and takes no
                    // space. Otherwise it shows a prefix, the company name and a suffix.
                    if (StringUtils2.isEmpty(cardInfo.cardCompanyName)) {
                        cardTypeView.setVisibility(8);
                    } else {
                        cardTypeView.setVisibility(0);
                        TextView view = cardTypeView;
                        StringBuilder builder = new StringBuilder();
                        short prefixKey = (short) IntMath.combine(SeedProvider2.get(), 5426);
                        int[] prefixChars = new int["".length()];
                        CodePointIterator prefixIterator = new CodePointIterator("");
                        int prefixLength = 0;
                        while (prefixIterator.hasNext()) {
                            int codePoint = prefixIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.read(codePoint);
                            prefixChars[prefixLength] = codec.write(StringDecoder3.add(IntMath.add(prefixKey, prefixLength), value));
                            prefixLength = IntMath.add(prefixLength, 1);
                        }
                        view.setText(builder.append(new String(prefixChars, 0, prefixLength)).append(cardInfo.cardCompanyName)
                                .append(StringDecoder3.decodePair("", (short) (SecretKeys.get() ^ 0xffffbe8a), (short) (SecretKeys.get() ^ 0xffffe59b)))
                                .toString());
                    }
                    amountView.setText(AmountFormatter.formatObject(cardInfo.amount));
                    // Taps on list entries go to DotTextClickListener. The entries below are added
                    // in the order written: one colored entry, then plain ones.
                    this.dotListView.setOnClickDotTextView(new DotTextClickListener(this));

                    short firstKey = (short) StringDecoder.combine(SeedProvider3.get(), -8451);
                    int[] firstChars = new int["".length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstLength = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        firstChars[firstLength] = codec.write(codec.read(codePoint) - IntMath.add(IntMath.add(firstKey, firstKey), firstLength));
                        // Advances the position with the +1 identity used throughout.
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    this.dotListView.addColoredItem(2131100251, new String(firstChars, 0, firstLength));

                    short secondKey = (short) IntMath.combine(SeedProvider2.get(), 7432);
                    short secondOffset = (short) IntMath.combine(SeedProvider2.get(), 14714);
                    int[] secondChars = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.read(codePoint);
                        int base = secondKey + secondLength;
                        // (base & value) + (base | value) is base + value. For base 6 and value 3
                        // that is 2 + 7 = 9, and secondOffset is then combined in by
                        // StringDecoder2.add.
                        secondChars[secondLength] = codec.write(StringDecoder2.add((base & value) + (base | value), secondOffset));
                        secondLength = StringDecoder3.add(secondLength, 1);
                    }
                    this.dotListView.addItem(new String(secondChars, 0, secondLength));

                    int thirdSeed = SeedProvider2.get();
                    this.dotListView.addItem(IntMath.decode("",
                            (short) (~8962 & thirdSeed | ~thirdSeed & 0x2302)));

                    int fourthSeed = KeyProvider.get();
                    this.dotListView.addItem(StringDecoder3.decode("",
                            (short) (~6194 & fourthSeed | ~fourthSeed & 0x1832)));

                    int fifthSeed = SecretKeys.get();
                    // (s | 0xffff8043) & (~s | ~-32701) is s ^ 0xffff8043, because -32701 is that
                    // same 32-bit pattern.
                    short fifthKey = (short) ((fifthSeed | 0xffff8043) & (~fifthSeed | ~-32701));
                    int[] fifthChars = new int["".length()];
                    CodePointIterator fifthIterator = new CodePointIterator("");
                    int fifthLength = 0;
                    while (fifthIterator.hasNext()) {
                        int codePoint = fifthIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.read(codePoint);
                        int doubled = StringDecoder3.add(fifthKey, fifthKey);
                        // The AND/OR identity makes shift equal to doubled + fifthKey. The carry
                        // loop then adds fifthLength, so the offset grows by one per position.
                        int shift = (doubled & fifthKey) + (doubled | fifthKey);
                        int carry = fifthLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        fifthChars[fifthLength] = codec.write(StringDecoder3.add(shift, value));
                        fifthLength = (fifthLength & 1) + (fifthLength | 1);
                    }
                    this.dotListView.addItem(new String(fifthChars, 0, fifthLength));

                    short sixthKey = (short) StringDecoder.combine(SeedProvider3.get(), -14008);
                    short sixthOffset = (short) StringDecoder.combine(SeedProvider3.get(), -17946);
                    int[] sixthChars = new int["".length()];
                    CodePointIterator sixthIterator = new CodePointIterator("");
                    int sixthLength = 0;
                    while (sixthIterator.hasNext()) {
                        int codePoint = sixthIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Subtracts sixthKey plus the position (AND/OR identity) and then
                        // sixthOffset from each code point.
                        sixthChars[sixthLength] = codec.write(codec.read(codePoint) - ((sixthKey & sixthLength) + (sixthKey | sixthLength)) - sixthOffset);
                        sixthLength = IntMath.add(sixthLength, 1);
                    }
                    this.dotListView.addItem(new String(sixthChars, 0, sixthLength));

                    // The listener is attached before the button is enabled.
                    registerButton.setOnClickListener(new ContinueButtonClickListener(this));
                    registerButton.setEnabled(true);
                    // The presenter and loading helper are created last. The static handler's
                    // failure tail calls loadingHelper.stop(), so this setup must run before any
                    // response is handled.
                    presenter = new CardRegisterPresenter(this);
                    (loadingHelper = new LoadingDialogHelper()).start(this, new ProgressCallback(this));
                    break;
                }
            // Builds a public key from decimal modulus and exponent strings and encrypts plainText
            // with it. It then either registers at once or asks for confirmation first. Any parse
            // or crypto failure leaves encrypted null, and that null is passed on unchanged.
            case 48:
                {
                    String plainText = (String) args[0];
                    String modulus = (String) args[1];
                    String exponent = (String) args[2];
                    String encrypted;
                    encryption: {
                        RSAPublicKeySpec spec;
                        try {
                            // trim() drops surrounding whitespace. BigInteger(String) parses base
                            // 10 and throws NumberFormatException on other text, and a null string
                            // throws as well. The catch turns both into a null result.
                            BigInteger modulusValue = new BigInteger(modulus.trim());
                            BigInteger exponentValue = new BigInteger(exponent.trim());
                            spec = new RSAPublicKeySpec(modulusValue, exponentValue);
                        } catch (Exception e) {
                            encrypted = null;
                            // Leaves the labeled block, which skips key creation and encryption.
                            break encryption;
                        }
                        int seed = KeyProvider.get();
                        // The KeyFactory algorithm name is built at run time. getInstance throws
                        // if no provider supports it, which also ends in null.
                        String algorithm = StringDecoder2.decode("", (short) ((seed | 0x23b8) & (~seed | ~9144)));
                        try {
                            // encrypt forwards the generated public key and plainText to the
                            // static dispatcher.
                            encrypted = encrypt(KeyFactory.getInstance(algorithm).generatePublic(spec), plainText);
                        } catch (Exception e) {
                            encrypted = null;
                        }
                    }
                    // If a postpaid credit card is already registered, the flow stops at a dialog.
                    // Loading is cleared first, and the positive button's callback holds the
                    // encrypted value. Otherwise registerNewCard runs at once.
                    if (Tmoney.NuK.isRegistedPostPaidCreditCard()) {
                        setLoading(false);
                        // The negative/positive template expects both buttons, and both are set
                        // below before show().
                        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(this, DialogTemplate.DialogButtonTemplate.NEGATIVE_POSITIVE);
                        short messageKey = (short) IntMath2.combine(SeedProvider3.get(), -16643);
                        int messageSeed = SeedProvider3.get();
                        // ~0x1f47 is -8008 and ~-8008 is 0x1f47, so this (m & s) | (~s & ~m) shape
                        // is ~(s ^ m), that is s ^ -8008.
                        short messageOffset = (short) (~-8008 & messageSeed | ~messageSeed & ~0x1f47);
                        int[] messageChars = new int["".length()];
                        CodePointIterator messageIterator = new CodePointIterator("");
                        int messageLength = 0;
                        while (messageIterator.hasNext()) {
                            int codePoint = messageIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            // Each message code point drops by messageKey plus its position and is
                            // then combined with messageOffset.
                            messageChars[messageLength] = codec.write(IntMath.add(codec.read(codePoint) - (messageKey + messageLength), messageOffset));
                            // A bitwise increment of messageLength, stepping as in the
                            // constructor.
                            int step = 1;
                            while (step != 0) {
                                int next = messageLength ^ step;
                                step = (messageLength & step) << 1;
                                messageLength = next;
                            }
                        }
                        dialogBuilder.setMessage(new String(messageChars, 0, messageLength));
                        DialogNegativeListener negativeListener = new DialogNegativeListener(this);
                        int negativeSeed = KeyProvider2.get();
                        // 0x5a33 is 23091 and ~23091 is -23092, so by the same shape the key is s
                        // ^ -23092.
                        short negativeKey = (short) (~-23092 & negativeSeed | ~negativeSeed & ~0x5a33);
                        int[] negativeChars = new int["".length()];
                        CodePointIterator negativeIterator = new CodePointIterator("");
                        int negativeLength = 0;
                        while (negativeIterator.hasNext()) {
                            int codePoint = negativeIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.read(codePoint);
                            negativeChars[negativeLength] = codec.write(IntMath.add(StringDecoder2.add(negativeKey, negativeLength), value));
                            negativeLength = StringDecoder2.add(negativeLength, 1);
                        }
                        dialogBuilder.setNegativeButton(new String(negativeChars, 0, negativeLength), negativeListener);
                        // The callback captures encrypted now, so confirming sends the value
                        // computed above.
                        DialogPassCallback passCallback = new DialogPassCallback(this, encrypted);
                        short positiveKey = (short) IntMath2.combine(SeedProvider5.get(), -23950);
                        short positiveOffset = (short) (SeedProvider5.get() ^ 0xffffe060);
                        int[] positiveChars = new int["".length()];
                        CodePointIterator positiveIterator = new CodePointIterator("");
                        int positiveLength = 0;
                        while (positiveIterator.hasNext()) {
                            int codePoint = positiveIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.read(codePoint);
                            // The carry loop makes shift equal to positiveKey + positiveLength,
                            // and positiveOffset is subtracted after.
                            int shift = positiveKey;
                            int carry = positiveLength;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            positiveChars[positiveLength] = codec.write(StringDecoder2.add(shift, value) - positiveOffset);
                            positiveLength = (positiveLength & 1) + (positiveLength | 1);
                        }
                        dialogBuilder.setPositiveButton(new String(positiveChars, 0, positiveLength), passCallback);
                        dialogBuilder.show();
                        break;
                    }
                    // Registers directly, passing encrypted even when it is null.
                    registerNewCard(encrypted);
                    break;
                }
            // Requests an OTC key from the API and passes args[0] and this activity to
            // OtcKeyCallback.
            case 57:
                {
                    String value = (String) args[0];
                    Tmoney.Api.otcKey(new OtcKeyCallback(this, value));
                    break;
                }
            // Lifecycle setup. super.onCreate runs first, then the layout is set, and only then
            // can findViewById bind the views, so this order is fixed.
            case 126:
                {
                    super.onCreate((Bundle) args[0]);
                    setContentView(2131495245);
                    appBar = (PaycoAppBar) findViewById(2131296626);
                    this.cardImageView = (ImageView) findViewById(2131297408);
                    cardNameView = (TextView) findViewById(2131297419);
                    cardTypeView = (TextView) findViewById(2131297443);
                    amountView = (TextView) findViewById(2131300487);
                    this.dotListView = (DotTextListView) findViewById(2131298396);
                    registerButton = (TextView) findViewById(2131297823);
                    // As in case 47, cardInfo is read only when an intent exists, and the
                    // following lines dereference it.
                    if (getIntent() != null) {
                        Intent intent = getIntent();
                        short extraKey = (short) IntMath2.combine(SecretKeys.get(), -27217);
                        int[] extraChars = new int["".length()];
                        CodePointIterator extraIterator = new CodePointIterator("");
                        int extraLength = 0;
                        while (extraIterator.hasNext()) {
                            int codePoint = extraIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.read(codePoint);
                            // shift starts from a combined extraKey value, and the carry loop adds
                            // extraLength to it.
                            int shift = IntMath.add(StringDecoder2.add(extraKey, extraKey), extraKey);
                            int carry = extraLength;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            extraChars[extraLength] = codec.write(value - shift);
                            extraLength = StringDecoder3.add(extraLength, 1);
                        }
                        cardInfo = (PostpaidCardInfo) intent.getSerializableExtra(new String(extraChars, 0, extraLength));
                    }
                    PaycoAppBar bar = appBar.setBackListener(null)
                            .setTitle(StringDecoder3.decode("",
                            (short) IntMath.combine(SecretKeys.get(), -3311)));
                    // 0 is View.VISIBLE.
                    bar.titleView.setVisibility(0);
                    bar.setTheme(2131100260, 2131100230);
                    ImageLoader.getInstance().load(this, this.cardImageView, cardInfo.logo.url, new CardImageLoadCallback(this));
                    cardNameView.setText(cardInfo.cardName);
                    // The company line follows the same hide/show rule as case 47.
                    if (StringUtils2.isEmpty(cardInfo.cardCompanyName)) {
                        cardTypeView.setVisibility(8);
                    } else {
                        cardTypeView.setVisibility(0);
                        TextView view = cardTypeView;
                        int prefixSeed = SeedProvider3.get();
                        // (s | 0xffff8e56) & (~s | ~-29098) is s ^ 0xffff8e56, because -29098 has
                        // that same bit pattern.
                        String prefix = IntMath.decode("", (short) ((prefixSeed | 0xffff8e56) & (~prefixSeed | ~-29098)));
                        String companyName = cardInfo.cardCompanyName;
                        int suffixSeed = SeedProvider4.get();
                        view.setText(prefix + companyName
                                + StringDecoder.decodePair("", (short) ((suffixSeed | 0x1d4c) & (~suffixSeed | ~7500)), (short) StringDecoder.combine(SeedProvider4.get(), 26275)));
                    }
                    amountView.setText(AmountFormatter.formatObject(cardInfo.amount));
                    this.dotListView.setOnClickDotTextView(new DotTextClickListener(this));
                    this.dotListView.addColoredItem(2131100251,
                            StringDecoder2.decode("",
                            (short) (SecretKeys.get() ^ 0xffff8e86)));

                    int firstSeed = KeyProvider2.get();
                    // 0x3ea8 is 16040 and ~16040 is -16041, so by the shape at 339 the key is s ^
                    // -16041.
                    short firstKey = (short) (~-16041 & firstSeed | ~firstSeed & ~0x3ea8);
                    short firstOffset = (short) StringDecoder.combine(KeyProvider2.get(), -27710);
                    int[] firstChars = new int["".length()];
                    CodePointIterator firstIterator = new CodePointIterator("");
                    int firstLength = 0;
                    while (firstIterator.hasNext()) {
                        int codePoint = firstIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point drops by the position-based key term and then gains
                        // firstOffset.
                        firstChars[firstLength] = codec.write(codec.read(codePoint) - StringDecoder3.add(firstKey, firstLength) + firstOffset);
                        firstLength = StringDecoder2.add(firstLength, 1);
                    }
                    this.dotListView.addItem(new String(firstChars, 0, firstLength));

                    short secondKey = (short) (SeedProvider.get() ^ 0x483d);
                    int[] secondChars = new int["".length()];
                    CodePointIterator secondIterator = new CodePointIterator("");
                    int secondLength = 0;
                    while (secondIterator.hasNext()) {
                        int codePoint = secondIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.read(codePoint);
                        secondChars[secondLength] = codec.write(StringDecoder2.add(IntMath.add(secondKey, secondLength), value));
                        secondLength = StringDecoder3.add(secondLength, 1);
                    }
                    this.dotListView.addItem(new String(secondChars, 0, secondLength));

                    short thirdKey = (short) (SeedProvider.get() ^ 0x61c3);
                    int thirdSeed = SeedProvider.get();
                    // (~4416 & s | ~s & 0x1140) is s ^ 0x1140, because 0x1140 is 4416.
                    short thirdOffset = (short) (~4416 & thirdSeed | ~thirdSeed & 0x1140);
                    int[] thirdChars = new int["".length()];
                    CodePointIterator thirdIterator = new CodePointIterator("");
                    int thirdLength = 0;
                    while (thirdIterator.hasNext()) {
                        int codePoint = thirdIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // (thirdKey & thirdLength) + (thirdKey | thirdLength) is thirdKey +
                        // thirdLength, and thirdOffset is subtracted last.
                        thirdChars[thirdLength] = codec.write((thirdKey & thirdLength) + (thirdKey | thirdLength) + codec.read(codePoint) - thirdOffset);
                        thirdLength = IntMath.add(thirdLength, 1);
                    }
                    this.dotListView.addItem(new String(thirdChars, 0, thirdLength));

                    this.dotListView.addItem(StringDecoder2.unmask("",
                            (short) (SeedProvider.get() ^ 0x60b)));
                    this.dotListView.addItem(IntMath2.decodePair("",
                            (short) IntMath2.combine(SeedProvider3.get(), -25298), (short) StringDecoder.combine(SeedProvider3.get(), -28996)));
                    registerButton.setOnClickListener(new ContinueButtonClickListener(this));
                    registerButton.setEnabled(true);
                    presenter = new CardRegisterPresenter(this);
                    (loadingHelper = new LoadingDialogHelper()).start(this, new ProgressCallback(this));
                    break;
                }
            default:
                // Indexes with no case here go to the superclass's invokeMethod. That method
                // receives the reduced index, not the original id.
                return super.invokeMethod(index, args);
        }
        // Every case handled here ends with a null result. Only the default branch passes a value
        // back.
        return null;
    }

    /**
     * Forwards the calling activity and the card to the static dispatcher.
     */
    public static void start(Activity activity, PostpaidCardInfo cardInfo) {
        dispatchStatic(683578, activity, cardInfo);
    }

    /**
     * Forwards the value to the instance dispatcher.
     */
    private void requestOtcKey(String value) {
        dispatch(330297, value);
    }

    // Runs the static method body selected by the call id.
    public static Object dispatchStatic(int id, Object... args) {
        String result = null;
        // Uses the same divisor as the instance dispatcher. Unmatched ids return null, and nothing
        // is handed to a superclass.
        switch (id % (0xa00ffc5f ^ SeedProvider5.get())) {
            // Decrypts the Base64 data in info with the activity's private key, removes framing
            // characters and requests an OTC key. Any step that throws lands in the failure tail
            // below, which clears loading and logs the error.
            case 44:
                {
                    PostpaidEasyPaymentCardRegisterActivity activity = (PostpaidEasyPaymentCardRegisterActivity) args[0];
                    CardInfo info = (CardInfo) args[1];
                    String tag = IntMath2.decode("",
                            (short) IntMath.combine(KeyProvider.get(), 21338));
                    Exception error;
                    decryption: {
                        byte[] encryptedBytes;
                        try {
                            // Flag 0 is Base64.DEFAULT. Malformed input throws
                            // IllegalArgumentException, which the catch records.
                            encryptedBytes = Base64.decode(info.encryptedData, 0);
                        } catch (Exception e) {
                            error = e;
                            break decryption;
                        }
                        short transformationKey = (short) (SeedProvider.get() ^ 0x5ac4);
                        int transformationSeed = SeedProvider.get();
                        String transformation = StringDecoder3.decodePair("", transformationKey,
                                (short) ((transformationSeed | 0xde5) & (~transformationSeed | ~3557)));
                        byte[] decryptedBytes;
                        try {
                            Cipher cipher = Cipher.getInstance(transformation);
                            // Mode 2 is Cipher.DECRYPT_MODE. The private key comes from the
                            // activity's keyPair field.
                            cipher.init(2, activity.keyPair.getPrivate());
                            decryptedBytes = cipher.doFinal(encryptedBytes);
                        } catch (Exception e) {
                            error = e;
                            break decryption;
                        }
                        short charsetKey = (short) IntMath2.combine(SeedProvider5.get(), -24765);
                        int[] charsetChars = new int["".length()];
                        CodePointIterator charsetIterator = new CodePointIterator("");
                        int charsetLength = 0;
                        while (charsetIterator.hasNext()) {
                            int codePoint = charsetIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.read(codePoint);
                            // shift starts from the combined charsetKey, and the carry loop adds
                            // the position.
                            int shift = IntMath.add(charsetKey, charsetKey);
                            int carry = charsetLength;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            charsetChars[charsetLength] = codec.write(value - shift);
                            charsetLength++;
                        }
                        String charsetName = new String(charsetChars, 0, charsetLength);
                        String otcKey;
                        NeloThrowableEnum successEvent;
                        StringBuilder successBuilder;
                        try {
                            // The charset name is built by the loop above. An unsupported name
                            // throws UnsupportedEncodingException, which is caught.
                            otcKey = new String(decryptedBytes, charsetName);
                            // Strip the leading ';' and trailing '?' markers
                            if (otcKey.charAt(0) == ';') {
                                otcKey = otcKey.substring(1);
                            }
                            if (otcKey.charAt(otcKey.length() - 1) == '?') {
                                otcKey = otcKey.substring(0, otcKey.length() - 1);
                            }
                            successEvent = NeloThrowableEnum.TMONEY_V2_POSTPAID_CARD_REGIST_SUCCESS;
                            successBuilder = new StringBuilder();
                        } catch (Exception e) {
                            error = e;
                            break decryption;
                        }
                        int successSeed = SecretKeys.get();
                        String successPrefix = IntMath2.decodePair("",
                                (short) (~-23929 & successSeed | ~successSeed & ~0x5d78), (short) StringDecoder.combine(SecretKeys.get(), -15437));
                        try {
                            // Logging and the OTC request share one try, so a throw from either
                            // counts as failure.
                            Logger2.info(tag, successEvent, successBuilder.append(successPrefix).toString());
                            Tmoney.Api.otcKey(new OtcKeyCallback(activity, otcKey));
                            // An unlabeled break exits the switch, not only the labeled block, so
                            // the failure tail runs only after a caught exception.
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Failure tail. Every path here has set error. Loading is cleared on the
                    // activity, the progress dialog and loadingHelper, so loadingHelper must
                    // already exist.
                    activity.setLoading(false);
                    ProgressDialogs.hideProgress();
                    activity.loadingHelper.stop();
                    NeloThrowableEnum failEvent = NeloThrowableEnum.TMONEY_V2_POSTPAID_CARD_REGIST_FAIL;
                    StringBuilder failBuilder = new StringBuilder();
                    short failKey = (short) StringDecoder.combine(SeedProvider.get(), 7967);
                    int[] failChars = new int["".length()];
                    CodePointIterator failIterator = new CodePointIterator("");
                    int failLength = 0;
                    while (failIterator.hasNext()) {
                        int codePoint = failIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.read(codePoint);
                        int doubled = failKey;
                        int carry = failKey;
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        // doubled is failKey + failKey from the carry loop, and tripled adds
                        // failKey again. Each code point therefore drops by 3 * failKey plus its
                        // position; with failKey 2, by 6, 7 and 8.
                        int tripled = (doubled & failKey) + (doubled | failKey);
                        failChars[failLength] = codec.write(value - ((tripled & failLength) + (tripled | failLength)));
                        failLength = (failLength & 1) + (failLength | 1);
                    }
                    // The failure message carries the raw encrypted data, then a separator, then
                    // the exception message.
                    StringBuilder failMessage = failBuilder.append(new String(failChars, 0, failLength)).append(info.encryptedData);
                    int separatorSeed = KeyProvider.get();
                    short separatorKey = (short) ((separatorSeed | 0xcfa) & (~separatorSeed | ~3322));
                    int[] separatorChars = new int["".length()];
                    CodePointIterator separatorIterator = new CodePointIterator("");
                    int separatorLength = 0;
                    while (separatorIterator.hasNext()) {
                        int codePoint = separatorIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.read(codePoint);
                        int shift = separatorKey;
                        int carry = separatorLength;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        separatorChars[separatorLength] = codec.write(value - shift);
                        separatorLength = IntMath.add(separatorLength, 1);
                    }
                    // getMessage() can be null, and StringBuilder.append then adds the text
                    // "null".
                    Logger2.error(tag, failEvent, failMessage.append(new String(separatorChars, 0, separatorLength)).append(error.getMessage()).toString());
                    break;
                }
            // Encrypts plainText with the given key and returns the ciphertext passed through
            // toHex. Any failure prints the stack trace and returns null.
            case 46:
                {
                    Key key = (Key) args[0];
                    String plainText = (String) args[1];
                    int transformationSeed = SeedProvider3.get();
                    short transformationKey = (short) ((transformationSeed | 0xffffcd35) & (~transformationSeed | ~-13003));
                    int[] transformationChars = new int["".length()];
                    CodePointIterator transformationIterator = new CodePointIterator("");
                    int transformationLength = 0;
                    while (transformationIterator.hasNext()) {
                        int codePoint = transformationIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        int value = codec.read(codePoint);
                        // (k & k) + (k | k) is k + k. Adding k again by the AND/OR identity gives
                        // 3k, which is then combined with the position.
                        int doubled = (transformationKey & transformationKey) + (transformationKey | transformationKey);
                        transformationChars[transformationLength] = codec.write(StringDecoder2.add(StringDecoder3.add((doubled & transformationKey) + (doubled | transformationKey), transformationLength), value));
                        transformationLength++;
                    }
                    String transformation = new String(transformationChars, 0, transformationLength);
                    Exception error;
                    encryption: {
                        Cipher cipher;
                        try {
                            cipher = Cipher.getInstance(transformation);
                            // Mode 1 is Cipher.ENCRYPT_MODE.
                            cipher.init(1, key);
                        } catch (Exception e) {
                            error = e;
                            break encryption;
                        }
                        int firstSeed = SeedProvider.get();
                        int secondSeed = SeedProvider.get();
                        String charsetName = StringDecoder.decodePair("", (short) (~28760 & firstSeed | ~firstSeed & 0x7058),
                                (short) ((secondSeed | 0x1d1) & (~secondSeed | ~465)));
                        try {
                            // plainText is encoded with a charset named at run time. A null
                            // plainText or an unknown charset throws and is caught like a cipher
                            // error.
                            result = toHex(cipher.doFinal(plainText.getBytes(charsetName)));
                            // Leaves the switch with result set, skipping the stack trace and the
                            // null reset.
                            break;
                        } catch (Exception e) {
                            error = e;
                        }
                    }
                    // Reached only after a caught exception, so error is always set here.
                    error.printStackTrace();
                    result = null;
                    break;
                }
            // Starts this activity from the caller, with the card as a Serializable extra under a
            // key built at run time. The setup cases read back a serializable extra of the same
            // type.
            case 58:
                {
                    Activity activity = (Activity) args[0];
                    PostpaidCardInfo cardInfo = (PostpaidCardInfo) args[1];
                    Intent intent = new Intent(activity, PostpaidEasyPaymentCardRegisterActivity.class);
                    short extraKey = (short) IntMath.combine(SeedProvider.get(), 11881);
                    int[] extraChars = new int["".length()];
                    CodePointIterator extraIterator = new CodePointIterator("");
                    int extraLength = 0;
                    while (extraIterator.hasNext()) {
                        int codePoint = extraIterator.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        // Each code point drops by extraKey + extraKey plus its position. With
                        // extraKey 3 at position 2, it drops by 8.
                        extraChars[extraLength] = codec.write(codec.read(codePoint) - (extraKey + extraKey + extraLength));
                        extraLength = StringDecoder3.add(extraLength, 1);
                    }
                    intent.putExtra(new String(extraChars, 0, extraLength), cardInfo);
                    activity.startActivity(intent);
                    break;
                }
            // Turns a byte array into two characters per byte, high nibble then low, each taken
            // from a digit table built in the loop. A null array gives an empty string, and so
            // does an empty array.
            case 59:
                {
                    byte[] bytes = (byte[]) args[0];
                    if (bytes == null) {
                        result = "";
                        break;
                    }
                    // Two characters are appended per byte, so twice the length is the final size.
                    int capacity = bytes.length * 2;
                    StringBuffer buffer = new StringBuffer(capacity);
                    // (i & 1) + (i | 1) is i + 1, so each byte is visited once.
                    for (int i = 0; i < bytes.length; i = (i & 1) + (i | 1)) {
                        byte b = bytes[i];
                        int high = b >> 4;
                        // b >> 4 keeps the sign, and high + 15 - (high | 0xf) equals high & 0xf.
                        // For (byte) 0xA7 (-89): high = -6 and high | 0xf = -1, so -6 + 15 + 1 =
                        // 10.
                        int highNibble = high + 15 - (high | 0xf);
                        // The digit table is rebuilt for every byte from fresh provider values.
                        short digitsKey = (short) IntMath2.combine(SeedProvider5.get(), -18340);
                        int digitsSeed = SeedProvider5.get();
                        short digitsOffset = (short) ((digitsSeed | 0xffff817c) & (~digitsSeed | ~-32388));
                        int[] digitChars = new int["".length()];
                        CodePointIterator digitIterator = new CodePointIterator("");
                        int digitLength = 0;
                        while (digitIterator.hasNext()) {
                            int codePoint = digitIterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            int value = codec.read(codePoint);
                            int shift = StringDecoder3.add(digitsKey, digitLength);
                            // This carry loop adds the code point value into shift.
                            while (value != 0) {
                                int sum = shift ^ value;
                                value = (shift & value) << 1;
                                shift = sum;
                            }
                            // (shift & digitsOffset) + (shift | digitsOffset) is shift +
                            // digitsOffset.
                            digitChars[digitLength] = codec.write((shift & digitsOffset) + (shift | digitsOffset));
                            digitLength = StringDecoder3.add(digitLength, 1);
                        }
                        String hexDigits = new String(digitChars, 0, digitLength);
                        buffer.append(hexDigits.charAt(highNibble));
                        // -1 - x is ~x, so this is ~(~b | ~15), which equals b & 15. For 0xA7 that
                        // is 7.
                        buffer.append(hexDigits.charAt(-1 - (-1 - b | -1 - 15)));
                    }
                    result = buffer.toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    /**
     * Forwards with no arguments to the instance dispatcher.
     */
    private void initUi() {
        dispatch(7727);
    }

    public static String toHex(byte[] bytes) {
        // The array goes in as the single element of the argument array.
        return (String) dispatchStatic(184379, new Object[]{bytes});
    }

    /**
     * Forwards the value to the instance dispatcher.
     */
    private void requestWithdrawRestoration(String value) {
        dispatch(330285, value);
    }

    public static void handleEncryptedResponse(PostpaidEasyPaymentCardRegisterActivity activity, CardInfo info) {
        // Forwards the activity and the response info to the static dispatcher.
        dispatchStatic(721964, activity, info);
    }

    public static String encrypt(Key key, String plainText) {
        // Returns whatever the static dispatcher yields for the key and text, cast to String.
        return (String) dispatchStatic(384046, key, plainText);
    }

    private void encryptAndRegister(String plainText, String modulus, String exponent) {
        // Forwards the plain text and the key parts to the instance dispatcher.
        dispatch(529968, plainText, modulus, exponent);
    }

    public void registerNewCard(String encryptedValue) {
        // Forwards the encrypted value, which may be null, to the instance dispatcher.
        dispatch(675881, encryptedValue);
    }

    public void setLoading(boolean loading) {
        // The boolean is boxed into the argument array.
        dispatch(483880, loading);
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Only forwards the Bundle, so super.onCreate is left to the dispatched body.
        dispatch(253566, bundle);
    }

    @Override
    public Object invokeMethod(int id, Object... args) {
        // Sends the superclass's id-based entry point into this class's dispatcher, whose default
        // branch hands unknown indexes back to super.invokeMethod.
        return dispatch(id, args);
    }
}
