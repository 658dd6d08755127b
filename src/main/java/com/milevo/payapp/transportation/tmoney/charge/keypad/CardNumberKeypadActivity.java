/*
 * Drives the card-number entry screen, where a secure keypad of up to sixteen digits feeds four
 * segment views. A separate path posts a BIN string to the card BIN check endpoint with a callback
 * bound to this activity. Creation reads a card-number string, a boolean flag and a card type from
 * the launching Intent, wires the views and listeners, and then logs the card type. All overridden
 * entry points route through dispatchCardNumber, whose remainder selects one of five actions: the
 * BIN request, view wiring, full creation, the layout id or the menu type. Other remainders pass
 * to BaseKeypadActivity. Extra keys, log text and the static constants are rebuilt at runtime by
 * shifting code points with seed-derived keys.
 */
package com.milevo.payapp.transportation.tmoney.charge.keypad;

import com.milevo.payapp.network.RequestMethod;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.widget.TmoneySecurityKeypad;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import app.ui.ApiEndpoint;
import app.ui.CardBinCheckCallback;
import app.ui.CardNumberButtonClickListener;
import app.ui.CardNumberTextInputListener;
import app.ui.CardTypes;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.RequestParams3;
import app.ui.DispatchSeedProvider;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.SaltSeedProvider;
import app.ui.SecretKeys;
import app.ui.SeedProvider2;
import app.ui.ShiftSeedProvider;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.TextDecoder;

