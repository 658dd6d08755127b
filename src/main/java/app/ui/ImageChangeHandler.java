/*
 * Applies a chosen display item as the account image. It first logs the item as a warning, using a
 * tag and a format built from seed values at call time. It then stores the item on the activity,
 * copies its view data into the account info and redraws the card in Normal style.
 */
package app.ui;

import com.milevo.payapp.menu.scbank.setting.ScBankAccountImageChangeActivity;

public class ImageChangeHandler implements Dispatcher3 {
    public final ScBankAccountImageChangeActivity activity;

    public ImageChangeHandler(ScBankAccountImageChangeActivity scBankAccountImageChangeActivity) {
        this.activity = scBankAccountImageChangeActivity;
    }

    @Override
    public void setListener(PaymentDisplayItem paymentDisplayItem) {
        int seed = KeyTable.getIntValue();
        // Because ~-8765 equals 0x223c, this gives the bitwise complement of seed XOR 0x223c.
        short shift = (short) (~-8765 & seed | ~seed & ~0x223c);
        // Decodes the obfuscated log format character by character
        int[] iArr = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int cp = cursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
            // (shift | i) & (~shift | ~i) equals shift XOR i, so each code point drops by the key
            // XORed with its index; shift 5 at i 3 subtracts 6.
            iArr[i] = strategy.transform(strategy.measure(cp) - ((shift | i) & (~shift | ~i)));
            i++;
        }
        String format = new String(iArr, 0, i);
        Object[] args = {paymentDisplayItem};
        int tagSeed = SeedGenerator.getCachedInt();
        // 28862 is 0x70be, so this is tagSeed XOR 0x70be.
        short tagShift = (short) (~28862 & tagSeed | ~tagSeed & 0x70be);
        short tagOffset = (short) (SeedGenerator.getCachedInt() ^ 0x34de);
        // Decodes the obfuscated log tag character by character
        int[] tagChars = new int["".length()];
        StringCursor tagCursor = new StringCursor("");
        int j = 0;
        while (tagCursor.hasNext()) {
            int cp = tagCursor.nextChar();
            ShiftStrategy strategy = ShiftStrategy.forCode(cp);
            int measured = strategy.measure(cp);
            // The carry loop leaves key equal to tagShift + j; for tagShift 10 at j 2, key becomes
            // 12.
            int key = tagShift;
            int carry = j;
            // Bitwise addition of the position to the key
            while (carry != 0) {
                int partial = key ^ carry;
                carry = (key & carry) << 1;
                key = partial;
            }
            // (key & measured) + (key | measured) equals key + measured, so a measured 100 becomes
            // 112 + tagOffset in that example.
            tagChars[j] = strategy.transform((key & measured) + (key | measured) + tagOffset);
            j++;
        }
        ErrorLogger.warnf(new String(tagChars, 0, j), format, args);
        // imageData is set before the redraw, so updateDimmedView receives the new image data.
        this.activity.requestInfo = paymentDisplayItem;
        this.activity.accountInfo.imageData = paymentDisplayItem.viewData;
        CardUiHelper.updateDimmedView(this.activity, this.activity.cardRootLayout, this.activity.accountInfo, AuthUtils.CardUiType.Normal);
    }
}
