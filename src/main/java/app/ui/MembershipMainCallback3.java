/*
 * Item listener for the membership card list. It computes a height from the bottom sheet and the
 * card count. A bound card opens the barcode popup when a config is found for its code, or card
 * registration when none is found. A cleared card is tracked and its screen is opened.
 */
package app.ui;

import app.MembershipCardInfo;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

public class MembershipMainCallback3 implements ItemStatusListener {
    /**
     * 액티비티
     */
    public final MembershipMainActivity activity;
    /**
     * 카테고리 멤버십 카드 목록
     */
    public final CategoryMembershipList cardList;

    /**
     * @param activity 액티비티
     * @param cardList 카테고리 멤버십 카드 목록
     */
    public MembershipMainCallback3(MembershipMainActivity activity,
                            CategoryMembershipList cardList) {
        this.activity = activity;
        this.cardList = cardList;
    }

    @Override
    public int getCount() {
        int size = cardList.getCategoryMemberships().size();
        int deleteButtonHeight = MembershipMainActivity.dpToPx(activity, 72.0F);

        // 72dp is taken off the peek height once per card. With a peek of 600px, 216px per item
        // and 2 items, this gives 600 - 432 = 168. The result can be negative.
        return MembershipMainActivity.getBottomSheetPeekHeight(activity) - (deleteButtonHeight * size);
    }

    @Override
    public void bindItem(MembershipCard3 item, int position) {
        String code = item.membershipCode;
        // The title passed on is the card's membershipColor field.
        String title = item.membershipColor;
        String type = item.type;
        MembershipCardInfo config = PaymentDialogs.loadConfig(code);

        // A null config means the card has no saved setup, so registration is started instead of
        // the barcode popup.
        if (config != null) {
            MembershipMainActivity.startBarcodePopupForResult(activity, config, code, title, type);
        } else {
            int seed = KeyTable.getIntValue();
            // The last argument is true only when the card type equals the string decoded with two
            // seed-derived keys. The activity is passed twice.
            MembershipMainActivity.startCardRegistration(activity, activity, code, title, ByteUtils2.decodeWithKey("", (short) ((seed | 0x3ca2) & (~seed | ~15522)), (short) (KeyTable.getIntValue() ^ 0x270c)).equals(type));
        }
    }

    @Override
    public void clearItem(MembershipCard3 item) {
        GaTracker.trackError(StringTable.endpointWithArg(item.membershipCode));
        // Every clear first sends a tracking event built from the membership code, then opens the
        // screen with the flags true and false.
        ActivityLauncher7.openScreenWithBooleans(activity, item.membershipCode, item.type, true, false);
    }
}
