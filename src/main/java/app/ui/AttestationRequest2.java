/*
 * Request object that Gson serializes using the four SerializedName keys, with its fields copied
 * from a PaymentRequest6. validate() checks the fields in a fixed order: appId, then username,
 * then finalChallenge (which must also decode as Base64), then attestationType (which must fit the
 * unsigned 16-bit range and pass TermsStrings2.isRequired). getChallenge turns the object into
 * JSON text, and toString lists the fields in the same order.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class AttestationRequest2 implements CallbackTask {
    @SerializedName("appID")
    public final String appId;
    /**
     * The type is a boxed Short, so an absent value can be null and is caught by validate.
     */
    @SerializedName("attestationType")
    public final Short attestationType;
    @SerializedName("finalChallenge")
    public final String finalChallenge;
    @SerializedName("username")
    public final String username;

    /**
     * Maps title to appId, subtitle to username, description to finalChallenge and priority to
     * attestationType. Nothing is checked here, so callers run validate before relying on the
     * fields.
     */
    public AttestationRequest2(PaymentRequest6 paymentRequest6) {
        this.appId = paymentRequest6.title;
        this.username = paymentRequest6.subtitle;
        this.finalChallenge = paymentRequest6.description;
        this.attestationType = paymentRequest6.priority;
    }

    /**
     * The second argument is ignored; this delegates to the one-argument constructor.
     */
    public AttestationRequest2(PaymentRequest6 paymentRequest6, EmptyMarker18 emptyMarker18) {
        this(paymentRequest6);
    }

    /**
     * Returns a PaymentRequest6 built from the four values and a null fifth argument, not an
     * AttestationRequest2.
     */
    public static PaymentRequest6 create(String appId, String username, String finalChallenge, short attestationType) {
        return new PaymentRequest6(appId, username, finalChallenge, attestationType, null);
    }

    /**
     * Each null check comes before the matching isEmpty call. Provided the check halts on failure,
     * isEmpty therefore never runs on a null field. Each check's message is built just before the
     * check, one character at a time.
     */
    @Override // app.ui.CallbackTask
    public void validate() {
        boolean hasAppId = this.appId != null;
        int lR = QR.lR();
        Preconditions2.checkState(hasAppId, IntMath.decode("", (short) (~27997 & lR | ~lR & 0x6d5d)));
        boolean appIdNotEmpty = !this.appId.isEmpty();
        int lR1 = VY.lR();
        short s2 = (short) ((lR1 | 0xffffaa49) & (~lR1 | ~-21943));
        // The array is sized from the literal's length, and each code point is shifted by a
        // computed offset through its CharCodec.
        int[] is = new int["".length()];
        CodePointIterator iw1 = new CodePointIterator("");
        int i1 = 0;
        while (iw1.hasNext()) {
            int i2 = iw1.next();
            CharCodec k = CharCodec.of(i2);
            int slh = k.toCode(i2);
            int i3 = (s2 & s2) + (s2 | s2);
            int i4 = s2;
            // Carry loop that adds two ints: XOR gives the sum without carries, and AND shifted
            // left gives the carries, repeating until no carry is left. For example, 3 and 1
            // become 2 and 2, then 0 and 4, and finish at 4.
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            // (a & b) + (a | b) equals a + b, because the AND counts bits set in both and the OR
            // counts every set bit once. For example, 5 and 3 give 1 + 7 = 8.
            int i5 = (i3 & i1) + (i3 | i1);
            is[i1] = k.fromCode((i5 & slh) + (i5 | slh));
            // Adds one to the index through the same carry loop, so i1 ends equal to the count of
            // characters written.
            int i6 = 1;
            while (i6 != 0) {
                int i7 = i1 ^ i6;
                i6 = (i1 & i6) << 1;
                i1 = i7;
            }
        }
        // The message string takes its length from i1, so only the filled part of the array is
        // used.
        Preconditions2.checkState(appIdNotEmpty, new String(is, 0, i1));
        boolean hasUsername = this.username != null;
        int lR2 = VY.lR();
        short s3 = (short) ((lR2 | 0xffff8a32) & (~lR2 | ~-30158));
        short s4 = (short) (VY.lR() ^ 0xffffac46);
        int[] is1 = new int["".length()];
        CodePointIterator iw2 = new CodePointIterator("");
        int i2 = 0;
        while (iw2.hasNext()) {
            int i3 = iw2.next();
            CharCodec k = CharCodec.of(i3);
            int slh = k.toCode(i3);
            int i4 = s3;
            int i5 = i2;
            while (i5 != 0) {
                int i6 = i4 ^ i5;
                i5 = (i4 & i5) << 1;
                i4 = i6;
            }
            int i6 = slh - i4;
            int i7 = s4;
            while (i7 != 0) {
                int i8 = i6 ^ i7;
                i7 = (i6 & i7) << 1;
                i6 = i8;
            }
            is1[i2] = k.fromCode(i6);
            int i8 = 1;
            while (i8 != 0) {
                int i9 = i2 ^ i8;
                i8 = (i2 & i8) << 1;
                i2 = i9;
            }
        }
        Preconditions2.checkState(hasUsername, new String(is1, 0, i2));
        boolean usernameNotEmpty = !this.username.isEmpty();
        int lR3 = VY.lR();
        short s5 = (short) ((lR3 | 0xffff8d7f) & (~lR3 | ~-29313));
        short s6 = (short) (VY.lR() ^ 0xffffb9c5);
        int[] is2 = new int["".length()];
        CodePointIterator iw3 = new CodePointIterator("");
        int i3 = 0;
        while (iw3.hasNext()) {
            int i4 = iw3.next();
            CharCodec k = CharCodec.of(i4);
            int slh = k.toCode(i4);
            int i5 = i3 * s6;
            // The expression ~a & b | ~b & a is a XOR b, mixing the position-scaled value with s5.
            int i6 = ~s5 & i5 | ~i5 & s5;
            is2[i3] = k.fromCode((i6 & slh) + (i6 | slh));
            i3++;
        }
        Preconditions2.checkState(usernameNotEmpty, new String(is2, 0, i3));
        boolean hasFinalChallenge = this.finalChallenge != null;
        short s7 = (short) (QR.lR() ^ 0xffffc598);
        int lR4 = QR.lR();
        short s8 = (short) (~-13507 & lR4 | ~lR4 & ~0x34c2);
        int[] is3 = new int["".length()];
        CodePointIterator iw4 = new CodePointIterator("");
        int i4 = 0;
        while (iw4.hasNext()) {
            int i5 = iw4.next();
            CharCodec k = CharCodec.of(i5);
            // Vl.lR is indexed modulo its length, so its values repeat once the position passes
            // the table size.
            is3[i4] = k.fromCode(k.toCode(i5) - (Vl.lR[i4 % Vl.lR.length] ^ i4 * s8 + s7));
            // (i & 1) + (i | 1) is i + 1. For example, 4 gives 0 + 5 = 5, and 5 gives 1 + 5 = 6.
            i4 = (i4 & 1) + (i4 | 1);
        }
        Preconditions2.checkState(hasFinalChallenge, new String(is3, 0, i4));
        boolean finalChallengeNotEmpty = !this.finalChallenge.isEmpty();
        int lR5 = QR.lR();
        int lR6 = QR.lR();
        Preconditions2.checkState(finalChallengeNotEmpty,
                LCQ.kl("",
                (short) ((lR5 | 0x1a8b) & (~lR5 | ~6795)), (short) ((lR6 | 0x6605) & (~lR6 | ~26117))));
        // The challenge is decoded only to confirm it is valid Base64, and the bytes are
        // discarded. A decode failure is rethrown as IllegalStateException rather than
        // IllegalArgumentException.
        try {
            Base64Helper.stringToBytes(this.finalChallenge);
        } catch (IllegalArgumentException e) {
            String message = IntMath.decode("",
                    (short) (KeyTable.getIntValue() ^ 0x2576), (short) (KeyTable.getIntValue() ^ 0x1de1));
            throw new IllegalStateException(message);
        }
        boolean hasAttestationType = this.attestationType != null;
        int lR7 = VY.lR();
        short s9 = (short) ((lR7 | 0xffff939a) & (~lR7 | ~-27750));
        int[] is4 = new int["".length()];
        CodePointIterator iw5 = new CodePointIterator("");
        int i5 = 0;
        while (iw5.hasNext()) {
            int i6 = iw5.next();
            CharCodec k = CharCodec.of(i6);
            is4[i5] = k.fromCode(k.toCode(i6) - ((s9 | i5) & (~s9 | ~i5)));
            i5 = (i5 & 1) + (i5 | 1);
        }
        Preconditions2.checkState(hasAttestationType, new String(is4, 0, i5));
        // shortValue() is checked by RangeValidator for the unsigned 16-bit range, and the value
        // is also passed as a format argument so the failure message can include it.
        boolean isUint16 = RangeValidator.isUint16(this.attestationType.shortValue());
        Object[] formatArgs = {this.attestationType};
        int lR9 = Kd.lR();
        short s10 = (short) (~3557 & lR9 | ~lR9 & 0xde5);
        short s11 = (short) (Kd.lR() ^ 0x604);
        int[] is5 = new int["".length()];
        CodePointIterator iw6 = new CodePointIterator("");
        int i6 = 0;
        while (iw6.hasNext()) {
            int i7 = iw6.next();
            CharCodec k = CharCodec.of(i7);
            int slh = k.toCode(i7);
            int i8 = s10 + i6;
            while (slh != 0) {
                int i9 = i8 ^ slh;
                slh = (i8 & slh) << 1;
                i8 = i9;
            }
            int i9 = s11;
            while (i9 != 0) {
                int i10 = i8 ^ i9;
                i9 = (i8 & i9) << 1;
                i8 = i10;
            }
            is5[i6] = k.fromCode(i8);
            i6++;
        }
        Preconditions2.checkArgumentFormat(isUint16, new String(is5, 0, i6), formatArgs);
        // The last check requires TermsStrings2.isRequired to accept the attestation type.
        boolean isRequired = TermsStrings2.isRequired(this.attestationType);
        int lR10 = Wd.lR();
        Preconditions2.checkState(isRequired,
                StringDecoder.decode("",
                (short) (~20661 & lR10 | ~lR10 & 0x50b5)));
    }

    @Override // app.ui.CallbackTask
    public String getChallenge() {
        // JsonUtils2 serializes this object, so the JSON keys follow the SerializedName
        // annotations rather than the Java field names.
        return JsonUtils2.toJson(this);
    }

    @Override
    public String toString() {
        // The prefix and the separators are built at runtime. The fields are appended in the order
        // appId, username, finalChallenge, attestationType, and a closing brace ends the text.
        int lR = Xd.lR();
        short s1 = (short) ((lR | 0xffffe2ad) & (~lR | ~-7507));
        short s2 = (short) (Xd.lR() ^ 0xfffff861);
        int[] is = new int["".length()];
        CodePointIterator iw1 = new CodePointIterator("");
        int i1 = 0;
        while (iw1.hasNext()) {
            int i2 = iw1.next();
            CharCodec k = CharCodec.of(i2);
            is[i1] = k.fromCode(k.toCode(i2) - (s1 + i1) - s2);
            i1++;
        }
        String s3 = new String(is, 0, i1);
        StringBuilder builder = new StringBuilder(s3).append(this.appId);
        int lR1 = TJ.lR();
        StringBuilder builder1 = builder.append(IntMath.decode("",
                (short) ((lR1 | 0xffff9222) & (~lR1 | ~-28126)))).append(this.username);
        int lR2 = QR.lR();
        short s4 = (short) ((lR2 | 0xffff9bbd) & (~lR2 | ~-25667));
        int[] is1 = new int["".length()];
        CodePointIterator iw2 = new CodePointIterator("");
        int i2 = 0;
        while (iw2.hasNext()) {
            int i3 = iw2.next();
            CharCodec k = CharCodec.of(i3);
            int slh = k.toCode(i3);
            int i4 = Vl.lR[i2 % Vl.lR.length] ^ s4 + s4 + i2;
            is1[i2] = k.fromCode((i4 & slh) + (i4 | slh));
            i2++;
        }
        return builder1.append(new String(is1, 0, i2)).append(this.finalChallenge)
                .append(UCQ.KR("", (short) (QR.lR() ^ 0xfffff376))).append(this.attestationType)
                .append('}').toString();
    }
}
