/*
 * Maps each BridgeType.ITEM_TYPE ordinal to a small switch label: MEMBERSHIP_CARD gives 1, EMPTY
 * gives 2, and every other slot stays 0.
 */
package app.ui;

public class ItemTypeSwitchMap4 {
    public static final int[] $SwitchMap$cq$MembershipCardList$ITEM_TYPE = new int[BridgeType.ITEM_TYPE.values().length];

    static {
        // A NoSuchFieldError leaves that slot at 0 instead of failing class setup.
        try {
            $SwitchMap$cq$MembershipCardList$ITEM_TYPE[BridgeType.ITEM_TYPE.MEMBERSHIP_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$cq$MembershipCardList$ITEM_TYPE[BridgeType.ITEM_TYPE.EMPTY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
