/*
 * Holds constant names shared by the theme code: asset file names for the roulette, ladder and
 * lotto screens and the background, the name of the color file, and the keys read inside each
 * page's color object. File names are resolved through ThemeManager's name-to-path map, where a
 * name matches any stored path that contains it.
 */
package com.pridabex.banner.util;

public class ThemeModel
{
    /**
     * Roulette screen images; the start button has separate images for its on and off states.
     */
    public static final String ROULETTE_TITLE = "img_roulette_title.png";
    public static final String ROULETTE_WHEEL_BG = "img_roulette_frame.png";
    public static final String ROULETTE_CENTER_BTN_BG = "btn_roulette_obj_start_on.png";
    public static final String ROULETTE_CENTER_BTN_OFF_BG = "btn_roulette_obj_start_off.png";
    public static final String ROULETTE_PIN = "img_roulette_pin.png";



    /**
     * Ladder images: each of the five start slots has a selected and an unselected image, numbered
     * 01 to 05.
     */
    public static final String LADDER_TITLE = "img_ladder_title.png";
    public static final String LADDER_START_FIRST_SELECTED = "img_ladder_winning_01.png";
    public static final String LADDER_START_FIRST_UNSELECTED = "img_ladder_txt_01.png";
    public static final String LADDER_START_SECOND_SELECTED = "img_ladder_winning_02.png";
    public static final String LADDER_START_SECOND_UNSELECTED = "img_ladder_txt_02.png";
    public static final String LADDER_START_THIRD_SELECTED = "img_ladder_winning_03.png";
    public static final String LADDER_START_THIRD_UNSELECTED = "img_ladder_txt_03.png";
    public static final String LADDER_START_FOURTH_SELECTED = "img_ladder_winning_04.png";
    public static final String LADDER_START_FOURTH_UNSELECTED = "img_ladder_txt_04.png";
    public static final String LADDER_START_FIFTH_SELECTED = "img_ladder_winning_05.png";
    public static final String LADDER_START_FIFTH_UNSELECTED = "img_ladder_txt_05.png";
    public static final String LADDER_END_SELECTED = "ladder_end_selected.png";
    public static final String LADDER_END_UNSELECTED = "ladder_end_unselected.png";
    public static final String LADDER_CENTER_NOTICE_01 = "img_ladder_notice_01.png";
    public static final String LADDER_CENTER_NOTICE_02 = "img_ladder_notice_02.png";



    public static final String LOTTO_TITLE = "img_lotto_title.png";
    public static final String LOTTO_ENVELOPE = "img_lotto_letter.png";

    public static final String BG = "img_bg.png";

    /**
     * ThemeManager.GetColorJson passes this name to find the JSON color file.
     */
    public static final String COLORS = "colors.txt";


    /**
     * Keys looked up with getColorValue inside a page's object of the color JSON, after that page
     * object has been chosen.
     */
    public static final String KEY_BTN_BG = "btn_bg";
    public static final String KEY_BTN_COLOR = "btn_color";

    public static final String KEY_ROULETTE_DEFAULT_BG_COLOR = "default_bg_color";
    public static final String KEY_ROULETTE_DEFAULT_TEXT_COLOR = "default_text_color";
    public static final String KEY_ROULETTE_PAINTED_BG_COLOR = "painted_bg_color";
    public static final String KEY_ROULETTE_PAINTED_TEXT_COLOR = "painted_text_color";
    public static final String KEY_ROULETTE_CENTER_TEXT_COLOR = "center_text_color";

    public static final String KEY_LADDER_COLOR = "ladder_color";
    public static final String KEY_LADDER_PATH_COLOR = "path_color";
    public static final String KEY_LADDER_END_NORMAL_BG = "end_normal_bg";
    public static final String KEY_LADDER_END_NORMAL_TEXT_COLOR = "end_normal_text_color";
    public static final String KEY_LADDER_END_SELECTED_BG = "end_selected_bg";
    public static final String KEY_LADDER_END_SELECTED_TEXT_COLOR = "end_selected_text_color";

    public static final String KEY_LOTTO_POINT_COLOR = "point_color";
    /**
     * Same string as KEY_ROULETTE_CENTER_TEXT_COLOR; the two can share it because getColorValue
     * reads each one from its own page's object.
     */
    public static final String KEY_LOTTO_CENTER_TEXT_COLOR = "center_text_color";

}
