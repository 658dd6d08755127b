/*
 * Builds lookup tables that map each enum constant's ordinal to a small fixed case number, one
 * table for SendStatusEnum and one for WaitingItemTypeEnum. A switch can read the entry at a
 * constant's ordinal and branch on that number, so the branches stay correct even if the enum is
 * reordered.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.constants.SendStatusEnum;
import com.milevo.payapp.menu.sendmoney.constants.WaitingItemTypeEnum;

public class SendEnumSwitchMaps {
    /**
     * Sized from values().length so every ordinal has a slot. Constants not assigned below keep 0,
     * which matches no case number.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$SendStatusEnum = new int[SendStatusEnum.values().length];
    public static final int[] $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$WaitingItemTypeEnum;

    static {
        try {
            // Each assignment sits in its own try. A constant that is missing at runtime throws
            // NoSuchFieldError and leaves only its own slot at 0, while the rest of the table
            // still fills in.
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$SendStatusEnum[SendStatusEnum.ERROR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$SendStatusEnum[SendStatusEnum.WAIT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$SendStatusEnum[SendStatusEnum.CANCEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$SendStatusEnum[SendStatusEnum.CANCEL_REFUND_WAIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$SendStatusEnum[SendStatusEnum.EXPIRE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$SendStatusEnum[SendStatusEnum.EXPIRE_REFUND_WAIT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$SendStatusEnum[SendStatusEnum.COMPLETE.ordinal()] = 7;
        } catch (NoSuchFieldError e) {
        }
        // Allocated inside the static block, after the first table, and filled the same way: SEND
        // maps to 1 and RECEIVE to 2.
        $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$WaitingItemTypeEnum = new int[WaitingItemTypeEnum.values().length];
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$WaitingItemTypeEnum[WaitingItemTypeEnum.SEND.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$sendmoney$constants$WaitingItemTypeEnum[WaitingItemTypeEnum.RECEIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
