/*
 * Copies one view id and one string id from R into public, non-final static fields that are read
 * at runtime.
 */
package app.ui;

import com.milevo.payapp.R;

public final class ResourceIds19 {

    public static final class id {
        public static int refresh_button = R.id.refresh_button;
    }

    public static final class string {
        public static int setting_payco_home_selector_apply = R.string.setting_payco_home_selector_apply;
    }
}
