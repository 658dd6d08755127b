/*
 * Lookup table from RefundManagerActivity.ViewType ordinals to case numbers, with Register mapped
 * to 1 and Change mapped to 2; every other ordinal stays 0. The array is sized from values(), so
 * each ordinal has a slot.
 */
package app.ui;

import com.milevo.payapp.menu.setting.refund.RefundManagerActivity;

public class RefundViewTypeSwitchMap {
    public static final int[] $SwitchMap$com$milevo$payapp$menu$setting$refund$RefundManagerActivity$ViewType = new int[RefundManagerActivity.ViewType.values().length];

    // A constant missing at runtime is left unmapped.
    static {
        try {
            $SwitchMap$com$milevo$payapp$menu$setting$refund$RefundManagerActivity$ViewType[RefundManagerActivity.ViewType.Register.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$setting$refund$RefundManagerActivity$ViewType[RefundManagerActivity.ViewType.Change.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
