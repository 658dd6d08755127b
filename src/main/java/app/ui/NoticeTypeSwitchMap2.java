/*
 * Switch lookup tables that map NoticeType and AlarmItem.Type ordinals to case numbers, filled
 * once at class load. Unlisted constants stay 0. Each entry is wrapped so that a NoSuchFieldError
 * from a missing constant is swallowed and leaves that slot 0.
 */
package app.ui;

import com.milevo.payapp.menu.alarm.NoticeType;

public class NoticeTypeSwitchMap2 {
    public static final int[] $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType = new int[NoticeType.values().length];
    public static final int[] $SwitchMap$app$ui$AlarmItem$Type;

    static {
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.NEW_NEWS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$AlarmItem$Type = new int[AlarmItem.Type.values().length];
        try {
            $SwitchMap$app$ui$AlarmItem$Type[AlarmItem.Type.Coupon.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$AlarmItem$Type[AlarmItem.Type.Event.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$AlarmItem$Type[AlarmItem.Type.Notice.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
