/*
 * Carries four Integer settings, base, minLength, maxRetries and blockSlowdown, which are read
 * from JSON, checked, written back to JSON and printed. fromJson parses with
 * JsonUtils2.fromJsonTyped, rejects a null result and then runs validate, so its objects have
 * already been through validate. Objects from the AmountRange constructor stay unchecked until
 * validate is called. Every public non-constructor method forwards a fixed code to dispatchFactory
 * for static calls or to dispatchMember for instance calls. Each dispatcher picks its case from
 * the code's remainder against a divisor mixed from a MersenneRandom value.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class RetryPolicy4 implements CallbackTask {
    @SerializedName("base")
    public final Integer base;

    @SerializedName("minLength")
    public final Integer minLength;

    @SerializedName("maxRetries")
    public final Integer maxRetries;

    @SerializedName("blockSlowdown")
    public final Integer blockSlowdown;

    /**
     * Static dispatcher: case 7 parses JSON into a validated RetryPolicy4 and case 8 builds an
     * AmountRange; any other remainder returns null.
     */
    public static Object dispatchFactory(int op, Object... args) {
        RetryPolicy4 instance;
        boolean present;
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7: {
                String raw = (String) args[0];
                // Any parse failure, whatever its type, is rethrown as IllegalArgumentException
                // with the original as its cause, so callers see one exception type for bad input.
                try {
                    Object parsed = JsonUtils2.fromJsonTyped(raw, RetryPolicy4.class);
                    instance = (RetryPolicy4) parsed;
                    // A null parse result does not fail here; present carries it to the
                    // precondition check below.
                    present = instance != null;
                } catch (Exception e) {
                    throw new IllegalArgumentException(e);
                }
                int seed = RandomGenerator.getSeedInt();
                short mask = (short) ((seed | 0xffff8360) & (~seed | ~-31904));
                String message = ByteUtils2.decodeWithShift("", mask);
                // The null check comes before validate, which is called on the instance and would
                // otherwise be called on null.
                Preconditions2.checkArgument(present, message);
                instance.validate();
                return instance;
            }
            case 8: {
                int a = (Integer) args[0];
                int b = (Integer) args[1];
                // Only wraps the two ints in a new AmountRange; no range check happens here.
                return new AmountRange(a, b);
            }
            default:
                return null;
        }
    }

    /**
     * Copies AmountRange fields with this mapping: base to base, unit to minLength, maxAmount to
     * maxRetries and minAmount to blockSlowdown. Nothing is validated here, so call validate
     * before relying on the values.
     */
    public RetryPolicy4(AmountRange amountRange) {
        this.base = amountRange.base;
        this.minLength = amountRange.unit;
        this.maxRetries = amountRange.maxAmount;
        this.blockSlowdown = amountRange.minAmount;
    }

    /**
     * Delegates to the one-argument constructor; marker is ignored.
     */
    public RetryPolicy4(AmountRange amountRange, ConstructorMarker marker) {
        this(amountRange);
    }

    public static RetryPolicy4 fromJson(String str) {
        return (RetryPolicy4) dispatchFactory(460947, str);
    }

    public static AmountRange create(int i, int i2) {
        return (AmountRange) dispatchFactory(1103838, i, i2);
    }

    /**
     * Instance dispatcher: cases 1 to 4 read single fields, 1128 validates, 2375 serializes to
     * JSON and 10768 builds the text form; any other remainder returns null.
     */
    private Object dispatchMember(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                // intValue throws NullPointerException when base is null; case 4 does the same for
                // minLength.
                return this.base.intValue();
            case 2:
                // blockSlowdown and maxRetries come back boxed and may be null, because validate
                // lets them be absent.
                return this.blockSlowdown;
            case 3:
                return this.maxRetries;
            case 4:
                return this.minLength.intValue();
            case 1128: {
                Integer num = this.base;
                // Starts true and is cleared below only when minLength is null.
                boolean minLengthPresent = true;
                boolean basePresent = num != null;
                short key1 = (short) (RegisterBank.computeIntHash() ^ 0x301f);
                int[] chars1 = new int["".length()];
                StringCursor cursor1 = new StringCursor("");
                int i1 = 0;
                while (cursor1.hasNext()) {
                    int ch = cursor1.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    chars1[i1] = strategy.transform(strategy.measure(ch) - (key1 ^ i1));
                    i1++;
                }
                // base is checked in two steps: first for presence with checkState, then with
                // RangeValidator.isUint16 through checkArgumentFormat, which receives base as its
                // format argument.
                Preconditions2.checkState(basePresent, new String(chars1, 0, i1));
                boolean baseValid = RangeValidator.isUint16(this.base);
                Object[] objArr = {this.base};
                int s2 = SecureSeed.randomInt();
                short m2 = (short) ((s2 | 28559) & (~s2 | ~28559));
                int s3 = SecureSeed.randomInt();
                short a1 = (short) ((s3 | 22877) & (~s3 | ~22877));
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int i2 = 0;
                while (cursor2.hasNext()) {
                    int ch = cursor2.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    chars2[i2] = strategy.transform(strategy.measure(ch) + m2 + i2 + a1);
                    i2++;
                }
                Preconditions2.checkArgumentFormat(baseValid, new String(chars2, 0, i2), objArr);
                if (this.minLength == null) {
                    minLengthPresent = false;
                }
                int s4 = SeedGenerator.getCachedInt();
                short a2 = (short) (~29218 & s4 | ~s4 & 0x7222);
                int[] chars3 = new int["".length()];
                StringCursor cursor3 = new StringCursor("");
                int i3 = 0;
                while (cursor3.hasNext()) {
                    int ch = cursor3.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    short tableKey = ShortTable.values[i3 % ShortTable.values.length];
                    chars3[i3] = strategy.transform(measured - (tableKey ^ (a2 + i3)));
                    i3++;
                }
                // minLength goes through the same two steps as base: presence first, then
                // isUint16.
                Preconditions2.checkState(minLengthPresent, new String(chars3, 0, i3));
                boolean minLengthValid = RangeValidator.isUint16(this.minLength);
                Object[] objArr2 = {this.minLength};
                short m3 = (short) (SeedProviderT.currentSeed() ^ 0xffff8df1);
                int s5 = SeedProviderT.currentSeed();
                short a4 = (short) ((s5 | 0xfffffd19) & (~s5 | ~-743));
                int[] chars4 = new int["".length()];
                StringCursor cursor4 = new StringCursor("");
                int i4 = 0;
                while (cursor4.hasNext()) {
                    int ch = cursor4.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    chars4[i4] = strategy.transform(m3 + i4 + strategy.measure(ch) - a4);
                    i4++;
                }
                Preconditions2.checkArgumentFormat(minLengthValid, new String(chars4, 0, i4), objArr2);
                // maxRetries and blockSlowdown are optional: a null value skips the check, but a
                // present value must pass the same isUint16 test.
                Integer retries = this.maxRetries;
                if (retries != null) {
                    boolean retriesValid = RangeValidator.isUint16(retries);
                    Object[] objArr3 = {this.maxRetries};
                    int s7 = SeedProviderT.currentSeed();
                    Preconditions2.checkArgumentFormat(retriesValid,
                            TextDecoder.decode("", (short) (~-10911 & s7 | ~s7 & ~0x2a9e)), objArr3);
                }
                Integer slowdown = this.blockSlowdown;
                if (slowdown != null) {
                    boolean slowdownValid = RangeValidator.isUint16(slowdown);
                    Object[] objArr4 = {this.blockSlowdown};
                    Preconditions2.checkArgumentFormat(slowdownValid,
                            CharDecoder.decode("", (short) (SeedGenerator.getCachedInt() ^ 0x6e26)), objArr4);
                }
                return null;
            }
            case 2375:
                // Serializes this object with JsonUtils2.toJson.
                return JsonUtils2.toJson(this);
            case 10768: {
                // The text form is a computed label, then base, a label, minLength, a label,
                // maxRetries, a label, blockSlowdown and a closing brace. A null field prints as
                // the word null, because StringBuilder.append accepts a null Integer.
                int s8 = SecureSeed.randomInt();
                short m7 = (short) ((s8 | 0x5f71) & (~s8 | ~24433));
                short a7 = (short) (SecureSeed.randomInt() ^ 0x1c8e);
                int[] chars5 = new int["".length()];
                StringCursor cursor5 = new StringCursor("");
                int i5 = 0;
                while (cursor5.hasNext()) {
                    int ch = cursor5.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    chars5[i5] = strategy.transform(strategy.measure(ch) - (m7 + i5) + a7);
                    i5++;
                }
                String text5 = new String(chars5, 0, i5);
                StringBuilder sb = new StringBuilder(text5).append(this.base);
                int s10 = RandomGenerator.getSeedInt();
                short a8 = (short) (~-5622 & s10 | ~s10 & ~0x15f5);
                short a9 = (short) (RandomGenerator.getSeedInt() ^ 0xffffc649);
                int[] chars6 = new int["".length()];
                StringCursor cursor6 = new StringCursor("");
                int i6 = 0;
                while (cursor6.hasNext()) {
                    int ch = cursor6.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    chars6[i6] = strategy.transform((a8 ^ (i6 * a9)) + measured);
                    i6++;
                }
                StringBuilder sb2 = sb.append(new String(chars6, 0, i6)).append(this.minLength);
                int s12 = PcgRandom.seedInt();
                short m9 = (short) ((s12 | 0xffffd5fe) & (~s12 | ~-10754));
                int s13 = PcgRandom.seedInt();
                short a10 = (short) (~-3756 & s13 | ~s13 & ~0xeab);
                int[] chars7 = new int["".length()];
                StringCursor cursor7 = new StringCursor("");
                int i7 = 0;
                while (cursor7.hasNext()) {
                    int ch = cursor7.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    short tableKey = ShortTable.values[i7 % ShortTable.values.length];
                    int shift = i7 * a10 + m9;
                    chars7[i7] = strategy.transform(measured - (shift ^ tableKey));
                    i7++;
                }
                StringBuilder sb3 = sb2.append(new String(chars7, 0, i7)).append(this.maxRetries);
                int s14 = KeyTable.getIntValue();
                int s15 = KeyTable.getIntValue();
                return sb3.append(ByteUtils2.decodeWithTwoKeys("",
                        (short) (~29863 & s14 | ~s14 & 0x74a7), (short) (~2575 & s15 | ~s15 & 0xa0f)))
                        .append(this.blockSlowdown).append('}').toString();
            }
            default:
                return null;
        }
    }

    /**
     * May return null, since maxRetries is optional.
     */
    public Integer getMaxRetries() {
        return (Integer) dispatchMember(460943);
    }

    @Override
    public void validate() {
        // Reports a missing base or minLength, or a value failing isUint16, through
        // Preconditions2; call it after building from AmountRange.
        dispatchMember(692538);
    }

    @Override
    public String toJson() {
        return (String) dispatchMember(1094075);
    }

    public int getBase() {
        // Unboxes the dispatcher result; a null base has already thrown inside the dispatcher.
        return (Integer) dispatchMember(533721);
    }

    public int getMinLength() {
        return (Integer) dispatchMember(1164484);
    }

    @Override // java.lang.Object
    public String toString() {
        return (String) dispatchMember(799218);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchMember(op, args);
    }

    public Integer getBlockSlowdown() {
        return (Integer) dispatchMember(824842);
    }
}
