/*
 * Builds two ordinal lookup tables for send money history, one for SendStatusEnum and one for
 * HistoryItemTypeEnum. Each listed constant's ordinal maps to a fixed case number, counting from 1
 * in listed order. Any ordinal not listed keeps 0. Both arrays are filled once, in the static
 * block, when the class initializes.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.constants.HistoryItemTypeEnum;
import com.milevo.payapp.menu.sendmoney.constants.SendStatusEnum;

public class SendHistorySwitchMap {
    /**
     * The array is sized by the enum's constant count, so every ordinal has a slot. For example,
     * if EXPIRE has ordinal 4, slot 4 holds 2.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$SendStatusEnum = new int[SendStatusEnum.values().length];
    /**
     * Declared without a value because the static block assigns it after the SendStatusEnum
     * entries are set.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$HistoryItemTypeEnum;

    static {
        try {
            // Each try swallows NoSuchFieldError, so a constant missing at run time only leaves
            // its slot at 0 and the remaining entries are still filled.
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$SendStatusEnum[SendStatusEnum.COMPLETE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$SendStatusEnum[SendStatusEnum.EXPIRE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$SendStatusEnum[SendStatusEnum.EXPIRE_REFUND_WAIT.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$SendStatusEnum[SendStatusEnum.CANCEL.ordinal()] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$SendStatusEnum[SendStatusEnum.CANCEL_REFUND_WAIT.ordinal()] = 5;
        } catch (NoSuchFieldError e5) {
        }
        // Allocated here, sized by HistoryItemTypeEnum's count, before its seven entries are
        // written.
        $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$HistoryItemTypeEnum = new int[HistoryItemTypeEnum.values().length];
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$HistoryItemTypeEnum[HistoryItemTypeEnum.RECEIVE_WAIT.ordinal()] = 1;
        } catch (NoSuchFieldError e6) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$HistoryItemTypeEnum[HistoryItemTypeEnum.RECEIVE_ERROR.ordinal()] = 2;
        } catch (NoSuchFieldError e7) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$HistoryItemTypeEnum[HistoryItemTypeEnum.RECEIVE_ETC.ordinal()] = 3;
        } catch (NoSuchFieldError e8) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$HistoryItemTypeEnum[HistoryItemTypeEnum.SEND_WAIT.ordinal()] = 4;
        } catch (NoSuchFieldError e9) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$HistoryItemTypeEnum[HistoryItemTypeEnum.SEND_ERROR.ordinal()] = 5;
        } catch (NoSuchFieldError e10) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$HistoryItemTypeEnum[HistoryItemTypeEnum.SEND_ETC.ordinal()] = 6;
        } catch (NoSuchFieldError e11) {
        }
        try {
            // CHECK_TIME_RESERVE gets 7, the last of the seven history item numbers.
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$HistoryItemTypeEnum[HistoryItemTypeEnum.CHECK_TIME_RESERVE.ordinal()] = 7;
        } catch (NoSuchFieldError e12) {
        }
    }
}
