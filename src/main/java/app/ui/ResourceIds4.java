/*
 * Collects R string, layout and view ids whose names refer to passcode and permission messages and
 * a permission dialog, in public static fields that are not final. Each nested class copies its
 * values from R on its own first access, and a reassignment anywhere changes what every later
 * reader sees.
 */
package app.ui;

import com.milevo.payapp.R;

public final class ResourceIds4 {

    public static final class string {
        public static int invalid_passcode5_dialog_desc = R.string.invalid_passcode5_dialog_desc;
        public static int invalid_passcode5_dialog_title = R.string.invalid_passcode5_dialog_title;
        public static int permission_default_ui_sub_1_msg = R.string.permission_default_ui_sub_1_msg;
        public static int permission_default_ui_sub_2_msg = R.string.permission_default_ui_sub_2_msg;
    }

    public static final class layout {
        public static int permission_dialog = R.layout.permission_dialog;
    }

    /**
     * These ids resolve only within a view tree that actually contains them; findViewById
     * elsewhere returns null.
     */
    public static final class id {
        public static int permission_bottom_button = R.id.permission_bottom_button;
        public static int permission_default_ui_sub_1_msg_txt = R.id.permission_default_ui_sub_1_msg_txt;
        public static int permission_default_ui_sub_2_msg_txt = R.id.permission_default_ui_sub_2_msg_txt;
    }
}
