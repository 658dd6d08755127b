/*
 * On a click, turns the gift card's encrypted number back into text and submits it for payment
 * registration. A secret key is built from a name made by shifting code points, and CipherHelper2
 * decrypts with HexCipher. If any step throws, the error is logged, the number becomes an empty
 * string, and registration still goes ahead. A loading dialog is shown before the request, and
 * DetailResponseCallback receives the reply on the activity.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.coupon.meal.giftcard.MealGiftCardDetailActivity;

import javax.crypto.SecretKey;

public class GiftCardDetailClickListener implements View.OnClickListener {
    public final MealGiftCardDetailActivity activity;
    public final ResponseItem cardInfo;

    public GiftCardDetailClickListener(MealGiftCardDetailActivity activity, ResponseItem cardInfo) {
        this.activity = activity;
        this.cardInfo = cardInfo;
    }

    private Object dispatch(int switchValue, Object... methodArguments) {
        switch (switchValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) methodArguments[0];
                String cardNumber;
                try {
                    int seed = PcgRandom.seedInt();
                    // ~-12622 is 0x314d, so the key is ~(seed XOR 0x314d) cut to a short; for
                    // example, seed 0 gives 0xceb2, which is -12622.
                    short keyShift = (short) (~-12622 & seed | ~seed & ~0x314d);
                    // the key name is decoded one code point at a time
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Each code point moves down by twice keyShift plus its position, so with
                        // keyShift 3 the third point (index 2) moves down by 8.
                        codePoints[index] = shifter.fromCode(shifter.toCode(codePoint) - (keyShift + keyShift + index));
                        index++;
                    }
                    // Only the first index entries form the key name, because the count of code
                    // points can be smaller than the string length.
                    SecretKey secretKey = CipherHelper2.INSTANCE.createSecretKey(new String(codePoints, 0, index));
                    cardNumber = CipherHelper2.INSTANCE.decryptText(HexCipher.INSTANCE,
                            cardInfo.encryptedNumber,
                            secretKey);
                } catch (final Exception e) {
                    int seed = SecureSeed.randomInt();
                    // ~30615 is the complement of 0x7797, so the shift is seed XOR 0x7797 cut to a
                    // short.
                    short prefixShift = (short) (~30615 & seed | ~seed & 0x7797);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharShifter shifter = CharShifter.of(codePoint);
                        // Here the shift goes upward by prefixShift plus the position, the
                        // opposite direction from the key-name loop.
                        codePoints[index] = shifter.fromCode(prefixShift + index + shifter.toCode(codePoint));
                        index++;
                    }
                    // The cardNumber variable holds the log text (prefix plus exception message)
                    // only long enough for printTrace.
                    cardNumber = new String(codePoints, 0, index) + e.getMessage();
                    int tagSeed = MersenneRandom.nextInt();
                    // -12170 is 0xffffd076, so the tag key is tagSeed XOR 0xffffd076 cut to a
                    // short.
                    ErrorLogger.printTrace(ByteUtils2.decodeWithShift("", (short) ((tagSeed | 0xffffd076) & (~tagSeed | ~-12170))), cardNumber);
                    // Clearing the number means the registration below is sent with an empty card
                    // number rather than the log text.
                    cardNumber = "";
                }

                ProgressDialogs.showLoading(activity, false);

                // Both the new RequestParams3 and the empty second string are fixed values; only
                // the card number varies between clicks.
                PaymentRegistrationRequest.requestRegister(activity, new RequestParams3(), cardNumber, "", new DetailResponseCallback(activity));
                break;
            }
        }
        return null;
    }

    /**
     * The method that is invoked on a click
     */
    @Override
    public void onClick(View v) {
        dispatch(772062, v);
    }

    public Object callMethod(int methodCode, Object... methodArgs) {
        return dispatch(methodCode, methodArgs);
    }
}
