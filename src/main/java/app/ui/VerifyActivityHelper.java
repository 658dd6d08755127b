/*
 * Checks the extras of an incoming Intent for a certificate byte array and an action string, then
 * ends the activity with a result chosen by that action. runStep holds the instance steps:
 * validation and routing, a call to AuthManager.verify with a SessionPresenter2 callback, and two
 * variants that remove a stored key found from the certificate. dispatchStatic builds the result
 * Intents and applies them through setResult and finish, wrapped by finishWithResult, buildError
 * and buildResult. Both dispatchers pick a case as the key modulo a divisor read from
 * MersenneRandom at call time.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import java.util.List;

public class VerifyActivityHelper {
    /**
     * Log tag shared by every DebugLog call in this class, built once in the static initializer.
     */
    public static String tag;
    public Activity activity;
    /**
     * Filled from the extras during validation, compared with built strings to choose the outcome,
     * and passed on to AuthManager.verify.
     */
    public String action = "";
    /**
     * Stays null until validation reads the extras; later steps parse it as a SerializedMessage or
     * hand it to KeyStoreSigner.
     */
    public byte[] certificate = null;
    public Intent intent;

    public VerifyActivityHelper(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public void start() {
        runStep(727801, new Object[0]);
    }

    private void onSuccess() {
        runStep(982536, new Object[0]);
    }

    private void onFailure() {
        runStep(72789, new Object[0]);
    }

    private void onRetry() {
        runStep(1128095, new Object[0]);
    }

    private Object runStep(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // Each failed check logs a message plus the caller's signature, ends with
                // RESULT_CANCELED (0) and an error Intent of reason 2, and returns before any
                // later check reads the missing value.
                if (this.intent == null) {
                    String message = TextDecoder.decode("", (short) (SeedProvider.get() ^ 0xffffddae));
                    DebugLog.error(tag, message + CallerInfoHelper.getCallerSignature(this.activity));
                    finishWithResult(this, 0, buildError(this, (short) 2));
                    return null;
                }
                Bundle bundle = this.intent.getExtras();
                if (bundle == null) {
                    String message = ApkCertLoader.decodeString("", (short) (StateSeed.get() ^ 0x70e2));
                    DebugLog.error(tag, message + CallerInfoHelper.getCallerSignature(this.activity));
                    finishWithResult(this, 0, buildError(this, (short) 2));
                    return null;
                }
                // The byte array is looked up under a key produced at runtime by
                // ByteUtils4.decodeText.
                this.certificate = bundle.getByteArray(ByteUtils4.decodeText("", (short) (SeedGenerator.getCachedInt() ^ 0x7509)));
                if (this.certificate == null) {
                    int seed = CounterSeed.get();
                    // (seed | C) & (~seed | ~C) equals seed ^ C; with seed 0b1100 and C 0b1010 it
                    // gives 0b1110 & ~0b1000 = 0b0110.
                    short key = (short) ((seed | 0x6186) & (~seed | ~24966));
                    // One code per source character; the message is built from the first index
                    // entries.
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        int doubled = key + key;
                        int tripled = (doubled & key) + (doubled | key);
                        // Each term uses (a & b) + (a | b) == a + b (6 and 3 give 2 + 7 = 9), so
                        // offset is 3 * key + index and the stored code is the transform of value
                        // + offset.
                        int offset = (tripled & index) + (tripled | index);
                        codes[index] = strategy.transform((offset & value) + (offset | value));
                        // Same identity with b = 1, so index advances by one.
                        index = (index & 1) + (index | 1);
                    }
                    String message = new String(codes, 0, index);
                    DebugLog.error(tag, message + CallerInfoHelper.getCallerSignature(this.activity));
                    finishWithResult(this, 0, buildError(this, (short) 2));
                    return null;
                }
                int actionSeed = PcgRandom.seedInt();
                this.action = bundle.getString(AppUtils2.decodeWithOffset("", (short) ((actionSeed | 0xffffc5ce) & (~actionSeed | ~-14898)), (short) (PcgRandom.seedInt() ^ 0xffffe54f)));
                if (StringUtils2.isEmpty(this.action)) {
                    int seedA = StateSeed.get();
                    // ~765 & s | ~s & 765 is s ^ 765, since 0x2fd is 765; step is likewise seedB ^
                    // 31914.
                    short key = (short) (~765 & seedA | ~seedA & 0x2fd);
                    int seedB = StateSeed.get();
                    short step = (short) (~31914 & seedB | ~seedB & 0x7caa);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        // Multiplication binds tighter than ^, so this is (index * step) ^ key.
                        int sum = index * step ^ key;
                        // Carry loop adds value to sum without +: for 5 + 3 it passes through (6,
                        // 2), (6, 2) becomes (4, 4), then (0, 8), ending at 8.
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[index] = strategy.transform(sum);
                        int carry = 1;
                        // The same loop with 1 as the addend increments index.
                        while (carry != 0) {
                            int next = index ^ carry;
                            carry = (index & carry) << 1;
                            index = next;
                        }
                    }
                    String message = new String(codes, 0, index);
                    DebugLog.error(tag, message + CallerInfoHelper.getCallerSignature(this.activity));
                    finishWithResult(this, 0, buildError(this, (short) 2));
                    return null;
                }
                int seedC = PcgRandom.seedInt();
                short base = (short) ((seedC | 0xfffff181) & (~seedC | ~-3711));
                int seedD = PcgRandom.seedInt();
                short step = (short) ((seedD | 0xffffb022) & (~seedD | ~-20446));
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int value = strategy.measure(ch);
                    // mask cycles through ShortTable.values by index, wrapping at the table
                    // length.
                    short mask = ShortTable.values[index % ShortTable.values.length];
                    int sum = index * step;
                    int carry = base;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // ~sum & mask | ~mask & sum is sum ^ mask, so each code is value minus ((index
                    // * step + base) ^ mask).
                    codes[index] = strategy.transform(value - (~sum & mask | ~mask & sum));
                    index++;
                }
                // A match ends with RESULT_OK (-1) and a reason-0 result Intent carrying what
                // KeyStoreSigner.getSignedPayload returns for the activity and certificate.
                if (this.action.equals(new String(codes, 0, index))) {
                    finishWithResult(this, -1, buildResult(this, (short) 0, new KeyStoreSigner(this.activity, this.certificate).getSignedPayload()));
                    return null;
                }
                int seedE = SeedProvider.get();
                int seedF = SeedProvider.get();
                // For this second action value the certificate is parsed, and only its first item
                // is checked.
                if (this.action.equals(KeyedDecoder.decode("", (short) ((seedE | 0xfffff36f) & (~seedE | ~-3217)), (short) ((seedF | 0xffff94be) & (~seedF | ~-27458))))) {
                    SerializedMessage message = new SerializedMessage(this.certificate);
                    List<MessageItem> items = message.itemList;
                    // An absent or empty item list routes to onFailure before get(0) can be
                    // reached.
                    if (items == null || items.isEmpty()) {
                        onFailure();
                        return null;
                    }
                    byte[] bytes = items.get(0).getName().bytes;
                    String name = new String(bytes);
                    String data = Base64Helper.bytesToText(items.get(0).getData().bytes);
                    int seedG = CounterSeed.get();
                    // The name must match one built value and the Base64 text of the data another;
                    // either mismatch goes to onFailure, both matching to onSuccess.
                    if (!name.equals(CertificateUtil.decodeStringA("", (short) (~23246 & seedG | ~seedG & 0x5ace))) || !data.equals(ReflectionHelper.decodeString("", (short) (SeedProvider.get() ^ 0xffff883a), (short) (SeedProvider.get() ^ 0xffffde3c)))) {
                        onFailure();
                        return null;
                    }
                    onSuccess();
                    return null;
                }
                // Any other action goes to AuthManager: getInstance is called first with its
                // result discarded, then verify runs on the static instance field with a
                // SessionPresenter2 holding this helper.
                AuthManager.getInstance();
                AuthManager.instance.verify(this.activity, this.certificate, this.action, new SessionPresenter2(this));
                return null;
            }
            case 5: {
                // Same verify call without the validation step's checks, so it uses whatever the
                // certificate and action fields hold, including their initial values.
                AuthManager.getInstance();
                AuthManager.instance.verify(this.activity, this.certificate, this.action, new SessionPresenter2(this));
                return null;
            }
            case 6: {
                // Taken before the try so the success path and the catch can both return it.
                byte[] keystoreKey = new KeyStoreSigner(this.activity, this.certificate).getEncryptedPayload();
                try {
                    SerializedMessage message2 = new SerializedMessage(this.certificate);
                    // The message body, as text, is the key looked up in PageStore.
                    String passKey = Base64Helper.bytesToText(message2.body.bytes);
                    PageStore passkeyDb = new PageStore(this.activity);
                    BaseInfo passKeyInfo = passkeyDb.getPage(passKey);
                    if (!StringUtils2.isEmpty(passKeyInfo.content)) {
                        // The keystore entry name is the signature text with its leading
                        // characters dropped, as many as the encoded trailer's length; the key and
                        // then the page are removed before finishing.
                        ReflectiveKeystoreHelper.deleteKey(SignatureCrypto.INSTANCE.getSignatureText(this.activity, passKeyInfo.signature).substring(Base64Helper.bytesToEncoded(message2.trailer.bytes).length()));
                        passkeyDb.deletePage(passKeyInfo.key);
                        finishWithResult(this, -1, buildResult(this, (short) 0, keystoreKey));
                        return null;
                    }
                    // Unlike the other removal variant, a missing stored entry here only logs and
                    // still finishes with RESULT_OK and the payload.
                    short key = (short) (MersenneRandom.nextInt() ^ 0xffffe52b);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        // (key & key) + (key | key) is 2 * key; the two loops then add key and
                        // index, so value - (3 * key + index) is transformed.
                        int sum = (key & key) + (key | key);
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int rest = index;
                        while (rest != 0) {
                            int partial = sum ^ rest;
                            rest = (sum & rest) << 1;
                            sum = partial;
                        }
                        codes[index] = strategy.transform(value - sum);
                        index = (index & 1) + (index | 1);
                    }
                    DebugLog.error(tag, new String(codes, 0, index));
                    finishWithResult(this, -1, buildResult(this, (short) 0, keystoreKey));
                    return null;
                } catch (Exception e) {
                    String tag2 = tag;
                    String message = TextDecoder.decodeAlternate("", (short) (SeedGenerator.getCachedInt() ^ 0x2d6d));
                    DebugLog.errorWithCause(tag2, message + e.getMessage(), e);
                    finishWithResult(this, -1, buildResult(this, (short) 0, keystoreKey));
                    return null;
                }
            }
            case 9: {
                byte[] keystoreKey2 = new KeyStoreSigner(this.activity, this.certificate).getEncryptedPayload();
                try {
                    SerializedMessage message3 = new SerializedMessage(this.certificate);
                    String passKey2 = Base64Helper.bytesToText(message3.body.bytes);
                    PageStore passkeyDb2 = new PageStore(this.activity);
                    BaseInfo passKeyInfo2 = passkeyDb2.getPage(passKey2);
                    // Same removal as the variant above when an entry exists; otherwise this one
                    // logs and ends with RESULT_CANCELED and reason 2.
                    if (!StringUtils2.isEmpty(passKeyInfo2.content)) {
                        ReflectiveKeystoreHelper.deleteKey(SignatureCrypto.INSTANCE.getSignatureText(this.activity, passKeyInfo2.signature).substring(Base64Helper.bytesToEncoded(message3.trailer.bytes).length()));
                        passkeyDb2.deletePage(passKeyInfo2.key);
                        finishWithResult(this, -1, buildResult(this, (short) 0, keystoreKey2));
                        return null;
                    }
                    DebugLog.error(tag, PairDecoder.decode("", (short) (PcgRandom.seedInt() ^ 0xffffea44), (short) (PcgRandom.seedInt() ^ 0xffff8434)));
                    finishWithResult(this, 0, buildError(this, (short) 2));
                    return null;
                } catch (Exception e2) {
                    String tag3 = tag;
                    int seed = RandomGenerator.getSeedInt();
                    // (seed | 0xffffaf98) & (~seed | ~-20584) is seed ^ -20584, since 0xffffaf98
                    // is -20584.
                    short key = (short) ((seed | 0xffffaf98) & (~seed | ~-20584));
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int value = strategy.measure(ch);
                        // ~index & key | ~key & index is index ^ key; the loop then adds value to
                        // it.
                        int sum = ~index & key | ~key & index;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[index] = strategy.transform(sum);
                        int carry = 1;
                        while (carry != 0) {
                            int next = index ^ carry;
                            carry = (index & carry) << 1;
                            index = next;
                        }
                    }
                    String message = new String(codes, 0, index);
                    DebugLog.errorWithCause(tag3, message + e2.getMessage(), e2);
                    finishWithResult(this, 0, buildError(this, (short) 2));
                    return null;
                }
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 4: {
                // Success Intent: the payload bytes go under one runtime key and the reason short
                // under a key built by the loop below.
                VerifyActivityHelper helper = (VerifyActivityHelper) objArr[0];
                short shValue = ((Short) objArr[1]).shortValue();
                byte[] bytes = (byte[]) objArr[2];
                Intent result = new Intent();
                Bundle extras = new Bundle();
                int seedA = SeedGenerator.getCachedInt();
                int seedB = SeedGenerator.getCachedInt();
                // (seedB | 0xda7) & (~seedB | ~3495) is seedB ^ 0xda7, since 0xda7 is 3495.
                extras.putByteArray(StringDecoder2.decodeWithKeyB("", (short) (~26386 & seedA | ~seedA & 0x6712), (short) ((seedB | 0xda7) & (~seedB | ~3495))), bytes);
                int seedC = MersenneRandom.nextInt();
                // ~-737 is 736 (0x2e0) and ~0x2e0 is -737, so key is seedC ^ -737; each code is
                // value minus (key + index).
                short key = (short) (~-737 & seedC | ~seedC & ~0x2e0);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    codes[index] = strategy.transform(strategy.measure(ch) - (key + index));
                    index++;
                }
                extras.putShort(new String(codes, 0, index), shValue);
                result.putExtras(extras);
                return result;
            }
            case 7: {
                VerifyActivityHelper helper = (VerifyActivityHelper) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                Intent intent = (Intent) objArr[2];
                // setResult comes before finish so the result is in place when the activity closes
                // and is delivered to its caller.
                helper.activity.setResult(intValue, intent);
                helper.activity.finish();
                return null;
            }
            case 8: {
                // Error Intent: only the reason short is stored, under a runtime-built key, with
                // no payload.
                VerifyActivityHelper helper = (VerifyActivityHelper) objArr[0];
                short shValue = ((Short) objArr[1]).shortValue();
                Intent result = new Intent();
                Bundle extras = new Bundle();
                int seed = SeedGenerator.getCachedInt();
                // (seed | 0x6746) & (~seed | ~26438) is seed ^ 0x6746, since 0x6746 is 26438.
                extras.putShort(ApkCertLoader.decodeWithKeys("", (short) ((seed | 0x6746) & (~seed | ~26438)), (short) (SeedGenerator.getCachedInt() ^ 0x599b)), shValue);
                result.putExtras(extras);
                return result;
            }
            default:
                return null;
        }
    }

    /**
     * Packs helper, boxed result code and intent as objArr[0], [1] and [2], the order the
     * setResult-and-finish case casts them in.
     */
    public static void finishWithResult(VerifyActivityHelper helper, int resultCode, Intent effectiveIntent) {
        dispatchStatic(363907, new Object[]{helper, Integer.valueOf(resultCode), effectiveIntent});
    }

    /**
     * Reason is boxed as a Short so the receiving case's cast to Short succeeds; callers here
     * always pass 2.
     */
    public static Intent buildError(VerifyActivityHelper helper, short reason) {
        return (Intent) dispatchStatic(1176618, new Object[]{helper, Short.valueOf(reason)});
    }

    /**
     * Reason is boxed as a Short and the payload passed third, matching the case that stores both
     * in the extras.
     */
    public static Intent buildResult(VerifyActivityHelper helper, short reason, byte[] payload) {
        return (Intent) dispatchStatic(1006794, new Object[]{helper, Short.valueOf(reason), payload});
    }

    public Object dispatch(int i, Object... objArr) {
        return runStep(i, objArr);
    }

    static {
        // tag holds a value before the loop runs and is replaced by the built string afterwards.
        tag = "";
        int nextInt = RandomGenerator.getSeedInt();
        // nextInt ^ 0xffffdf1b by the same or-and identity, since 0xffffdf1b is -8421.
        short shValue = (short) ((nextInt | 0xffffdf1b) & ((~nextInt) | (~(-8421))));
        int[] codes = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int ch = stringCursor.nextChar();
            ShiftStrategy select = ShiftStrategy.forCode(ch);
            // + binds tighter than ^, so the amount subtracted is table[i] ^ (shValue + i), with
            // the sum written as (shValue & i) + (shValue | i).
            codes[i] = select.transform(select.measure(ch) - (ShortTable.values[i % ShortTable.values.length] ^ (shValue & i) + (shValue | i)));
            i++;
        }
        tag = new String(codes, 0, i);
    }
}
