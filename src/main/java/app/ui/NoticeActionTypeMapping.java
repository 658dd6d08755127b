/*
 * Lookup table from NoticeActionType ordinal to the case numbers 1 to 4 for four banner action
 * types, for a switch over that enum. Every other constant's slot stays 0, which matches no case
 * number.
 */
package app.ui;

import com.milevo.payapp.menu.alarm.NoticeActionType;

public class NoticeActionTypeMapping {
    /**
     * Sized from the enum at class load, so every ordinal present at run time has a slot.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$alarm$NoticeActionType = new int[NoticeActionType.values().length];

    static {
        try {
            // Each assignment sits in its own try, so a NoSuchFieldError for a constant missing
            // from the run-time enum skips only that entry.
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeActionType[NoticeActionType.APPEND_BANNER_POINT_0001.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeActionType[NoticeActionType.APPEND_BANNER_PAYMENT_0001.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeActionType[NoticeActionType.APPEND_BANNER_PAYMENT_0002.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeActionType[NoticeActionType.APPEND_BANNER_PAYMENT_0003.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
