/*
 * Serves GiftShopHoldGiftDetailActivity as its ProgressView. Each interface method forwards a
 * fixed code and its arguments to one private route. Its branches copy a PIN code to the
 * clipboard, decrypt an encrypted body and send it in a register request, ask the user to confirm
 * using a ticket, or open a screen for the activity's giftTicketId. The activity's requestId and
 * giftTicketId are read when those branches run. Log tags, messages, and the clipboard service and
 * label names are assembled at run time by character-shifting loops.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

import javax.crypto.SecretKey;

public class GiftShopHoldGiftDetailActions implements ProgressView {
    public final GiftShopHoldGiftDetailActivity activity;

    public GiftShopHoldGiftDetailActions(GiftShopHoldGiftDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void showTitle(String title) { route(873696, title); }

    @Override
    public void showSubtitle(String subtitle) { route(36938, subtitle); }

    @Override
    public void hideProgress() { route(741195, new Object[0]); }

    @Override
    public void setLoading(boolean loading) { route(581675, loading); }

    @Override
    public void showProgress() { route(625933, new Object[0]); }

    @Override
    public void onCancel() { route(1149230, new Object[0]); }

    private Object route(int code, Object... args) {
        // The branch is code modulo a value mixed from MersenneRandom.nextInt(); 7303 and
        // unmatched remainders return null at once.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 336: {
                // args[0] must be a String; it is the text placed on the clipboard.
                String pinCode = (String) args[0];
                // decode the obfuscated service name
                int serviceSeed = SessionSeed.value();
                short serviceKey = (short) ((serviceSeed | 0xfffff035) & (~serviceSeed | ~-4043));
                int[] serviceCodes = new int["".length()];
                StringCursor serviceCursor = new StringCursor("");
                int serviceIndex = 0;
                while (serviceCursor.hasNext()) {
                    int ch = serviceCursor.nextCharCode();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    int doubled = serviceKey + serviceKey;
                    // (d & i) + (d | i) equals d + i, so each character drops by twice the key
                    // plus its index: key 5 at index 3 subtracts 13.
                    serviceCodes[serviceIndex] = strategy.transform(measured - ((doubled & serviceIndex) + (doubled | serviceIndex)));
                    serviceIndex++;
                }
                // The built name selects the system service, and the result is cast to
                // ClipboardManager, so any other service type fails the cast.
                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(new String(serviceCodes, 0, serviceIndex));
                // decode the obfuscated clip label
                int labelSeed = KotlinConvertersKt.generateHashCode32();
                short labelKey = (short) ((labelSeed | 0xffffe251) & (~labelSeed | ~-7599));
                int[] labelCodes = new int["".length()];
                StringCursor labelCursor = new StringCursor("");
                int labelIndex = 0;
                while (labelCursor.hasNext()) {
                    int ch = labelCursor.nextCharCode();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    // The loop adds labelIndex to labelKey, so each character gains key + index.
                    int sum = labelKey;
                    int carry = labelIndex;
                    while (carry != 0) {
                        int xor = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = xor;
                    }
                    labelCodes[labelIndex] = strategy.transform(sum + measured);
                    labelIndex = (labelIndex & 1) + (labelIndex | 1);
                }
                // The PIN is stored as plain text under the built label, then a toast from string
                // resources confirms the copy.
                clipboard.setPrimaryClip(ClipData.newPlainText(new String(labelCodes, 0, labelIndex), pinCode));
                CustomToast.showResource(activity, ResourceIds6.string.gift_shop_copy_pin_code);
                return null;
            }
            case 548: {
                // args[0] is the encrypted body; it is logged after a built prefix before any
                // decryption is tried.
                String penCryptBody = (String) args[0];

                int nameSeed = MersenneRandom.nextInt();
                String workName = ByteUtils2.decodeWithKey("", (short) ((nameSeed | 0xffff9833) & (~nameSeed | ~-26573)));
                String concat = new StringBuilder(workName).append(penCryptBody).toString();
                int tagSeed = SeedGenerator.getCachedInt();
                // This variable first holds the log tag and is then overwritten by the decrypted
                // text, or cleared to an empty string on failure; a failed decryption therefore
                // sends an empty string to the register request.
                String decodeWithOffset = AppUtils2.decodeWithOffset("", (short) (~25458 & tagSeed | ~tagSeed & 0x6372), (short) (SeedGenerator.getCachedInt() ^ 0x4ab));
                ErrorLogger.printTrace(decodeWithOffset, concat);

                SignatureCrypto crypto = SignatureCrypto.INSTANCE;
                // decode the obfuscated key name
                int keySeed = PayAppConfig.getConfigKey();
                short keyBase = (short) ((keySeed | 0x76c) & (~keySeed | ~1900));
                short keyStep = (short) (PayAppConfig.getConfigKey() ^ 0xc3d);
                int[] keyCodes = new int["".length()];
                StringCursor keyCursor = new StringCursor("");
                int keyIndex = 0;
                while (keyCursor.hasNext()) {
                    int ch = keyCursor.nextCharCode();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    // mask is index*keyStep XOR keyBase, and (mask & m) + (mask | m) adds it to
                    // the measured value.
                    int mask = keyIndex * keyStep ^ keyBase;
                    keyCodes[keyIndex] = strategy.transform((mask & measured) + (mask | measured));
                    int carry = 1;
                    while (carry != 0) {
                        int xor = keyIndex ^ carry;
                        carry = (keyIndex & carry) << 1;
                        keyIndex = xor;
                    }
                }
                String keyName = new String(keyCodes, 0, keyIndex);
                try {
                    // The key comes from createSecretKey with the built name, and decryptText uses
                    // HexCipher.INSTANCE with it; an exception from either step goes to the catch.
                    SecretKey secretKey = crypto.createSecretKey(keyName);
                    decodeWithOffset = SignatureCrypto.INSTANCE.decryptText(HexCipher.INSTANCE, penCryptBody, secretKey);
                } catch (Exception e) {
                    short errorBase = (short) (KotlinConvertersKt.generateHashCode32() ^ 0xffffa0a5);
                    int errorSeed = KotlinConvertersKt.generateHashCode32();
                    short errorStep = (short) ((errorSeed | 0xffffb775) & (~errorSeed | ~-18571));
                    int[] errorCodes = new int["".length()];
                    StringCursor errorCursor = new StringCursor("");
                    int errorIndex = 0;
                    while (errorCursor.hasNext()) {
                        int ch = errorCursor.nextCharCode();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int measured = strategy.measure(ch);
                        short tableValue = ShortTable.values[errorIndex % ShortTable.values.length];
                        int offset = errorIndex * errorStep;
                        int carry = errorBase;
                        while (carry != 0) {
                            int xor = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = xor;
                        }
                        // (t | o) & (~t | ~o) is t XOR o; offset is index*errorStep + errorBase
                        // from the loop above.
                        errorCodes[errorIndex] = strategy.transform(measured - ((tableValue | offset) & (~tableValue | ~offset)));
                        errorIndex++;
                    }
                    String errorPrefix = new String(errorCodes, 0, errorIndex);
                    // The failure is logged under the tag still held in decodeWithOffset, which is
                    // cleared only after this line.
                    ErrorLogger.printTrace(decodeWithOffset, new StringBuilder(errorPrefix).append(e.getMessage()).toString());
                    decodeWithOffset = "";
                }
                ProgressDialogs.showLoading(activity, false);
                String requestUrl = ApiEndpoints.PROMOTION_CODE_URL.REGISTER.getURL();
                // The decrypted text and activity.requestId go into the register call;
                // GiftShopPinCodeResultHandler receives the activity twice and the register URL to
                // handle the reply.
                PaymentRegistrationRequest.requestRegister(activity, new RequestParams3(), decodeWithOffset, activity.requestId, new GiftShopPinCodeResultHandler(activity, activity, requestUrl));
                return null;
            }
            case 1265: {
                short tagBase = (short) (KotlinDecodersKt.generateShortKey() ^ 0x7994);
                int tagSeed = KotlinDecodersKt.generateShortKey();
                short tagStep = (short) ((tagSeed | 0x1d13) & (~tagSeed | ~7443));
                int[] tagCodes = new int["".length()];
                StringCursor tagCursor = new StringCursor("");
                int tagIndex = 0;
                while (tagCursor.hasNext()) {
                    int ch = tagCursor.nextCharCode();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    short tableValue = ShortTable.values[tagIndex % ShortTable.values.length];
                    // (b & b) + (b | b) is 2b. The loop then adds index*tagStep, and the second
                    // loop adds the XOR with the table value to the measured character.
                    int sum = (tagBase & tagBase) + (tagBase | tagBase);
                    int carry = tagIndex * tagStep;
                    while (carry != 0) {
                        int xor = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = xor;
                    }
                    int mixed = (tableValue | sum) & (~tableValue | ~sum);
                    while (measured != 0) {
                        int xor = mixed ^ measured;
                        measured = (mixed & measured) << 1;
                        mixed = xor;
                    }
                    tagCodes[tagIndex] = strategy.transform(mixed);
                    int increment = 1;
                    while (increment != 0) {
                        int xor = tagIndex ^ increment;
                        increment = (tagIndex & increment) << 1;
                        tagIndex = xor;
                    }
                }
                String tag3 = new String(tagCodes, 0, tagIndex);
                int messageSeed = PayAppConfig.getConfigKey();
                ErrorLogger.info(tag3, ResponseWrapper.decodeWithOffset("", (short) ((messageSeed | 0x5a08) & (~messageSeed | ~23048))));
                // Title, message and button text come from string resources; the dialog's listener
                // is a ConfirmSelfUseAction holding this object.
                DialogHelper6.createWithDefaultListener(activity, activity.getString(ResourceIds6.string.gift_shop_use_ticket_dialog_title), activity.getString(ResourceIds6.string.gift_shop_use_ticket_dialog_message), true, activity.getString(ResourceIds6.string.gift_shop_using), null, null, new ConfirmSelfUseAction(this));
                return null;
            }
            case 7303:
                return null;
            case 9010: {
                int keyIntVal = KotlinConvertersKt.generateHashCode32();
                String tagQr = ByteUtils4.decodeTextAlt("", (short) ((keyIntVal | 0xffff91d4) & (~keyIntVal | ~-28204)));
                short messageBase = (short) (PayAppConfig.getConfigKey() ^ 0x5b3c);
                int[] messageCodes = new int["".length()];
                StringCursor messageCursor = new StringCursor("");
                int messageIndex = 0;
                while (messageCursor.hasNext()) {
                    int ch = messageCursor.nextCharCode();
                    ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                    int measured = strategy.measure(ch);
                    short tableValue = ShortTable.values[messageIndex % ShortTable.values.length];
                    // sum is 2*base + index; it is XORed with the repeating table value, and the
                    // result is added to the measured character.
                    int sum = (messageBase & messageBase) + (messageBase | messageBase) + messageIndex;
                    int mixed = ~sum & tableValue | ~tableValue & sum;
                    messageCodes[messageIndex] = strategy.transform((mixed & measured) + (mixed | measured));
                    messageIndex = (messageIndex & 1) + (messageIndex | 1);
                }
                ErrorLogger.info(tagQr, new String(messageCodes, 0, messageIndex));
                // After the info log, the screen is opened using the activity's current
                // giftTicketId.
                ActivityLauncher7.startScreenByKey(activity, activity.giftTicketId);
                return null;
            }
            case 11565:
                ((Boolean) args[0]).booleanValue();
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) { return route(code, args); }
}