public class CardNumberKeypadActivity extends BaseKeypadActivity {
    public static final String DECODED_1;
    public static final int MAX_PASSWORD_LENGTH = 14;
    public static final int BIN_LENGTH = 6;
    /**
     * This value matches the limit that both setup paths give the keypad.
     */
    public static final int MAX_CARD_NUMBER_LENGTH = 16;
    public static final String DECODED_2;
    public static final String DECODED_3;
    public static final String DECODED_4;
    public static final String DECODED_5;
    public static final String DECODED_6;
    public static final String DECODED_7;
    /**
     * Read from the launching Intent during creation; getStringExtra leaves it null when that
     * extra is missing.
     */
    public String cardNumberExtra;
    /**
     * Deserialized from an Intent extra during creation; it is null when the extra is absent and
     * is logged after every wiring pass.
     */
    public CardTypes.TmoneyCardType cardType;
    public TextView secondSegmentView;
    public TextView thirdSegmentView;
    public TextView firstSegmentView;
    public TmoneySecurityKeypad keypad;
    /**
     * Taken from a boolean Intent extra, and false when the extra is absent.
     */
    public boolean fromExtra;
    public boolean binChecked;
    public TextView fourthSegmentView;
    public TextView titleView;
    private void checkCardBin(String bin) {
        // The BIN is the only argument, and the request case reads it back from objs[0].
        dispatchCardNumber(453143, new Object[]{bin});
    }
    private Object dispatchCardNumber(int message, Object... objs) {
        // The action is chosen by the remainder against a key supplied at runtime.
        int i = message % (0xa00ffc5f ^ DispatchSeedProvider.seed());
        Object result;
        switch (i) {
        // Unhandled remainders are passed up unchanged to the base dispatcher.
        default: result = super.dispatchMessage(i, objs);
            break;
        case 14:
            result = SubGnbType.TMONEY_CARD_INPUT;
            break;
        case 23: {
            String bin = (String) objs[0];
            RequestParams3 loader = new RequestParams3();
            CardNumberKeypadActivity activity = this;
            CardBinCheckCallback callback = new CardBinCheckCallback(this);
            // The map holds a single entry, from a decoded parameter name to the BIN.
            Map<String, String> params = new HashMap<>();
            String paramKey = IntMath2.decode("", (short) StringDecoder.combine(SecretKeys.seed(), -1482));
            params.put(paramKey, bin);
            String emptyValue = "";
            // The request is a POST to the BIN check endpoint, and its outcome goes to the
            // CardBinCheckCallback built around this activity.
            loader.sendRequest(activity, RequestMethod.POST,
                ApiEndpoint.PAYCO_TMONEY_URL.CARD_BIN_NO_CHECK.getURL(),
                params, emptyValue, callback);
            result = null;
            break;
        }
        // Rebuilds the views and listeners without touching the Intent, so the log below shows
        // whatever cardType an earlier creation stored, or null if none did.
        case 24: {
            firstSegmentView = (TextView) findViewById(2131303593);
            secondSegmentView = (TextView) findViewById(2131303594);
            thirdSegmentView = (TextView) findViewById(2131303595);
            fourthSegmentView = (TextView) findViewById(2131303596);
            keypad = (TmoneySecurityKeypad) findViewById(2131303643);
            titleView = (TextView) findViewById(2131297347);
            TextView[] segmentViews = {firstSegmentView, secondSegmentView, thirdSegmentView, fourthSegmentView};
            keypad.setMaxLength(16);
            keypad.setOnTextInputListener(new CardNumberTextInputListener(this, segmentViews));
            keypad.setOnButtonClickedListener(new CardNumberButtonClickListener(this));
            Object[] logArgs = {cardType};
            int keySeed = KeyProvider2.seed();
            // Because ~-1858 equals 0x741, the first key is the complement of the seed XOR 0x741:
            // bits where the seed and the constant agree come out as 1.
            String logTag = TextDecoder.decodePair("", (short) (~-1858 & keySeed | ~keySeed & ~0x741),
                    (short) IntMath2.combine(KeyProvider2.seed(), -17513));
            short shift = (short) StringDecoder.combine(ShiftSeedProvider.seed(), 12803);
            int[] codes = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // (shift & shift) + (shift | shift) is simply 2 * shift, so each code point drops
                // by twice the shift plus its position; with shift 3 at index 2 it drops by 8.
                codes[index] = codec.fromValue(codec.toValue(codePoint) - ((shift & shift) + (shift | shift) + index));
                index = StringDecoder2.add(index, 1);
            }
            // Only the filled prefix of codes, up to index, becomes the message.
            Logger2.log(logTag, new String(codes, 0, index), logArgs);
            result = null;
            break;
        }
        case 25: {
            Bundle savedState = (Bundle) objs[0];
            // The parent onCreate runs before any Intent reads or view lookups, because
            // findViewById returns null for views not yet in the content view.
            super.onCreate(savedState);
            Intent intent = getIntent();
            short extraShift = (short) (ShiftSeedProvider.seed() ^ 0x6bb7);
            int shiftSeed = ShiftSeedProvider.seed();
            // The second key is the seed XOR 0x2dcc, since ~11724 & s | ~s & 0x2dcc selects
            // exactly the bits where the two differ.
            String extra = intent.getStringExtra(IntMath2.decodePair("", extraShift,
                    (short) (~11724 & shiftSeed | ~shiftSeed & 0x2dcc)));
            cardNumberExtra = extra;
            int dispatchSeed = DispatchSeedProvider.seed();
            // Because ~-12975 is 0x32ae, this key is the complement of the seed XOR 0x32ae.
            short flagShift = (short) (~-12975 & dispatchSeed | ~dispatchSeed & ~0x32ae);
            int[] flagCodes = new int["".length()];
            CodePointIterator flagIterator = new CodePointIterator("");
            int flagIndex = 0;
            while (flagIterator.hasNext()) {
                int codePoint = flagIterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                flagCodes[flagIndex] = codec.fromValue(codec.toValue(codePoint)
                        - StringDecoder2.add(IntMath.add(StringDecoder2.add(flagShift, flagShift), flagShift), flagIndex));
                // bitwise increment of flagIndex
                int carry = 1;
                // This loop adds one without using +; for example, from 3 it goes partial 2 with
                // carry 2, then partial 0 with carry 4, then partial 4 with carry 0, ending at 4.
                while (carry != 0) {
                    int partial = flagIndex ^ carry;
                    carry = (flagIndex & carry) << 1;
                    flagIndex = partial;
                }
            }
            // getBooleanExtra returns false when the flag is absent from the Intent.
            boolean woo = intent.getBooleanExtra(new String(flagCodes, 0, flagIndex), false);
            fromExtra = woo;
            int typeSeed = SeedProvider2.seed();
            Serializable serializedType = intent.getSerializableExtra(TextDecoder.decode("",
                    (short) (~27038 & typeSeed | ~typeSeed & 0x699e)));
            // A missing extra yields null, while a Serializable of another type throws
            // ClassCastException here.
            cardType = (CardTypes.TmoneyCardType) serializedType;
            // The wiring happens after the extras are read, so the log below sees the new
            // cardType.
            firstSegmentView = (TextView) findViewById(2131303593);
            secondSegmentView = (TextView) findViewById(2131303594);
            thirdSegmentView = (TextView) findViewById(2131303595);
            fourthSegmentView = (TextView) findViewById(2131303596);
            keypad = (TmoneySecurityKeypad) findViewById(2131303643);
            titleView = (TextView) findViewById(2131297347);
            TextView[] segmentViews = {firstSegmentView, secondSegmentView, thirdSegmentView, fourthSegmentView};
            // The limit matches MAX_CARD_NUMBER_LENGTH, and the four segment views share the typed
            // digits through the text listener.
            keypad.setMaxLength(16);
            keypad.setOnTextInputListener(new CardNumberTextInputListener(this, segmentViews));
            keypad.setOnButtonClickedListener(new CardNumberButtonClickListener(this));
            Object[] logArgs = {cardType};
            int logSeed = DispatchSeedProvider.seed();
            // Because ~-26019 equals 0x65a2, this key is the complement of the seed XOR 0x65a2.
            short tagShift = (short) (~-26019 & logSeed | ~logSeed & ~0x65a2);
            int[] tagCodes = new int["".length()];
            CodePointIterator tagIterator = new CodePointIterator("");
            int tagIndex = 0;
            while (tagIterator.hasNext()) {
                int codePoint = tagIterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                int value = codec.toValue(codePoint);
                // bitwise addition: sum = (tagShift + tagShift) + tagShift
                int sum = StringDecoder2.add(tagShift, tagShift);
                int carry = tagShift;
                // This is carry-propagating addition; for example, sum 6 and carry 3 give partial
                // 5 with carry 4, then 1 with carry 8, then 9 with carry 0.
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                // Unlike the message decoding below, the tag adds the key sum and the position to
                // each code point.
                tagCodes[tagIndex] = codec.fromValue(sum + tagIndex + value);
                tagIndex = TextDecoder.add(tagIndex, 1);
            }
            String logTag = new String(tagCodes, 0, tagIndex);
            int keySeed = KeyProvider2.seed();
            // Because ~-14648 is 0x3937, this key is the complement of the seed XOR 0x3937.
            short messageShift = (short) (~-14648 & keySeed | ~keySeed & ~0x3937);
            short messageOffset = (short) IntMath.combine(KeyProvider2.seed(), -8839);
            int[] messageCodes = new int["".length()];
            CodePointIterator messageIterator = new CodePointIterator("");
            int messageIndex = 0;
            while (messageIterator.hasNext()) {
                int codePoint = messageIterator.next();
                CharCodec codec = CharCodec.forChar(codePoint);
                // Each code point is lowered by the key, its position and a second offset derived
                // from a fresh seed read.
                messageCodes[messageIndex] = codec.fromValue(codec.toValue(codePoint) - (messageShift + messageIndex) - messageOffset);
                // bitwise increment of messageIndex
                int carry = 1;
                while (carry != 0) {
                    int partial = messageIndex ^ carry;
                    carry = (messageIndex & carry) << 1;
                    messageIndex = partial;
                }
            }
            // The logged argument array holds cardType alone.
            Logger2.log(logTag, new String(messageCodes, 0, messageIndex), logArgs);
            result = null;
            break;
        }
        case 12:
            result = Integer.valueOf(2131492955);
            break;
        }
        return result;
    }
    private void initCardNumberKeypad() {
        dispatchCardNumber(614424, new Object[0]);
    }
    @Override
    public int getLayoutResId() {
        // Unboxing throws NullPointerException if the routed case returns null instead of the
        // layout Integer.
        return ((Integer) dispatchCardNumber(583692, new Object[0])).intValue();
    }
    @Override
    public SubGnbType getGnbType() {
        return (SubGnbType) dispatchCardNumber(268814, new Object[0]);
    }
    @Override
    public void onCreate(Bundle bundle) {
        // Creation reads the bundle from objs[0], so it has to travel as the only argument.
        dispatchCardNumber(276505, new Object[]{bundle});
    }
    @Override
    public Object dispatchMessage(int message, Object... objs) {
        return dispatchCardNumber(message, objs);
    }
    // Decodes the string constants when the class is loaded.
    static {
        int saltSeed = IntMath.combine(SaltSeedProvider.seed(), -26983023);
        int mask1 = IntMath2.combine((0x6d554e0d | 0x7bb1f4a9) & (~1834307085 | ~2075260073), -384102804);
        short shift1 = (short) IntMath.combine(KeyProvider2.seed(), saltSeed);
        int keySeed1 = KeyProvider2.seed();
        // Since (a | b) & (~a | ~b) equals a XOR b, key1 is the seed XOR mask1.
        short key1 = (short) ((keySeed1 | mask1) & (~keySeed1 | ~mask1));
        int[] codes1 = new int["".length()];
        CodePointIterator iterator1 = new CodePointIterator("");
        int index1 = 0;
        while (iterator1.hasNext()) {
            int codePoint = iterator1.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.toValue(codePoint);
            // bitwise addition: sum = shift1 + index1 + value
            int sum = shift1;
            int carry = index1;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // A second pass folds the code point into the running sum the same way, and it
            // consumes value down to zero.
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes1[index1] = codec.fromValue(IntMath.add(sum, key1));
            index1++;
        }
        // Only the first index1 slots of codes1 form the constant.
        DECODED_1 = new String(codes1, 0, index1);

        int maskBase2 = (0x18ea876f | 0x39fed71) & (~418023279 | ~60812657);
        // Both masks are folded from literals with the (a | b) & (~a | ~b) XOR identity, so they
        // do not depend on any seed.
        int mask2 = (maskBase2 | 0xe48aaae1) & (~maskBase2 | ~-460674335);
        int keySeed2 = SecretKeys.seed();
        // ~mask2 & seed | ~seed & mask2 is the seed XOR mask2.
        short key2 = (short) (~mask2 & keySeed2 | ~keySeed2 & mask2);
        int[] codes2 = new int["".length()];
        CodePointIterator iterator2 = new CodePointIterator("");
        int index2 = 0;
        while (iterator2.hasNext()) {
            int codePoint = iterator2.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code point is lowered by a combination of key2 and its own index.
            codes2[index2] = codec.fromValue(codec.toValue(codePoint) - TextDecoder.add(StringDecoder2.add(key2, key2) + key2, index2));
            index2 = IntMath.add(index2, 1);
        }
        DECODED_2 = new String(codes2, 0, index2);

        int key3 = StringDecoder.combine(646860527, 646872032);
        DECODED_3 = TextDecoder.decode("", (short) (ShiftSeedProvider.seed() ^ key3));

        int key4 = IntMath.combine(1855416458, -1855416078);
        DECODED_4 = IntMath.decode("", (short) StringDecoder.combine(KeyProvider2.seed(), key4));

        int mask5 = ~20692096 & 0x55c05f92 | ~1438670738 & 0x13bbc80;
        int key5 = StringDecoder.combine(SecretKeys.seed(), 0x6040a28a ^ 0xd1906985);
        // Both keys come from separate reads of the same seed provider, each combined with a
        // different derived constant.
        DECODED_5 = StringDecoder.decodePair("", (short) StringDecoder.combine(ShiftSeedProvider.seed(), (mask5 | 0x54fbe88d) & (~mask5 | ~1425795213)),
                (short) StringDecoder.combine(ShiftSeedProvider.seed(), key5));

        int key6 = StringDecoder.combine(2010082185, -2010081469);
        DECODED_6 = StringDecoder2.decode("", (short) IntMath.combine(SaltSeedProvider.seed(), key6));

        int mask7 = IntMath2.combine(1545716130, -1545719227);
        int keySeed7 = KeyProvider2.seed();
        int offsetMask7 = IntMath2.combine(1497496354, -1474652109);
        int shiftSeed7 = KeyProvider2.seed();
        // shift7 is the seed XOR mask7, using the same bit identity as the other keys.
        short shift7 = (short) (~mask7 & shiftSeed7 | ~shiftSeed7 & mask7);
        // The offset mixes one more seed read with keySeed7 XOR offsetMask7.
        short offset7 = (short) StringDecoder.combine(KeyProvider2.seed(), ~offsetMask7 & keySeed7 | ~keySeed7 & offsetMask7);
        int[] codes7 = new int["".length()];
        CodePointIterator iterator7 = new CodePointIterator("");
        int index7 = 0;
        while (iterator7.hasNext()) {
            int codePoint = iterator7.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            // Each code point first drops by shift7 combined with its index, and then offset7 is
            // applied.
            codes7[index7] = codec.fromValue(StringDecoder2.add(codec.toValue(codePoint) - TextDecoder.add(shift7, index7), offset7));
            index7 = IntMath.add(index7, 1);
        }
        DECODED_7 = new String(codes7, 0, index7);
    }
}
