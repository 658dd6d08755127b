/*
 * Provides a Kotlin Function0 that cancels a promotion-code registration. invoke runs
 * dispatchCancel, which shows a loading indicator on the holder's activity. It then encrypts the
 * coupon code with a key that CipherManager looks up by an alias built at run time. Finally it
 * POSTs the result to the cancel-registration URL, with a PromotionCancelCallback handling the
 * response. If key lookup or encryption throws, the error is logged and the request still goes out
 * carrying an empty code.
 */
package app.ui;

import com.milevo.payapp.menu.coupon.promotion.PromotionCodeRegistrationCancelActivity;
import com.milevo.payapp.network.RequestMethod;

import java.util.HashMap;
import java.util.Map;

import javax.crypto.SecretKey;

import kotlin.jvm.functions.Function0;

public final class PromotionCancelTask implements Function0
{
    /**
     * Supplies the activity used for the loading indicator, the network request and the callback.
     */
    public final PromotionCancelDialogHandler holder;
    public final String couponCode;

    public PromotionCancelTask(PromotionCancelDialogHandler holder, String str) {
        this.holder = holder;
        this.couponCode = str;
    }

    private Object dispatchCancel(int callType, final Object... fArgs) {
        PromotionCancelDialogHandler holder;
        String couponCode;
        switch (callType % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662: {
                holder = this.holder;
                couponCode = this.couponCode;
                PromotionCodeRegistrationCancelActivity activity = holder.activity;
                String encryptedCode = "";
                // Shown before any work starts; nothing in this method hides it again.
                LoadingIndicator.show(activity, "", false, 1291845632);
                try {
                    CipherManager cipherManager = CipherManager.INSTANCE;
                    short aliasKey = (short) (SecureSeed.randomInt() ^ 0x19a3);
                    short aliasShift = (short) (SecureSeed.randomInt() ^ 0x70f1);
                    int[] aliasChars = new int["".length()];
                    StringCursor aliasCursor = new StringCursor("");
                    int aliasIndex = 0;
                    while (aliasCursor.hasNext()) {
                        int codePoint = aliasCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // (aliasKey & aliasIndex) + (aliasKey | aliasIndex) equals aliasKey +
                        // aliasIndex; for example, key 5 and index 3 give 1 + 7 = 8. Each index is
                        // therefore lowered by key plus position and then raised by aliasShift.
                        aliasChars[aliasIndex] = codec.fromIndex(codec.toIndex(codePoint) - ((aliasKey & aliasIndex) + (aliasKey | aliasIndex)) + aliasShift);
                        aliasIndex++;
                    }
                    String alias = new String(aliasChars, 0, aliasIndex);
                    SecretKey key = cipherManager.getSecretKey(alias);
                    // If anything above throws, encryptedCode keeps its empty default.
                    encryptedCode = CipherManager.INSTANCE.encrypt(CipherSpec.DEFAULT, couponCode, key);
                } catch (Exception e) {
                    short tagKey = (short) (OffsetSource.value() ^ 0x4afe);
                    short tagFactor = (short) (OffsetSource.value() ^ 0x2bab);
                    int[] tagChars = new int["".length()];
                    StringCursor tagCursor = new StringCursor("");
                    int tagIndex = 0;
                    while (tagCursor.hasNext()) {
                        int codePoint = tagCursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toIndex(codePoint);
                        // For the log tag, (position × tagFactor) XOR tagKey is added to each
                        // character's index.
                        tagChars[tagIndex] = codec.fromIndex((tagIndex * tagFactor ^ tagKey) + value);
                        tagIndex++;
                    }
                    AppLogger.error(new String(tagChars, 0, tagIndex), e.getMessage());
                }
                // Reached whether or not encryption succeeded, so the server can receive the empty
                // default value.
                ApiClient client = new ApiClient();
                PromotionCancelCallback callback = new PromotionCancelCallback(activity, couponCode);
                Map<String, String> params = new HashMap<>();
                short nameKey = (short) (MaskSource.value() ^ 0xffffeaad);
                int maskValue = MaskSource.value();
                short nameFactor = (short) ((maskValue | 0xffffa4ae) & (~maskValue | ~-23378));
                int[] nameChars = new int["".length()];
                StringCursor nameCursor = new StringCursor("");
                int nameIndex = 0;
                while (nameCursor.hasNext()) {
                    int codePoint = nameCursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toIndex(codePoint);
                    short shift = ShiftTable.VALUES[nameIndex % ShiftTable.VALUES.length];
                    // The offset is position × nameFactor + nameKey. It is XORed with a cycling
                    // ShiftTable entry and subtracted from each index to form the parameter name.
                    int offset = nameIndex * nameFactor + nameKey;
                    nameChars[nameIndex] = codec.fromIndex(value - (~offset & shift | ~shift & offset));
                    nameIndex++;
                }
                // The map holds a single entry: the built name mapped to the encrypted coupon
                // code.
                params.put(new String(nameChars, 0, nameIndex), encryptedCode);
                client.request(activity, RequestMethod.POST, ApiUrls.PROMOTION_CODE_URL.CANCEL_REGISTRATION.getURL(), params, "", callback);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        // Returns whatever dispatchCancel yields; the cancel branch itself always returns null.
        return dispatchCancel(1183272);
    }

    public Object dispatch(int callType, Object... fArgs) {
        return dispatchCancel(callType, fArgs);
    }

}
