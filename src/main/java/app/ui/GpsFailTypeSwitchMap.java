/*
 * Lookup table from GpsSingleFailType ordinals to the case numbers 1–3 that switch statements on
 * that enum use. Ordinals that are not listed stay 0.
 */
package app.ui;

import com.milevo.payapp.util.gps.GpsSingleFailType;

public class GpsFailTypeSwitchMap {
    public static final int[] $SwitchMap$com$milevo$payapp$util$gps$GpsSingleFailType = new int[GpsSingleFailType.values().length];

    static {
        // Each slot is filled inside its own try, so a constant missing at run time leaves only
        // that slot at 0 instead of failing class loading.
        try {
            $SwitchMap$com$milevo$payapp$util$gps$GpsSingleFailType[GpsSingleFailType.PERMISSION_DENIED.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$milevo$payapp$util$gps$GpsSingleFailType[GpsSingleFailType.AGREEMENT_DIALOG_CANCELED.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$com$milevo$payapp$util$gps$GpsSingleFailType[GpsSingleFailType.UNAVAILABLE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
