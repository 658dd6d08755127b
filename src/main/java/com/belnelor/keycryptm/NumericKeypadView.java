/*
 * Builds and lays out a numeric keypad with three rows of four keys (ten digits, a gap key and a
 * delete key) and a bottom row holding a remap key and a wide done key. The constructor calls
 * buildLayout, which creates the buttons and the two stacked layers: a keypad of buttons
 * underneath and a RelativeLayout of ImageViews placed over them. updateLayout, reached through
 * setupImages or setTabletMode(true), sizes the keys from the screen, gets the digit order from
 * KeyGraphics and draws the images. onClick then maps a pressed button back to its digit through
 * the same keyValues order and passes it to the activity.
 */
package com.belnelor.keycryptm;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class NumericKeypadView extends KeypadBase implements View.OnClickListener {
    /**
     * Fallback ARGB background, used only when the zix_num_keypad_bg color resource cannot be
     * found.
     */
    public final String keypadBackgroundColor = "#FFADB2B9";

    /**
     * Indexed [row][col]; only rows 0 to 2 are full, row 3 has just columns 0 and 1, so its
     * columns 2 and 3 stay null.
     */
    public KeyButton[][] buttons;

    public final int columnCount = 4;
    public final int defaultColumnSpan = 1;
    public final int defaultSpan = 1;
    public final int deleteKeyIndex = 2;

    public final int doneKeyIndex = 7;
    public final int firstRowIndex = 0;
    public final int functionRowIndex = 3;
    public final int keyCount = 11;
    public final int keyCountPerRow = 5;
    public int keyHeight;
    /**
     * Digit order from KeyGraphics.createKeyOrder, read in row-major order over rows 0 to 2;
     * values below 10 are digits and 10 is the gap key.
     */
    public int[] keyValues;
    public int keyWidth;
    public ImageView[][] keyImages;
    public KeypadStrings keypadStrings;
    public final int lastRowIndex = 1;
    public LinearLayout keypadLayout;
    public int marginHeight;
    public int marginWidth;
    /**
     * For each row, [0] is the top edge and [1] the bottom edge of its keys, in pixels within the
     * image overlay.
     */
    public int[][] topMargins;
    /**
     * Left edge of each key in the overlay; row 3 fills only columns 0 and 1.
     */
    public int[][] leftMargins;
    public boolean portrait;
    public LinearLayout[] rows;
    public final int rowCount = 4;
    public int screenWidth;
    /**
     * Width of the done key, which spans the space of three normal keys plus the margins between
     * them.
     */
    public int wideKeyWidth;
    public int availableHeight;
    public RelativeLayout rootLayout;
    public RelativeLayout imageLayout;

    public NumericKeypadView(IxCustomInputActivity activity) {
        super(activity);
        this.activity = activity;
        keypadStrings = new KeypadStrings(this.activity);
        // Key sizes, values and images are still unset here; they are filled in by updateLayout.
        addView(buildLayout());
    }

    /**
     * Creates every button, row container and overlay, but sets no key sizes or images; the keypad
     * height comes from whatever keypadHeight holds at this point.
     */
    private RelativeLayout buildLayout() {
        rows = new LinearLayout[4];
        buttons = new KeyButton[4][4];
        keyImages = new ImageView[4][4];
        topMargins = new int[4][2];
        leftMargins = new int[4][4];
        rootLayout = new RelativeLayout(appContext);
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        LinearLayout him = new LinearLayout(appContext);
        him.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        keypadLayout = new LinearLayout(appContext);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(-1, keypadHeight);
        keypadLayout.setLayoutParams(params1);
        keypadLayout.setOrientation(LinearLayout.VERTICAL);
        // getIdentifier returns 0 when no such resource exists, which selects the hard-coded color
        // below.
        int keyColor = resources.getIdentifier("zix_num_keypad_bg", "color", packageName);

        if (keyColor != 0) {
            keypadLayout.setBackgroundResource(keyColor);
        } else {
            keypadLayout.setBackgroundColor(Color.parseColor(keypadBackgroundColor));
        }
        keypadLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent motionEvent) {
                // Block events from going underneath the keypad
                return true;
            }
        });

        // Obtain margin
        try {
            marginWidth = (int) resources.getDimension(resources.getIdentifier("num_key_margin_width", "dimen", packageName));
            marginHeight = (int) resources.getDimension(resources.getIdentifier("num_key_margin_height", "dimen", packageName));
        } catch (Resources.NotFoundException e1) {
            marginWidth = 0;
            marginHeight = 0;
        }
        // A zero margin, whether from the resource or from the missing-resource path, is raised to
        // 1 pixel.
        if (marginWidth == 0) {
            marginWidth = 1;
        }
        if (marginHeight == 0) {
            marginHeight = 1;
        }

        for (int row = 0; row < 4; row++) {
            rows[row] = new LinearLayout(appContext);
            LinearLayout.LayoutParams params3 = new LinearLayout.LayoutParams(-1, -1);
            params3.weight = 1.0f;
            // Each row gets marginWidth on both sides, and each key adds marginWidth on both sides
            // again, so the first key starts 2 * marginWidth from the edge; computeMargins relies
            // on this.
            params3.setMargins(this.marginWidth, 0, this.marginWidth, 0);
            rows[row].setLayoutParams(params3);
            rows[row].setOrientation(LinearLayout.HORIZONTAL);
            keypadLayout.addView(rows[row]);
            for (int col = 0; col < 4; col++) {
                if (row < 3) {
                    // The last key of the third row is the delete key: it gets its own background
                    // and no digit click listener, so onClick never sees it.
                    if (row == 2 && col == 3) {
                        buttons[row][col] = new KeyButton(appContext);
                        buttons[row][col].setBackgroundResource(getDrawableId("zix_num_del_btn_press"));
                        rows[row].addView(buttons[row][col]);
                    } else {
                        buttons[row][col] = new KeyButton(appContext);
                        buttons[row][col].setBackgroundResource(getDrawableId("zix_num_btn_press"));
                        buttons[row][col].setOnClickListener(this);
                        rows[row].addView(buttons[row][col]);
                    }
                } else if (row == 3 && col == 0) {
                    buttons[row][col] = new KeyButton(appContext);
                    buttons[row][col].setBackgroundResource(getDrawableId("zix_num_done_btn_press"));
                    rows[row].addView(buttons[row][col]);
                } else if (row == 3 && col == 1) {
                    buttons[row][col] = new KeyButton(appContext);
                    buttons[row][col].setBackgroundResource(getDrawableId("zix_num_done_btn_press"));
                    rows[row].addView(buttons[row][col]);
                }
            }
        }

        p_backspaceKey = buttons[2][3];
        p_primaryKey = buttons[3][0];
        // The wide done key forwards its click to the base class's cancel button.
        buttons[3][1].setOnClickListener(new View.OnClickListener()
        {
            @Override
            public final void onClick(View view)
            {
                NumericKeypadView.this.p_cancelButton.performClick();
            }
        });
        updateFunctionKeys();

        imageLayout = new RelativeLayout(appContext);
        RelativeLayout.LayoutParams params9 = new RelativeLayout.LayoutParams(-1, -2);
        imageLayout.setLayoutParams(params9);
        resetImageViews();
        him.addView(keypadLayout);
        rootLayout.addView(him);
        // Added after the button layer so the ImageViews are drawn over the buttons at the offsets
        // from computeMargins.
        rootLayout.addView(imageLayout);
        return rootLayout;
    }

    /**
     * Drops all old ImageViews and creates sixteen new ones in a 4x4 grid, so no image or layout
     * params carry over from an earlier layout.
     */
    private void resetImageViews() {
        imageLayout.removeAllViews();
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                keyImages[row][col] = new ImageView(appContext);
                imageLayout.addView(keyImages[row][col]);
            }
        }
    }

    /**
     * Walks rows 0 to 2 in row-major order and takes one keyValues entry per key, so the key at
     * row r and column c gets index r * 4 + c, the same index onClick uses. The check on keyIndex
     * stops after eleven keys, which leaves the delete key at [2][3] untouched.
     */
    private void fillKeys() {
        int keyIndex = 0;
        int gapColor;

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 4; col++) {
                if (keyIndex > 10) {
                    break;
                }

                int keyValue = keyValues[keyIndex];
                String keyDescription = null;
                // Digits get an image named after their value, sized to one key and placed at the
                // key's offset in the overlay.
                if (keyValue < 10) {
                    RelativeLayout.LayoutParams iconLp = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
                    iconLp.leftMargin = leftMargins[row][col];
                    iconLp.topMargin = topMargins[row][0];
                    keyImages[row][col].setLayoutParams(iconLp);
                    keyImages[row][col].setImageResource(this.getDrawableId("zix_num_" + keyValues[keyIndex]));
                    keyImages[row][col].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                } else {
                    // For the gap key, a gap color resource takes priority over a gap drawable; if
                    // neither exists, the button is hidden.
                    gapColor = getDrawableId("zix_num_gap");
                    int gapRes = resources.getIdentifier("zix_num_gap_btn_normal", "color", packageName);
                    if (gapColor == 0 && gapRes == 0) {
                        buttons[row][col].setVisibility(View.INVISIBLE);
                    } else if (gapRes != 0) {
                        buttons[row][col].setBackgroundColor(resources.getColor(gapRes, null));
                    } else {
                        RelativeLayout.LayoutParams iconLp = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
                        iconLp.leftMargin = leftMargins[row][col];
                        iconLp.topMargin = topMargins[row][0];
                        keyImages[row][col].setLayoutParams(iconLp);
                        keyImages[row][col].setImageResource(gapColor);
                        keyImages[row][col].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                        keyImages[row][col].setClickable(false);
                    }
                }

                keyValue = keyValues[keyIndex];
                KeyButton button = buttons[row][col];
                // Value 10 marks the empty gap key
                if (10 == keyValue) {
                    setKeyDescription(button, false, null);
                    button.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                } else {
                    boolean highlight;
                    // On tablets each digit key gets a spoken description from KeypadStrings and
                    // is highlighted.
                    if (isTablet()) {
                        keyDescription = keypadStrings.getKeyDescription((Context) activity, (CharSequence) String.valueOf(keyValue)).toString();
                        highlight = row < 3 ? true : false;
                    } else {
                        highlight = false;
                    }
                    setKeyDescription(button, highlight, keyDescription + getButtonLabelPrefix());
                    button.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                }

                keyIndex++;
            }
        }
    }

    /**
     * Worked example with marginHeight 2 and keyHeight 100: row 0 spans 2 to 102, row 1 starts at
     * 102 + 4 = 106, because the bottom margin of one row and the top margin of the next sit
     * between them. With marginWidth 2 and keyWidth 265, the columns start at 4, 273, 542 and 811.
     */
    private void computeMargins() {
        for (int row = 0; row < 4; row++) {
            if (row == 0) {
                topMargins[row][0] = marginHeight;
            } else {
                topMargins[row][0] = topMargins[row - 1][1] + (marginHeight << 1);
            }
            topMargins[row][1] = topMargins[row][0] + keyHeight;
            if (row == 3) {
                continue;
            }
            for (int col = 0; col < 4; col++) {
                if (col == 0) {
                    leftMargins[row][col] = marginWidth << 1;
                } else {
                    leftMargins[row][col] = leftMargins[row][col - 1] + keyWidth + (marginWidth << 1);
                }
            }
        }

        // Row 3 was skipped in the loop, so its two keys are placed here; the done key starts
        // right after the remap key.
        leftMargins[3][0] = marginWidth << 1;
        leftMargins[3][1] = leftMargins[3][0] + keyWidth + (marginWidth << 1);
    }

    /**
     * The null check is needed because buttons[3][2] and buttons[3][3] are never created.
     */
    private void clearButtons() {
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                if (buttons[row][col] != null) {
                    setKeyDescription(buttons[row][col], false, null);
                }
            }
        }

        setKeyDescription(buttons[2][3], false, null);
        setKeyDescription(buttons[3][0], false, null);
        setKeyDescription(buttons[3][1], false, null);
    }

    /**
     * Function keys get descriptions and highlight only in tablet mode; otherwise their
     * descriptions are cleared.
     */
    private void updateFunctionKeys() {
        boolean isTablet = isTablet();
        setKeyDescription(buttons[2][3], isTablet, isTablet ? KeypadStrings.getFuncKeyDescription(activity, "zix_funckey_backspace") : null);
        setKeyDescription(buttons[3][0], isTablet, isTablet ? KeypadStrings.getFuncKeyDescription(activity, "zix_funckey_remap") : null);
        setKeyDescription(buttons[3][1], isTablet, isTablet ? KeypadStrings.getFuncKeyDescription(activity, "zix_activity_done_button") : null);
    }

    @Override
    public final void setupImages() {
        updateLayout();
    }

    @Override
    public final void setHighlighted(boolean highlighted) {
        // Row 3 columns 2 and 3 are null, hence the check.
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                if (buttons[row][col] != null) {
                    buttons[row][col].setHighlighted(highlighted);
                }
            }
        }
        super.setHighlighted(highlighted);
    }

    @Override
    public final void updateLayout() {
        Point point = ScreenUtil.getDisplaySize(appContext);
        screenWidth = point.x;
        // With a navigation bar, its area is subtracted, and the status bar too when hasFlag(1)
        // holds; without one, the system UI height is subtracted.
        if (ScreenUtil.getNavigationBarHeight(appContext) > 0) {
            availableHeight = !hasFlag(1)
                    ? (point.y - ScreenUtil.getNavigationAreaHeight(appContext))
                    : (point.y - (ScreenUtil.getNavigationAreaHeight(appContext) + ScreenUtil.getStatusBarHeight(appContext)));
        } else {
            availableHeight = point.y - ScreenUtil.getSystemUiHeight(appContext);
        }

        // Ten margins fit across a row: two from the row and two from each of the four keys.
        // Example: width 1080 and marginWidth 2 give (1080 - 20) / 4 = 265.
        keyWidth = (screenWidth - (marginWidth * 10)) / 4;

        // Three key widths plus the two inner margins of each of the two gaps between them: 265 *
        // 3 + 8 = 803, so remap and done together fill the 1080-pixel row exactly.
        wideKeyWidth = keyWidth * 3 + (marginWidth << 2);

        portrait = resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        int tmp1;
        int tmp2;
        if (portrait) {
            tmp1 = (int) resources.getDimension(resources.getIdentifier("num_key_width_portrait_rate", "dimen", packageName));
            tmp2 = (int) resources.getDimension(resources.getIdentifier("num_key_height_portrait_rate", "dimen", packageName));
            if (tmp1 == 0 || tmp2 == 0) {
                // Integer division runs first: keyWidth 265 gives 265 / 5 = 53, then 53 * 3 = 159.
                keyHeight = keyWidth / 5 * 3;
            } else {
                keyHeight = keyWidth / tmp1 * tmp2;
            }
        } else {
            tmp1 = (int) this.resources.getDimension(resources.getIdentifier("num_key_width_landscape_rate", "dimen", packageName));
            tmp2 = (int) this.resources.getDimension(resources.getIdentifier("num_key_height_landscape_rate", "dimen", packageName));
            if (tmp1 == 0 || tmp2 == 0) {
                // Division binds tighter than the shift, so this is (keyWidth / 7) * 2: for
                // example 500 / 7 = 71, doubled to 142.
                keyHeight = keyWidth / 7 << 1;
            } else {
                keyHeight = keyWidth / tmp1 * tmp2;
            }
        }

        // Four key heights plus eight vertical margins, one above and one below each of the four
        // rows.
        keypadHeight = (keyHeight << 2) + (marginHeight << 3);
        if (!portrait) {
            int maxHeight;
            int temp = resources.getInteger(resources.getIdentifier("rate_landscape_height", "integer", packageName));
            if (temp != 0) {
                // In landscape the keypad is capped at a percentage of the available height, 60
                // unless the integer resource gives another value. Example: 1000 available with
                // marginHeight 2 caps it at 600, so keyHeight becomes (600 - 16) / 4 = 146.
                maxHeight = availableHeight * temp / 100;
            } else {
                maxHeight = availableHeight * 60 / 100;
            }
            if (keypadHeight > maxHeight) {
                keypadHeight = maxHeight;
                keyHeight = (keypadHeight - (marginHeight << 3)) / 4;
            }
        }
        keypadLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, keypadHeight));

        // Row 3's two null columns match none of the branches, so they are never touched.
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 4; col++) {
                if (3 == row && col == 0) {
                    LinearLayout.LayoutParams params5 = new LinearLayout.LayoutParams(keyWidth, keyHeight);
                    params5.setMargins(marginWidth, marginHeight, marginWidth, 0);
                    buttons[row][col].setLayoutParams(params5);
                    buttons[row][col].setVisibility(View.VISIBLE);
                } else if (3 == row && 1 == col) {
                    LinearLayout.LayoutParams params6 = new LinearLayout.LayoutParams(wideKeyWidth, keyHeight);
                    params6.setMargins(marginWidth, marginHeight, marginWidth, 0);
                    buttons[row][col].setLayoutParams(params6);
                    buttons[row][col].setVisibility(View.VISIBLE);
                } else if (row < 3) {
                    LinearLayout.LayoutParams params4 = new LinearLayout.LayoutParams(keyWidth, keyHeight);
                    params4.setMargins(marginWidth, marginHeight, marginWidth, marginHeight);
                    buttons[row][col].setLayoutParams(params4);
                    buttons[row][col].setVisibility(View.VISIBLE);
                    // Rows 0 to 2, including [2][3], get the plain key background again on every
                    // layout pass.
                    buttons[row][col].setBackgroundResource(getDrawableId("zix_num_btn_press"));
                }
            }
        }

        // keyValues must be set before fillKeys, and computeMargins must run before both fillKeys
        // and the function-key images below, because those read the margin arrays.
        keyValues = KeyGraphics.createKeyOrder(keyCount);

        computeMargins();

        resetImageViews();

        fillKeys();

        // The function-key images are placed after fillKeys, on the fresh ImageViews from
        // resetImageViews, over the remap, delete and done buttons.
        RelativeLayout.LayoutParams params7 = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
        params7.topMargin = topMargins[3][0];
        params7.leftMargin = leftMargins[3][0];
        keyImages[3][0].setLayoutParams(params7);
        keyImages[3][0].setImageResource(this.getDrawableId("zix_num_re"));
        keyImages[3][0].setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        RelativeLayout.LayoutParams params8 = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
        params8.topMargin = topMargins[2][0];
        params8.leftMargin = leftMargins[2][3];
        keyImages[2][3].setLayoutParams(params8);
        keyImages[2][3].setImageResource(this.getDrawableId("zix_num_del3"));
        keyImages[2][3].setScaleType(ImageView.ScaleType.CENTER_INSIDE);

        RelativeLayout.LayoutParams params9 = new RelativeLayout.LayoutParams(wideKeyWidth, keyHeight);
        params9.topMargin = topMargins[3][0];
        params9.leftMargin = leftMargins[3][1];
        keyImages[3][1].setLayoutParams(params9);
        keyImages[3][1].setImageResource(this.getDrawableId("zix_num_done"));
        keyImages[3][1].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    @Override
    public final void setTabletMode(boolean tabletMode) {
        super.setTabletMode(tabletMode);
        // Entering tablet mode redoes the full layout, which also sets the digit descriptions in
        // fillKeys; leaving it clears every key's description.
        if (tabletMode) {
            updateLayout();
        } else {
            clearButtons();
        }
        updateFunctionKeys();
    }

    @Override
    public final void onConfigChanged() {
        // Changes only when the tablet state has flipped, so a plain configuration change does not
        // rebuild the keypad.
        boolean tabletMode = ScreenUtil.isTabletMode((Context) activity);
        if (tabletMode != isTablet()) {
            setTabletMode(tabletMode);
        }
    }

    @Override
    public final void onClick(View view) {
        // Only rows 0 to 2 carry this listener. The index is row * 4 + col, as in fillKeys; for
        // example, row 1 column 2 reads keyValues[6]. A value of 10 or more (the gap key) produces
        // no input.
        for (int rows = 0; rows < 3; rows++) {
            for (int cols = 0; cols < 4; cols++) {
                if (buttons[rows][cols] == view) {
                    int currentIndex = (rows << 2) + cols;
                    int currentKey = keyValues[currentIndex];
                    if (currentKey < 10) {
                        String value = String.valueOf(currentKey);
                        activity.inputText(value);
                    }
                }
            }
        }
    }
}
