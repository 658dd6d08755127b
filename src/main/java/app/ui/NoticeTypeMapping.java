/*
 * Switch lookup tables keyed by enum ordinal. NoticeType.TM_GIFT_ARRIVAL maps to 1.
 * GiftAlarmType.ExpireNoti maps to 1 and Arrival to 2. Every other ordinal reads 0.
 */
package app.ui;

import com.milevo.payapp.menu.alarm.NoticeType;

public class NoticeTypeMapping {
    public static final int[] $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType = new int[NoticeType.values().length];
    public static final int[] $SwitchMap$cq$GiftAlarmType;

    static {
        try {
            $SwitchMap$com$milevo$payapp$menu$alarm$NoticeType[NoticeType.TM_GIFT_ARRIVAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        // The second table is created here in the static block, after the first table's entry is
        // written.
        $SwitchMap$cq$GiftAlarmType = new int[GiftAlarmType.values().length];
        // Each write is guarded, so a missing constant leaves 0 rather than stopping class
        // initialization.
        try {
            $SwitchMap$cq$GiftAlarmType[GiftAlarmType.ExpireNoti.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$cq$GiftAlarmType[GiftAlarmType.Arrival.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
