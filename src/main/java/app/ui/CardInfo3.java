/*
 * Serializable card record whose public fields Gson fills from the JSON keys in their annotations,
 * with every accessor routed through one integer-coded handler. Each getter and toString passes a
 * fixed code to handle, which reduces it modulo a value derived from SwitchKey.get() and switches
 * on the remainder; a remainder that matches no case yields null. The two number cases format the
 * raw or display number through ActivityUtils.format with a decoder-built pattern, and fall back
 * to the stored field when formatting gives nothing. The text case joins all five fields with
 * separators rebuilt code point by code point.
 */
package app.ui;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 카드 정보
 */
public class CardInfo3 implements Serializable {

    /**
     * 카드 영문명
     */
    @SerializedName("cardEngName")
    public String engName;

    /**
     * 카드번호
     */
    @SerializedName("cardNo")
    public String cardNumber;

    /**
     * 표시용 카드번호
     */
    @SerializedName("displayCardNo")
    public String displayCardNumber;

    /**
     * 카드이미지 URL
     */
    @SerializedName("cardImageUrl")
    public String imageUrl;

    /**
     * 바코드 타입
     */
    @SerializedName("barcodeType")
    public String barcodeType;

    /**
     * Single switch behind every accessor. No case reads the argument array, and callers receive
     * the result as Object and cast it.
     */
    private Object handle(final int n, final Object... array) {
        // The divisor is 0x586c8949 XOR the runtime SwitchKey value, so which case a caller's
        // fixed code reaches depends on that key.
        switch (n % (0x586c8949 ^ SwitchKey.get())) {
            default:
                return null;
            // Returns the English card name as stored, which may be null.
            case 1:
                return this.engName;
            // A null or empty cardNumber skips formatting and leaves value empty, so the fallback
            // below returns the field itself: null stays null, and "" stays "".
            case 2: {
                String value;
                if (!TextUtils.isEmpty((CharSequence)this.cardNumber)) {
                    // The pattern comes from TextScrambler, seeded with MaskKey XOR a constant and
                    // cut to 16 bits by the short cast.
                    final short seed = (short)(MaskKey.get() ^ 0xffffa290);
                    final String pattern = TextScrambler.decode("", seed);
                    final String cardNumber = this.cardNumber;
                    value = ActivityUtils.format(pattern, cardNumber);
                }
                else {
                    value = "";
                }
                String result;
                // If formatting produced null or an empty string, the raw number is returned
                // instead. A non-empty field therefore never comes back empty.
                if (!TextUtils.isEmpty((CharSequence)value)) {
                    result = value;
                }
                else {
                    result = this.cardNumber;
                }
                return result;
            }
            // Same scheme as the card-number case, applied to the display number, with the pattern
            // taken from TextShuffler and seeded with TurnKey.
            case 3: {
                String value;
                if (!TextUtils.isEmpty((CharSequence)this.displayCardNumber)) {
                    final short seed = (short)(TurnKey.get() ^ 0xffffdcac);
                    final String pattern = TextShuffler.decode("", seed);
                    final String displayCardNumber = this.displayCardNumber;
                    value = ActivityUtils.format(pattern, displayCardNumber);
                }
                else {
                    value = "";
                }
                String result;
                if (!TextUtils.isEmpty((CharSequence)value)) {
                    result = value;
                }
                else {
                    result = this.displayCardNumber;
                }
                return result;
            }
            // Builds one text listing all five fields in the order cardNumber, displayCardNumber,
            // engName, imageUrl, barcodeType. Each field follows a rebuilt separator, and
            // StringBuilder.append writes a null field as the text null.
            case 10768: {
                final StringBuilder sb = new StringBuilder(ByteUtils4.decodeText("", (short)(ShiftKey.get() ^ 0x4919)));
                sb.append(this.cardNumber);
                // 인코딩된 문자열 복원
                {
                    final short key = (short)(PadKey.get() ^ 0xffffc759);
                    // Each rebuild block sizes an int buffer to the source length and reads code
                    // points one by one. Through CharMapper it maps each point to a code, applies
                    // a key-derived offset that also depends on the position, and maps it back.
                    // Only the filled prefix of the buffer becomes the appended string.
                    final int[] chars = new int["".length()];
                    final CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        final int point = reader.next();
                        final CharMapper mapper = CharMapper.of(point);
                        final int code = mapper.toCode(point);
                        // The offset is three times the key plus the position index, so equal
                        // input characters at different positions give different outputs.
                        chars[length] = mapper.fromCode(key + key + key + length + code);
                        length++;
                    }
                    sb.append(new String(chars, 0, length));
                }
                sb.append(this.displayCardNumber);
                {
                    final short base = (short)(SwitchKey.get() ^ 0xffffdd8b);
                    final short offset = (short)(SwitchKey.get() ^ 0xffffc21d);
                    final int[] chars = new int["".length()];
                    final CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        final int point = reader.next();
                        final CharMapper mapper = CharMapper.of(point);
                        final int code = mapper.toCode(point);
                        // Subtracts base plus the position, then adds offset.
                        chars[length] = mapper.fromCode(code - (base + length) + offset);
                        length++;
                    }
                    sb.append(new String(chars, 0, length));
                }
                sb.append(this.engName);
                {
                    final short mask = (short)(SaltKey.get() ^ 0x78fa);
                    final short step = (short)(SaltKey.get() ^ 0x1023);
                    final int[] chars = new int["".length()];
                    final CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        final int point = reader.next();
                        final CharMapper mapper = CharMapper.of(point);
                        final int code = mapper.toCode(point);
                        // Multiplies the position by step, XORs that with mask, and adds the
                        // result to the code.
                        chars[length] = mapper.fromCode(((length * step) ^ mask) + code);
                        length++;
                    }
                    sb.append(new String(chars, 0, length));
                }
                sb.append(this.imageUrl);
                {
                    final short base = (short)(ShiftKey.get() ^ 0x1336);
                    final short step = (short)(ShiftKey.get() ^ 0x1570);
                    final int[] chars = new int["".length()];
                    final CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        final int point = reader.next();
                        final CharMapper mapper = CharMapper.of(point);
                        final int code = mapper.toCode(point);
                        // Walks KeyTable.values cyclically by position; for example, with a
                        // four-entry table, position 5 uses entry 1.
                        final short shift = KeyTable.values[length % KeyTable.values.length];
                        chars[length] = mapper.fromCode(code - ((length * step + base) ^ shift));
                        length++;
                    }
                    sb.append(new String(chars, 0, length));
                }
                sb.append(this.barcodeType);
                {
                    final int turn = TurnKey.get();
                    // ~-1376 equals 1375 (0x55f), so each bit keeps turn where 0x55f has a one and
                    // takes ~turn where it has a zero; that is ~(turn ^ 0x55f) cut to 16 bits.
                    final short base = (short)(~-1376 & turn | ~turn & ~0x55f);
                    final short step = (short)(TurnKey.get() ^ 0xffff8b8f);
                    final int[] chars = new int["".length()];
                    final CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        final int point = reader.next();
                        final CharMapper mapper = CharMapper.of(point);
                        final int code = mapper.toCode(point);
                        final short shift = KeyTable.values[length % KeyTable.values.length];
                        // Adds the position times step to a doubled base, XORs that with the table
                        // entry, and adds the code. This last separator ends the returned text.
                        chars[length] = mapper.fromCode((shift ^ (base + base + length * step)) + code);
                        length++;
                    }
                    return sb.append(new String(chars, 0, length)).toString();
                }
            }
        }
    }

    /**
     * The fixed code's remainder decides which case answers; the Object result is cast to String.
     */
    public String getCardNumber() {
        return (String)this.handle(1091702, new Object[0]);
    }

    public String getEngName() {
        return (String)this.handle(194081, new Object[0]);
    }

    @Override
    public String toString() {
        return (String)this.handle(241238, new Object[0]);
    }

    public String getDisplayCardNumber() {
        return (String)this.handle(485203, new Object[0]);
    }

    /**
     * Public entry that forwards any code and arguments unchanged to the private handler.
     */
    public Object dispatch(final int n, final Object... array) {
        return this.handle(n, array);
    }
}
