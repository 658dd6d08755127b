/*
 * Turns gift-shop cancel events for an order-detail screen into navigation or confirmation
 * dialogs. Each listener method and dispatch send an opcode and the order string into one switch
 * whose divisor is computed at runtime. Each branch first logs the string with a runtime-built
 * suffix through ErrorLogger.info. Two branches then open the cancel-detail screen and close the
 * current one. The other two show a cancel dialog carrying a GiftShopRetryAction or a
 * GiftShopPurchaseRefresher built from the activity and the string.
 */
package app.ui;

import app.AppResources5;
import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderPurchaseDetailActivity;
import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopPaymentCancelDetailActivity;

public class GiftShopCancelNavigator implements GiftShopCancelActionListener {

    /**
     * Screen that launches the new screens and shows the dialogs; one branch also reads its
     * orderId.
     */
    public final GiftShopOrderPurchaseDetailActivity activity;

    public GiftShopCancelNavigator(GiftShopOrderPurchaseDetailActivity giftShopOrderPurchaseDetailActivity) {
        this.activity = giftShopOrderPurchaseDetailActivity;
    }

    // Routes an opcode to its handler; the modulus is derived at runtime.
    private Object dispatchOrderAction(int i, Object... objArr) {
        // Each case takes its String from objArr[0], and every path returns null.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Opens the cancel detail for the string alone, then closes this screen through
            // closeAndGoBack.
            case 508: {
                String str = (String) objArr[0];
                StringBuilder builder = new StringBuilder().append(str);
                short key = (short) (SeedProviderT.nextValue() ^ 0xffffe5d7);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int iNextChar = stringCursor.nextChar();
                    ShiftStrategy shiftStrategyForCode = ShiftStrategy.forCode(iNextChar);
                    int iMeasure = shiftStrategyForCode.measure(iNextChar);
                    // (k & k) + (k | k) is k + k, so i3 is three times key; key 2 gives 6, and at
                    // index 1 that character is shifted down by 7.
                    int i3 = (key & key) + (key | key) + key;
                    iArr[i2] = shiftStrategyForCode.transform(iMeasure - ((i3 & i2) + (i3 | i2)));
                    // Increments i2 with an XOR-and-carry loop; 1 becomes 2 after two rounds.
                    int i4 = 1;
                    while (i4 != 0) {
                        int i5 = i2 ^ i4;
                        i4 = (i2 & i4) << 1;
                        i2 = i5;
                    }
                }
                String str2 = builder.append(new String(iArr, 0, i2)).toString();
                short key2 = (short) (MersenneRandom.nextInt() ^ 0xfffff361);
                int[] iArr2 = new int["".length()];
                StringCursor stringCursor2 = new StringCursor("");
                int i6 = 0;
                while (stringCursor2.hasNext()) {
                    int iNextChar2 = stringCursor2.nextChar();
                    ShiftStrategy shiftStrategyForCode2 = ShiftStrategy.forCode(iNextChar2);
                    int iMeasure2 = shiftStrategyForCode2.measure(iNextChar2);
                    int i7 = key2 + key2;
                    // (i7 & i6) + (i7 | i6) equals i7 + i6, so the measure is raised by 2 * key2 +
                    // i6.
                    iArr2[i6] = shiftStrategyForCode2.transform((i7 & i6) + (i7 | i6) + iMeasure2);
                    i6++;
                }
                // Logs the string plus the decoded suffix under a decoded tag before navigating.
                ErrorLogger.info(new String(iArr2, 0, i6), str2);
                GiftShopOrderPurchaseDetailActivity giftShopOrderPurchaseDetailActivity = this.activity;
                giftShopOrderPurchaseDetailActivity.startActivity(GiftShopPaymentCancelDetailActivity.newIntent(giftShopOrderPurchaseDetailActivity, str));
                ActivityLauncher7.closeAndGoBack(giftShopOrderPurchaseDetailActivity);
                break;
            }
            // Same flow as the first branch, except that the intent also carries the activity's
            // orderId.
            case 8633: {
                String str = (String) objArr[0];
                StringBuilder builder = new StringBuilder().append(str);
                short key = (short) (SecureSeed.randomInt() ^ 0x6a95);
                int seed = SecureSeed.randomInt();
                // (s | K) & (~s | ~K) reduces to s ^ K, so offset is the seed XORed with 0x4c08.
                short offset = (short) ((seed | 0x4c08) & (~seed | ~19464));
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int iNextChar = stringCursor.nextChar();
                    ShiftStrategy shiftStrategyForCode = ShiftStrategy.forCode(iNextChar);
                    int iMeasure = shiftStrategyForCode.measure(iNextChar);
                    // The loop adds i2 to key by XOR and carry, then AND plus OR adds the measure,
                    // and offset follows; key 5, i2 1, measure 50 and offset 2 give 58.
                    int i3 = key;
                    int i4 = i2;
                    while (i4 != 0) {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    }
                    iArr[i2] = shiftStrategyForCode.transform((i3 & iMeasure) + (i3 | iMeasure) + offset);
                    i2++;
                }
                String str2 = builder.append(new String(iArr, 0, i2)).toString();
                ErrorLogger.info(PayloadParser.shiftString("", (short) (KeyTable.getIntValue() ^ 0x55e3)), str2);
                GiftShopOrderPurchaseDetailActivity giftShopOrderPurchaseDetailActivity = this.activity;
                giftShopOrderPurchaseDetailActivity.startActivity(GiftShopPaymentCancelDetailActivity.newIntentWithOrder(giftShopOrderPurchaseDetailActivity, giftShopOrderPurchaseDetailActivity.orderId, str));
                ActivityLauncher7.closeAndGoBack(giftShopOrderPurchaseDetailActivity);
                break;
            }
            // Shows a cancel dialog with the activity's title and second message strings. A
            // GiftShopRetryAction built from the activity and the string fills the eighth
            // argument, and the other optional slots are null.
            case 9632: {
                String str = (String) objArr[0];
                StringBuilder builder = new StringBuilder().append(str);
                int seed = KeyTable.getIntValue();
                // (~K & s) | (~s & K) is s ^ K, so key is the seed XORed with 0x304b.
                short key = (short) (~12363 & seed | ~seed & 0x304b);
                short offset = (short) (KeyTable.getIntValue() ^ 0x1404);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int iNextChar = stringCursor.nextChar();
                    ShiftStrategy shiftStrategyForCode = ShiftStrategy.forCode(iNextChar);
                    int iMeasure = shiftStrategyForCode.measure(iNextChar);
                    // Each character starts from key + i2, gets its measure added by the carry
                    // loop, then has offset subtracted.
                    int i3 = (key & i2) + (key | i2);
                    while (iMeasure != 0) {
                        int i4 = i3 ^ iMeasure;
                        iMeasure = (i3 & iMeasure) << 1;
                        i3 = i4;
                    }
                    iArr[i2] = shiftStrategyForCode.transform(i3 - offset);
                    int i5 = 1;
                    while (i5 != 0) {
                        int i6 = i2 ^ i5;
                        i5 = (i2 & i5) << 1;
                        i2 = i6;
                    }
                }
                String str2 = builder.append(new String(iArr, 0, i2)).toString();
                ErrorLogger.info(CertificateUtil.decodeStringB("",
                        (short) (RegisterBank.computeIntHash() ^ 0x12f1)), str2);
                GiftShopOrderPurchaseDetailActivity giftShopOrderPurchaseDetailActivity = this.activity;
                PaycoAlertDialog.createFull(giftShopOrderPurchaseDetailActivity, giftShopOrderPurchaseDetailActivity.getString(AppResources5.string.gift_shop_order_cancel_dialog_title),
                        giftShopOrderPurchaseDetailActivity.getString(AppResources5.string.gift_shop_order_cancel_dialog_message_2), true, null, null, null,
                        new GiftShopRetryAction(giftShopOrderPurchaseDetailActivity, str), null);
                break;
            }
            // Same dialog as the previous case, but with a GiftShopPurchaseRefresher built from
            // the activity and the string.
            case 10857: {
                String str = (String) objArr[0];
                int seed = PcgRandom.seedInt();
                int seed2 = PcgRandom.seedInt();
                // Here the logged text is joined directly from the string and a decoded suffix
                // rather than through a builder.
                String str2 = str
                        + ApkCertLoader.decodeStringWithKey("",
                        (short) (~-14462 & seed | ~seed & ~0x387d), (short) ((seed2 | 0xffff9d7c) & (~seed2 | ~-25220)));
                short key = (short) (KeyTable.getIntValue() ^ 0x53eb);
                short offset = (short) (KeyTable.getIntValue() ^ 0x1f44);
                int[] iArr = new int["".length()];
                StringCursor stringCursor = new StringCursor("");
                int i2 = 0;
                while (stringCursor.hasNext()) {
                    int iNextChar = stringCursor.nextChar();
                    ShiftStrategy shiftStrategyForCode = ShiftStrategy.forCode(iNextChar);
                    // Shifts each character down by key + i2 and then by offset; key 4, i2 0,
                    // offset 1 and measure 70 give 65.
                    iArr[i2] = shiftStrategyForCode.transform(shiftStrategyForCode.measure(iNextChar) - (key + i2) - offset);
                    i2++;
                }
                ErrorLogger.info(new String(iArr, 0, i2), str2);
                GiftShopOrderPurchaseDetailActivity giftShopOrderPurchaseDetailActivity = this.activity;
                PaycoAlertDialog.createFull(giftShopOrderPurchaseDetailActivity, giftShopOrderPurchaseDetailActivity.getString(AppResources5.string.gift_shop_order_cancel_dialog_title),
                        giftShopOrderPurchaseDetailActivity.getString(AppResources5.string.gift_shop_order_cancel_dialog_message_2), true, null, null, null,
                        new GiftShopPurchaseRefresher(giftShopOrderPurchaseDetailActivity, str), null);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Each listener method forwards the order string with its own opcode, and the runtime divisor
     * decides which branch runs.
     */
    @Override
    public void openCancelDetail(String str) {
        dispatchOrderAction(1116468, str);
    }

    @Override
    public void showCancelConfirm(String str) {
        dispatchOrderAction(93543, str);
    }

    @Override
    public void showCancelConfirmAlt(String str) {
        dispatchOrderAction(1174112, str);
    }

    @Override
    public void showCancelNotice(String str) {
        dispatchOrderAction(1102557, str);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Exposes the opcode switch to callers that supply their own arguments.
        return dispatchOrderAction(i, objArr);
    }
}
