/*
 * Two-part version number held as Short fields under the JSON keys "major" and "minor", built from
 * a VersionBuilder. Every instance method sends an integer command into handle, which reduces it
 * by a runtime-computed divisor and runs the matching case. The static newBuilder and fromJson go
 * through dispatchStatic the same way. fromJson parses text, rejects a null result and then calls
 * validate, which checks that both parts are present and passes each to RangeValidator.isUint16.
 * Ordering compares major first and looks at minor only on a tie.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

/**
 * Comparable is raw, so compareTo receives an Object that the comparison case casts to Version.
 */
public class Version implements CallbackTask, Comparable {
    @SerializedName(value = "major")
    public final Short major;
    @SerializedName(value = "minor")
    public final Short minor;

    public Version(VersionBuilder builder) {
        this.major = builder.major;
        this.minor = builder.minor;
    }

    /**
     * The access argument is ignored; this overload only delegates to the builder constructor.
     */
    public Version(VersionBuilder builder, VersionBuilderAccess access) {
        this(builder);
    }

    private Object handle(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                Version other = (Version) args[0];
                // Subtracting two shorts always fits in an int, so there is no overflow. For
                // example, 2.5 against 2.9 gives a major difference of 0 and then 5 - 9 = -4,
                // while 3.0 against 2.9 returns 1 from the major part alone. A null argument or
                // null part throws NullPointerException on unboxing.
                int d = major.shortValue() - other.major.shortValue();
                return Integer.valueOf(d == 0 ? minor.shortValue() - other.minor.shortValue() : d);
            }
            case 2: {
                // Autoboxed to Short for the Object return type.
                return major.shortValue();
            }
            case 3: {
                return minor.shortValue();
            }
            case 1128: {
                // Requires both parts to be present and within range
                boolean z = false;
                // Presence of major, checked before major.shortValue() below, which would throw
                // NullPointerException on null.
                boolean z2 = major != null;
                int intValue = KeyTable.getIntValue();
                short intValue2 = (short) (intValue ^ 0x6abb);
                int intValue3 = KeyTable.getIntValue();
                short intValue4 = (short) (intValue3 ^ 0x2d76);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i = 0;
                while (stringCursor.hasNext()) {
                    int c = stringCursor.nextChar();
                    ShiftStrategy forCode = ShiftStrategy.forCode(c);
                    int measure = forCode.measure(c);
                    int i2 = i * intValue4;
                    // (a | b) & (~a | ~b) equals a XOR b, so the key for each character is the
                    // position times one seed, XORed with the other.
                    int i3 = (i2 | intValue2) & (~i2 | ~intValue2);
                    // Adds i3 and measure by repeated carry propagation: XOR gives the sum bits
                    // and the shifted AND gives the carry, until no carry remains.
                    while (measure != 0) {
                        int c2 = i3 ^ measure;
                        measure = (i3 & measure) << 1;
                        i3 = c2;
                    }
                    iArr[i] = forCode.transform(i3);
                    int carry = 1;
                    // The same carry loop with a carry of 1 increments i, which is both the write
                    // index and the final length.
                    while (carry != 0) {
                        int c3 = i ^ carry;
                        carry = (i & carry) << 1;
                        i = c3;
                    }
                }
                Preconditions2.checkState(z2, new String(iArr, 0, i));
                // The signed short is range-checked, and objArr supplies major as the format
                // argument for the failure message.
                boolean yK3 = RangeValidator.isUint16(major.shortValue());
                Object[] objArr = new Object[1];
                objArr[0] = major;
                int a = KeyTable.getIntValue();
                int b = KeyTable.getIntValue();
                Preconditions2.checkArgumentFormat(yK3, AppUtils.decodeWithKey("", (short) (~21182 & a | ~a & 0x52be), (short) ((b | 0x215b) & (~b | ~8539))), objArr);
                if (minor != null) {
                    z = true;
                }
                int s = PcgRandom.seedInt();
                short c4 = (short) (~-16705 & s | ~s & ~0x4140);
                int s2 = PcgRandom.seedInt();
                short s3 = (short) (~-18030 & s2 | ~s2 & ~0x466d);
                int[] iArr2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int i7 = 0;
                while (stringCursor2.hasNext()) {
                    int c5 = stringCursor2.nextChar();
                    ShiftStrategy forCode2 = ShiftStrategy.forCode(c5);
                    int measure2 = forCode2.measure(c5);
                    short m = ShortTable.values[i7 % ShortTable.values.length];
                    int i8 = c4 + c4 + (i7 * s3);
                    // The key rotates through ShortTable by position and is XORed with twice the
                    // first seed plus the position times the second.
                    int i9 = (m | i8) & (~m | ~i8);
                    // (a & b) + (a | b) equals a + b, so this adds the key to the character's
                    // measure before transforming it back.
                    iArr2[i7] = forCode2.transform((i9 & measure2) + (i9 | measure2));
                    int carry = 1;
                    while (carry != 0) {
                        int c6 = i7 ^ carry;
                        carry = (i7 & carry) << 1;
                        i7 = c6;
                    }
                }
                // Presence of minor is checked before minor.shortValue() is unboxed on the next
                // line.
                Preconditions2.checkState(z, new String(iArr2, 0, i7));
                boolean yK4 = RangeValidator.isUint16(minor.shortValue());
                Object[] objArr2 = new Object[1];
                objArr2[0] = minor;
                short seedInt = (short) (SeedSource.nextSeed() ^ 0xffffcb17);
                int[] iArr3 = new int["".length()];
                StringCursor stringCursor3 = new StringCursor("");
                int i10 = 0;
                while (stringCursor3.hasNext()) {
                    int c7 = stringCursor3.nextChar();
                    ShiftStrategy forCode3 = ShiftStrategy.forCode(c7);
                    // (~i & s | ~s & i) equals i XOR s, so each character is shifted down by its
                    // index XORed with the seed.
                    iArr3[i10] = forCode3.transform(forCode3.measure(c7) - (~i10 & seedInt | ~seedInt & i10));
                    int carry = 1;
                    while (carry != 0) {
                        int c8 = i10 ^ carry;
                        carry = (i10 & carry) << 1;
                        i10 = c8;
                    }
                }
                Preconditions2.checkArgumentFormat(yK4, new String(iArr3, 0, i10), objArr2);
                return null;
            }
            case 2067: {
                // Re-enters handle through compareVersion with that method's own command, so the
                // result matches compareVersion.
                return Integer.valueOf(compareVersion((Version) args[0]));
            }
            case 2375: {
                return JsonHelper.toJson(this);
            }
            case 2794: {
                Object other2 = (Object) args[0];
                boolean z = true;
                // Identity returns true at once. A null or non-Version argument returns false.
                // Otherwise both parts are compared with Short.equals, using the other object's
                // parts as receivers, so another Version whose major or minor is null throws
                // NullPointerException.
                if (this != other2) {
                    if (other2 != null && other2 instanceof Version) {
                        Version otherVersion = (Version) other2;
                        if (!otherVersion.major.equals(major) || !otherVersion.minor.equals(minor)) {
                            z = false;
                        }
                    } else {
                        z = false;
                    }
                }
                return Boolean.valueOf(z);
            }
            case 10768: {
                // Text form is a runtime-produced prefix, major, a runtime-produced separator,
                // minor and a closing brace.
                StringBuilder append = new StringBuilder(ByteUtils2.decodeWithShift("", (short) (PcgRandom.seedInt() ^ 0xffff9aa3))).append(major);
                int v = SeedSource.nextSeed();
                short c9 = (short) (~-32731 & v | ~v & ~0x7fda);
                int v2 = SeedSource.nextSeed();
                short s4 = (short) (~-27976 & v2 | ~v2 & ~0x6d47);
                int[] iArr4 = new int["".length()];
                StringCursor stringCursor4 = new StringCursor("");
                int i13 = 0;
                while (stringCursor4.hasNext()) {
                    int c10 = stringCursor4.nextChar();
                    ShiftStrategy forCode4 = ShiftStrategy.forCode(c10);
                    int measure3 = forCode4.measure(c10);
                    int i14 = c9;
                    int offset = i13;
                    // Carry-propagation addition: i14 becomes the first seed plus the character
                    // index.
                    while (offset != 0) {
                        int c11 = i14 ^ offset;
                        offset = (i14 & offset) << 1;
                        i14 = c11;
                    }
                    int i15 = measure3 - i14;
                    int i16 = s4;
                    // Adds the second seed to measure minus i14 using the same carry loop.
                    while (i16 != 0) {
                        int c12 = i15 ^ i16;
                        i16 = (i15 & i16) << 1;
                        i15 = c12;
                    }
                    iArr4[i13] = forCode4.transform(i15);
                    int carry = 1;
                    while (carry != 0) {
                        int c13 = i13 ^ carry;
                        carry = (i13 & carry) << 1;
                        i13 = c13;
                    }
                }
                return append.append(new String(iArr4, 0, i13)).append(minor).append('}').toString();
            }
            default:
                return null;
        }
    }

    public static VersionBuilder newBuilder(int i, int i2) {
        return (VersionBuilder) dispatchStatic(618637, Integer.valueOf(i), Integer.valueOf(i2));
    }

    public static Version fromJson(String str) {
        return (Version) dispatchStatic(97046, str);
    }

    /**
     * Static commands are reduced by the same runtime-computed divisor as the instance handler;
     * unmatched ones return null.
     */
    public static Object dispatchStatic(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6: {
                String str = (String) args[0];
                Object result;
                boolean valid;
                Version version;
                try {
                    version = (Version) JsonUtils2.fromJsonTyped(str, Version.class);
                    result = version;
                    valid = result != null;
                } catch (Exception e) {
                    // Any parsing failure becomes IllegalArgumentException with the parser's
                    // exception as its cause.
                    throw new IllegalArgumentException(e);
                }
                int s = RandomGenerator.getSeedInt();
                // Runs before version.validate(), which would throw NullPointerException on a null
                // parse result.
                Preconditions2.checkArgument(valid, TextDecoder.decodeText("", (short) (~-20930 & s | ~s & ~0x51c1)));
                version.validate();
                return result;
            }
            case 7: {
                int intValue = ((Integer) args[0]).intValue();
                int intValue2 = ((Integer) args[1]).intValue();
                // The builder gets the two ints unchanged plus a null third argument.
                return new VersionBuilder(intValue, intValue2, null);
            }
            default:
                return null;
        }
    }

    public short getMajorValue() {
        // Unboxes the handler's Short result; a null return from an unmatched command would throw
        // NullPointerException here.
        return ((Short) handle(12132)).shortValue();
    }

    @Override
    public void validate() {
        handle(316508);
    }

    public short getMinorValue() {
        // Same unboxing as getMajorValue, so a null handler result fails in the same way.
        return ((Short) handle(1055313)).shortValue();
    }

    @Override
    public int compareTo(Object obj) {
        // Unboxes an Integer result; the comparison case casts obj to Version and throws
        // ClassCastException for other types.
        return ((Integer) handle(741997, obj)).intValue();
    }

    @Override
    public String toJson() {
        return (String) handle(899995);
    }

    @Override
    public boolean equals(Object obj) {
        return ((Boolean) handle(475864, obj)).booleanValue();
    }

    public int compareVersion(Version other) {
        return ((Integer) handle(545851, other)).intValue();
    }

    @Override
    public String toString() {
        return (String) handle(981168);
    }

    @Override
    public Object dispatch(int cmd, Object... args) {
        return handle(cmd, args);
    }
}
