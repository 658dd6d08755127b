/*
 * Builds a five-row QWERTY keypad of QwertyNumButton views inside a RelativeLayout holder, with an
 * ImageView overlay that draws the key faces above the buttons. updateLayout computes key sizes
 * from the screen and resources, marks indented keys from gap patterns, fills rowBounds and
 * columnPositions, redraws the faces and installs a KeyTouchListener that hit-tests touches
 * against those tables. The isKeypadShown flag selects upper-case labels and isTouchEnabled
 * selects symbol labels; onClick, handleShiftTap and handleModeTap flip them and redraw.
 * updateLayout must run before faces are placed or touches hit-tested, since the position tables
 * and keyIndented are filled there.
 */
package com.belnelor.keycryptm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

// THIS KEYPAD HAS 3 MODES. NORMAL, SHIFT, ESPECIAL. No capslock mode.
public final class QwertyKeypad2 extends KeypadBase
        implements View.OnClickListener {
    // -------------------------------------------------------------------------
    // grid shape and gap pattern tables
    // -------------------------------------------------------------------------

    public final int rowCount = 5;
    public final int columnCount = 10;
    /**
     * Keys per row, matching the row lengths of the label tables: 10 + 10 + 9 + 9 + 4 = 42
     * buttons.
     */
    public final int[] keysPerRow = new int[]{ 10, 10, 9, 9, 4 };
    /**
     * For each of rows 0–3, gapPatternIndex[row] + 1 is passed to KeyGraphics.getGapPattern, and
     * the returned array's leading entries are read as key positions to indent.
     */
    public final int[] gapPatternIndex = new int[]{ 10, 10, 9, 7 };
    /**
     * Number of pattern entries read per row; entries at or past the row's key count are skipped
     * in updateLayout.
     */
    public final int[] gapPatternSize = new int[]{ 2, 2, 4, 2 };

    // -------------------------------------------------------------------------
    // default color and layout dimensions
    // -------------------------------------------------------------------------

    public final String keypadColor = "#FFADB2B9";
    /**
     * Fallback margins for zero dimen results; the constructor applies the same values as
     * literals.
     */
    public final int defaultMarginWidth = 5;
    public final int defaultMarginHeight = 8;
    /**
     * Default key height to width ratio, 82 : 56 in portrait and 41 : 56 in landscape, used when
     * the matching dimen resources give 0.
     */
    public final int portraitHeightRate = 82;
    public final int portraitWidthRate = 56;
    public final int landscapeHeightRate = 41;
    public final int landscapeWidthRate = 56;

    /**
     * Set by findRowAt when it returns -1 for a touch just above the first row; KeyTouchListener
     * reads and clears it within the same touch, which then only clears the preview.
     */
    public boolean dismissPending;

    // -------------------------------------------------------------------------
    // instance — layout state
    // -------------------------------------------------------------------------

    public boolean isPortrait;
    public int screenWidth;
    public int screenHeight;
    public int keyWidth;
    public int keyHeight;
    public int wideKeyWidth;
    public int specialKeyWidth;
    public int marginWidth;
    public int marginHeight;
    /**
     * Screen y of key [0][0], written later by the runnable that recomputeKeyAreaOffset posts; 0
     * until the first measurement runs.
     */
    public int keypadOffset;

    public LinearLayout keypadLayout;
    public LinearLayout[] rowLayouts;
    public QwertyNumButton[][] keyButtons;
    public RelativeLayout imageOverlay;
    public ImageView[][] keyImages;
    /**
     * Filled by layoutKeyPositions in keypad coordinates; findRowAt compares only bottoms, so a
     * touch in the gap between two rows counts as the lower row.
     */
    public int[][] rowBounds;       // [5][2] top/bottom per row
    /**
     * Left x of each key before any indent; an indented key's face starts keyWidth / 2 +
     * marginWidth further right.
     */
    public int[][] columnPositions; // [5][10] x position per key
    /**
     * Rebuilt by updateLayout; entries past a row's key count stay null, and only indices below
     * keysPerRow[row] are read.
     */
    public Boolean[][] keyIndented;    // [5][10]

    public KeypadStrings labelResolver;

    // -------------------------------------------------------------------------
    // instance — named key references
    // -------------------------------------------------------------------------

    public QwertyNumButton shiftKey;
    public QwertyNumButton modeKey;
    public QwertyNumButton spaceKey;

    // -------------------------------------------------------------------------
    // key labels
    // rows 0..2: standard key grid
    // row 3:     [0]=shift  [1..7]=letters  [8]=backspace
    // row 4:     [0]=mode   [1]=space       [2]=remap  [3]=hide
    // -------------------------------------------------------------------------
    public final int lowerMode = 0;
    public final int upperMode = 1;

    /**
     * The lower-case labels also act as key identity: their length sets the key width in
     * updateLayout (1 plain, 2 wide, 3 special, 4 plain, 5 space) and decides which keys the touch
     * listener and onClick treat as characters.
     */
    public final String[][] lowerLabels = {
        { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0" },
        { "q", "w", "e", "r", "t", "y", "u", "i", "o", "p" },
        { "a", "s", "d", "f", "g", "h", "j", "k", "l" },
        { "sh", "z", "x", "c", "v", "b", "n", "m", "bs" },
        { "trm", "space", "rdm", "hide" }
    };
    public final String[][] upperLabels = {
        { "1", "2", "3", "4", "5", "6", "7", "8", "9", "0" },
        { "Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P" },
        { "A", "S", "D", "F", "G", "H", "J", "K", "L" },
        { "sh", "Z", "X", "C", "V", "B", "N", "M", "bs" },
        { "trm", "space", "rdm", "hide" }
    };
    /**
     * Shown while isTouchEnabled is true; the function-key entries are identical in all three
     * tables.
     */
    public final String[][] symbolLabels = {
        { "!", "@", "#", "$", "%", "^", "&", "*", "(", ")" },
        { "`", "~", "-", "_", "=", "+", "[", "]", "{", "}" },
        { ";", ":", "\'", "\"", "<", ">", "/", "\\", "|" },
        { "sh", "€", "£", "¥", "₩", ",", ".", "?", "bs" },
        { "trm", "space", "rdm", "hide" }
    };

    // -------------------------------------------------------------------------
    // mode / page flags
    // -------------------------------------------------------------------------
    public final int normalPage = 0;
    public final int symbolPage = 1;
    /**
     * specialPage (2) and upperMode (1) are the values updateKeyImages and its helpers compare
     * against as the literals 2 and 1.
     */
    public final int specialPage = 2;

    // =========================================================================
    // static helpers
    // =========================================================================

    public static int getViewScreenY(View v) {
        // The view's top edge in screen coordinates, taken from getLocationOnScreen.
        int[] xy = new int[2];
        v.getLocationOnScreen(xy);
        return xy[1];
    }

    /**
     * Maps a keypad-relative y to a row. Above the first row it returns -1 and sets dismissPending
     * when the gap is smaller than the status bar height, else -2; below the last row it returns
     * 4. Otherwise it returns the first row whose bottom exceeds y: with rows 8–135 and 151–278, y
     * = 140 lies in the gap and gives row 1. A y exactly on row 4's bottom matches nothing and
     * gives -1.
     */
    public static int findRowAt(QwertyKeypad2 k, int y) {
        if (y < k.rowBounds[0][0]) {
            if (k.rowBounds[0][0] - y < ScreenUtil.getStatusBarHeight(k.activity)) {
                k.dismissPending = true;
                return -1;
            }
            return -2;
        } else if (y > k.rowBounds[4][1]) {
            return 4;
        } else {
            for (int row = 0; row < 5; row++) {
                if (y < k.rowBounds[row][1]) {
                    return row;
                }
            }
            return -1;
        }
    }

    /**
     * Maps x within a row to a column, or -1. Past the last key's start it accepts up to keyWidth
     * further, shifted right by keyWidth / 2 + marginWidth when that key is indented. Otherwise it
     * returns the first i whose next key starts beyond x, so x left of the first key still gives
     * 0. An indented key i matches only once x passes its indent: with start 12, keyWidth 87 and
     * margin 5, x must exceed 12 + 43 + 5 = 60.
     */
    public static int findColumnAt(QwertyKeypad2 k, int row, int x) {
        if (x > k.columnPositions[row][k.keysPerRow[row] - 1]) {
            if (!k.keyIndented[row][k.keysPerRow[row] - 1]) {
                if (x > k.columnPositions[row][k.keysPerRow[row] - 1] + k.keyWidth) {
                    return -1;
                }
                return k.keysPerRow[row] - 1;
            } else if (x < k.columnPositions[row][k.keysPerRow[row] - 1] + k.keyWidth / 2 + k.marginWidth) {
                return -1;
            } else if (x > k.columnPositions[row][k.keysPerRow[row] - 1] + k.keyWidth / 2 + k.marginWidth + k.keyWidth) {
                return -1;
            } else {
                return k.keysPerRow[row] - 1;
            }
        } else {
            int i = 0;
            while (i < k.keysPerRow[row] - 1) {
                if (x < k.columnPositions[row][i + 1]) {
                    if (!k.keyIndented[row][i]) {
                        return i;
                    } else if (x > k.columnPositions[row][i] + k.keyWidth / 2 + k.marginWidth) {
                        return i;
                    } else {
                        return -1;
                    }
                } else {
                    i++;
                }
            }
            return -1;
        }
    }

    // =========================================================================
    // constructor
    // =========================================================================

    /**
     * Build the QWERTY keypad UI: create the keypad layout with its rows of
     * buttons, wire the function keys, create the key image overlay, and add
     * both to a holder that is added to this view.
     *
     * @param activity hosting input activity
     */
    public QwertyKeypad2(IxCustomInputActivity activity) {
        super(activity);
        this.dismissPending = false;

        this.activity = activity;
        // Start unshifted and in letter mode; isKeypadShown selects upper case and isTouchEnabled
        // selects symbols throughout this class.
        this.isKeypadShown = false;
        this.isTouchEnabled = false;

        this.labelResolver = new KeypadStrings(this.activity);

        RelativeLayout keypadHolder = new RelativeLayout(this.appContext);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        keypadHolder.setLayoutParams(
                new RelativeLayout.LayoutParams(-1, -2));

        LinearLayout linearLayoutRoot = new LinearLayout(this.appContext);
        linearLayoutRoot.setLayoutParams(
                new LinearLayout.LayoutParams(-1, -2));

        this.rowBounds = new int[5][2];
        this.columnPositions = new int[5][10];
        this.rowLayouts = new LinearLayout[5];
        this.keyButtons = new QwertyNumButton[5][10];
        this.keyImages = new ImageView[5][10];

        this.keypadLayout = new LinearLayout(this.appContext);
        this.keypadLayout.setLayoutParams(
                new LinearLayout.LayoutParams(-1, -2));
        // 1 is VERTICAL, so the five row layouts stack top to bottom.
        this.keypadLayout.setOrientation(1);

        final QwertyKeypad2 keypad = this;
        // A color resource overrides the background; identifier 0 means none exists, so
        // keypadColor is parsed instead.
        int backgroundId = this.resources.getIdentifier(
                "zix_qwerty_keypad_bg", "color", this.packageName);
        if (backgroundId != 0) {
            this.keypadLayout.setBackgroundResource(backgroundId);
        } else {
            this.keypadLayout.setBackgroundColor(
                    Color.parseColor(keypadColor));
        }
        // Consumes every touch that reaches the keypad background, so touches in the gaps between
        // keys are not passed on.
        this.keypadLayout.setOnTouchListener(
                new View.OnTouchListener() {
                    @Override
                    public final boolean onTouch(View v, MotionEvent event) { return true; }
                });
        this.marginWidth = (int) this.resources.getDimension(
                this.resources.getIdentifier(
                        "qwerty_key_margin_width", "dimen", this.packageName));
        this.marginHeight = (int) this.resources.getDimension(
                this.resources.getIdentifier(
                        "qwerty_key_margin_height", "dimen", this.packageName));
        // A zero margin from resources falls back to the same values as defaultMarginWidth and
        // defaultMarginHeight.
        if (this.marginWidth == 0) {
            this.marginWidth = 5;
        }
        if (this.marginHeight == 0) {
            this.marginHeight = 8;
        }
        for (int row = 0; row < 5; row++) {
            this.rowLayouts[row] = new LinearLayout(this.appContext);
            LinearLayout.LayoutParams rowParams =
                    new LinearLayout.LayoutParams(-1, -1);
            // Equal weights split the keypad height evenly over the five rows; orientation 0 below
            // is HORIZONTAL.
            rowParams.weight = (float) 1;
            rowParams.setMargins(this.marginWidth, 0, this.marginWidth, 0);
            this.rowLayouts[row].setLayoutParams(rowParams);
            this.rowLayouts[row].setOrientation(0);
            this.keypadLayout.addView(this.rowLayouts[row]);
            // Only the first keysPerRow[row] slots get buttons, so later slots stay null. Every
            // key shares this class's onClick until the function keys below replace their
            // listeners.
            for (int col = 0; col < this.keysPerRow[row]; col++) {
                this.keyButtons[row][col] =
                        new QwertyNumButton(this.appContext, row == 0);
                this.keyButtons[row][col].setOnClickListener(this);
                this.rowLayouts[row].addView(this.keyButtons[row][col]);
            }
        }
        // Fixed slots follow the label tables: [3][0] shift, [3][8] backspace, [4][0] mode, [4][1]
        // space, [4][2] remap, [4][3] hide.
        this.backspaceKey = this.keyButtons[3][8];
        this.backspaceKey.setBackgroundResource(getDrawableId("zix_qwerty_del_btn_press"));
        this.shiftKey = this.keyButtons[3][0];
        this.shiftKey.setBackgroundResource(getDrawableId("zix_qwerty_shift_btn_press"));
        // Shift gets its own listener in place of onClick, so it toggles case instead of
        // committing text.
        this.shiftKey.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) { QwertyKeypad2.handleShiftTap(keypad); }
                });
        this.modeKey = this.keyButtons[4][0];
        this.modeKey.setBackgroundResource(getDrawableId("zix_qwerty_mode_btn_press"));
        this.modeKey.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) { QwertyKeypad2.handleModeTap(keypad); }
                });
        this.spaceKey = this.keyButtons[4][1];
        this.spaceKey.setBackgroundResource(getDrawableId("zix_qwerty_space_btn_press"));
        this.spaceKey.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) { keypad.commitText(" "); }
                });
        this.primaryKey = this.keyButtons[4][2];
        this.primaryKey.setBackgroundResource(getDrawableId("zix_qwerty_remap_btn_press"));
        this.keyButtons[4][3].setBackgroundResource(getDrawableId("zix_qwerty_hide_btn_press"));
        // The hide key clicks confirmButton.
        this.keyButtons[4][3].setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public final void onClick(View v) { keypad.confirmButton.performClick(); }
                });
        // Function-key descriptions are set now; character descriptions wait for updateKeyImages,
        // which needs the geometry from updateLayout.
        this.updateFunctionLabels();

        this.imageOverlay = new RelativeLayout(this.appContext);
        this.imageOverlay.setLayoutParams(
                new RelativeLayout.LayoutParams(-1, -2));
        // One ImageView per button, created here but sized and positioned only by the image
        // updates after updateLayout.
        this.addKeyImages();

        linearLayoutRoot.addView(this.keypadLayout);
        keypadHolder.addView(linearLayoutRoot);
        // The overlay is added after the button layout, so RelativeLayout draws the key faces
        // above the buttons.
        keypadHolder.addView(this.imageOverlay);
        this.addView(keypadHolder);
    }

    // =========================================================================
    // onClick
    // =========================================================================

    /**
     * Commit the text of a tapped key. Labels longer than 4 characters (the
     * space key) commit a space; other multi-character labels (function keys)
     * are forwarded back to their button. Single-character keys commit the
     * symbol or upper-case label when that mode is active; an upper-case key
     * also releases shift.
     *
     * @param v the tapped QwertyNumButton
     */
    @Override
    public final void onClick(View v) {
        for (int row = 0; row < 5; row++) {
            for (int col = 0; col < this.keysPerRow[row]; col++) {
                if (this.keyButtons[row][col] == v) {
                    // The label starts from lowerLabels whatever the mode and is replaced below
                    // for symbol or shift mode.
                    String label = this.lowerLabels[row][col];
                    if (4 < label.length()) {
                        label = " ";
                    } else if (1 < label.length()) {
                        this.keyButtons[row][col].performClick();
                        continue;
                    } else {
                        // Symbol mode takes precedence over shift; with neither flag set the
                        // lower-case label is committed unchanged.
                        if (this.isTouchEnabled) {
                            label = this.symbolLabels[row][col];
                        } else if (this.isKeypadShown) {
                            label = this.upperLabels[row][col];
                            // toggleShiftState runs after the label was chosen, redrawing the
                            // lower-case faces and clearing isKeypadShown.
                            toggleShiftState();
                        }
                    }
                    commitText(label);
                }
            }
        }
    }

    // =========================================================================
    // layout / image updates
    // =========================================================================

    public static void handleShiftTap(QwertyKeypad2 k) { k.toggleShiftState(); }

    /**
     * Picks the table by mode value: 2 symbols, 1 upper case, anything else lower case.
     */
    private String labelOf(int row, int col, int mode) {
        return (specialPage == mode) ? this.symbolLabels[row][col]
                : (upperMode == mode) ? this.upperLabels[row][col]
                : this.lowerLabels[row][col];
    }

    /**
     * Sets the button's description for the label shown in mode. Only on a tablet is the text
     * resolved through labelResolver; otherwise hasDescription is false and the string built from
     * a null description plus getLabelSuffix() is passed with it.
     */
    private void setKeyLabel(int row, int col, int mode) {
        QwertyNumButton button = this.keyButtons[row][col];
        String label = labelOf(row, col, mode);
        String description;
        boolean hasDescription;
        if (isTablet() && label != null) {
            description = this.labelResolver.getKeyDescription(
                    (Context) this.activity, (CharSequence) label).toString();
            hasDescription = true;
        } else {
            hasDescription = false;
            description = null;
        }
        setKeyDescription(button, hasDescription,
                new StringBuilder(String.valueOf(description)).append(getLabelSuffix()).toString());
    }

    /**
     * Switches between letters and symbols. Shift is released first, since toggleShiftState does
     * nothing once symbols are active. The faces are drawn for the target mode before
     * isTouchEnabled flips, and updateModeLabels runs after the flip so it reads the new state.
     */
    public static void handleModeTap(QwertyKeypad2 k) {
        if (k.isKeypadShown) k.toggleShiftState();
        k.updateKeyImages(k.isTouchEnabled ? k.lowerMode : k.specialPage);
        k.isTouchEnabled = !k.isTouchEnabled;
        k.updateModeLabels();
    }

    /**
     * Called from the runnable posted by recomputeKeyAreaOffset.
     */
    public static void setKeyOffset(QwertyKeypad2 k, int y) {
        k.keypadOffset = y;
    }

    /**
     * Replaces whatever is in currentParent with one popup for the key at row, col; nothing
     * happens while currentParent is null. A character key gets a bitmap named from its lower-case
     * label and the two mode flags; if none loads, nothing is added. Other keys get a pressed
     * background sized like the key, placed at the row top without keypadOffset.
     */
    public static void showKeyPreview(QwertyKeypad2 k, int row, int col) {
        if (k.currentParent != null) {
            k.currentParent.removeAllViews();
            ImageView popup = new ImageView(k.appContext);
            RelativeLayout.LayoutParams params = null;
            if (1 == k.lowerLabels[row][col].length()) {
                String imageName = KeyGraphics.getImageName(
                        k.lowerLabels[row][col], k.isKeypadShown, k.isTouchEnabled);
                Bitmap imageBitmap = KeyGraphics.loadBitmap(
                        k.appContext, imageName, k.keyWidth, k.keyHeight);
                if (imageBitmap != null) {
                    popup.setImageBitmap(imageBitmap);
                    k.currentParent.addView(popup);
                    // Centres the bitmap over the button: width 87, margin 5 and a 60-pixel bitmap
                    // give (87 − 5 − 60) / 2 = 11, so a key starting at 12 shows the popup at 23.
                    int popupLeft = k.columnPositions[row][col]
                            + (k.keyButtons[row][col].getWidth()
                                    - k.marginWidth - imageBitmap.getWidth()) / 2;
                    if (k.keyIndented[row][col]) {
                        popupLeft += k.keyWidth / 2 + k.marginWidth;
                    }
                    int popupTop;
                    // The three cases convert rowBounds back to holder coordinates, placing the
                    // popup's bottom edge on the row's bottom plus the offset, so it rises above
                    // the key.
                    if (k.hasFlag(1)
                            && IxCustomInputActivity.extraOffset > 0) {
                        popupTop = k.rowBounds[row][1] - imageBitmap.getHeight()
                                + (k.keypadOffset - IxCustomInputActivity.extraOffset);
                    } else if (k.hasFlag(1)) {
                        popupTop = k.rowBounds[row][1] - imageBitmap.getHeight()
                                + k.keypadOffset
                                + ScreenUtil.getNavigationBarHeight(k.activity);
                    } else {
                        popupTop = k.rowBounds[row][1] - imageBitmap.getHeight()
                                + k.keypadOffset;
                    }
                    ScreenUtil.setViewLeft(popup, popupLeft);
                    ScreenUtil.setViewTop(popup, popupTop);
                }
            } else {
                // Length 5 is the space key, sized like its button in updateLayout; row 3 keys use
                // wideKeyWidth and row 4 keys use specialKeyWidth or keyWidth.
                if (5 == k.lowerLabels[row][col].length()) {
                    popup.setBackgroundResource(k.getDrawableId("zix_btn_white_push2"));
                    params = new RelativeLayout.LayoutParams(
                            k.keyWidth * 6 + k.marginWidth * 10, k.keyHeight);
                } else {
                    popup.setBackgroundResource(k.getDrawableId("zix_btn_gray_push2"));
                    if (3 == row) {
                        params = new RelativeLayout.LayoutParams(
                                k.wideKeyWidth, k.keyHeight);
                    } else if (4 == row) {
                        if (0 == col || 2 == col) {
                            params = new RelativeLayout.LayoutParams(
                                    k.specialKeyWidth, k.keyHeight);
                        } else if (3 == col) {
                            params = new RelativeLayout.LayoutParams(
                                    k.keyWidth, k.keyHeight);
                        }
                    }
                }
                popup.setLayoutParams(params);
                ScreenUtil.setViewLeft(popup, k.columnPositions[row][col]);
                ScreenUtil.setViewTop(popup, k.rowBounds[row][0]);
                k.currentParent.addView(popup);
            }
        }
    }

    /**
     * Returns the offset stored before the newly posted measurement runs.
     */
    public static int refreshKeypadOffset(QwertyKeypad2 k) {
        return k.recomputeKeyAreaOffset();
    }

    /**
     * Lay out the single-character key images for the given mode (0 normal,
     * 1 capital, 2 special) and refresh the shift, toggle and delete images.
     *
     * @param mode one of {@code lowerMode} / {@code upperMode} / {@code specialPage}
     */
    private void updateKeyImages(int mode) {
        int col;
        // Rows 0–3 only; in row 4 the space, remap and hide faces are placed by setupImages and
        // the mode face by updateToggleImage.
        for (int row = 0; row < 4; row++) {
            for (col = 0; col < this.keysPerRow[row]; col++) {
                int drawableId;
                ImageView currentImageView = this.keyImages[row][col];
                String label = this.lowerLabels[row][col];
                // Multi-character keys in these rows (shift, backspace) are drawn by
                // updateShiftImage and updateDeleteImage instead.
                if (1 == label.length()) {
                    RelativeLayout.LayoutParams layoutParams =
                            new RelativeLayout.LayoutParams(keyWidth, keyHeight);

                    layoutParams.leftMargin = this.columnPositions[row][col];
                    // columnPositions holds the unindented start, so the face moves right by the
                    // same keyWidth / 2 + marginWidth that the indent adds to the button's left
                    // margin.
                    if (this.keyIndented[row][col]) {
                        layoutParams.leftMargin += this.keyWidth / 2 + this.marginWidth;
                    }
                    layoutParams.topMargin = this.rowBounds[row][0];
                    currentImageView.setLayoutParams(layoutParams);
                    // Digits never switch to a capital drawable; in mode 1 rows 1–3 use the
                    // _capital name. Names are built from the lower-case label, so 'q' in mode 2
                    // loads zix_btn_q_special.
                    if (row == 0 || mode != 1) {
                        if (mode == 2) {
                            drawableId = getDrawableId("zix_btn_" + label + "_special");
                        } else {
                            drawableId = getDrawableId("zix_btn_" + label + "_normal");
                        }
                    } else {
                        drawableId = getDrawableId("zix_btn_" + label + "_capital");
                    }
                    setKeyLabel(row, col, mode);
                    currentImageView.setImageResource(drawableId);
                    currentImageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
            }
        }
        updateShiftImage(mode);
        updateToggleImage(mode);
        updateDeleteImage();
    }

    public static int getKeypadOffset(QwertyKeypad2 k) { return k.keypadOffset; }

    /**
     * Mode 1 shows the pushed shift face and the lock background; modes 0 and 2 show the normal
     * face and press background.
     */
    private void updateShiftImage(int mode) {
        RelativeLayout.LayoutParams shiftParams =
                new RelativeLayout.LayoutParams(this.wideKeyWidth, keyHeight);
        shiftParams.leftMargin = this.columnPositions[3][0];
        shiftParams.topMargin = this.rowBounds[3][0];
        this.keyImages[3][0].setLayoutParams(shiftParams);
        if (mode == 1) {
            this.keyImages[3][0].setImageResource(getDrawableId("zix_shift_push"));
            this.shiftKey.setBackgroundResource(getDrawableId("zix_qwerty_shift_btn_lock"));
        } else {
            this.keyImages[3][0].setImageResource(getDrawableId("zix_shift_normal"));
            this.shiftKey.setBackgroundResource(getDrawableId("zix_qwerty_shift_btn_press"));
        }
        this.keyImages[3][0].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    // =========================================================================
    // image overlay helpers
    // =========================================================================

    private void updateToggleImage(int mode) {
        // Sized specialKeyWidth at the mode key's slot; mode 2 loads zix_toggle_txt and modes 0
        // and 1 load zix_toggle_special.
        RelativeLayout.LayoutParams toggleParams =
                new RelativeLayout.LayoutParams(this.specialKeyWidth, keyHeight);
        toggleParams.leftMargin = this.columnPositions[4][0];
        toggleParams.topMargin = this.rowBounds[4][0];
        this.keyImages[4][0].setLayoutParams(toggleParams);
        if (mode == 2) {
            this.keyImages[4][0].setImageResource(getDrawableId("zix_toggle_txt"));
        } else {
            this.keyImages[4][0].setImageResource(getDrawableId("zix_toggle_special"));
        }
        this.keyImages[4][0].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    public static boolean isDismissPending(QwertyKeypad2 k) { return k.dismissPending; }

    public static void clearDismissPending(QwertyKeypad2 k) { k.dismissPending = false; }

    /**
     * The image updates index keyImages directly, so this must run before any of them; row 4 gets
     * views too although updateKeyImages skips that row.
     */
    private void addKeyImages() {
        for (int row = 0; row < 5; row++) {
            for (int col = 0; col < this.keysPerRow[row]; col++) {
                this.keyImages[row][col] = new ImageView(this.appContext);
                this.imageOverlay.addView(this.keyImages[row][col]);
            }
        }
    }

    public static String[][] getLowerLabels(QwertyKeypad2 k) { return k.lowerLabels; }

    /**
     * Does nothing in symbol mode. Otherwise it draws the opposite case to the current
     * isKeypadShown, flips the flag, and only then updates the shift description, which reads the
     * new value.
     */
    private void toggleShiftState() {
        if (!this.isTouchEnabled) {
            if (this.isKeypadShown) {
                updateKeyImages(0);
            } else {
                updateKeyImages(1);
            }
            this.isKeypadShown = !this.isKeypadShown;
            updateShiftLabel();
        }
    }

    public static QwertyNumButton[][] getKeyButtons(QwertyKeypad2 k) { return k.keyButtons; }

    private void updateDeleteImage() {
        // Backspace face at [3][8], sized wideKeyWidth like its two-letter label's button.
        RelativeLayout.LayoutParams delParams =
                new RelativeLayout.LayoutParams(this.wideKeyWidth, keyHeight);
        delParams.leftMargin = this.columnPositions[3][8];
        delParams.topMargin = this.rowBounds[3][0];
        this.keyImages[3][8].setLayoutParams(delParams);
        this.keyImages[3][8].setImageResource(getDrawableId("zix_del_normal"));
        this.keyImages[3][8].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    // Schedules an update of the on-screen offset of the first key and returns the last known one.
    private int recomputeKeyAreaOffset() {
        // The runnable runs later on the UI thread, so the value returned at the end is the one
        // from before this call.
        final QwertyKeypad2 keypad = this;
        this.keyButtons[0][0].post(
                new Runnable() {
                    @Override
                    public final void run() {
                        int computedY;
                        // The navigation bar height is subtracted except when flag 1 is set and
                        // extraOffset is positive.
                        if (keypad.hasFlag(1)
                                && IxCustomInputActivity.extraOffset > 0) {
                            computedY = QwertyKeypad2.getViewScreenY(getKeyButtons(keypad)[0][0]);
                        } else {
                            computedY = QwertyKeypad2.getViewScreenY(getKeyButtons(keypad)[0][0])
                                    - ScreenUtil.getNavigationBarHeight(keypad.activity);
                        }
                        setKeyOffset(keypad, computedY);
                    }
                });
        return this.keypadOffset;
    }

    // =========================================================================
    // key position / label helpers
    // =========================================================================

    private void layoutKeyPositions() {
        // Each button carries marginWidth on both sides, so neighbouring keys start keyWidth + 2 *
        // marginWidth apart and rows 2 * marginHeight apart. With keyWidth 87, keyHeight 127 and
        // margins 5 and 8: row 0 spans 8–135, row 1 starts at 151, and row 0 keys start at 12,
        // 109, 206 and so on.
        for (int row = 0; row < 5; row++) {
            if (row == 0) {
                this.rowBounds[0][0] = this.marginHeight;
            } else {
                this.rowBounds[row][0] = this.rowBounds[row - 1][1] + (this.marginHeight << 1);
            }
            int[] iArr = this.rowBounds[row];
            iArr[1] = iArr[0] + this.keyHeight;
            if (4 != row) {
                for (int col = 0; col < this.keysPerRow[row]; col++) {
                    if (col == 0) {
                        this.columnPositions[row][col] = (this.marginWidth * 5) / 2;
                    } else if (3 == row && 1 == col) {
                        int[] iArr2 = this.columnPositions[row];
                        iArr2[col] = iArr2[col - 1] + this.wideKeyWidth + (this.marginWidth << 1);
                    } else if (3 == row && 8 == col) {
                        this.columnPositions[row][col] =
                                this.wideKeyWidth + (this.keyWidth << 3) + (this.marginWidth * 20);
                    } else if (this.keyIndented[row][col - 1]) {
                        this.columnPositions[row][col] =
                                this.columnPositions[row][col - 1]
                                + this.wideKeyWidth + (this.marginWidth << 1);
                    } else {
                        this.columnPositions[row][col] =
                                this.columnPositions[row][col - 1]
                                + this.keyWidth + (this.marginWidth << 1);
                    }
                }
            } else {
                // Row 4 is mode, space, remap, hide. The space step 3 * specialKeyWidth + 6 *
                // marginWidth equals the space width keyWidth * 6 + marginWidth * 10 plus 2 *
                // marginWidth, since specialKeyWidth is 2 * (keyWidth + marginWidth); with 87 and
                // 5 the starts are 12, 206, 788 and 982.
                this.columnPositions[4][0] = (this.marginWidth * 5) / 2;
                this.columnPositions[4][1] = this.columnPositions[4][0]
                        + this.specialKeyWidth + (this.marginWidth << 1);
                this.columnPositions[4][2] = this.columnPositions[4][1]
                        + (this.specialKeyWidth * 3) + (this.marginWidth * 6);
                this.columnPositions[4][3] = this.columnPositions[4][2]
                        + this.specialKeyWidth + (this.marginWidth << 1);
            }
        }
    }

    /**
     * Clears the description of every existing button, function keys included.
     */
    private void resetKeyLabels() {
        for (int row = 0; row < 5; row++) {
            for (int col = 0; col < 10; col++) {
                if (this.keyButtons[row][col] != null) {
                    setKeyDescription(this.keyButtons[row][col], false, null);
                }
            }
        }
        setKeyDescription(this.keyButtons[3][0], false, null);
        setKeyDescription(this.keyButtons[3][8], false, null);
        setKeyDescription(this.keyButtons[4][0], false, null);
        setKeyDescription(this.keyButtons[4][1], false, null);
        setKeyDescription(this.keyButtons[4][2], false, null);
        setKeyDescription(this.keyButtons[4][3], false, null);
    }

    /**
     * On a tablet each function key gets its named description; otherwise the same calls clear
     * them with false and null.
     */
    private void updateFunctionLabels() {
        boolean isTablet = isTablet();
        setKeyDescription(this.keyButtons[3][0],
                isTablet,
                isTablet ? KeypadStrings.getFuncKeyDescription(this.activity, "zix_funckey_shift") : null);
        setKeyDescription(this.keyButtons[3][8],
                isTablet,
                isTablet ? KeypadStrings.getFuncKeyDescription(this.activity, "zix_funckey_backspace") : null);
        setKeyDescription(this.keyButtons[4][0],
                isTablet,
                isTablet ? KeypadStrings.getFuncKeyDescription(this.activity, "zix_funckey_change_mode") : null);
        setKeyDescription(this.keyButtons[4][1],
                isTablet,
                isTablet ? KeypadStrings.getFuncKeyDescription(this.activity, "zix_funckey_space") : null);
        setKeyDescription(this.keyButtons[4][2],
                isTablet,
                isTablet ? KeypadStrings.getFuncKeyDescription(this.activity, "zix_funckey_remap") : null);
        setKeyDescription(this.keyButtons[4][3],
                isTablet,
                isTablet ? KeypadStrings.getFuncKeyDescription(this.activity, "zix_funckey_hide") : null);
    }

    /**
     * Reads isKeypadShown, so it must run after that flag changes to describe shift as on or off.
     */
    private void updateShiftLabel() {
        boolean isTablet = isTablet();
        String labelName = null;
        if (isTablet) {
            labelName = this.isKeypadShown ? "zix_funckey_shift_on" : "zix_funckey_shift_off";
        }
        setKeyDescription(this.keyButtons[3][0],
                isTablet,
                isTablet ? KeypadStrings.getFuncKeyDescription(this.activity, labelName) : null);
    }

    /**
     * Reads isTouchEnabled after handleModeTap flips it. On a tablet in symbol mode the shift key
     * gets the plain shift description; on a tablet in letter mode updateShiftLabel restores the
     * on or off text; off a tablet both descriptions are cleared.
     */
    private void updateModeLabels() {
        String shiftLabelName = null;
        boolean isTablet = isTablet();
        String modeLabelName = null;
        if (isTablet) {
            modeLabelName = this.isTouchEnabled ? "zix_funckey_change_eng" : "zix_funckey_change_sym";
            if (this.isTouchEnabled) {
                shiftLabelName = "zix_funckey_shift";
            }
        }
        setKeyDescription(this.keyButtons[4][0],
                isTablet,
                isTablet ? KeypadStrings.getFuncKeyDescription(this.activity, modeLabelName) : null);
        if (!isTablet || this.isTouchEnabled) {
            setKeyDescription(this.keyButtons[3][0],
                    isTablet,
                    isTablet ? KeypadStrings.getFuncKeyDescription(this.activity, shiftLabelName) : null);
        } else {
            updateShiftLabel();
        }
    }

    @Override
    public final void setupImages() {
        // updateLayout runs first because every rectangle below uses its geometry, and it also
        // redraws the character, shift and mode faces. Remap and hide faces shift left by
        // marginWidth / 2, and the space face spans keyWidth * 6 + marginWidth * 10, the space
        // button's width.
        updateLayout();
        updateDeleteImage();
        RelativeLayout.LayoutParams convParams =
                new RelativeLayout.LayoutParams(this.specialKeyWidth, keyHeight);
        convParams.leftMargin = this.columnPositions[4][2] - this.marginWidth / 2;
        convParams.topMargin = this.rowBounds[4][0];
        this.keyImages[4][2].setLayoutParams(convParams);
        this.keyImages[4][2].setImageResource(getDrawableId("zix_re_normal"));
        this.keyImages[4][2].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        RelativeLayout.LayoutParams spaceParams =
                new RelativeLayout.LayoutParams(
                        this.keyWidth * 6 + this.marginWidth * 10, keyHeight);
        spaceParams.leftMargin = this.columnPositions[4][1];
        spaceParams.topMargin = this.rowBounds[4][0];
        this.keyImages[4][1].setLayoutParams(spaceParams);
        this.keyImages[4][1].setImageResource(getDrawableId("zix_space"));
        this.keyImages[4][1].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        RelativeLayout.LayoutParams hideParams =
                new RelativeLayout.LayoutParams(this.keyWidth, keyHeight);
        hideParams.leftMargin = this.columnPositions[4][3] - this.marginWidth / 2;
        hideParams.topMargin = this.rowBounds[4][0];
        this.keyImages[4][3].setLayoutParams(hideParams);
        this.keyImages[4][3].setImageResource(getDrawableId("zix_hide_normal"));
        this.keyImages[4][3].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    // =========================================================================
    // pressed-state tracking + layout sizing
    // =========================================================================

    @Override
    public final void setHighlighted(boolean highlighted) {
        // Null slots past each row's key count are skipped; the base class is updated after the
        // buttons.
        for (int row = 0; row < 5; row++) {
            for (int col = 0; col < 10; col++) {
                if (this.keyButtons[row][col] != null) {
                    this.keyButtons[row][col].setHighlighted(highlighted);
                }
            }
        }
        super.setHighlighted(highlighted);
    }

    /**
     * Recompute geometry (screen size, portrait/landscape, key sizes) using
     * the qwerty_key_width_* / qwerty_key_height_* / rate_* dimen + integer
     * resources, apply per-key layout params, and mark the
     * {@code gapPattern}-driven "indented" keys.
     */
    @Override
    public final void updateLayout() {
        // Orientation 1 is ORIENTATION_PORTRAIT.
        this.isPortrait = this.resources.getConfiguration().orientation == 1;
        Point screenSize = ScreenUtil.getScreenSize(this.appContext);
        this.screenWidth = screenSize.x;
        // The status bar is always removed from the height; the navigation bar is removed too when
        // the state call returns 0 or less.
        if (ScreenUtil.getNavigationBarState(this.appContext) > 0) {
            this.screenHeight = screenSize.y - ScreenUtil.getStatusBarHeight(this.appContext);
        } else {
            this.screenHeight = (screenSize.y
                    - ScreenUtil.getStatusBarHeight(this.appContext))
                    - ScreenUtil.getNavigationBarHeight(this.appContext);
        }
        // Eleven key widths plus 24 margins span the screen: width 1080 with margin 5 gives (1080
        // − 120) / 11 = 87, wideKeyWidth 261 / 2 + 5 = 135, and specialKeyWidth (87 + 5) << 1 =
        // 184, since + binds tighter than <<.
        this.keyWidth = (this.screenWidth - this.marginWidth * 24) / 11;
        this.wideKeyWidth = ((this.keyWidth * 3) / 2) + this.marginWidth;
        this.specialKeyWidth = this.keyWidth + this.marginWidth << 1;
        if (this.isPortrait) {
            // Portrait resource values are divided by 3 before use; if either is 0 the 82 : 56
            // default applies, for example 82 * 87 / 56 = 127.
            int resWidth = (int) this.resources.getDimension(
                    this.resources.getIdentifier(
                            "qwerty_key_width_portrait_rate", "dimen", this.packageName)) / 3;
            int resHeight = (int) this.resources.getDimension(
                    this.resources.getIdentifier(
                            "qwerty_key_height_portrait_rate", "dimen", this.packageName)) / 3;
            if (resWidth == 0 || resHeight == 0) {
                this.keyHeight = (portraitHeightRate * this.keyWidth) / portraitWidthRate;
            } else {
                this.keyHeight = (resWidth * this.keyWidth) / resHeight;
            }
        } else {
            int resWidth2 = (int) this.resources.getDimension(
                    this.resources.getIdentifier(
                            "qwerty_key_width_landscape_rate", "dimen", this.packageName));
            int resHeight2 = (int) this.resources.getDimension(
                    this.resources.getIdentifier(
                            "qwerty_key_height_landscape_rate", "dimen", this.packageName));
            if (resWidth2 == 0 || resHeight2 == 0) {
                this.keyHeight = (landscapeHeightRate * this.keyWidth) / landscapeWidthRate;
            } else {
                this.keyHeight = (resWidth2 * this.keyWidth) / resHeight2;
            }
        }
        // Five rows with marginHeight above and below each key: 5 * 127 + 80 = 715.
        this.keypadHeight = (5 * this.keyHeight) + (this.marginHeight * 10);

        // Landscape caps the keypad at rate_landscape_height percent of screenHeight, or 60
        // percent when that resource is 0; screenHeight 1000 caps it at 600 and shrinks keyHeight
        // to (600 − 80) / 5 = 104.
        if (!this.isPortrait) {
            int resHeight3 = this.resources.getInteger(
                    this.resources.getIdentifier(
                            "rate_landscape_height", "integer", this.packageName));
            int maxKeypadHeight = (0 != resHeight3)
                    ? (resHeight3 * this.screenHeight) / 100
                    : (this.screenHeight * 60) / 100;
            if (this.keypadHeight > maxKeypadHeight) {
                this.keypadHeight = maxKeypadHeight;
                this.keyHeight = (maxKeypadHeight - (this.marginHeight * 10)) / 5;
            }
        }

        // The band above the keypad; KeyTouchListener leaves touches whose y falls inside it
        // unconsumed.
        this.spacing = this.screenHeight
                - (this.keypadHeight + ScreenUtil.getStatusBarHeight(this.appContext));
        this.keypadLayout.setLayoutParams(
                new LinearLayout.LayoutParams(-1, this.keypadHeight));
        for (int row = 0; row < 5; row++) {
            for (int col = 0; col < this.keysPerRow[row]; col++) {
                // Height comes from row 0's params, set to MATCH_PARENT in the constructor, so
                // each key fills its row; the width follows the lower-case label length.
                LinearLayout.LayoutParams keyParams =
                        new LinearLayout.LayoutParams(this.keyWidth,
                                this.rowLayouts[0].getLayoutParams().height);
                keyParams.setMargins(this.marginWidth, this.marginHeight,
                        this.marginWidth, this.marginHeight);
                if (2 == this.lowerLabels[row][col].length()) {
                    keyParams.width = this.wideKeyWidth;
                } else if (3 == this.lowerLabels[row][col].length()) {
                    keyParams.width = this.specialKeyWidth;
                } else if (5 == this.lowerLabels[row][col].length()) {
                    keyParams.width = (this.keyWidth * 6) + (this.marginWidth * 10);
                }
                this.keyButtons[row][col].setLayoutParams(keyParams);
            }
        }

        // A fresh array each call, so indents from an earlier layout do not carry over.
        this.keyIndented = new Boolean[5][10];
        for (int row = 0; row < 5; row++) {
            for (int col = 0; col < this.keysPerRow[row]; col++) {
                this.keyIndented[row][col] = Boolean.FALSE;
            }
        }
        // Indented keys get a left margin of 2 * marginWidth + keyWidth / 2 instead of
        // marginWidth, for example 10 + 43 = 53; rows 0–2 indent the key at the pattern position
        // itself.
        for (int row = 0; row < 4; row++) {
            int[] gapPattern = KeyGraphics.getGapPattern(this.gapPatternIndex[row] + 1);
            for (int col = 0; col < this.gapPatternSize[row]; col++) {
                // Pattern entries at or past the row's key count are ignored.
                if (gapPattern[col] < this.keysPerRow[row]) {
                    // In row 3 the gap goes before the key after the pattern
                    // position; after position 7 that key is the wide backspace.
                    if (3 == row) {
                        LinearLayout.LayoutParams keyParams;
                        if (7 == gapPattern[col]) {
                            keyParams = new LinearLayout.LayoutParams(this.wideKeyWidth,
                                    this.rowLayouts[0].getLayoutParams().height);
                        } else {
                            keyParams = new LinearLayout.LayoutParams(this.keyWidth,
                                    this.rowLayouts[0].getLayoutParams().height);
                        }
                        keyParams.setMargins(
                                (this.marginWidth << 1) + (this.keyWidth / 2),
                                this.marginHeight, this.marginWidth, this.marginHeight);
                        this.keyButtons[row][gapPattern[col] + 1].setLayoutParams(keyParams);
                        this.keyIndented[row][gapPattern[col] + 1] = Boolean.TRUE;
                    } else {
                        LinearLayout.LayoutParams keyParams =
                                new LinearLayout.LayoutParams(this.keyWidth,
                                        this.rowLayouts[0].getLayoutParams().height);
                        keyParams.setMargins(
                                (this.marginWidth << 1) + (this.keyWidth / 2),
                                this.marginHeight, this.marginWidth, this.marginHeight);
                        this.keyButtons[row][gapPattern[col]].setLayoutParams(keyParams);
                        this.keyIndented[row][gapPattern[col]] = Boolean.TRUE;
                    }
                }
            }
        }
        // Positions depend on keyIndented and the sizes above, and the faces depend on the
        // positions, so this order is required.
        layoutKeyPositions();
        // Redraws the faces for the active mode: symbols first, then upper case, else lower case.
        if (this.isTouchEnabled) {
            updateKeyImages(specialPage);
        } else if (this.isKeypadShown) {
            updateKeyImages(upperMode);
        } else {
            updateKeyImages(lowerMode);
        }
        // A new KeyTouchListener is installed on each layout; it keeps the keypad and reads its
        // fields at touch time.
        if (this.currentParent != null) {
            this.currentParent.setOnTouchListener(
                    new KeyTouchListener(this, this.currentParent));
        }
        // Posts a new offset measurement for the touch listener and key previews.
        recomputeKeyAreaOffset();
    }

    // =========================================================================
    // public API
    // =========================================================================

    public final void commitText(String text) {
        // Forwards to the activity; onClick and the space key both commit through here.
        this.activity.commitText(text);
    }

    @Override
    public final void setTabletMode(boolean tablet) {
        // On a tablet setupImages lays out and draws every face; otherwise button descriptions are
        // cleared. The three label updates then run in either case.
        super.setTabletMode(tablet);
        if (tablet) {
            setupImages();
        } else {
            resetKeyLabels();
        }
        updateFunctionLabels();
        updateShiftLabel();
        updateModeLabels();
    }

    @Override
    public final void refreshTabletMode() {
        // Only a change in the ScreenUtil.isTablet result triggers the full setTabletMode pass.
        boolean tablet = ScreenUtil.isTablet((Context) this.activity);
        if (tablet != isTablet()) {
            setTabletMode(tablet);
        }
    }
}
