/*
 * Builds three lookup tables that turn a constant of DetailNotice.Type, NewsNotice.Type or
 * NoticeType into a fixed small number, read as table[constant.ordinal()]. All filling happens
 * once, in the static block, when the class is first used. The tables are shared, mutable static
 * arrays. Each table is sized from its enum's values(), so any ordinal indexes inside it. Slots
 * that are never assigned stay 0, a number no listed constant receives.
 */
package app.ui;

import com.milevo.payapp.menu.alarm.NoticeType;

public class NoticeTypeSwitchMap3 {
    /**
     * TicketDetail maps to 1 and OrderDetail to 2; any other constant of that enum reads 0.
     */
    public static final int[] $SwitchMap$app$ui$DetailNotice$Type = new int[DetailNotice.Type.values().length];
    /**
     * Left without an initializer here and assigned exactly once inside the static block, after
     * the DetailNotice entries.
     */
    public static final int[] $SwitchMap$app$ui$NewsNotice$Type;
    /**
     * The largest table: 39 NoticeType constants, numbered 1 to 39 in the order they are assigned
     * below.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType;

    static {
        // Each assignment sits in its own try. A NoSuchFieldError for one absent constant then
        // skips only that entry, the error is dropped, and the later entries still fill.
        try {
            $SwitchMap$app$ui$DetailNotice$Type[DetailNotice.Type.TicketDetail.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$app$ui$DetailNotice$Type[DetailNotice.Type.OrderDetail.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {
        }
        // Sized at this point; Coupon maps to 1, Event to 2 and Notice to 3.
        $SwitchMap$app$ui$NewsNotice$Type = new int[NewsNotice.Type.values().length];
        try {
            $SwitchMap$app$ui$NewsNotice$Type[NewsNotice.Type.Coupon.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$app$ui$NewsNotice$Type[NewsNotice.Type.Event.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$app$ui$NewsNotice$Type[NewsNotice.Type.Notice.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {
        }
        // The numbers follow the order of assignment here, not the ordinals. NEW_NEWS gives 1 and
        // CUPN_CANCEL gives 4 wherever they sit in NoticeType's declaration.
        $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType = new int[NoticeType.values().length];
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.NEW_NEWS.ordinal()] = 1;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.CUPN_USE.ordinal()] = 2;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.CUPN_USE_COMPLETE.ordinal()] = 3;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.CUPN_CANCEL.ordinal()] = 4;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.EVENT_COUPON.ordinal()] = 5;
        } catch (NoSuchFieldError e1) {
        }
        try {
            // ORDER and ORDER_OCB get separate numbers, 6 and 7, so the two stay distinguishable
            // through this table.
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.ORDER.ordinal()] = 6;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.ORDER_OCB.ordinal()] = 7;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.PAY.ordinal()] = 8;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.MILEAGE.ordinal()] = 9;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.MILEAGE_G_FAIL.ordinal()] = 10;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.PAY_CONNECT.ordinal()] = 11;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.TM_GIFT_ARRIVAL.ordinal()] = 12;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.TM_GIFT_EXPIRE.ordinal()] = 13;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.TM_WISH_ARRIVAL.ordinal()] = 14;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.TM_WISH_EXPIRE.ordinal()] = 15;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.TM_GIFT_CANCEL.ordinal()] = 16;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.TM_GIFT_REFUND.ordinal()] = 17;
        } catch (NoSuchFieldError e1) {
        }
        // PAY_TMONEY gets 18, apart from PAY at 8, even though the names share a prefix.
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.PAY_TMONEY.ordinal()] = 18;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.TM_PRMT_BENEFIT.ordinal()] = 19;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.POP_TM_PAY_NOTICE.ordinal()] = 20;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.PAY_NATIVE_APP.ordinal()] = 21;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.SENDMONEY_RECEIVE.ordinal()] = 22;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.SENDMONEY_SEND.ordinal()] = 23;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.PRMT_STAMP.ordinal()] = 24;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.PRMT_STAMP_STORE.ordinal()] = 25;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.MEMBER_NOTI.ordinal()] = 26;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.MEMBER_SLEEP.ordinal()] = 27;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.MEMBER_LOGIN.ordinal()] = 28;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.ATM_TRADE_RESULT.ordinal()] = 29;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.WEBVIEW_LINK.ordinal()] = 30;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.CASH_RECEIPT.ordinal()] = 31;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.GIFT_SHOP.ordinal()] = 32;
        } catch (NoSuchFieldError e1) {
        }
        // MEMBERSHIP is 33, not grouped with the MEMBER_ entries at 26 to 28.
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.MEMBERSHIP.ordinal()] = 33;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.OCB_DELETE.ordinal()] = 34;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.PAYCO_TALK.ordinal()] = 35;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.MILEAGE_AUTO_CHARGE.ordinal()] = 36;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.INCOME_DEDUCTION.ordinal()] = 37;
        } catch (NoSuchFieldError e1) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.CUSTOM_SCHEME.ordinal()] = 38;
        } catch (NoSuchFieldError e1) {
        }
        // A new entry needs the next unused number, 40. Reusing an existing number would make two
        // constants read the same through this table.
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.CUSTOM_SCHEME_AD.ordinal()] = 39;
        } catch (NoSuchFieldError e1) {
        }
    }

}
