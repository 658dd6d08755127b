/*
 * Copies ids from the generated R class for text appearance styles, a few drawables and three
 * colors, grouped by resource type. The fields are public static but not final, so each nested
 * class reads its values from R when it is first used.
 */
package app.ui;

import com.milevo.payapp.R;

public final class AppResources3 {

    /**
     * Text appearance style ids, applied with TextViewCompat.setTextAppearance or the
     * android:textAppearance attribute. Each _Bold entry is a separate style id, not a flag
     * combined with its base style.
     */
    public static final class style {
        public static int PDS_TextAppearance_Body1 = R.style.PDS_TextAppearance_Body1;
        public static int PDS_TextAppearance_Body1_Bold = R.style.PDS_TextAppearance_Body1_Bold;
        public static int PDS_TextAppearance_Body2 = R.style.PDS_TextAppearance_Body2;
        public static int PDS_TextAppearance_Body2_Bold = R.style.PDS_TextAppearance_Body2_Bold;
        public static int PDS_TextAppearance_Caption1 = R.style.PDS_TextAppearance_Caption1;
        public static int PDS_TextAppearance_Caption1_Bold = R.style.PDS_TextAppearance_Caption1_Bold;
        public static int PDS_TextAppearance_Caption2 = R.style.PDS_TextAppearance_Caption2;
        public static int PDS_TextAppearance_Caption2_Bold = R.style.PDS_TextAppearance_Caption2_Bold;
        public static int PDS_TextAppearance_Headline1 = R.style.PDS_TextAppearance_Headline1;
        public static int PDS_TextAppearance_Headline1_Bold = R.style.PDS_TextAppearance_Headline1_Bold;
        public static int PDS_TextAppearance_Headline2 = R.style.PDS_TextAppearance_Headline2;
        public static int PDS_TextAppearance_Headline2_Bold = R.style.PDS_TextAppearance_Headline2_Bold;
        public static int PDS_TextAppearance_SubTitle1 = R.style.PDS_TextAppearance_SubTitle1;
        public static int PDS_TextAppearance_SubTitle1_Bold = R.style.PDS_TextAppearance_SubTitle1_Bold;
        public static int PDS_TextAppearance_SubTitle2 = R.style.PDS_TextAppearance_SubTitle2;
        public static int PDS_TextAppearance_SubTitle2_Bold = R.style.PDS_TextAppearance_SubTitle2_Bold;
    }

    public static final class drawable {
        public static int ic_pds_chevron_right_black_th20 = R.drawable.ic_pds_chevron_right_black_th20;
        public static int pds_ic_28_close_black_th30 = R.drawable.pds_ic_28_close_black_th30;
        public static int pds_img_default_fallback_image = R.drawable.pds_img_default_fallback_image;
        public static int pds_shape_rounded_rect_xsmall = R.drawable.pds_shape_rounded_rect_xsmall;
    }

    /**
     * pds_payco_black and pds_payco_white copy the same R fields as AppResources0.color, so both
     * classes hold equal values. These are color resource ids, to be resolved with
     * ContextCompat.getColor.
     */
    public static final class color {
        public static int pds_payco_black = R.color.pds_payco_black;
        public static int pds_payco_red = R.color.pds_payco_red;
        public static int pds_payco_white = R.color.pds_payco_white;
    }
}
