/*
 * Reacts to membership list events on behalf of a MembershipMainActivity. Refresh, selection and
 * change callbacks each forward to handleAction with a numeric action, and the remainder over a
 * value from MersenneRandom.nextInt picks the case. The item case looks up stored card data by
 * membership code and opens a barcode popup when it is found, or the membership action screen when
 * it is not. Other cases log a tracking event, then either start the renewal screen and close the
 * activity, or open the item's screen.
 */
package app.ui;

import app.MembershipCardInfo;

import android.content.Intent;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;
import com.milevo.payapp.menu.payment.membership.register.self.MembershipSelfRegisterRenewalActivity;

public class MembershipActions implements GiftShopListener {

    public final MembershipMainActivity activity;

    public MembershipActions(MembershipMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        handleAction(588678);
    }

    @Override
    public void onItemSelected(MembershipCard3 item) {
        handleAction(710790, item);
    }

    @Override
    public void onItemChanged(MembershipCard3 item, int position) {
        handleAction(134193, item, position);
    }

    /**
     * Every case leaves result null, so callers get null back.
     */
    private Object handleAction(int action, Object... args) {
        Object result = null;

        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 763: {
                MembershipCard3 item = (MembershipCard3) args[0];
                int position = (Integer) args[1];
                String giftId = item.membershipCode;
                String giftName = item.displayName;
                String giftType = item.type;
                // A non-null card means saved data exists for this code, which opens the barcode
                // popup instead of the action screen.
                MembershipCardInfo card = PaymentDialogs.loadConfig(giftId);
                if (card != null) {
                    MembershipMainActivity.startBarcodePopupForResult(this.activity, card, giftId, giftName, giftType);
                } else {
                    int seed = MersenneRandom.nextInt();
                    // base is seed xor a constant, truncated to 16 bits.
                    short base = (short) ((seed | 0xffff9df6) & (~seed | ~-25098));
                    int seed2 = MersenneRandom.nextInt();
                    // ~0x4b81 equals -19330, so step is seed2 xor that value.
                    short step = (short) (~-19330 & seed2 | ~seed2 & ~0x4b81);
                    // decodes the obfuscated comparison text
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int index = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int offset = mapper.toOffset(codePoint);
                        // index modulo the table length cycles through KeyTable.values, wrapping
                        // around for long text.
                        short key = KeyTable.values[index % KeyTable.values.length];
                        int shift = index * step;
                        int mixed = (shift & base) + (shift | base);
                        // Subtracts key ^ (index*step + base); with step 2, base 1, index 3 and
                        // key 4, mixed is 7 and 4^7 removes 3.
                        codePoints[index] = mapper.fromOffset(offset - ((key | mixed) & (~key | ~mixed)));
                        index++;
                    }
                    // The final flag is true only when the decoded text equals the item's type
                    // exactly.
                    MembershipMainActivity.startMembershipAction(this.activity, this.activity, giftId, giftName, new String(codePoints, 0, index).equals(giftType));
                }
                break;
            }
            case 6438: {
                GaTracker.trackMenu(StringTable.endpointAlt());
                Intent intent = MembershipSelfRegisterRenewalActivity.createIntent(this.activity);
                // Request code 3000 routes the renewal result back to the activity's result
                // handler.
                this.activity.startActivityForResult(intent, 3000);
                // Runs right after starting the renewal screen, so the current screen closes
                // behind it.
                ActivityLauncher8.closeAndGoBack(this.activity);
                break;
            }

            case 7250: {
                MembershipCard3 giftItem = (MembershipCard3) args[0];
                // Logs the menu event with the item's code before opening its screen.
                GaTracker.trackMenu(StringTable.endpointWithArg(giftItem.membershipCode));
                ActivityLauncher8.openScreenWithBooleans(this.activity, giftItem.membershipCode, giftItem.type, true, false);
                break;
            }
        }

        return result;
    }

    public Object dispatch(int action, Object... args) {
        return handleAction(action, args);
    }
}
