/*
 * Handles the two outcomes of a request made by a password fragment. One case builds an error text
 * from the response body and message, reports it under FIDO_FINGERPRINT_ERROR, saves a target
 * string in AppConfig and finishes authentication. The other parses a successful body with Gson
 * and reports a body whose header is invalid, a failed request or any exception. Whenever the
 * owner is not finished, either case saves a target and calls finishAuth. Strings are built at
 * runtime from key-shifted code points.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class PurchaseFailureHandler extends BaseEventHandler {

    /**
     * isFinished on this fragment gates all work, so a fragment that has already finished is left
     * untouched.
     */
    public final PasswordFragment owner;

    public Object dispatch(int i, Object... objArr) {
        return purseFailureHandlerInternal(i, objArr);
    }

    public PurchaseFailureHandler(PasswordFragment fragment) {
        this.owner = fragment;
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        // onEventStart and onEventEnd share one switch, told apart only by the id passed.
        purseFailureHandlerInternal(715671, result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        purseFailureHandlerInternal(339642, result);
    }

    private Object purseFailureHandlerInternal(int i, Object... objArr) {
        // The id is reduced modulo 0x586c8949 XOR KeyProvider2.nextInt(); case 1 and case 2 act
        // and any other remainder returns null.
        switch (i % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 1:
                ApiResponse27 result = (ApiResponse27) objArr[0];
                // If the owner has already finished, nothing is reported or saved and control
                // breaks to the final null.
                if (!this.owner.isFinished()) {
                    NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.FIDO_FINGERPRINT_ERROR;
                    int seedInt = SeedProviderQ.getSeedInt();
                    short s = (short) (seedInt ^ -4069);
                    // Decode an obfuscated string using the shared key table.
                    int[] iArr = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int i2 = 0;
                    while (iterator.hasNext()) {
                        int nextChar = iterator.nextChar();
                        CharCodec codec = CharCodec.forCode(nextChar);
                        // Each code point is lowered by (s + index) XOR a KeyTable entry, cycling
                        // the table by index; with a table of 4, index 5 uses entry 1.
                        iArr[i2] = codec.transform(codec.measure(nextChar) - ((s + i2) ^ KeyTable.table[i2 % KeyTable.table.length]));
                        i2++;
                    }
                    String str = new String(iArr, 0, i2);
                    // The report text is the built prefix, then result.body, then a second built
                    // string, then result.message, in that order.
                    StringBuilder append = new StringBuilder(str).append(result.body);
                    int nextInt = KeyProvider2.nextInt();
                    short s3 = (short) (nextInt ^ -5788);
                    int nextInt2 = KeyProvider2.nextInt();
                    short s4 = (short) (nextInt2 ^ -30931);
                    int[] iArr2 = new int["".length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int i3 = 0;
                    while (iterator2.hasNext()) {
                        int nextChar2 = iterator2.nextChar();
                        CharCodec codec2 = CharCodec.forCode(nextChar2);
                        // The offset here is s3 plus the index minus s4, added rather than
                        // subtracted.
                        iArr2[i3] = codec2.transform(codec2.measure(nextChar2) + s3 + i3 - s4);
                        i3++;
                    }
                    String str2 = append.append(new String(iArr2, 0, i3)).append(result.message).toString();
                    int computeIntHash = SeedProvider3.computeIntHash();
                    short s5 = (short) (computeIntHash ^ 26419);
                    int[] iArr3 = new int["".length()];
                    CodePointIterator iterator3 = new CodePointIterator("");
                    int i4 = 0;
                    while (iterator3.hasNext()) {
                        int nextChar3 = iterator3.nextChar();
                        CharCodec codec3 = CharCodec.forCode(nextChar3);
                        // (s5 & i4) + (s5 | i4) equals s5 + i4, so each code point is lowered by
                        // s5 plus its index.
                        iArr3[i4] = codec3.transform(codec3.measure(nextChar3) - ((s5 & i4) + (s5 | i4)));
                        i4++;
                    }
                    // The report is sent before the target is saved and authentication is
                    // finished.
                    ErrorLogger.reportSimple(new String(iArr3, 0, i4), neloThrowableEnum, str2);
                    AppConfig instance = AppConfig.getInstance();
                    int computeIntHash2 = SeedProvider3.computeIntHash();
                    // (x | k) & (~x | ~k) equals x XOR k; for x = 6 and k = 3 it gives 7 & ~2 = 5,
                    // which is 6 ^ 3.
                    short s6 = (short) ((computeIntHash2 | 17733) & ((computeIntHash2 ^ -1) | (17733 ^ -1)));
                    int[] iArr4 = new int["".length()];
                    CodePointIterator iterator4 = new CodePointIterator("");
                    int i5 = 0;
                    while (iterator4.hasNext()) {
                        int nextChar4 = iterator4.nextChar();
                        CharCodec codec4 = CharCodec.forCode(nextChar4);
                        int measure = codec4.measure(nextChar4);
                        // i6 starts at 2 × s6, and the carry loop adds s6 again, leaving 3 × s6;
                        // s6 = 2 makes 6.
                        int i6 = (s6 & s6) + (s6 | s6);
                        int i7 = s6;
                        while (i7 != 0) {
                            int i8 = i6 ^ i7;
                            i7 = (i6 & i7) << 1;
                            i6 = i8;
                        }
                        // Lowers each code point by 3 × s6 plus its index, so 6 + 1 = 7 at index
                        // 1.
                        iArr4[i5] = codec4.transform(measure - (i6 + i5));
                        i5++;
                    }
                    instance.saveTarget(new String(iArr4, 0, i5));
                    // Authentication is finished only after the target is saved.
                    PasswordFragment.finishAuth(this.owner);
                    return null;
                }
                break;
            case 2:
                ApiResponse27 apiResult = (ApiResponse27) objArr[0];
                int cachedInt = SeedProviderK.getCachedInt();
                short s8 = (short) (cachedInt ^ 31091);
                int[] iArr5 = new int["".length()];
                CodePointIterator iterator5 = new CodePointIterator("");
                int i9 = 0;
                while (iterator5.hasNext()) {
                    int nextChar5 = iterator5.nextChar();
                    CharCodec codec5 = CharCodec.forCode(nextChar5);
                    int measure2 = codec5.measure(nextChar5);
                    // i10 starts at 2 × s8 and the carry loop adds the index; s8 = 5 at index 3
                    // gives 13, which is added to the code point.
                    int i10 = (s8 & s8) + (s8 | s8);
                    int i11 = i9;
                    while (i11 != 0) {
                        int i12 = i10 ^ i11;
                        i11 = (i10 & i11) << 1;
                        i10 = i12;
                    }
                    iArr5[i9] = codec5.transform(measure2 + i10);
                    i9++;
                }
                String str3 = new String(iArr5, 0, i9);
                // All strings are built before the try, so every exit path below saves the same
                // target value.
                String target = StringDecoderB.decodeStringWithKey("", (short) (KeyProvider2.nextInt() ^ 0xffffd410), (short) (KeyProvider2.nextInt() ^ 0xffffce1b));
                int randomInt = SeedProviderW.randomInt();
                String c = StringDecoderF.decodeString("", (short) (randomInt ^ 4289), (short) (20492 ^ SeedProviderW.randomInt()));
                String d = StringDecoderR.decodeTextAlt("", (short) (32716 ^ SeedProviderW.randomInt()));
                try {
                    // A finished owner returns at once, with no report, no save and no finishAuth.
                    if (this.owner.isFinished()) {
                        return null;
                    }
                    if (apiResult.success) {
                        // A body that is not valid JSON throws inside the try and is handled by
                        // the catch below.
                        ReportCrashRequest response = new GsonBuilder().create().fromJson(apiResult.body, ReportCrashRequest.class);
                        // A null parse result or an invalid header is reported with the raw body;
                        // both cases then save the target and finish.
                        if (response == null || !response.header.isValid()) {
                            ErrorLogger.reportSimple(str3, NeloThrowableEnum.FIDO_FINGERPRINT_ERROR, new StringBuilder(c).append(apiResult.body).toString());
                            AppConfig.getInstance().saveTarget(target);
                            PasswordFragment.finishAuth(this.owner);
                            return null;
                        }
                        // A valid header produces no report, but the target is still saved and
                        // authentication still finished.
                        AppConfig.getInstance().saveTarget(target);
                        PasswordFragment.finishAuth(this.owner);
                        return null;
                    }
                    // A failed request is reported with a different prefix from the invalid-header
                    // case.
                    ErrorLogger.reportSimple(str3, NeloThrowableEnum.FIDO_FINGERPRINT_ERROR, new StringBuilder(d).append(apiResult.body).toString());
                    AppConfig.getInstance().saveTarget(target);
                    PasswordFragment.finishAuth(this.owner);
                    return null;
                } catch (Exception e) {
                    NeloThrowableEnum neloThrowableEnum2 = NeloThrowableEnum.FIDO_FINGERPRINT_ERROR;
                    int randomInt2 = SeedProviderW.randomInt();
                    String prefix = StringDecoderH.decodeText("", (short) (randomInt2 ^ 18707));
                    ErrorLogger.reportSimple(str3, neloThrowableEnum2, new StringBuilder(prefix).append(apiResult.body).toString());
                    AppConfig.getInstance().saveTarget(target);
                    PasswordFragment.finishAuth(this.owner);
                    return null;
                }
            default:
                return null;
        }
        return null;
    }
}
