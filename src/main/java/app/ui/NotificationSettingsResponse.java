/*
 * Maps a notification settings response from JSON through Gson field names: five on/off flags, a
 * return code and a message. Each getter goes through dispatch, which reduces its call code modulo
 * a runtime key and picks a case. Flag cases compare a runtime-built string with the stored flag,
 * ignoring case. One case tests returnCode against zero, and another joins every field after
 * runtime-built labels into text. The constructor gives all five flags the same runtime-built
 * default, and Gson overwrites any flag present in the JSON.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

public class NotificationSettingsResponse {
    /**
     * 가맹점 소식 알림 on/off
     */
    @SerializedName("merchantTidingsYN")
    public String merchantTidingsYn;

    /**
     * 혜택 · 쿠폰 상세 알림 on/off
     */
    @SerializedName("couponDetailedListYN")
    public String couponDetailedListYn;

    /**
     * 결제 상세 알림 on/off
     */
    @SerializedName("paymentDetailedListYN")
    public String paymentDetailedListYn;

    /**
     * 결제 PUSH 및 EMAIL 등 알림 on/off
     */
    @SerializedName("paymentEmailPushYN")
    public String paymentEmailPushYn;

    /**
     * 서비스 알림 on/off
     */
    @SerializedName("serviceYN")
    public String serviceYn;

    /**
     * 결과 코드
     * 0 == 성공
     */
    @SerializedName("returnCode")
    public int returnCode;

    /**
     * 결과 메세지
     */
    @SerializedName("returnMessage")
    public String returnMessage = "";

    public NotificationSettingsResponse() {
        int tweak = TweakSource.current();
        String defaultFlag = StringUnscrambler.decode("", (short) ((tweak | 0x2b3a) & (~tweak | ~11066)));
        merchantTidingsYn = defaultFlag;
        couponDetailedListYn = defaultFlag;
        paymentDetailedListYn = defaultFlag;
        paymentEmailPushYn = defaultFlag;
        serviceYn = defaultFlag;
    }

    // Routes each call by its code modulo a runtime key
    private Object dispatch(int code, Object... args) {
        Object result;
        switch (code % (0x586c8949 ^ SeedSource.current())) {
            case 1:
                // Returns the stored flag string as is, not a boolean.
                result = couponDetailedListYn;
                break;
            case 2:
                {
                    // decode an obfuscated string
                    int tweak = TweakSource.current();
                    short key = (short) ((tweak | 0x4081) & (~tweak | ~16513));
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        int doubled = key;
                        int carry = key;
                        // doubled starts at key, and the carry loop adds key to it, giving 2 ×
                        // key. For example, with key 3: 3 ^ 3 = 0 with carry 6, then 6.
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        // Lowers each code point by 2 × key + index, using the identity that (a &
                        // b) + (a | b) equals a + b.
                        codes[index] = mapper.fromValue(value - ((doubled & index) + (doubled | index)));
                        int step = 1;
                        // Adds one to index with the carry loop.
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    // The comparison ignores case, so "y" and "Y" compare equal. A null flag gives
                    // false.
                    result = new String(codes, 0, index).equalsIgnoreCase(couponDetailedListYn);
                    break;
                }
            case 3:
                {
                    int mask = MaskSource.current();
                    result = TextUnscrambler.decode("", (short) (~-18783 & mask | ~mask & ~0x495e)).equalsIgnoreCase(paymentEmailPushYn);
                    break;
                }
            case 4:
                {
                    // decode an obfuscated string
                    short key = (short) (OffsetSource.current() ^ 0x320);
                    int[] codes = new int["\n".length()];
                    CodePointIterator iterator = new CodePointIterator("\n");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        // (key & key) + (key | key) is 2 × key, and the next line adds key again.
                        // Each code point is therefore raised by 3 × key + index; for example, key
                        // 2 at index 0 adds 6.
                        int doubled = (key & key) + (key | key);
                        codes[index] = mapper.fromValue((doubled & key) + (doubled | key) + index + value);
                        index++;
                    }
                    result = new String(codes, 0, index).equalsIgnoreCase(paymentDetailedListYn);
                    break;
                }
            case 5:
                {
                    short key = (short) (ShiftSource.current() ^ 0xffffe606);
                    int shift = ShiftSource.current();
                    result = StringDecoder.decode("", key, (short) (~-20835 & shift | ~shift & ~0x5162)).equalsIgnoreCase(serviceYn);
                    break;
                }
            case 6:
                // Zero means success. A response without returnCode also counts as success,
                // because the int field defaults to 0 and the constructor leaves it alone.
                result = this.returnCode == 0;
                break;
            case 10768:
                {
                    int offset;
                    // The text starts with a runtime label and the return code. Each field is then
                    // appended after its own label in a fixed order: message, merchant, coupon,
                    // payment detail, email/push, service.
                    StringBuilder header = new StringBuilder(TextDecoder.decode("",
                            (short) (((offset = OffsetSource.current()) | 0x179c) & (~offset | ~6044)), (short) (OffsetSource.current() ^ 0x1daa)))
                            .append(this.returnCode);
                    short nonceKey = (short) (NonceSource.current() ^ 0x410d);
                    int nonce = NonceSource.current();
                    StringBuilder withMessage = header.append(StringDecoder.unmask("",
                            nonceKey, (short) ((nonce | 0x7950) & (~nonce | ~31056)))).append(returnMessage);

                    // decode an obfuscated string
                    int nonce2 = NonceSource.current();
                    short key = (short) ((nonce2 | 0x29fd) & (~nonce2 | ~10749));
                    int nonce3 = NonceSource.current();
                    short stride = (short) (~11395 & nonce3 | ~nonce3 & 0x2c83);
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        short tableKey = KeyTable.values[index % KeyTable.values.length];
                        int doubled = key;
                        int carry = key;
                        // The carry loop turns doubled into 2 × key. The next lines add index ×
                        // stride through the AND/OR sum identity.
                        while (carry != 0) {
                            int partial = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = partial;
                        }
                        int scaled = index * stride;
                        int shifted = (doubled & scaled) + (doubled | scaled);
                        // XOR with the position's table key, written as ~a & b | ~b & a; the loop
                        // below then adds the code point value.
                        int mixed = ~shifted & tableKey | ~tableKey & shifted;
                        while (value != 0) {
                            int partial = mixed ^ value;
                            value = (mixed & value) << 1;
                            mixed = partial;
                        }
                        codes[index] = mapper.fromValue(mixed);
                        int step = 1;
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    StringBuilder withMerchant = withMessage.append(new String(codes, 0, index)).append(merchantTidingsYn);
                    int seed = SeedSource.current();
                    StringBuilder withCoupon = withMerchant.append(StringCipher.unmask("",
                            (short) (~-4392 & seed | ~seed & ~0x1127))).append(couponDetailedListYn);
                    int pad = PadSource.current();
                    int pad2 = PadSource.current();
                    StringBuilder withEmailPush = withCoupon.append(CharDecoder.decode("",
                            (short) ((pad | 0x3f10) & (~pad | ~16144)), (short) ((pad2 | 0x4715) & (~pad2 | ~18197))))
                            .append(paymentDetailedListYn)
                            .append(TextCipher.unmask("", (short) (MaskSource.current() ^ 0xffffa82b)))
                            .append(paymentEmailPushYn);
                    int salt = SaltSource.current();
                    int salt2 = SaltSource.current();
                    result = withEmailPush.append(TextDecoder.unmask("", (short) (~-29576 & salt | ~salt & ~0x7387),
                            (short) (~-28399 & salt2 | ~salt2 & ~0x6eee))).append(serviceYn)
                            .append(StringCipher.decode("", (short) (PadSource.current() ^ 0xc3))).toString();
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    public boolean isCouponDetailedList() {
        return (Boolean) dispatch(242602);
    }

    public String getCouponDetailedListYn() {
        return (String) dispatch(206211);
    }

    public boolean isSuccess() {
        return (Boolean) dispatch(424556);
    }

    public boolean isPaymentDetailedListYn() {
        return (Boolean) dispatch(254734);
    }

    public boolean isPaymentEmailPushYn() {
        return (Boolean) dispatch(557983);
    }

    public boolean isServiceYn() {
        return (Boolean) dispatch(1018925);
    }

    @Override
    public String toString() {
        return (String) dispatch(35028);
    }

    /**
     * Passes any code straight to dispatch, so callers can reach every case, not only the named
     * getters.
     */
    public Object runAction(int code, Object... args) {
        return dispatch(code, args);
    }
}
