/*
 * Exposes two color resource ids, copied from the same R.color fields that AppResources3.color
 * also copies.
 */
package app.ui;

import com.milevo.payapp.R;

public final class AppResources0 {

    public static final class color {
        public static int pds_payco_black = R.color.pds_payco_black;
        public static int pds_payco_white = R.color.pds_payco_white;
    }
}
