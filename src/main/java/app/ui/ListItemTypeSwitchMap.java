/*
 * Table from the ordinals of CouponCollectionType.LIST_ITEM_TYPE to the fixed case numbers 1
 * through 11. It covers address, header, footer, top event, single-image event, event, coupon
 * download, shortcut, none, loader and space. A static initializer builds it once at class load so
 * switch code can branch on list item kinds by number.
 */
package app.ui;

public class ListItemTypeSwitchMap {
    /**
     * Indexed by ordinal and holding the assigned case number. For example, if HEADER had ordinal
     * 3, element 3 would hold 2. Slots for constants not listed below stay 0.
     */
    public static final int[] $SwitchMap$app$ui$EventListItem$LIST_ITEM_TYPE = new int[CouponCollectionType.LIST_ITEM_TYPE.values().length];

    static {
        // Each mapping is guarded on its own, so a constant missing from the loaded enum is
        // skipped through the caught NoSuchFieldError. Class initialization is not aborted.
        try {
            $SwitchMap$app$ui$EventListItem$LIST_ITEM_TYPE[CouponCollectionType.LIST_ITEM_TYPE.LOCATION_ADDRESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$EventListItem$LIST_ITEM_TYPE[CouponCollectionType.LIST_ITEM_TYPE.HEADER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$EventListItem$LIST_ITEM_TYPE[CouponCollectionType.LIST_ITEM_TYPE.FOOTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$EventListItem$LIST_ITEM_TYPE[CouponCollectionType.LIST_ITEM_TYPE.TOP_EVENT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$EventListItem$LIST_ITEM_TYPE[CouponCollectionType.LIST_ITEM_TYPE.EVENT_SINGLE_IMAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$EventListItem$LIST_ITEM_TYPE[CouponCollectionType.LIST_ITEM_TYPE.EVENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$EventListItem$LIST_ITEM_TYPE[CouponCollectionType.LIST_ITEM_TYPE.COUPON_DOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$EventListItem$LIST_ITEM_TYPE[CouponCollectionType.LIST_ITEM_TYPE.SHORTCUT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {
        }
        try {
            // NONE still gets a nonzero case number, 9, which keeps it apart from an unassigned
            // slot.
            $SwitchMap$app$ui$EventListItem$LIST_ITEM_TYPE[CouponCollectionType.LIST_ITEM_TYPE.NONE.ordinal()] = 9;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$EventListItem$LIST_ITEM_TYPE[CouponCollectionType.LIST_ITEM_TYPE.LOADER.ordinal()] = 10;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$EventListItem$LIST_ITEM_TYPE[CouponCollectionType.LIST_ITEM_TYPE.SPACE.ordinal()] = 11;
        } catch (NoSuchFieldError e) {
        }
    }
}
