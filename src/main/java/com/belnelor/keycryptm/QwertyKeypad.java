/*
 * Builds and drives an on-screen QWERTY keypad: five rows of buttons, with a grid of ImageViews in
 * an overlay that draws each key's face. updateLayout sizes the keys from the screen and
 * resources, fills keyLabels with lower-case labels and gap markers, and computes the pixel grids
 * rowBounds and keyLefts. refreshKeyLabels then picks images for the current mode, and the touch
 * listener that updateLayout installs reads the same grids. Clicks reach onClick, which maps the
 * stored lower-case label through the shift or symbol table before passing it to the activity.
 * isKeypadShown works as the shift flag and isTouchEnabled as the symbol flag, and the layout type
 * given at construction decides how the bottom row's function keys are arranged.
 */
package com.belnelor.keycryptm;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class QwertyKeypad extends KeypadBase
        implements View.OnClickListener {

    /**
     * Row count and the widest row; key width comes from splitting the screen into maxKeysPerRow
     * keys.
     */
    public final int rowCount = 5;
    public final int maxKeysPerRow = 11;
    /**
     * Gap slots in keyLabels hold this very object, so the identity comparisons against it
     * elsewhere match them.
     */
    public final String gapMarker = "-1";

    /**
     * Lower-case labels by row. keyLabels holds only these values, and the other tables are
     * reached by finding a label's index here; row 3's first and last entries stand for shift and
     * backspace.
     */
    public final String[][] lowerLabels = {
        {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"},
        {"q", "w", "e", "r", "t", "y", "u", "i", "o", "p"},
        {"a", "s", "d", "f", "g", "h", "j", "k", "l"},
        {"sh", "z", "x", "c", "v", "b", "n", "m", "bs"},
        {"func", "func", "func", "func", "func"}
    };

    public final String[][] upperLabels = {
        {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"},
        {"Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P"},
        {"A", "S", "D", "F", "G", "H", "J", "K", "L"},
        {"sh", "Z", "X", "C", "V", "B", "N", "M", "bs"},
        {"func", "func", "func", "func", "func"}
    };

    /**
     * Symbol-mode counterparts at the same positions as lowerLabels, so the digit row maps to
     * punctuation.
     */
    public final String[][] symbolLabels = {
        {"!", "@", "#", "$", "%", "^", "&", "*", "(", ")"},
        {"`", "~", "-", "_", "=", "+", "[", "]", "{", "}"},
        {";", ":", "'", "\"", "<", ">", "/", "\\", "|"},
        {"sh", "€", "£", "¥", "₩", ",", ".", "?", "bs"},
        {"func", "func", "func", "func", "func"}
    };

    /**
     * Slots filled per row, gaps included: 10 labels plus 1 gap for rows 0 and 1, 9 plus 2 for row
     * 2, and 7 letters plus 1 gap across row 3's columns 1 to 8.
     */
    public final int[] keyCounts = {11, 11, 11, 8};
    public final int[] gapCounts = {1, 1, 2, 1};
    
    /**
     * Mode values passed to refreshKeyLabels; shiftOff and shiftOn equal modeNormal and
     * modeCapital, so toggleShift can pass them directly.
     */
    public final int modeNormal = 0;
    public final int modeCapital = 1;
    public final int shiftOff = 0;
    public final int shiftOn = 1;
    public final int modeSymbol = 2;
    /**
     * Fallbacks for a missing color resource or zero margin dimensions, and the width-to-height
     * ratios (82/56 portrait, 41/56 landscape) used when no rate dimensions exist.
     */
    public final String keypadColor = "#FFADB2B9";
    public final int defaultMarginWidth = 5;
    public final int defaultMarginHeight = 8;
    public final int portraitRatioHeight = 82;
    public final int portraitRatioDivisor = 56;
    public final int landscapeRatioHeight = 41;
    public final int landscapeRatioDivisor = 56;

    public int screenWidth;
    public int availableHeight;
    /**
     * Set by rowAt when a touch lands just above the top row; cleared by the touch listener.
     */
    public boolean outOfBounds = false;
    /**
     * On-screen y of the top-left key, written by the runnable that computeKeypadOffset posts.
     */
    public int keypadOffset;
    /**
     * Pixel sizes, recomputed by updateLayout from the screen width.
     */
    public int keyWidth;
    public int wideKeyWidth;
    public int specialKeyWidth;
    public int confirmKeyWidth;
    public int keyHeight;
    public int keyMarginWidth;
    public int keyMarginHeight;
    /**
     * Buttons per row: 11, 11, 11 and 10 for rows 0 to 3, and 4 or 5 in the bottom row, depending
     * on the layout.
     */
    public int[] keysPerRow;
    /**
     * Top and bottom y of each row, in keypad coordinates.
     */
    public int[][] rowBounds;
    /**
     * Left x of each key; the touch listener treats them as column boundaries.
     */
    public int[][] keyLefts;
    public KeypadStrings keypadStrings;
    /**
     * A lower-case label or the gap marker for each slot, rebuilt on every updateLayout.
     */
    public String[][] keyLabels;
    public LinearLayout keyboardRoot;
    public LinearLayout[] rowLayouts;
    /**
     * Sized 5 by 11 although rows hold fewer keys, so trailing slots stay null.
     */
    public QwertyNumButton[][] keyButtons;
    public ImageView[][] keyImages;
    public RelativeLayout imageOverlay;
    public boolean isPortrait;
    public QwertyNumButton shiftKey;
    public QwertyNumButton modeKey;
    public QwertyNumButton spaceKey;
    /**
     * Layout type 0, 6 or 7; selects the bottom-row keys, their widths and where each function
     * image goes.
     */
    public int keypadLayout;

    /**
     * Uses layout type 0.
     */
    public QwertyKeypad(IxCustomInputActivity customInputActivity) {
        this(customInputActivity, 0);
    }

    /**
     * Builds the view tree once. Sizes, labels and key images are not set here; keyLabels stays
     * null until updateLayout runs.
     */
    public QwertyKeypad(IxCustomInputActivity customInputActivity, int layoutType) {
        super(customInputActivity);

        activity = customInputActivity;
        // Starts unshifted, in text mode.
        isKeypadShown = false;
        isTouchEnabled = false;
        keypadLayout = layoutType;

        // The bottom row gets 4 keys for types 0 and 7 and 5 for type 6.
        if (keypadLayout == 0) {
            keysPerRow = new int[]{11, 11, 11, 10, 4};
        } else if (6 == keypadLayout) {
            keysPerRow = new int[]{11, 11, 11, 10, 5};
        } else if (7 == keypadLayout) {
            keysPerRow = new int[]{11, 11, 11, 10, 4};
        }

        keypadStrings = new KeypadStrings(activity);

        // The root holds the key stack and then the image overlay; the overlay is added later, so
        // its images draw over the buttons.
        RelativeLayout rootLayout = new RelativeLayout(appContext);
        rootLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        LinearLayout linearLayout1 = new LinearLayout(appContext);
        linearLayout1.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));

        rowBounds = new int[5][2];
        keyLefts = new int[5][11];
        rowLayouts = new LinearLayout[5];
        keyButtons = new QwertyNumButton[5][11];
        keyImages = new ImageView[5][11];

        keyboardRoot = new LinearLayout(appContext);
        keyboardRoot.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        keyboardRoot.setOrientation(LinearLayout.VERTICAL);

        // getIdentifier returns 0 for a missing resource, which selects the parsed constant
        // colour.
        int keyboardBgResId = resources.getIdentifier("zix_qwerty_keypad_bg", "color", packageName);
        
        if (keyboardBgResId != 0) {
            keyboardRoot.setBackgroundResource(keyboardBgResId);
        } else {
            keyboardRoot.setBackgroundColor(Color.parseColor(keypadColor));
        }

        // Captured for the anonymous listeners, which call the static helpers with it.
        final QwertyKeypad keypad = this;
        
        // Consuming every touch on the key area, margins between buttons included, keeps it from
        // reaching views behind the keypad.
        View.OnTouchListener consumeTouch = new View.OnTouchListener() {
            public final boolean onTouch(View view, MotionEvent event) {
                return true;
            }
        };
        
        keyboardRoot.setOnTouchListener(consumeTouch);

        keyMarginWidth = (int) resources.getDimension(
                resources.getIdentifier("qwerty_key_margin_width", "dimen", packageName));
        keyMarginHeight = (int) resources.getDimension(
                resources.getIdentifier("qwerty_key_margin_height", "dimen", packageName));

        // A zero dimension falls back to 5 and 8 pixels.
        if (keyMarginWidth == 0) {
            keyMarginWidth = 5;
        }
        if (keyMarginHeight == 0) {
            keyMarginHeight = 8;
        }

        // Each row takes weight 1 of the keypad height with MATCH_PARENT (-1) height, and
        // updateLayout copies that -1 into every button's height, so buttons fill their row.
        for (int rowIndex = 0; rowIndex < rowBounds.length; rowIndex++) {
            rowLayouts[rowIndex] = new LinearLayout(appContext);
            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(-1, -1);
            rowParams.weight = 1.0F;
            rowParams.setMargins(keyMarginWidth, 0, keyMarginWidth, 0);
            rowLayouts[rowIndex].setLayoutParams(rowParams);
            rowLayouts[rowIndex].setOrientation(LinearLayout.HORIZONTAL);
            keyboardRoot.addView(rowLayouts[rowIndex]);

            for (int colIndex = 0; colIndex < keysPerRow[rowIndex]; colIndex++) {
                // The flag passed to the button is true only for the digit row.
                keyButtons[rowIndex][colIndex] = new QwertyNumButton(appContext, rowIndex == 0);
                // Every button starts with this class's onClick; shift, mode, space and the
                // bottom-row action keys get their own listeners below.
                keyButtons[rowIndex][colIndex].setOnClickListener(this);
                rowLayouts[rowIndex].addView(keyButtons[rowIndex][colIndex]);
            }
        }

        // Shift and backspace sit at the ends of row 3, matching the "sh" and "bs" labels.
        backspaceKey = keyButtons[3][9];
        backspaceKey.setBackgroundResource(getDrawableId("zix_qwerty_del_btn_press"));
        shiftKey = keyButtons[3][0];
        shiftKey.setBackgroundResource(getDrawableId("zix_qwerty_shift_btn_press"));

        View.OnClickListener shiftClickListener = new View.OnClickListener() {
            public final void onClick(View view) {
                shiftClicked(keypad);
            }
        };

        shiftKey.setOnClickListener(shiftClickListener);

        // Layout 0 order: mode, space, remap (primaryKey), hide; hide forwards to the base class's
        // clearButton.
        if (keypadLayout == 0) {
            modeKey = keyButtons[4][0];
            modeKey.setBackgroundResource(getDrawableId("zix_qwerty_mode_btn_press"));

            View.OnClickListener modeClickListener = new View.OnClickListener() {
                public final void onClick(View view) {
                    toggleMode(keypad);
                }
            };

            modeKey.setOnClickListener(modeClickListener);

            spaceKey = keyButtons[4][1];
            spaceKey.setBackgroundResource(getDrawableId("zix_qwerty_space_btn_press"));

            View.OnClickListener spaceClickListener = new View.OnClickListener() {
                public final void onClick(View view) {
                    commitText(" ");
                }
            };

            spaceKey.setOnClickListener(spaceClickListener);

            primaryKey = keyButtons[4][2];
            primaryKey.setBackgroundResource(getDrawableId("zix_qwerty_remap_btn_press"));
            keyButtons[4][3].setBackgroundResource(getDrawableId("zix_qwerty_hide_btn_press"));

            View.OnClickListener specialClickListener = new View.OnClickListener() {
                public final void onClick(View view) {
                    clearButton.performClick();
                }
            };

            keyButtons[4][3].setOnClickListener(specialClickListener);
            
        } else if (6 == keypadLayout) {
            // Layout 6 order: remap, mode, space, cancel, confirm; cancel forwards to clearButton
            // and confirm to cancelButton.
            keyButtons[4][0].setBackgroundResource(getDrawableId("zix_qwerty_remap_btn_press"));
            primaryKey = keyButtons[4][0];
            modeKey = keyButtons[4][1];
            modeKey.setBackgroundResource(getDrawableId("zix_qwerty_mode_btn_press"));

            View.OnClickListener modeClickListener6 = new View.OnClickListener() {
                public final void onClick(View view) {
                    toggleMode(keypad);
                }
            };

            modeKey.setOnClickListener(modeClickListener6);

            spaceKey = keyButtons[4][2];
            spaceKey.setBackgroundResource(getDrawableId("zix_qwerty_space_btn_press"));

            View.OnClickListener spaceClickListener6 = new View.OnClickListener() {
                public final void onClick(View view) {
                    commitText(" ");
                }
            };

            spaceKey.setOnClickListener(spaceClickListener6);

            keyButtons[4][3].setBackgroundResource(getDrawableId("zix_qwerty_cancel_btn_press"));

            View.OnClickListener cancelClickListener = new View.OnClickListener() {
                public final void onClick(View view) {
                    clearButton.performClick();
                }
            };

            keyButtons[4][3].setOnClickListener(cancelClickListener);

            keyButtons[4][4].setBackgroundResource(getDrawableId("zix_qwerty_confirm_btn_press"));

            View.OnClickListener confirmClickListener = new View.OnClickListener() {
                public final void onClick(View view) {
                    cancelButton.performClick();
                }
            };

            keyButtons[4][4].setOnClickListener(confirmClickListener);
            
        } else if (7 == keypadLayout) {
            // Layout 7 uses layout 0's order, but its last key forwards to cancelButton.
            modeKey = keyButtons[4][0];
            modeKey.setBackgroundResource(getDrawableId("zix_qwerty_mode_btn_press"));

            View.OnClickListener modeClickListener7 = new View.OnClickListener() {
                public final void onClick(View view) {
                    toggleMode(keypad);
                }
            };

            modeKey.setOnClickListener(modeClickListener7);

            spaceKey = keyButtons[4][1];
            spaceKey.setBackgroundResource(getDrawableId("zix_qwerty_space_btn_press"));

            View.OnClickListener spaceClickListener7 = new View.OnClickListener() {
                public final void onClick(View view) {
                    commitText(" ");
                }
            };

            spaceKey.setOnClickListener(spaceClickListener7);

            primaryKey = keyButtons[4][2];
            primaryKey.setBackgroundResource(getDrawableId("zix_qwerty_remap_btn_press"));
            keyButtons[4][3].setBackgroundResource(getDrawableId("zix_qwerty_hide_btn_press"));

            View.OnClickListener lastClickListener = new View.OnClickListener() {
                public final void onClick(View view) {
                    cancelButton.performClick();
                }
            };

            keyButtons[4][3].setOnClickListener(lastClickListener);
        }

        // Accessibility text is set before any sizing; the overlay then gets one ImageView per
        // button, in the same row and column order.
        updateFunctionKeyLabels();
        imageOverlay = new RelativeLayout(appContext);
        imageOverlay.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        addKeyImages();
        linearLayout1.addView(keyboardRoot);
        rootLayout.addView(linearLayout1);
        rootLayout.addView(imageOverlay);
        addView(rootLayout);
    }

    /**
     * Reads the view's y on the screen; it is called from a posted runnable, after the view is
     * placed.
     */
    public static int getViewScreenY(View view) {
        int[] viewCoords = new int[2];
        view.getLocationOnScreen(viewCoords);
        return viewCoords[1];
    }

    /**
     * Maps the keypad y passed as currentRow to a row index. Above the top row, a y within one bar
     * height returns -1 and sets outOfBounds, and a y farther up returns -2. Below the bottom
     * row's lower edge it returns 4. Otherwise the first row whose bottom exceeds y wins, so a y
     * in the margin between two rows goes to the row beneath: with margin 8 and key height 100,
     * rows span 8-108 and 124-224, and y 115 gives row 1.
     */
    public static int rowAt(QwertyKeypad keypad, int currentRow) {
        if (currentRow < keypad.rowBounds[0][0]) {
            if (keypad.rowBounds[0][0] - currentRow < ScreenUtil.getBarHeight(keypad.activity)) {
                keypad.outOfBounds = true;
                return -1;
            }
            return -2;
        }

        if (currentRow > keypad.rowBounds[4][1]) {
            return 4;
        }

        for (int rowIndex = 0; rowIndex < 5; rowIndex++) {
            if (currentRow < keypad.rowBounds[rowIndex][1]) {
                return rowIndex;
            }
        }

        // Reached when y equals the bottom row's lower edge exactly; outOfBounds is not touched.
        return -1;
    }

    /**
     * Returns the last key whose left edge does not exceed x; an x past the last key's left edge
     * gives the last index, and any x left of the second key's edge, the margin included, gives 0.
     * With lefts 12, 102 and 192, x 150 gives column 1 because 150 < 192. An x exactly on the last
     * key's left edge matches no branch and returns -1.
     */
    public static int columnAt(QwertyKeypad keypad, int currentRow, int column) {
        int[] keyLefts = keypad.keyLefts[currentRow];
        int endIndex = keypad.keysPerRow[currentRow];

        if (column > keyLefts[endIndex - 1]) {
            return endIndex - 1;
        }

        int columnIndex = 0;

        while (columnIndex < keypad.keysPerRow[currentRow] - 1) {
            int nextColumn = columnIndex + 1;

            if (column < keypad.keyLefts[currentRow][nextColumn]) {
                return columnIndex;
            }

            columnIndex = nextColumn;
        }

        return -1;
    }

    /**
     * Finds the label's index in lowerLabels, ignoring case, and returns the upper-case entry at
     * that index.
     */
    private String toUpperKey(int row, String shiftedKey) {
        for (int index = 0; index < keysPerRow[row]; index++) {
            if (shiftedKey.equalsIgnoreCase(lowerLabels[row][index])) {
                return upperLabels[row][index];
            }
        }

        return null;
    }

    /**
     * Symbol mode comes first, capital mode maps to upper case, and normal mode returns the label
     * unchanged.
     */
    private String mapLabel(int row, String label, int modeState) {
        if (modeSymbol == modeState) {
            return toSymbolKey(row, label);
        }
        
        return modeCapital == modeState ? toUpperKey(row, label) : label;
    }

    /**
     * Gap slots get no description and are hidden from accessibility (2 is
     * IMPORTANT_FOR_ACCESSIBILITY_NO). Other keys are made accessible (1 is YES), and only on
     * tablets does the spoken description come from the mapped label.
     */
    private void setKeyLabel(int row, int col, String label, int modeState) {
        KeyButton button = keyButtons[row][col];

        if (gapMarker == label) {
            setKeyDescription(button, false, null);
            button.setImportantForAccessibility(2);
            
        } else {
            String mappedLabel = mapLabel(row, label, modeState);
            boolean hasDescription = false;
            String labelText = null;

            if (isTablet() && mappedLabel != null) {
                CharSequence charSequence = keypadStrings.getKeyDescription((Context) activity, (CharSequence) mappedLabel);
                labelText = charSequence.toString();
                hasDescription = true;
            }

            setKeyDescription(button, hasDescription, labelText + getButtonLabelPrefix());
            button.setImportantForAccessibility(1);
        }
    }

    /**
     * Static bridge used by the anonymous shift listener.
     */
    public static void shiftClicked(QwertyKeypad keypad) {
        keypad.toggleShift();
    }

    /**
     * Same index lookup as toUpperKey, into symbolLabels: "q" at row 1, index 0, becomes "`".
     */
    private String toSymbolKey(int row, String unmappedKey) {
        for (int index = 0; index < keysPerRow[row]; index++) {
            if (unmappedKey.equalsIgnoreCase(lowerLabels[row][index])) {
                return symbolLabels[row][index];
            }
        }

        return null;
    }

    /**
     * Switches between text and symbol mode. Shift is turned off first, while still in text mode,
     * because toggleShift does nothing once the symbol flag is set. Images are redrawn for the
     * target mode before the flag flips, since refreshKeyLabels takes the mode as an argument, not
     * from the flag.
     */
    public static void toggleMode(QwertyKeypad keypad) {
        if (keypad.isKeypadShown) {
            keypad.toggleShift();
        }

        keypad.refreshKeyLabels(keypad.isTouchEnabled ? keypad.modeNormal : keypad.modeSymbol);
        keypad.isTouchEnabled = !keypad.isTouchEnabled;
        keypad.updateModeLabels();
    }

    public static void setKeypadOffset(QwertyKeypad keypad, int offset) {
        keypad.keypadOffset = offset;
    }

    /**
     * Replaces whatever the parent layout shows with a preview of one key; nothing is added when
     * there is no parent or the slot is empty or a gap.
     */
    public static void showKeyPreview(QwertyKeypad keypad, int row, int col) {
        RelativeLayout parentLayout = keypad.currentParent;

        if (parentLayout != null) {
            parentLayout.removeAllViews();
            String keyLabel = keypad.keyLabels[row][col];

            if (!TextUtils.isEmpty(keyLabel) && keypad.gapMarker != keyLabel) {
                ImageView keyImage = new ImageView(keypad.appContext);
                String imageKey;

                // A single character gets a bitmap chosen from the label and the shift and symbol
                // flags, scaled to the key size.
                if (1 == keyLabel.length()) {
                    imageKey = KeyGraphics.getImageName(
                            keypad.keyLabels[row][col], keypad.isKeypadShown, keypad.isTouchEnabled);
                    Bitmap keyBitmap = KeyGraphics.loadBitmap(
                            keypad.appContext, imageKey, keypad.keyWidth, keypad.keyHeight);

                    if (keyBitmap != null) {
                        keyImage.setImageBitmap(keyBitmap);
                        parentLayout.addView(keyImage);
                        // Centres the bitmap over the button's visible part: key left 12, button
                        // width 80, margin 5 and bitmap width 60 give 12 + (80 - 5 - 60) / 2 = 19.
                        int leftPos = keypad.keyLefts[row][col] + 
                                (keypad.keyButtons[row][col].getWidth() - 
                                keypad.keyMarginWidth - keyBitmap.getWidth()) / 2;
                        // The bitmap's bottom lines up with the row's lower edge, moved into the
                        // parent's coordinates by keypadOffset.
                        int topPos = keypad.rowBounds[row][1] - 
                                keyBitmap.getHeight() + keypad.keypadOffset;

                        // Applies, in the opposite direction, the same flag-1 corrections the
                        // touch listener applies to y, so previews land where the touch mapped.
                        if (keypad.hasFlag(1) && IxCustomInputActivity.screenOffset > 0) {
                            topPos -= IxCustomInputActivity.screenOffset;
                        } else if (keypad.hasFlag(1)) {
                            topPos += ScreenUtil.getExtraBarHeight(keypad.activity);
                        }
                        
                        ScreenUtil.setViewLeft(keyImage, leftPos);
                        ScreenUtil.setViewTop(keyImage, topPos);
                    }
                    
                } else {
                    RelativeLayout.LayoutParams params;
                    // A five-character label gets a white background as wide as layout 0's space
                    // button (6 keys and 10 margins); other labels get a gray one sized by their
                    // row and column.
                    if (5 == keyLabel.length()) {
                        keyImage.setBackgroundResource(keypad.getDrawableId("zix_btn_white_push2"));
                        params = new RelativeLayout.LayoutParams(
                                keypad.keyMarginWidth * 10 + keypad.keyWidth * 6, keypad.keyHeight);
                    } else {
                        keyImage.setBackgroundResource(keypad.getDrawableId("zix_btn_gray_push2"));
                        if (3 == row) {
                            params = new RelativeLayout.LayoutParams(keypad.wideKeyWidth, keypad.keyHeight);
                        } else if (4 == row) {
                            boolean isSpecialKey = false;
                            if (col == 0 | 2 == col) {
                                isSpecialKey = true;
                            }
                            
                            if (isSpecialKey) {
                                params = new RelativeLayout.LayoutParams(
                                        keypad.specialKeyWidth, keypad.keyHeight);
                            } else if (3 == col) {
                                params = new RelativeLayout.LayoutParams(
                                        keypad.keyWidth, keypad.keyHeight);
                            } else {
                                params = null;
                            }
                        } else {
                            params = null;
                        }
                    }

                    keyImage.setLayoutParams(params);
                    ScreenUtil.setViewLeft(keyImage, keypad.keyLefts[row][col]);
                    ScreenUtil.setViewTop(keyImage, keypad.rowBounds[row][0]);
                    parentLayout.addView(keyImage);
                }
            }
        }
    }

    /**
     * Returns the offset stored so far and queues a new measurement, so callers see the value from
     * the previous run.
     */
    public static int refreshKeypadOffset(QwertyKeypad keypad) {
        return keypad.computeKeypadOffset();
    }

    /**
     * Redraws the faces of rows 0 to 3 for a mode and resets their accessibility text; it needs
     * the labels, sizes and grids from updateLayout. Single-character and gap slots get an image
     * named from the label and mode: "q" in capital mode gives "zix_btn_q_capital", and digits in
     * row 0 keep their normal image under shift. "sh" and "bs" are two letters, so they are
     * skipped here and drawn by updateShiftKey and updateDeleteKey.
     */
    private void refreshKeyLabels(int keyMode) {
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < keysPerRow[row]; col++) {
                ImageView keyImage = keyImages[row][col];
                String keyLabel = keyLabels[row][col];

                if (1 == keyLabel.length() || TextUtils.isEmpty(keyLabel) ||
                        keyLabel.equalsIgnoreCase(gapMarker)) {
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
                    params.leftMargin = keyLefts[row][col];
                    params.topMargin = rowBounds[row][0];
                    keyImage.setLayoutParams(params);

                    String drawableName;

                    if (!TextUtils.isEmpty(keyLabel) && !keyLabel.equalsIgnoreCase(gapMarker)) {
                        if (row != 0 && modeCapital == keyMode) {
                            drawableName = "zix_btn_" + keyLabel + "_capital";
                        } else if (modeSymbol == keyMode) {
                            drawableName = "zix_btn_" + keyLabel + "_special";
                        } else {
                            drawableName = "zix_btn_" + keyLabel + "_normal";
                        }
                    } else {
                        drawableName = "zix_btn_gap";
                    }

                    int drawableId = getDrawableId(drawableName);
                    setKeyLabel(row, col, keyLabel, keyMode);
                    keyImage.setImageResource(drawableId);
                    keyImage.setScaleType(ScaleType.CENTER_INSIDE);
                }
            }
        }

        updateShiftKey(keyMode);
        updateModeKey(keyMode);
        updateDeleteKey();
    }

    public static int getKeypadOffset(QwertyKeypad keypad) {
        return keypad.keypadOffset;
    }

    /**
     * Draws the shift face across row 3's wide first slot; capital mode shows the pushed image and
     * the lock background.
     */
    private void updateShiftKey(int keyMode) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wideKeyWidth, keyHeight);
        params.leftMargin = keyLefts[3][0];
        params.topMargin = rowBounds[3][0];
        keyImages[3][0].setLayoutParams(params);

        if (keyMode == modeCapital) {
            keyImages[3][0].setImageResource(getDrawableId("zix_shift_push"));
            shiftKey.setBackgroundResource(getDrawableId("zix_qwerty_shift_btn_lock"));
            
        } else {
            keyImages[3][0].setImageResource(getDrawableId("zix_shift_normal"));
            shiftKey.setBackgroundResource(getDrawableId("zix_qwerty_shift_btn_press"));
        }

        keyImages[3][0].setScaleType(ScaleType.CENTER_INSIDE);
    }

    /**
     * The mode key is column 0 in layouts 0 and 7 and column 1 in layout 6, as wired in the
     * constructor; any other layout type draws nothing. The image shown in symbol mode differs
     * from the one shown in the other modes.
     */
    private void updateModeKey(int keyMode) {
        int colIndex = 0;
        if (keypadLayout == 0) {
            colIndex = 0;
        } else if (7 == keypadLayout) {
            colIndex = 0;
        } else if (6 == keypadLayout) {
            colIndex = 1;
        } else {
            return;
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(specialKeyWidth, keyHeight);
        params.leftMargin = keyLefts[4][colIndex];
        params.topMargin = rowBounds[4][0];
        keyImages[4][colIndex].setLayoutParams(params);

        if (keyMode == modeSymbol) {
            keyImages[4][colIndex].setImageResource(getDrawableId("zix_toggle_txt"));
        } else {
            keyImages[4][colIndex].setImageResource(getDrawableId("zix_toggle_special"));
        }

        keyImages[4][colIndex].setScaleType(ScaleType.CENTER_INSIDE);
    }

    /**
     * True after rowAt saw a touch just above the top row.
     */
    public static boolean isOutOfBounds(QwertyKeypad keypad) {
        return keypad.outOfBounds;
    }

    public static void clearOutOfBounds(QwertyKeypad keypad) {
        keypad.outOfBounds = false;
    }

    /**
     * Creates an image for every button slot, the bottom row included, so keyImages has a view
     * wherever keyButtons has a button.
     */
    private void addKeyImages() {
        for (int row = 0; row < 5; row++) {
            for (int col = 0; col < keysPerRow[row]; col++) {
                keyImages[row][col] = new ImageView(appContext);
                imageOverlay.addView(keyImages[row][col]);
            }
        }
    }

    public static String[][] getKeyLabels(QwertyKeypad keypad) {
        return keypad.keyLabels;
    }

    /**
     * Does nothing in symbol mode. Otherwise it redraws with the opposite of the current shift
     * state, flips the flag, and updates the shift key's description.
     */
    private void toggleShift() {
        if (isTouchEnabled) {
            return;
        }

        if (isKeypadShown) {
            refreshKeyLabels(shiftOff);
        } else {
            refreshKeyLabels(shiftOn);
        }

        isKeypadShown = !isKeypadShown;
        updateShiftLabel();
    }

    public static QwertyNumButton[][] getKeyButtons(QwertyKeypad keypad) {
        return keypad.keyButtons;
    }

    /**
     * Backspace is drawn with the same wide size as shift, at the right end of row 3.
     */
    private void updateDeleteKey() {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(wideKeyWidth, keyHeight);
        params.leftMargin = keyLefts[3][9];
        params.topMargin = rowBounds[3][0];
        keyImages[3][9].setLayoutParams(params);

        keyImages[3][9].setImageResource(getDrawableId("zix_del_normal"));
        keyImages[3][9].setScaleType(ScaleType.CENTER_INSIDE);
    }

    /**
     * The measurement runs later, posted to the first key's queue on the UI thread. This call
     * returns the value from the previous run, which is 0 before any run has finished. The extra
     * bar height is subtracted, except when flag 1 is set and the activity reports a positive
     * screenOffset.
     */
    private int computeKeypadOffset() {
        final QwertyKeypad keypad = this;
        
        keyButtons[0][0].post(new Runnable() {
            public final void run() {
                QwertyKeypad.setKeypadOffset(keypad,
                        hasFlag(1) && IxCustomInputActivity.screenOffset > 0
                                ? QwertyKeypad.getViewScreenY(QwertyKeypad.getKeyButtons(keypad)[0][0])
                                : QwertyKeypad.getViewScreenY(QwertyKeypad.getKeyButtons(keypad)[0][0])
                                - ScreenUtil.getExtraBarHeight(keypad.activity));
            }
        });

        return keypadOffset;
    }

    /**
     * Fills rowBounds and keyLefts from the current sizes, so it must follow the size calculations
     * in updateLayout. Rows are stacked with two margins between them: margin 8 and key height 100
     * give rows 8-108, 124-224, 240-340, 356-456 and 472-572.
     */
    private void layoutKeyPositions() {
        for (int row = 0; row < 5; row++) {
            if (row == 0) {
                rowBounds[row][0] = keyMarginHeight;
            } else {
                rowBounds[row][0] = rowBounds[row - 1][1] + (keyMarginHeight * 2);
            }

            rowBounds[row][1] = rowBounds[row][0] + keyHeight;

            if (4 != row) {
                for (int col = 0; col < keysPerRow[row]; col++) {
                    if (col == 0) {
                        // Each row starts two and a half margins in; a margin of 5 gives 12 under
                        // integer division.
                        keyLefts[row][col] = (keyMarginWidth * 5) / 2;
                        
                    } else if (3 == row && 1 == col) {
                        // The key after shift steps past the wide key, and the backspace position
                        // is counted from the row start, not from the key before it.
                        keyLefts[row][col] = keyLefts[row][col - 1] + wideKeyWidth + (keyMarginWidth * 2);
                        
                    } else if (3 == row && 9 == col) {
                        keyLefts[row][col] = wideKeyWidth + (keyWidth * 8) + (keyMarginWidth * 20);
                        
                    } else {
                        keyLefts[row][col] = keyLefts[row][col - 1] + keyWidth + (keyMarginWidth * 2);
                    }
                }
                
            } else {
                // Bottom-row positions depend on the layout. In layout 0, the step past space is 3
                // special widths plus 6 margins, which equals the space button's 6 keys and 10
                // margins plus the 2-margin gap, because a special width is 2 keys and 2 margins.
                keyLefts[row][0] = (keyMarginWidth * 5) / 2;

                if (keypadLayout == 0) {
                    keyLefts[row][1] = keyLefts[row][0] + specialKeyWidth + (keyMarginWidth * 2);
                    keyLefts[row][2] = keyLefts[row][1] + specialKeyWidth * 3 + keyMarginWidth * 6;
                    keyLefts[row][3] = keyLefts[row][2] + specialKeyWidth + (keyMarginWidth * 2);
                
                } else if (6 == keypadLayout) {
                    keyLefts[row][1] = keyLefts[row][0] + specialKeyWidth + (keyMarginWidth * 2);
                    keyLefts[row][2] = keyLefts[row][1] + specialKeyWidth + (keyMarginWidth * 2);
                    keyLefts[row][3] = keyLefts[row][2] + specialKeyWidth + (keyMarginWidth * 2);
                    keyLefts[row][4] = keyLefts[row][3] + specialKeyWidth + (keyMarginWidth * 2);
                    
                } else if (7 == keypadLayout) {
                    // Layout 7 steps 5 keys and 10 margins past space: the space button's 5 keys
                    // and 8 margins, plus the 2-margin gap.
                    keyLefts[row][1] = keyLefts[row][0] + specialKeyWidth + (keyMarginWidth * 2);
                    keyLefts[row][2] = keyLefts[row][1] + keyWidth * 5 + keyMarginWidth * 10;
                    keyLefts[row][3] = keyLefts[row][2] + specialKeyWidth + (keyMarginWidth * 2);
                }
            }
        }
    }

    /**
     * Clears every button's description, skipping the null slots beyond each row's key count.
     */
    private void resetKeyStyles() {
        for (int row = 0; row < 5; row++) {
            for (int col = 0; col < 11; col++) {
                QwertyNumButton button = keyButtons[row][col];
                if (button != null) {
                    setKeyDescription(button, false, null);
                }
            }
        }

        setKeyDescription(keyButtons[3][0], false, null);
        setKeyDescription(keyButtons[3][9], false, null);

        int colIndex = 0;
        setKeyDescription(keyButtons[4][colIndex++], false, null);
        setKeyDescription(keyButtons[4][colIndex++], false, null);
        setKeyDescription(keyButtons[4][colIndex++], false, null);

        setKeyDescription(keyButtons[4][colIndex], false, null);
    }

    /**
     * On tablets, gives shift, backspace and bottom-row columns 0 to 3 their descriptions, in the
     * fixed order change mode, space, remap, hide; elsewhere the same keys are set with null text.
     */
    private void updateFunctionKeyLabels() {
        boolean isTablet = isTablet();
        int colIndex = 0;

        setKeyDescription(keyButtons[3][0], isTablet,
                isTablet ? KeypadStrings.getFuncKeyDescription(activity, "zix_funckey_shift") : null);
        setKeyDescription(keyButtons[3][9], isTablet,
                isTablet ? KeypadStrings.getFuncKeyDescription(activity, "zix_funckey_backspace") : null);
        setKeyDescription(keyButtons[4][colIndex++], isTablet,
                isTablet ? KeypadStrings.getFuncKeyDescription(activity, "zix_funckey_change_mode") : null);
        setKeyDescription(keyButtons[4][colIndex++], isTablet,
                isTablet ? KeypadStrings.getFuncKeyDescription(activity, "zix_funckey_space") : null);
        setKeyDescription(keyButtons[4][colIndex++], isTablet,
                isTablet ? KeypadStrings.getFuncKeyDescription(activity, "zix_funckey_remap") : null);
        setKeyDescription(keyButtons[4][colIndex], isTablet,
                isTablet ? KeypadStrings.getFuncKeyDescription(activity, "zix_funckey_hide") : null);
    }

    /**
     * On tablets, describes shift as on or off according to the shift flag.
     */
    private void updateShiftLabel() {
        boolean isTablet = isTablet();
        String labelText = isTablet ? (isKeypadShown ? "zix_funckey_shift_on" : "zix_funckey_shift_off") : null;

        setKeyDescription(keyButtons[3][0], isTablet, isTablet ? KeypadStrings.getFuncKeyDescription(activity, labelText) : null);
    }

    /**
     * In symbol mode, column 0 of the bottom row gets the "zix_funckey_change_eng" text and shift
     * gets the plain shift text. In text mode, the mode key gets "zix_funckey_change_sym" and
     * shift is described by updateShiftLabel with its on or off state.
     */
    private void updateModeLabels() {
        boolean isTablet = isTablet();
        String modeLabel = isTablet ? (isTouchEnabled
                ? "zix_funckey_change_eng" : "zix_funckey_change_sym") : null;
        String shiftLabel = isTablet ? (isTouchEnabled ? "zix_funckey_shift" : null) : null;

        setKeyDescription(keyButtons[4][0], isTablet, isTablet ? KeypadStrings.getFuncKeyDescription(activity, modeLabel) : null);

        if (isTablet && !isTouchEnabled) {
            updateShiftLabel();
        } else {
            setKeyDescription(keyButtons[3][0], isTablet, isTablet ? KeypadStrings.getFuncKeyDescription(activity, shiftLabel) : null);
        }
    }

    /**
     * Runs a full updateLayout, then places the bottom-row images that refreshKeyLabels does not
     * draw: remap, space, hide or confirm, and cancel in layout 6. The remap, hide, confirm and
     * cancel images sit half a margin left of their key's boundary.
     */
    @Override
    public final void setupImages() {
        updateLayout();
        updateDeleteKey();

        // Remap key image
        int shiftSelectorRow = 0;
        boolean isSwQwerty = false;

        // Remap is column 2 in layouts 0 and 7 and column 0 in layout 6, as wired in the
        // constructor.
        if (keypadLayout == 0 || 7 == keypadLayout) {
            isSwQwerty = true;
            shiftSelectorRow = 2;

        } else if (6 == keypadLayout) {
            isSwQwerty = true;
            shiftSelectorRow = 0;
        }

        if (isSwQwerty) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(specialKeyWidth, keyHeight);
            layoutParams.leftMargin = keyLefts[4][shiftSelectorRow] - keyMarginWidth / 2;
            layoutParams.topMargin = rowBounds[4][0];
            keyImages[4][shiftSelectorRow].setLayoutParams(layoutParams);
            keyImages[4][shiftSelectorRow].setImageResource(getDrawableId("zix_re_normal"));
            keyImages[4][shiftSelectorRow].setScaleType(ScaleType.CENTER_INSIDE);
        }

        int spaceRow = 0;
        isSwQwerty = false;

        int spaceWidth = 0;
        // Each space image width matches the space button's width set in updateLayout for the same
        // layout.
        if (keypadLayout == 0) {
            isSwQwerty = true;
            spaceRow = 1;
            spaceWidth = keyWidth * 6 + keyMarginWidth * 10;

        } else if (6 == keypadLayout) {
            isSwQwerty = true;
            spaceRow = 2;
            spaceWidth = specialKeyWidth;

        } else if (7 == keypadLayout) {
            isSwQwerty = true;
            spaceRow = 1;
            spaceWidth = keyWidth * 5 + (keyMarginWidth * 8);
        }

        if (isSwQwerty) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(spaceWidth, keyHeight);
            layoutParams.leftMargin = keyLefts[4][spaceRow];
            layoutParams.topMargin = rowBounds[4][0];
            keyImages[4][spaceRow].setLayoutParams(layoutParams);
            keyImages[4][spaceRow].setImageResource(getDrawableId("zix_space"));
            keyImages[4][spaceRow].setScaleType(ScaleType.CENTER_INSIDE);
        }

        // Layout 0 ends with a hide image one key wide; layouts 6 and 7 draw a confirm image three
        // keys wide, in column 4 or column 3.
        if (keypadLayout == 0) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
            layoutParams.leftMargin = keyLefts[4][3] - keyMarginWidth / 2;
            layoutParams.topMargin = rowBounds[4][0];
            keyImages[4][3].setLayoutParams(layoutParams);
            keyImages[4][3].setImageResource(getDrawableId("zix_hide_normal"));
            keyImages[4][3].setScaleType(ScaleType.CENTER_INSIDE);
        } else {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(confirmKeyWidth, keyHeight);

            if (6 == keypadLayout) {
                layoutParams.leftMargin = keyLefts[4][4] - keyMarginWidth / 2;
                layoutParams.topMargin = rowBounds[4][0];
                keyImages[4][4].setLayoutParams(layoutParams);
                keyImages[4][4].setImageResource(getDrawableId("zix_confirm_normal"));
                keyImages[4][4].setScaleType(ScaleType.CENTER_INSIDE);

            } else if (7 == keypadLayout) {
                layoutParams.leftMargin = keyLefts[4][3] - keyMarginWidth / 2;
                layoutParams.topMargin = rowBounds[4][0];
                keyImages[4][3].setLayoutParams(layoutParams);
                keyImages[4][3].setImageResource(getDrawableId("zix_confirm_normal"));
                keyImages[4][3].setScaleType(ScaleType.CENTER_INSIDE);
            }
        }

        if (6 == keypadLayout) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(specialKeyWidth, keyHeight);
            layoutParams.leftMargin = keyLefts[4][3] - keyMarginWidth / 2;
            layoutParams.topMargin = rowBounds[4][0];
            keyImages[4][3].setLayoutParams(layoutParams);
            keyImages[4][3].setImageResource(getDrawableId("zix_cancel_normal"));
            keyImages[4][3].setScaleType(ScaleType.CENTER_INSIDE);
        }
    }

    /**
     * Forwards to every existing button, skipping null slots, before the base class handles its
     * own state.
     */
    @Override
    public final void setHighlighted(boolean isHighlighted) {
        for (int row = 0; row < 5; row++) {
            for (int col = 0; col < 11; col++) {
                QwertyNumButton button = keyButtons[row][col];
                if (button != null) {
                    button.setHighlighted(isHighlighted);
                }
            }
        }

        super.setHighlighted(isHighlighted);
    }

    /**
     * Recomputes sizes from the screen, rebuilds keyLabels and the grids, redraws in the current
     * mode and reattaches the touch listener. Orientation 1 is Configuration.ORIENTATION_PORTRAIT.
     */
    @Override
    public final void updateLayout() {
        isPortrait = resources.getConfiguration().orientation == 1;
        Point screenSize = ScreenUtil.getScreenSize(appContext);

        // Portrait subtracts the bar height from the screen height, plus the extra bar height when
        // the portrait inset is not positive. Landscape subtracts the bar height and the inset
        // from the width when the inset is zero or more.
        if (isPortrait) {
            screenWidth = screenSize.x;

            int navBarHeight = ScreenUtil.getPortraitInset(appContext);
            availableHeight = screenSize.y - (navBarHeight > 0 ? ScreenUtil.getBarHeight(appContext) 
                    : ScreenUtil.getBarHeight(appContext) + ScreenUtil.getExtraBarHeight(appContext));
            
        } else {
            availableHeight = screenSize.y;

            int horizontalInset = ScreenUtil.getLandscapeInset(appContext);
            screenWidth = horizontalInset >= 0 ? screenSize.x - (ScreenUtil.getBarHeight(appContext) + horizontalInset) 
                    : screenSize.x;
        }

        // Eleven keys share the width with twelve double margins: width 1080 and margin 5 give
        // (1080 - 120) / 11 = 87. That makes wide = 87 + 43 + 5 = 135, special = (87 + 5) * 2 =
        // 184, and confirm = 261 + 20 = 281.
        keyWidth = (screenWidth - (keyMarginWidth * 2 * (maxKeysPerRow + 1))) / maxKeysPerRow;
        wideKeyWidth = keyWidth + (keyWidth / 2) + keyMarginWidth;
        specialKeyWidth = (keyWidth + keyMarginWidth) * 2;
        confirmKeyWidth = keyWidth * 3 + (keyMarginWidth * (3 + 1));

        int rateWidth;
        int rateHeight;

        // Portrait rate dimensions are divided by 3 before use. Without rates the fallback ratio
        // applies: key width 87 gives 87 * 82 / 56 = 127.
        if (isPortrait) {
            rateWidth = (int) resources.getDimension(
                    resources.getIdentifier("qwerty_key_width_portrait_rate", "dimen", packageName)) / 3;
            rateHeight = (int) resources.getDimension(
                    resources.getIdentifier("qwerty_key_height_portrait_rate", "dimen", packageName)) / 3;
            
            if (rateWidth == 0 || rateHeight == 0) {
                rateWidth = keyWidth * portraitRatioHeight;
                keyHeight = rateWidth / portraitRatioDivisor;
            } else {
                keyHeight = keyWidth * rateWidth / rateHeight;
            }
            
        } else {
            rateWidth = (int) resources.getDimension(
                    resources.getIdentifier("qwerty_key_width_landscape_rate", "dimen", packageName));
            rateHeight = (int) resources.getDimension(
                    resources.getIdentifier("qwerty_key_height_landscape_rate", "dimen", packageName));
            
            if (rateWidth == 0 || rateHeight == 0) {
                rateWidth = keyWidth * landscapeRatioHeight;
                keyHeight = rateWidth / landscapeRatioDivisor;
            } else {
                keyHeight = keyWidth * rateWidth / rateHeight;
            }
        }

        // Five key heights plus two margins per row: key height 127 and margin 8 give 635 + 80 =
        // 715.
        keypadHeight = keyHeight * rowCount + keyMarginHeight * (rowCount * 2);

        // Landscape caps the keypad at a percentage of the available height (60 when the resource
        // is 0) and shrinks keys to fit. Available height 1000 gives a cap of 600 and keys of (600
        // - 80) / 5 = 104.
        if (!isPortrait) {
            int heightLimit = resources.getInteger(
                    resources.getIdentifier("rate_landscape_height", "integer", packageName));
            int maxHeight;
            
            if (heightLimit != 0) {
                maxHeight = availableHeight * heightLimit / 100;
            } else {
                maxHeight = availableHeight * 60 / 100;
            }

            if (keypadHeight > maxHeight) {
                keypadHeight = maxHeight;
                keyHeight = (keypadHeight - keyMarginHeight * (rowCount * 2)) / rowCount;
            }
        }

        // The height left above the keypad; the touch listener passes on touches whose y is below
        // this value.
        spacing = availableHeight - (keypadHeight + ScreenUtil.getBarHeight(appContext));
        keyboardRoot.setLayoutParams(new LinearLayout.LayoutParams(-1, keypadHeight));

        for (int row = 0; row < rowCount; row++) {
            for (int col = 0; col < keysPerRow[row]; col++) {
                // The height is copied from the row params, which are MATCH_PARENT, so buttons
                // fill their weighted row.
                LinearLayout.LayoutParams buttonParams = new LinearLayout.LayoutParams(
                        keyWidth, rowLayouts[0].getLayoutParams().height);
                buttonParams.setMargins(keyMarginWidth, keyMarginHeight, keyMarginWidth, keyMarginHeight);
                
                // Shift and backspace are wide, bottom-row widths follow the layout, and any
                // column not listed keeps one key width.
                if (3 == row && col == 0 || 3 == row && 9 == col) {
                    buttonParams.width = wideKeyWidth;
                    
                } else if (4 == row) {
                    if (keypadLayout == 0) {
                        if (col == 0) {
                            buttonParams.width = specialKeyWidth;
                            
                        } else if (1 == col) {
                            int spaceWidth = keyWidth * 6 + keyMarginWidth * 10;
                            buttonParams.width = spaceWidth;
                            
                        } else if (2 == col) {
                            buttonParams.width = specialKeyWidth;
                        }
                        
                    } else if (6 == keypadLayout) {
                        if (4 == col) {
                            buttonParams.width = confirmKeyWidth;
                        } else {
                            buttonParams.width = specialKeyWidth;
                        }
                        
                    } else if (7 == keypadLayout) {
                        if (col == 0) {
                            buttonParams.width = specialKeyWidth;
                            
                        } else if (1 == col) {
                            int spaceWidth = keyWidth * 5 + (keyMarginWidth * 8);
                            buttonParams.width = spaceWidth;
                            
                        } else if (2 == col || 3 == col) {
                            buttonParams.width = specialKeyWidth;
                        }
                    }
                }

                keyButtons[row][col].setLayoutParams(buttonParams);
            }
        }

        // Gap slots are marked first, then the other slots are filled in order from lowerLabels,
        // with currentGapOffset counting the gaps already passed so the table index skips them. If
        // row 1's gap were at column 4, columns 0 to 3 would take q, w, e, r and column 5 would
        // take t.
        keyLabels = new String[rowCount][maxKeysPerRow];

        for (int row = 0; row < rowCount - 1; row++) {
            int[] gapPositions = KeyGraphics.getGapPositions(keyCounts[row]);

            for (int gapIndex = 0; gapIndex < gapCounts[row]; gapIndex++) {
                int gapCol = gapPositions[gapIndex];
                // Row 3 works one column to the right, on columns 1 to 8, leaving column 0 for
                // shift and 9 for backspace and skipping "sh" at table index 0.
                if (3 != row) {
                    keyLabels[row][gapCol] = gapMarker;
                } else {
                    keyLabels[row][gapCol + 1] = gapMarker;
                }
            }

            int currentGapOffset = 0;

            for (int index = 0; index < keyCounts[row]; index++) {
                if (3 != row) {
                    if (gapMarker != keyLabels[row][index]) {
                        keyLabels[row][index] = lowerLabels[row][index - currentGapOffset];
                    } else {
                        ++currentGapOffset;
                    }
                } else if (gapMarker != keyLabels[row][index + 1]) {
                    keyLabels[row][index + 1] = lowerLabels[row][index + 1 - currentGapOffset];
                } else {
                    ++currentGapOffset;
                }
            }
        }

        // Function slots take their labels directly; column 4 of the bottom row exists only in
        // layout 6.
        keyLabels[3][0] = lowerLabels[3][0];
        keyLabels[3][9] = lowerLabels[3][8];
        keyLabels[4][0] = lowerLabels[4][0];
        keyLabels[4][1] = lowerLabels[4][1];
        keyLabels[4][2] = lowerLabels[4][2];
        keyLabels[4][3] = lowerLabels[4][3];
        if (6 == keypadLayout) {
            keyLabels[4][4] = lowerLabels[4][4];
        }

        // Positions must exist before refreshKeyLabels, which places images with them.
        layoutKeyPositions();

        // Redraws in the current mode; symbol mode takes precedence over shift.
        if (isTouchEnabled) {
            refreshKeyLabels(modeSymbol);
        } else if (isKeypadShown) {
            refreshKeyLabels(modeCapital);
        } else {
            refreshKeyLabels(modeNormal);
        }

        // Touch routing goes through the parent layout and is reinstalled on each layout pass;
        // without a parent no listener is set.
        if (currentParent != null) {
            currentParent.setOnTouchListener(new KeyTouchListener(this, currentParent));
        }

        // Queues a fresh offset measurement for the new layout.
        computeKeypadOffset();
    }

    public final void commitText(String text) {
        activity.inputText(text);
    }

    /**
     * Switching to tablet rebuilds the whole layout through setupImages, while switching away only
     * clears descriptions; descriptions are then rewritten for the new state.
     */
    @Override
    public final void setTabletMode(boolean isTablet) {
        super.setTabletMode(isTablet);

        if (isTablet) {
            setupImages();
        } else {
            resetKeyStyles();
        }

        updateFunctionKeyLabels();
        updateShiftLabel();
        updateModeLabels();
    }

    /**
     * Acts only when the detected tablet state differs from the current one.
     */
    @Override
    public final void onConfigChanged() {
        boolean isTablet = ScreenUtil.isTablet((Context) activity);
        if (isTablet != isTablet()) {
            setTabletMode(isTablet);
        }
    }

    /**
     * Finds the clicked button by identity and commits its label, mapped for the current mode;
     * empty and gap slots commit nothing. Shift is one-shot: once an upper-case character is
     * committed, toggleShift turns it off, while symbol mode stays until the mode key is pressed.
     */
    @Override
    public final void onClick(View view) {
        for (int row = 0; row < rowCount; row++) {
            for (int col = 0; col < keysPerRow[row]; col++) {
                if (keyButtons[row][col] == view) {
                    String keyLabel = keyLabels[row][col];

                    if (!TextUtils.isEmpty(keyLabel) && gapMarker != keyLabel) {
                        if (isTouchEnabled) {
                            keyLabel = toSymbolKey(row, keyLabel);
                        } else if (isKeypadShown) {
                            keyLabel = toUpperKey(row, keyLabel);
                            toggleShift();
                        }

                        commitText(keyLabel);
                    }
                }
            }
        }
    }
}
