package app.ui;

/**
 * Maps each BridgeType.ITEM_TYPE ordinal to a switch label: MEMBERSHIP_CARD to 1 and
 * REGISTER_NEW_MEMBERSHIP to 2, with all other slots left at 0. Each assignment catches
 * NoSuchFieldError, so a missing constant leaves its slot at 0 without breaking class loading.
 */
public class ItemTypeSwitchMap {

    public static final int[] $SwitchMap$cq$MembershipListAdapter$ITEM_TYPE =
            new int[BridgeType.ITEM_TYPE.values().length];

    static {
        try {
            $SwitchMap$cq$MembershipListAdapter$ITEM_TYPE[BridgeType.ITEM_TYPE.MEMBERSHIP_CARD.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$cq$MembershipListAdapter$ITEM_TYPE[BridgeType.ITEM_TYPE.REGISTER_NEW_MEMBERSHIP.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
    }
}
