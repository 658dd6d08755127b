/*
 * Lookup from TaxManagerActivity.ViewType ordinals to case numbers, filled once at class
 * initialization: Register maps to 1, Change to 2 and Info to 3. Any other constant stays 0.
 */
package app.ui;

import com.milevo.payapp.menu.setting.tax.TaxManagerActivity;

public class TaxViewTypeMap {
    public static final int[] $SwitchMap$com$milevo$payapp$menu$setting$tax$TaxManagerActivity$ViewType = new int[TaxManagerActivity.ViewType.values().length];

    static {
        try {
            // Each entry has its own guard, so a NoSuchFieldError for a constant missing at run
            // time skips only that entry.
            $SwitchMap$com$milevo$payapp$menu$setting$tax$TaxManagerActivity$ViewType[TaxManagerActivity.ViewType.Register.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$setting$tax$TaxManagerActivity$ViewType[TaxManagerActivity.ViewType.Change.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$menu$setting$tax$TaxManagerActivity$ViewType[TaxManagerActivity.ViewType.Info.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
