/*
 * Builds an on-screen QWERTY keypad of five rows of buttons, with an overlay of image views that
 * draw each key's face at positions computed here instead of by the layout. updateLayout sizes
 * keys from the screen, widens some keys in the first four rows, and records each row's top and
 * bottom in rowBounds and each key's left edge in keyLefts. It then redraws the faces and installs
 * a touch listener on currentParent that maps touches back to keys through those same tables. Two
 * flags carry the input mode: isKeypadShown marks shift and isTouchEnabled marks the symbol set,
 * and face refreshes take mode 0 (lower), 1 (capital) or 2 (symbol). wideKeys is null until
 * updateLayout runs, so refreshing faces or showing previews depends on that pass having happened.
 */
package com.belnelor.keycryptm;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class QwertyKeypad3 extends KeypadBase implements View.OnClickListener {
    
    /**
     * Marks which keys updateLayout widened; it is rebuilt on each layout pass, and slots beyond a
     * row's key count stay null, so it is read only within keysPerRow.
     */
    public Boolean[][] wideKeys;
    public KeypadStrings remapper;
    public final int rowCount = 5;
    public final int maxKeysPerRow = 10;
    /**
     * Base labels indexed [row][column]; their lengths also classify keys: one character is a text
     * key, two (sh, bs) a wide key, three a toggle-width key, four the hide key at normal width,
     * and five the space bar.
     */
    public final String[][] lowerKeys = {
        {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"},
        {"q", "w", "e", "r", "t", "y", "u", "i", "o", "p"},
        {"a", "s", "d", "f", "g", "h", "j", "k", "l"},
        {"sh", "z", "x", "c", "v", "b", "n", "m", "bs"},
        {"trm", "space", "rdm", "hide"}
    };
    /**
     * Same shape as lowerKeys so indices match; the digits row and the function names repeat
     * unchanged.
     */
    public final String[][] upperKeys = {
        {"1", "2", "3", "4", "5", "6", "7", "8", "9", "0"},
        {"Q", "W", "E", "R", "T", "Y", "U", "I", "O", "P"},
        {"A", "S", "D", "F", "G", "H", "J", "K", "L"},
        {"sh", "Z", "X", "C", "V", "B", "N", "M", "bs"},
        {"trm", "space", "rdm", "hide"}
    };
    /**
     * Used while isTouchEnabled is set; function-key names keep the same positions as in the other
     * sets.
     */
    public final String[][] symbolKeys = {
        {"!", "@", "#", "$", "%", "^", "&", "*", "(", ")"},
        {"`", "~", "-", "_", "=", "+", "[", "]", "{", "}"},
        {";", ":", "\'", "\"", "<", ">", "/", "\\", "|"},
        {"sh", "€", "£", "¥", "₩", ",", ".", "?", "bs"},
        {"trm", "space", "rdm", "hide"}
    };
    public RelativeLayout imageLayout;
    public QwertyNumButton[][] keyViews;
    public ImageView[][] keyImages;
    public final int[] keysPerRow;
    public int keyMarginWidth;
    public int keyMarginHeight;
    public int screenWidth;
    /**
     * Per row 0 to 3, how many candidate keys updateLayout may widen; row 3 has 7 because only the
     * letters between the shift and backspace keys are candidates.
     */
    public final int[] keysInGroup;
    /**
     * How many of those candidates are widened per row, for example 4 of the 9 keys in row 2.
     */
    public final int[] groupSizes;
    public LinearLayout keypadLayout;
    public LinearLayout[] rowLayouts;
    public boolean portrait;
    
    /**
     * Set by rowAt when a touch lands just above the first row, within one status-bar height; the
     * touch listener consumes one such touch and clears it.
     */
    public boolean outOfBounds;
    /**
     * On-screen Y of the first key, written later by the runnable that refreshKeyOffset posts;
     * touch and preview code shift coordinates by it.
     */
    public int keyOffsetY;
    /**
     * Per row, [0] is the top and [1] the bottom in keypad coordinates, filled by
     * computeKeyBounds.
     */
    public int[][] rowBounds;
    /**
     * Left edge of each key in keypad coordinates; columnAt relies on these increasing along a
     * row.
     */
    public int[][] keyLefts;
    public final String highlightColor = "#FFADB2B9";
    public final int defaultMarginWidth = 5;
    public final int defaultMarginHeight = 8;
    public final int portraitRatioHeight = 82;
    public final int portraitRatioWidth = 56;
    public final int landscapeRatioHeight = 41;
    public final int landscapeRatioWidth = 56;
    public final int modeNormal = 0;
    public final int modeCapital = 1;
    public final int shiftOff = 0;
    public final int shiftOn = 1;
    public final int modeSymbol = 2;
    public QwertyNumButton shiftKey;
    public QwertyNumButton modeKey;
    public QwertyNumButton spaceKey;
    public int availableHeight;
    public int keyWidth;
    public int wideKeyWidth;
    public int toggleKeyWidth;
    public int keyHeight;
    /**
     * Builds rows, buttons, function-key listeners and the image overlay; no sizes are set until
     * updateLayout runs.
     */
    public QwertyKeypad3(IxCustomInputActivity ctx) {
        super(ctx);
        // Must match the row lengths of the label arrays, since the loops index lowerKeys with
        // these counts.
        keysPerRow = new int[]{10, 10, 9, 9, 4};
        keysInGroup = new int[]{10, 10, 9, 7};
        groupSizes = new int[]{2, 2, 4, 2};
        final QwertyKeypad3 kp = this;
        activity = ctx;
        isKeypadShown = false;
        isTouchEnabled = false;
        remapper = new KeypadStrings(activity);
        RelativeLayout root = new RelativeLayout(appContext);
        root.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        LinearLayout layout = new LinearLayout(appContext);
        layout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        rowBounds = new int[rowCount][2];
        keyLefts = new int[rowCount][maxKeysPerRow];
        rowLayouts = new LinearLayout[rowCount];
        keyViews = new QwertyNumButton[rowCount][maxKeysPerRow];
        keyImages = new ImageView[rowCount][maxKeysPerRow];
        keypadLayout = new LinearLayout(appContext);
        keypadLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
        keypadLayout.setOrientation(LinearLayout.VERTICAL);
        // getIdentifier returns 0 when no such resource exists, and the fallback color is used
        // then.
        int bgColorId = resources.getIdentifier("zix_qwerty_keypad_bg", "color", packageName);
        if (bgColorId != 0) {
            keypadLayout.setBackgroundResource(bgColorId);
        } else {
            keypadLayout.setBackgroundColor(Color.parseColor(highlightColor));
        }
        // Consumes every touch on the keypad background, so taps in the gaps between keys don't
        // reach views behind it.
        kp.keypadLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override public boolean onTouch(View v, MotionEvent ev) {
                return true;
            }
        });
        keyMarginWidth = (int) resources.getDimension(resources.getIdentifier("qwerty_key_margin_width", "dimen", packageName));
        keyMarginHeight = (int) resources.getDimension(resources.getIdentifier("qwerty_key_margin_height", "dimen", packageName));
        // Dimensions that resolve to 0 fall back to 5 px wide and 8 px high.
        if (keyMarginWidth == 0) {
            keyMarginWidth = defaultMarginWidth;
        }
        if (keyMarginHeight == 0) {
            keyMarginHeight = defaultMarginHeight;
        }
        // Each row gets weight 1 with match-parent height, so the five rows split the keypad
        // height equally.
        for (int i = 0; i < rowCount; i++) {
            rowLayouts[i] = new LinearLayout(appContext);
            LinearLayout.LayoutParams mlp = new LinearLayout.LayoutParams(-1, -1);
            mlp.weight = 1;
            mlp.setMargins(keyMarginWidth, 0, keyMarginWidth, 0);
            rowLayouts[i].setLayoutParams(mlp);
            rowLayouts[i].setOrientation(LinearLayout.HORIZONTAL);
            keypadLayout.addView(rowLayouts[i]);
            for (int j = 0; j < keysPerRow[i]; j++) {
                // Only the digits row passes true as the button's second argument.
                boolean scale = i == 0;
                keyViews[i][j] = new QwertyNumButton(appContext, scale);
                // Every key starts with this class as its click listener; the function keys below
                // replace it with their own.
                keyViews[i][j].setOnClickListener(this);
                rowLayouts[i].addView(keyViews[i][j]);
            }
        }
        backspaceKey = keyViews[3][8];
        backspaceKey.setBackgroundResource(getDrawableId("zix_qwerty_del_btn_press"));
        shiftKey = keyViews[3][0];
        shiftKey.setBackgroundResource(getDrawableId("zix_qwerty_shift_btn_press"));
        // Shift toggles capital faces; toggleShift does nothing while the symbol set is shown.
        kp.shiftKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kp.toggleShift();
            }
        });
        modeKey = keyViews[4][0];
        modeKey.setBackgroundResource(getDrawableId("zix_qwerty_mode_btn_press"));
        kp.modeKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shift is cleared before switching, so it is never on in symbol mode. Faces are
                // redrawn for the target mode (2 when entering symbols, 0 when leaving) before the
                // flag flips.
                if (kp.isKeypadShown) {
                    kp.toggleShift();
                }
                int mode = kp.isTouchEnabled ? 0 : 2;
                kp.refreshKeyLabels(mode);
                kp.isTouchEnabled = !kp.isTouchEnabled;
                kp.updateModeLabels();
            }
        });
        spaceKey = keyViews[4][1];
        spaceKey.setBackgroundResource(getDrawableId("zix_qwerty_space_btn_press"));
        kp.spaceKey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kp.commitText(" ");
            }
        });
        primaryKey = keyViews[4][2];
        keyViews[4][2].setBackgroundResource(getDrawableId("zix_qwerty_remap_btn_press"));
        keyViews[4][3].setBackgroundResource(getDrawableId("zix_qwerty_hide_btn_press"));
        // The hide key delegates to confirmButton.
        keyViews[4][3].setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                kp.confirmButton.performClick();
            }
        });
        // On a tablet this attaches spoken or hint descriptions to the six function keys.
        updateFunctionKeyLabels();
        imageLayout = new RelativeLayout(appContext);
        imageLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1, -2));
        // The image views go in imageLayout, which root adds after the button layout so the faces
        // draw above the buttons.
        addKeyImages();
        layout.addView(kp.keypadLayout);
        root.addView(layout);
        root.addView(imageLayout);
        addView(root);
    }
    
    /**
     * Creates one image view per key, function keys included, inside the RelativeLayout so each
     * can be placed by absolute margins.
     */
    private void addKeyImages() {
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < keysPerRow[i]; j++) {
                keyImages[i][j] = new ImageView(appContext);
                imageLayout.addView(keyImages[i][j]);
            }
        }
    }
    
    /**
     * Redraws key faces for mode 0, 1 or 2. In rows 0 to 3 each single-character key gets an image
     * at its keyLefts/rowBounds position and a drawable named from its lowercase label plus
     * _normal, _capital or _special. The shift, mode and backspace faces are set by the calls at
     * the end.
     */
    private void refreshKeyLabels(int mode) {
        RelativeLayout.LayoutParams lp;
        String keyName;
        int drawId;
        for (int i = 0; i < rowCount - 1; i++) {
            for (int j = 0; j < keysPerRow[i]; j++) {
                ImageView iv = keyImages[i][j];
                String key = lowerKeys[i][j];
                // Skips sh and bs, whose faces are set by updateShiftKey and updateDeleteKey.
                if (1 == key.length()) {
                    lp = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
                    // A wide key is about half a key wider, so moving a key-width image right by a
                    // quarter key centres it; with keyWidth 87 the shift is 21 px.
                    lp.leftMargin = wideKeys[i][j] ? keyLefts[i][j] + keyWidth / 4 : keyLefts[i][j];
                    lp.topMargin = rowBounds[i][0];
                    iv.setLayoutParams(lp);
                    // The digits row has no capital drawables, so in mode 1 row 0 keeps _normal:
                    // "a" gives zix_btn_a_capital while "1" gives zix_btn_1_normal.
                    if (i != 0 && 1 == mode) {
                        keyName = "zix_btn_" + key + "_capital";
                    } else if (2 == mode) {
                        keyName = "zix_btn_" + key + "_special";
                    } else {
                        keyName = "zix_btn_" + key + "_normal";
                    }
                    drawId = getDrawableId(keyName);
                    setKeyLabel(i, j, mode);
                    iv.setImageResource(drawId);
                    iv.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                }
            }
        }
        updateShiftKey(mode);
        updateModeKey(mode);
        updateDeleteKey();
    }
    
    /**
     * Mode 2 reads symbolKeys, mode 1 upperKeys, and any other value lowerKeys.
     */
    private String getKeyLabel(int row, int col, int mode) {
        if (modeSymbol == mode) {
            return symbolKeys[row][col];
        }
        if (modeCapital == mode) {
            return upperKeys[row][col];
        }
        return lowerKeys[row][col];
    }
    
    /**
     * On tablets it looks up a description of the mode's label through remapper and passes it with
     * hasHint true; elsewhere hasHint is false.
     */
    private void setKeyLabel(int row, int col, int mode) {
        QwertyNumButton btn = keyViews[row][col];
        String key = getKeyLabel(row, col, mode);
        boolean hasHint = false;
        String hint = null;
        if (isTablet() && key != null) {
            hint = remapper.getKeyDescription(activity, key).toString();
            hasHint = true;
        }
        setKeyDescription(btn, hasHint, hint + getButtonLabelPrefix());
    }
    
    /**
     * The shift image spans wideKeyWidth at the start of row 3; capital mode shows the pushed
     * image with the lock background, while modes 0 and 2 show the normal pair.
     */
    private void updateShiftKey(int mode) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(wideKeyWidth, keyHeight);
        lp.leftMargin = keyLefts[3][0];
        lp.topMargin = rowBounds[3][0];
        keyImages[3][0].setLayoutParams(lp);
        if (mode == modeCapital) {
            keyImages[3][0].setImageResource(getDrawableId("zix_shift_push"));
            shiftKey.setBackgroundResource(getDrawableId("zix_qwerty_shift_btn_lock"));
        } else {
            keyImages[3][0].setImageResource(getDrawableId("zix_shift_normal"));
            shiftKey.setBackgroundResource(getDrawableId("zix_qwerty_shift_btn_press"));
        }
        keyImages[3][0].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }
    
    private void updateDeleteKey() {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(wideKeyWidth, keyHeight);
        lp.leftMargin = keyLefts[3][8];
        lp.topMargin = rowBounds[3][0];
        keyImages[3][8].setLayoutParams(lp);
        keyImages[3][8].setImageResource(getDrawableId("zix_del_normal"));
        keyImages[3][8].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }
    
    /**
     * In symbol mode the mode key shows the text toggle image, otherwise the special one.
     */
    private void updateModeKey(int mode) {
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(toggleKeyWidth, keyHeight);
        lp.leftMargin = keyLefts[4][0];
        lp.topMargin = rowBounds[4][0];
        keyImages[4][0].setLayoutParams(lp);
        if (mode == modeSymbol) {
            keyImages[4][0].setImageResource(getDrawableId("zix_toggle_txt"));
        } else {
            keyImages[4][0].setImageResource(getDrawableId("zix_toggle_special"));
        }
        keyImages[4][0].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }
    
    /**
     * Derives row tops, bottoms and key left edges from the sizes and margins, mirroring the
     * LinearLayout margins so overlay images and touch mapping line up with the buttons; it needs
     * wideKeys filled first. With margin 8 and keyHeight 127, row 0 spans 8 to 135 and row 1 spans
     * 151 to 278, because each gap holds one bottom and one top margin.
     */
    private void computeKeyBounds() {
        for (int row = 0; row < rowCount; row++) {
            if (row == 0) {
                rowBounds[row][0] = keyMarginHeight;
            } else {
                rowBounds[row][0] = rowBounds[row - 1][1] + 2 * keyMarginHeight;
            }
            rowBounds[row][1] = rowBounds[row][0] + keyHeight;
            if (4 == row) {
                // The first left is 5/2 margins: the row's side margin, the key's own left margin,
                // plus half a margin; with margin 5 that is 12.
                keyLefts[4][0] = 5 * keyMarginWidth / 2;
                keyLefts[4][1] = keyLefts[4][0] + toggleKeyWidth + 2 * keyMarginWidth;
                // Three toggle widths plus six margins equals the space width (6 keyWidth + 10
                // margins) plus its two side margins, since toggleKeyWidth is 2 × (keyWidth +
                // margin).
                keyLefts[4][2] = keyLefts[4][1] + 3 * toggleKeyWidth + 6 * keyMarginWidth;
                keyLefts[4][3] = keyLefts[4][2] + toggleKeyWidth + 2 * keyMarginWidth;
            } else {
                for (int col = 0; col < keysPerRow[row]; col++) {
                    if (col == 0) {
                        keyLefts[row][col] = 5 * keyMarginWidth / 2;
                    } else if (3 == row && 1 == col) {
                        keyLefts[row][col] = keyLefts[row][col - 1] + wideKeyWidth + 2 * keyMarginWidth;
                    } else if (3 == row && 8 == col) {
                        // The backspace left is computed directly from the shift width, eight
                        // normal widths and twenty margins instead of from column 7.
                        keyLefts[row][col] = wideKeyWidth + 8 * keyWidth + 20 * keyMarginWidth;
                    } else if (wideKeys[row][col - 1]) {
                        keyLefts[row][col] = keyLefts[row][col - 1] + wideKeyWidth + 2 * keyMarginWidth;
                    } else {
                        keyLefts[row][col] = keyLefts[row][col - 1] + keyWidth + 2 * keyMarginWidth;
                    }
                }
            }
        }
    }
    
    /**
     * Runs a full layout pass, then places the faces that refreshKeyLabels does not cover:
     * backspace, space, remap and hide. Remap and hide are nudged left by half a margin.
     */
    @Override
    public void setupImages() {
        updateLayout();
        updateDeleteKey();
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(toggleKeyWidth, keyHeight);
        lp.leftMargin = keyLefts[4][2] - keyMarginWidth / 2;
        lp.topMargin = rowBounds[4][0];
        keyImages[4][2].setLayoutParams(lp);
        keyImages[4][2].setImageResource(getDrawableId("zix_re_normal"));
        keyImages[4][2].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        lp = new RelativeLayout.LayoutParams(keyWidth * 6 + keyMarginWidth * 10, keyHeight);
        lp.leftMargin = keyLefts[4][1];
        lp.topMargin = rowBounds[4][0];
        keyImages[4][1].setLayoutParams(lp);
        keyImages[4][1].setImageResource(getDrawableId("zix_space"));
        keyImages[4][1].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        lp = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
        lp.leftMargin = keyLefts[4][3] - keyMarginWidth / 2;
        lp.topMargin = rowBounds[4][0];
        keyImages[4][3].setLayoutParams(lp);
        keyImages[4][3].setImageResource(getDrawableId("zix_hide_normal"));
        keyImages[4][3].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }
    
    /**
     * Clears the description on every existing key; it is called when tablet mode turns off.
     */
    private void resetKeyStyles() {
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < maxKeysPerRow; j++) {
                QwertyNumButton key = keyViews[i][j];
                if (null != key) {
                    setKeyDescription(key, false, null);
                }
            }
        }
        setKeyDescription(keyViews[3][0], false, null);
        setKeyDescription(keyViews[3][8], false, null);
        setKeyDescription(keyViews[4][0], false, null);
        setKeyDescription(keyViews[4][1], false, null);
        setKeyDescription(keyViews[4][2], false, null);
        setKeyDescription(keyViews[4][3], false, null);
    }
    
    /**
     * On tablets each function key gets its description string; otherwise false and null are
     * passed.
     */
    private void updateFunctionKeyLabels() {
        boolean isTab = isTablet();
        setKeyDescription(keyViews[3][0], isTab, isTab ? KeypadStrings.getFuncKeyDescription(activity, "zix_funckey_shift") : null);
        setKeyDescription(keyViews[3][8], isTab, isTab ? KeypadStrings.getFuncKeyDescription(activity, "zix_funckey_backspace") : null);
        setKeyDescription(keyViews[4][0], isTab, isTab ? KeypadStrings.getFuncKeyDescription(activity, "zix_funckey_change_mode") : null);
        setKeyDescription(keyViews[4][1], isTab, isTab ? KeypadStrings.getFuncKeyDescription(activity, "zix_funckey_space") : null);
        setKeyDescription(keyViews[4][2], isTab, isTab ? KeypadStrings.getFuncKeyDescription(activity, "zix_funckey_remap") : null);
        setKeyDescription(keyViews[4][3], isTab, isTab ? KeypadStrings.getFuncKeyDescription(activity, "zix_funckey_hide") : null);
    }
    
    /**
     * On tablets the shift description follows isKeypadShown (on or off).
     */
    private void updateShiftLabel() {
        String key = null;
        boolean isTab = isTablet();
        if (isTab) {
            key = isKeypadShown ? "zix_funckey_shift_on" : "zix_funckey_shift_off";
        }
        setKeyDescription(keyViews[3][0], isTab, isTab ? KeypadStrings.getFuncKeyDescription(activity, key) : null);
    }
    
    /**
     * The mode key describes the set it switches to: English while symbols are shown, symbols
     * otherwise. In symbol mode shift gets its plain description; otherwise updateShiftLabel gives
     * the on/off one.
     */
    private void updateModeLabels() {
        String modeKey2 = null;
        String shiftKey2 = null;
        boolean isTab = isTablet();
        if (isTab) {
            modeKey2 = isTouchEnabled ? "zix_funckey_change_eng" : "zix_funckey_change_sym";
            shiftKey2 = isTouchEnabled ? "zix_funckey_shift" : null;
        }
        setKeyDescription(keyViews[4][0], isTab, isTab ? KeypadStrings.getFuncKeyDescription(activity, modeKey2) : null);
        if (isTab && !isTouchEnabled) {
            updateShiftLabel();
        } else {
            setKeyDescription(keyViews[3][0], isTab, isTab ? KeypadStrings.getFuncKeyDescription(activity, shiftKey2) : null);
        }
    }
    
    /**
     * Turning tablet mode on redoes layout and images, and turning it off clears descriptions; the
     * function-key labels are refreshed either way.
     */
    @Override
    public void setTabletMode(boolean isTablet) {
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
     * Acts only when the tablet classification changes; other configuration changes do not
     * relayout here.
     */
    @Override
    public void onConfigChanged() {
        Context context = activity;
        boolean isTablet = ScreenUtil.isTablet(context);
        if (isTablet != isTablet()) {
            setTabletMode(isTablet);
        }
    }
    
    @Override
    public void setHighlighted(boolean on) {
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < maxKeysPerRow; j++) {
                QwertyNumButton key = keyViews[i][j];
                if (null != key) {
                    key.setHighlighted(on);
                }
            }
        }
        super.setHighlighted(on);
    }
    
    /**
     * Recomputes every size from screen size and orientation and applies the widths to the
     * buttons. It then re-picks the wide keys, rebuilds the bounds and faces, installs the touch
     * listener and requests a fresh key offset. For a 1080 px screen with margin 5: keyWidth =
     * (1080 − 120)/11 = 87, wideKeyWidth = 261/2 + 5 = 135, toggleKeyWidth = 2 × (87 + 5) = 184.
     */
    @Override
    public void updateLayout() {
        portrait = resources.getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
        Point size = ScreenUtil.getScreenSize(appContext);
        this.screenWidth = size.x;
        int height = size.y;
        int navBarState = ScreenUtil.getNavigationBarState(appContext);
        // With navBarState above 0 only the status bar is subtracted; otherwise the navigation bar
        // height is subtracted too.
        if (navBarState > 0) {
            height -= ScreenUtil.getStatusBarHeight(appContext);
        } else {
            height = height - ScreenUtil.getStatusBarHeight(appContext) - ScreenUtil.getNavigationBarHeight(appContext);
        }
        availableHeight = height;
        keyWidth = (this.screenWidth - keyMarginWidth * 24) / 11;
        wideKeyWidth = 3 * keyWidth / 2 + keyMarginWidth;
        toggleKeyWidth = 2 * (keyWidth + keyMarginWidth);
        // Portrait rate dimensions are divided by 3, and the height is keyWidth × widthRate /
        // heightRate. If either rate is 0 it falls back to 82/56, so keyWidth 87 gives keyHeight
        // 127.
        if (portrait) {
            int widthRate = (int) resources.getDimension(resources.getIdentifier("qwerty_key_width_portrait_rate", "dimen", packageName)) / 3;
            int heightRate = (int) resources.getDimension(resources.getIdentifier("qwerty_key_height_portrait_rate", "dimen", packageName)) / 3;
            if (widthRate == 0 || heightRate == 0) {
                keyHeight = (keyWidth * 82) / 56;
            } else {
                keyHeight = (keyWidth * widthRate) / heightRate;
            }
        } else {
            // Landscape rates are used undivided; the fallback 41/56 turns keyWidth 87 into 63.
            int widthRate = (int) resources.getDimension(resources.getIdentifier("qwerty_key_width_landscape_rate", "dimen", packageName));
            int heightRate = (int) resources.getDimension(resources.getIdentifier("qwerty_key_height_landscape_rate", "dimen", packageName));
            if (widthRate == 0 || heightRate == 0) {
                keyHeight = (keyWidth * 41) / 56;
            } else {
                keyHeight = (keyWidth * widthRate) / heightRate;
            }
        }
        // Five rows, each with a top and bottom margin: keyHeight 127 and margin 8 give 635 + 80 =
        // 715.
        keypadHeight = rowCount * keyHeight + (rowCount << 1) * keyMarginHeight;
        // In landscape the keypad is capped at a percentage of availableHeight (the integer
        // resource, else 60), and keyHeight is recomputed when capped. With availableHeight 1000
        // the cap is 600, and a 715 keypad gets keyHeight (600 − 80)/5 = 104.
        if (!portrait) {
            int heightLimit;
            int landscapeRate = resources.getInteger(resources.getIdentifier("rate_landscape_height", "integer", packageName));
            if (landscapeRate != 0) {
                heightLimit = (availableHeight * landscapeRate) / 100;
            } else {
                heightLimit = (availableHeight * 60) / 100;
            }
            if (keypadHeight > heightLimit) {
                keypadHeight = heightLimit;
                keyHeight = (heightLimit - (rowCount << 1) * keyMarginHeight) / rowCount;
            }
        }
        // Height left above the keypad; the touch listener passes on touches whose y is above it.
        spacing = availableHeight - (keypadHeight + ScreenUtil.getStatusBarHeight(appContext));
        keypadLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, keypadHeight));
        for (int row = 0; row < rowCount; row++) {
            for (int col = 0; col < keysPerRow[row]; col++) {
                // The row layouts were given height -1 (match parent), so each button takes its
                // row's height; the width is chosen by label length.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(keyWidth, rowLayouts[0].getLayoutParams().height);
                lp.setMargins(keyMarginWidth, keyMarginHeight, keyMarginWidth, keyMarginHeight);
                if (2 == lowerKeys[row][col].length()) {
                    lp.width = wideKeyWidth;
                } else if (3 == lowerKeys[row][col].length()) {
                    lp.width = toggleKeyWidth;
                } else if (5 == lowerKeys[row][col].length()) {
                    lp.width = keyWidth * 6 + keyMarginWidth * 10;
                }
                keyViews[row][col].setLayoutParams(lp);
            }
        }
        // Rebuilt before widening, so keys widened in an earlier pass don't stay marked.
        wideKeys = new Boolean[rowCount][maxKeysPerRow];
        for (int r = 0; r < rowCount; r++) {
            for (int c = 0; c < keysPerRow[r]; c++) {
                wideKeys[r][c] = false;
            }
        }
        // widen a few keys per row, picked by index
        for (int g = 0; g < 4; g++) {
            // Row g takes the first groupSizes[g] entries of an index array of length
            // keysInGroup[g]. Row 3 adds 1, so indexes 0 to 6 land on columns 1 to 7 and neither
            // shift nor backspace is picked.
            int[] indices = KeyGraphics.randomIndices(keysInGroup[g]);
            for (int k = 0; k < groupSizes[g]; k++) {
                int idx = indices[k];
                if (3 == g) {
                    keyViews[g][idx + 1].getLayoutParams().width = wideKeyWidth;
                    wideKeys[g][idx + 1] = true;
                } else {
                    keyViews[g][idx].getLayoutParams().width = wideKeyWidth;
                    wideKeys[g][idx] = true;
                }
            }
        }
        // Must follow the widening, because the left edges depend on wideKeys.
        computeKeyBounds();
        // The symbol flag takes precedence over shift when choosing which faces to draw.
        if (isTouchEnabled) {
            refreshKeyLabels(2);
        } else if (isKeypadShown) {
            refreshKeyLabels(1);
        } else {
            refreshKeyLabels(0);
        }
        RelativeLayout preview = currentParent;
        if (preview != null) {
            // Maps touches on the parent to keys. Touches above spacing pass through; otherwise
            // the row comes from y minus the key offset and the column from x. Text keys preview
            // on down or move and click on release, and function keys are passed on by returning
            // false.
            preview.setOnTouchListener(new View.OnTouchListener() {
                @Override public boolean onTouch(View v, MotionEvent evt) {
                    if (evt.getY() < spacing) {
                        return false;
                    }
                    // refreshKeyOffset only posts its update, so this event uses the offset stored
                    // by an earlier post; while it is still 0 the touch is consumed and the
                    // preview cleared.
                    refreshKeyOffset();
                    if (getKeyOffset() != 0) {
                        int rowIdx;
                        int col;
                        if (hasFlag(1) && IxCustomInputActivity.topInset > 0) {
                            rowIdx = rowAt((int) evt.getY() - (getKeyOffset() - IxCustomInputActivity.topInset));
                        } else if (hasFlag(1)) {
                            rowIdx = rowAt((int) evt.getY() - (getKeyOffset() + ScreenUtil.getNavigationBarHeight(activity)));
                        } else {
                            rowIdx = rowAt((int) evt.getY() - getKeyOffset());
                        }
                        // -2 means well above the keypad: the preview is cleared and the touch is
                        // not consumed.
                        if (-1 > rowIdx) {
                            preview.removeAllViews();
                            return false;
                        }
                        // -1 with outOfBounds set is a touch just above the first row; it is
                        // consumed once and the flag is cleared.
                        if (rowIdx < 0 && isOutOfBounds()) {
                            clearOutOfBounds();
                            preview.removeAllViews();
                            return true;
                        }
                        col = columnAt(rowIdx, (int) evt.getX());
                        if (col < 0) {
                            preview.removeAllViews();
                            return true;
                        } else if (1 < getLowerKeys()[rowIdx][col].length()) {
                            preview.removeAllViews();
                            return false;
                        } else if (evt.getAction() == 0 || evt.getAction() == 2) {
                            showPreview(rowIdx, col);
                            return true;
                        } else if (evt.getAction() == 1) {
                            preview.removeAllViews();
                            getKeyViews()[rowIdx][col].performClick();
                            return true;
                        } else {
                            return true;
                        }
                    }
                    preview.removeAllViews();
                    return true;
                }
            });
        }
        updateKeyOffset();
    }
    
    /**
     * Replaces whatever currentParent holds with one image for the key. For text keys the bitmap
     * is chosen from the lowercase label and both mode flags, in wide or normal size according to
     * wideKeys. It is centred over the key with its bottom on the row's bottom, so it extends
     * upward.
     */
    private void showPreview(int row, int col) {
        RelativeLayout preview = currentParent;
        if (preview != null) {
            preview.removeAllViews();
            ImageView img = new ImageView(appContext);
            String key = lowerKeys[row][col];
            RelativeLayout.LayoutParams dlp;
            if (1 == key.length()) {
                String drawableName = KeyGraphics.getPreviewName(lowerKeys[row][col], isKeypadShown, isTouchEnabled);
                Bitmap bmp;
                if (wideKeys[row][col]) {
                    bmp = KeyGraphics.createWidePreview(appContext, drawableName, keyWidth, wideKeyWidth, keyHeight);
                } else {
                    bmp = KeyGraphics.createPreview(appContext, drawableName, keyWidth, keyHeight);
                }
                if (bmp != null) {
                    img.setImageBitmap(bmp);
                    preview.addView(img);
                    // With left 100, button width 97, margin 5 and a bitmap 80 wide, x = 100 + (97
                    // − 5 − 80)/2 = 106.
                    int x = keyLefts[row][col] + (keyViews[row][col].getWidth() - keyMarginWidth - bmp.getWidth()) / 2;
                    int y;
                    // These offsets are the inverse of those the touch listener subtracts, so the
                    // preview sits on the row that was hit.
                    if (hasFlag(1) && IxCustomInputActivity.topInset > 0) {
                        y = rowBounds[row][1] - bmp.getHeight() + keyOffsetY - IxCustomInputActivity.topInset;
                    } else if (hasFlag(1)) {
                        y = rowBounds[row][1] - bmp.getHeight() + keyOffsetY + ScreenUtil.getNavigationBarHeight(activity);
                    } else {
                        y = rowBounds[row][1] - bmp.getHeight() + keyOffsetY;
                    }
                    ScreenUtil.setLeft(img, x);
                    ScreenUtil.setTop(img, y);
                }
            } else {
                // Function-key highlights use the same widths as updateLayout: white for the space
                // bar and gray for the others, placed at the key's left and the row's top.
                if (5 == key.length()) {
                    img.setBackgroundResource(getDrawableId("zix_btn_white_push2"));
                    dlp = new RelativeLayout.LayoutParams(keyWidth * 6 + keyMarginWidth * 10, keyHeight);
                } else {
                    img.setBackgroundResource(getDrawableId("zix_btn_gray_push2"));
                    if (3 == row) {
                        dlp = new RelativeLayout.LayoutParams(wideKeyWidth, keyHeight);
                    } else if (4 == row) {
                        if (0 == col || 2 == col) {
                            dlp = new RelativeLayout.LayoutParams(toggleKeyWidth, keyHeight);
                        } else if (3 == col) {
                            dlp = new RelativeLayout.LayoutParams(keyWidth, keyHeight);
                        } else {
                            dlp = null;
                        }
                    } else {
                        dlp = null;
                    }
                }
                img.setLayoutParams(dlp);
                ScreenUtil.setLeft(img, keyLefts[row][col]);
                ScreenUtil.setTop(img, rowBounds[row][0]);
                preview.addView(img);
            }
        }
    }
    
    /**
     * Every committed character goes to activity.inputText, including the space key's blank.
     */
    public void commitText(String text) {
        activity.inputText(text);
    }
    
    /**
     * Converts keypad y to a row. Above the first row it returns -1 (setting outOfBounds) within
     * one status-bar height, else -2. At or below row 4's bottom it clamps to 4. Otherwise it
     * returns the first row whose bottom lies below y, so a gap belongs to the row beneath: with
     * rows 8–135 and 151–278, y = 140 gives row 1.
     */
    private int rowAt(int y) {
        if (y < rowBounds[0][0]) {
            if (rowBounds[0][0] - y < ScreenUtil.getStatusBarHeight(activity)) {
                outOfBounds = true;
                return -1;
            }
            return -2;
        } else if (y >= rowBounds[4][1]) {
            return 4;
        } else {
            for (int i = 0; i < rowCount; i++) {
                if (y < rowBounds[i][1]) {
                    return i;
                }
            }
            return -1;
        }
    }
    
    /**
     * The last key owns everything right of its left edge; otherwise the result is the first
     * column whose neighbour starts right of x, so x left of the first key still gives 0. -1 comes
     * back only when x equals the last key's left edge exactly.
     */
    private int columnAt(int row, int x) {
        if (x > keyLefts[row][keysPerRow[row] - 1]) {
            return keysPerRow[row] - 1;
        }
        for (int i = 0; i < keysPerRow[row] - 1; i++) {
            if (x < keyLefts[row][i + 1]) {
                return i;
            }
        }
        return -1;
    }
    
    /**
     * Outside symbol mode it redraws faces for the new shift state, then flips isKeypadShown and
     * its label; in symbol mode it does nothing.
     */
    private void toggleShift() {
        if (!isTouchEnabled) {
            if (isKeypadShown) {
                refreshKeyLabels(0);
            } else {
                refreshKeyLabels(1);
            }
            isKeypadShown = !isKeypadShown;
            updateShiftLabel();
        }
    }
    
    /**
     * Posts to the first key's queue so the position is read after pending layout, then stores its
     * on-screen Y. The navigation bar height is subtracted unless flag 1 is set and topInset is
     * positive; the new value is not available when this returns.
     */
    private void refreshKeyOffset() {
        final QwertyKeypad3 kp = this;
        keyViews[0][0].post(new Runnable() {
            @Override public void run() {
                if (hasFlag(1) && IxCustomInputActivity.topInset > 0) {
                    setKeyOffset(getScreenY(getKeyViews()[0][0]));
                } else {
                    setKeyOffset(getScreenY(getKeyViews()[0][0]) - ScreenUtil.getNavigationBarHeight(kp.activity));
                }
            }
        });
    }
    
    /**
     * Reads the view's on-screen position and keeps only the Y coordinate.
     */
    private int getScreenY(View v) {
        int[] pos = new int[2];
        v.getLocationOnScreen(pos);
        return pos[1];
    }
    
    /**
     * Returns the offset as it was before the posted update runs.
     */
    private int updateKeyOffset() {
        refreshKeyOffset();
        return keyOffsetY;
    }
    
    private int getKeyOffset() {
        return keyOffsetY;
    }
    
    private void setKeyOffset(int y) {
        keyOffsetY = y;
    }
    
    private boolean isOutOfBounds() {
        return outOfBounds;
    }
    
    private void clearOutOfBounds() {
        outOfBounds = false;
    }
    
    private String[][] getLowerKeys() {
        return lowerKeys;
    }
    
    private QwertyNumButton[][] getKeyViews() {
        return keyViews;
    }
    
    /**
     * Finds the clicked view in the grid and commits text. The space label commits a blank; other
     * multi-character labels commit nothing and re-dispatch a click to that view. Text keys commit
     * the symbol in symbol mode, or the capital when shift is on (shift then turns off, so it
     * lasts one letter), or else the lowercase label.
     */
    @Override public void onClick(View v) {
        for (int i = 0; i < rowCount; i++) {
            for (int j = 0; j < keysPerRow[i]; j++) {
                if (keyViews[i][j] == v) {
                    String text = lowerKeys[i][j];
                    if (4 < text.length()) {
                        text = " ";
                    } else if (1 < text.length()) {
                        keyViews[i][j].performClick();
                        continue;
                    } else if (isTouchEnabled) {
                        text = symbolKeys[i][j];
                    } else if (isKeypadShown) {
                        text = upperKeys[i][j];
                        toggleShift();
                    }
                    commitText(text);
                }
            }
        }
    }
}
