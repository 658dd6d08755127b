/*
 * Gson-serializable event record whose six string fields map to the JSON keys named in the
 * annotations. The getters and toString call dispatchValue with fixed codes. The toString branch
 * builds a string that alternates decoded literal segments with eventSeq, eventName, eventImgUrl,
 * eventUrl, loginType and linkType, in that order. Any reduced code that matches no case here goes
 * to DispatchingBase.dispatch.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventInfo3 extends DispatchingBase implements Serializable {
    @SerializedName("eventName")
    public String eventName;
    @SerializedName("linkType")
    public String linkType;
    @SerializedName("loginType")
    public String loginType;

    /**
     * This class gives eventSeq, eventUrl and eventImgUrl no getter; only the string-building
     * branch reads them.
     */
    @SerializedName("eventSeq")
    public String eventSeq;
    @SerializedName("eventUrl")
    public String eventUrl;
    @SerializedName("eventImgUrl")
    public String eventImgUrl;

    private Object dispatchValue(int opcode, Object... o) {
        // The reduced index is reused for the parent call, so DispatchingBase receives the reduced
        // value, not the raw opcode.
        int index = opcode % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 1:
                return this.eventName;
            case 2:
                return this.linkType;
            case 3:
                return this.loginType;
            // Each field is appended with StringBuilder.append, so a null field shows up as the
            // text null rather than throwing.
            case 10768: {
                int seqSeed = SecureSeed.randomInt();
                // The leading segment comes from ByteUtils2, keyed by a value derived from a
                // SecureSeed integer.
                StringBuilder builder = new StringBuilder(ByteUtils2.decodeWithShift("", (short) (~741 & seqSeed | ~seqSeed & 0x2e5)))
                        .append(this.eventSeq);

                // Decode the obfuscated text between the fields
                short base = (short) (SeedGenerator.getCachedInt() ^ 0x30B9);
                int offsetSeed = SeedGenerator.getCachedInt();
                short offset = (short) (~21835 & offsetSeed | ~offsetSeed & 0x554B);
                // Each code point is moved by offset minus (base + n), so the shift changes by one
                // at each position.
                int[] codes = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int n = 0;
                while (iterator.hasNext()) {
                    int c = iterator.next();
                    CharCodec codec = CharCodec.forChar(c);
                    codes[n] = codec.fromCode(codec.toCode(c) - (base + n) + offset);
                    ++n;
                }
                builder.append(new String(codes, 0, n)).append(this.eventName);

                int keySeed1 = PcgRandom.seedInt();
                int keySeed2 = PcgRandom.seedInt();
                // Two keyed decoders supply the segments before eventImgUrl and before eventUrl,
                // each with two seed-derived short keys.
                builder.append(StringDecoder2.decodeWithKeyA("", (short) ((keySeed1 | 0xFFFFB444) & (~keySeed1 | ~-19388)), (short) (~-20821 & keySeed2 | ~keySeed2 & ~0x5154)))
                        .append(this.eventImgUrl)
                        .append(AppUtils2.decodeWithKey("", (short) (SeedProviderT.nextValue() ^ 0xFFFFB92F), (short) (SeedProviderT.nextValue() ^ 0xFFFF859B)))
                        .append(this.eventUrl);

                int stepSeed1 = RegisterBank.computeIntHash();
                short keyBase = (short) (~20219 & stepSeed1 | ~stepSeed1 & 0x4efb);
                int stepSeed2 = RegisterBank.computeIntHash();
                short keyStep = (short) (~6148 & stepSeed2 | ~stepSeed2 & 0x1804);
                int[] codes2 = new int["".length()];
                CodePointIterator iterator2 = new CodePointIterator("");
                int n2 = 0;
                while (iterator2.hasNext()) {
                    int c = iterator2.next();
                    CharCodec codec = CharCodec.forChar(c);
                    int code = codec.toCode(c);
                    // The key table is read cyclically by position. Its entry is XORed with 2 *
                    // keyBase + n2 * keyStep, and the result is added to the code point.
                    short key = KeyTable.values[n2 % KeyTable.values.length];
                    int mix = keyBase + keyBase + n2 * keyStep;
                    codes2[n2] = codec.fromCode((mix ^ key) + code);
                    ++n2;
                }
                builder.append(new String(codes2, 0, n2)).append(this.loginType);

                int shiftSeed = RandomGenerator.getSeedInt();
                short shift = (short) ((shiftSeed | 0xfffff7f7) & (~shiftSeed | ~-2057));
                int[] codes3 = new int["".length()];
                CodePointIterator iterator3 = new CodePointIterator("");
                int n3 = 0;
                while (iterator3.hasNext()) {
                    int c = iterator3.next();
                    CharCodec codec = CharCodec.forChar(c);
                    // The shift is XORed with the position before it is subtracted, unlike the
                    // additive position term in the earlier loop.
                    codes3[n3] = codec.fromCode(codec.toCode(c) - (shift ^ n3));
                    ++n3;
                }
                builder.append(new String(codes3, 0, n3)).append(this.linkType);

                short tailKey = (short) (RegisterBank.computeIntHash() ^ 0x7bca);
                int tailSeed = RegisterBank.computeIntHash();
                // The final segment after linkType comes from KeyedStringDecoder, and the finished
                // text is returned as the record's string form.
                return builder.append(KeyedStringDecoder.decode("", tailKey, (short) ((tailSeed | 0x2a17) & (~tailSeed | ~10775))))
                        .toString();
            }
        }
        return super.dispatch(index, o);
    }
    public String getEventName() {
        return (String) this.dispatchValue(764191);
    }

    public String getLoginType() {
        return (String) this.dispatchValue(1079573);
    }

    public String getLinkType() {
        return (String) this.dispatchValue(1031052);
    }

    @Override
    public String toString() {
        return (String) this.dispatchValue(1066078);
    }

    @Override
    public Object dispatch(int opcode, Object... o) {
        return this.dispatchValue(opcode, o);
    }
}
