/*
 * Builds a four-by-three numeric keypad: four horizontal rows of key buttons stacked in a vertical
 * layout, covered by a RelativeLayout that holds one ImageView per slot plus an optional hide
 * button, all placed by computed pixel offsets. updateLayout sizes the keys from the screen and
 * resources, takes a digit order from KeyGraphics.randomOrder, computes rowBounds and keyLefts,
 * and then places the digit, remap and delete images. Digits fill the top three rows and the
 * bottom middle key, while the bottom corners act as function keys. onClick maps a pressed button
 * back through the same keyOrder, so the digit reported matches the digit drawn. In tablet mode,
 * keys also carry descriptions.
 */
package com.belnelor.keycryptm;

import android.graphics.Color;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import java.lang.reflect.Array;

public final class NumKeypadView extends KeypadBase implements View.OnClickListener {
    public final String DEFAULT_KEYPAD_COLOR = "#FFADB2B9";
    public final int DEFAULT_MARGIN_H = 5;
    public final int DEFAULT_MARGIN_W = 6;
    public final int KEY_COLS = 3;
    public final int KEY_COUNT = 10;
    public final int KEY_LEFT_IDX = 0;
    public final int KEY_RIGHT_IDX = 1;
    public final int KEY_ROWS = 4;
    public final int PORTRAIT_KEY_WIDTH_RATE = 5;
    public final int PORTRAIT_KEY_HEIGHT_RATE = 3;
    public final int LANDSCAPE_KEY_WIDTH_RATE = 7;
    public final int LANDSCAPE_KEY_HEIGHT_RATE = 2;
    public int keyWidth;
    public int keyHeight;
    public int screenWidth;
    public int availableHeight;
    public int marginHeight;
    public int marginWidth;
    public boolean portrait;

    public RelativeLayout rootLayout;
    public LinearLayout keypadLayout;
    public LinearLayout[] rowLayouts;
    public KeyButton[][] keyButtons;
    public ImageView[][] keyImages;
    public RelativeLayout imageLayout;
    // per row: top and bottom offset of the keys
    public int[][] rowBounds;
    // per key: left offset
    public int[][] keyLefts;
    /**
     * Digit for each slot: indices 0 to 8 cover rows 0 to 2 from left to right, and index 9 is the
     * bottom middle key.
     */
    public int[] keyOrder;
    public KeypadStrings keypadStrings;

    public NumKeypadView(IxCustomInputActivity ixcustominputactivity) {
        super(ixcustominputactivity);
        rowLayouts = new LinearLayout[4];
        // Rows by columns, the same four-by-three grid that the constructor loop fills.
        keyButtons = (KeyButton[][]) Array.newInstance(KeyButton.class, new int[]{
                4, 3
        });
        keyImages = (ImageView[][]) Array.newInstance(ImageView.class, new int[]{
                4, 3
        });
        rowBounds = (int[][]) Array.newInstance(Integer.TYPE, new int[]{
                4, 2
        });
        keyLefts = (int[][]) Array.newInstance(Integer.TYPE, new int[]{
                4, 3
        });
        activity = ixcustominputactivity;
        keypadStrings = new KeypadStrings(activity);
        rootLayout = new RelativeLayout(appContext);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT.
        rootLayout.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(-1, -2));
        LinearLayout wrapper = new LinearLayout(appContext);
        wrapper.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, -2));
        keypadLayout = new LinearLayout(appContext);
        // keypadHeight still holds the base class value here, and updateLayout later replaces
        // these params with a recomputed height.
        android.widget.RelativeLayout.LayoutParams layoutparams = new android.widget.RelativeLayout.LayoutParams(-1, keypadHeight);
        keypadLayout.setLayoutParams(layoutparams);
        // 1 is vertical orientation, so the row layouts stack from top to bottom.
        keypadLayout.setOrientation(1);
        // The colour is looked up by name, and an id of 0 means the resource is absent, so the
        // fixed grey constant is used instead.
        int backgroundId = resources.getIdentifier("zix_num_keypad_bg", "color", packageName);
        if (backgroundId != 0) {
            keypadLayout.setBackgroundResource(backgroundId);
        } else {
            keypadLayout.setBackgroundColor(Color.parseColor(DEFAULT_KEYPAD_COLOR));
        }
        // consume all touches on the keypad background
        keypadLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                // Returning true keeps touches that miss a key from reaching the views behind the
                // keypad.
                return true;
            }
        });
        // getDimension yields pixels, which are truncated to int, so a dimension below one pixel
        // becomes 0 and falls back to 6 or 5.
        marginWidth = (int) resources.getDimension(resources.getIdentifier("num_key_margin_width", "dimen", packageName));
        marginHeight = (int) resources.getDimension(resources.getIdentifier("num_key_margin_height", "dimen", packageName));
        if (marginWidth == 0) {
            marginWidth = 6;
        }
        if (marginHeight == 0) {
            marginHeight = 5;
        }
        int row = 0;
        do {
            if (row >= 4) {
                break;
            }
            rowLayouts[row] = new LinearLayout(appContext);
            // Each row fills the width and, with weight 1, takes a quarter of the keypad height;
            // this horizontal margin is the outer of the two marginWidth insets that
            // computeKeyPositions adds up.
            android.widget.LinearLayout.LayoutParams rowParams = new android.widget.LinearLayout.LayoutParams(-1, -1);
            rowParams.weight = 1.0F;
            rowParams.setMargins(marginWidth, 0, marginWidth, 0);
            rowLayouts[row].setLayoutParams(rowParams);
            // 0 is horizontal orientation, so the three keys sit side by side.
            rowLayouts[row].setOrientation(0);
            keypadLayout.addView(rowLayouts[row]);
            for (int col = 0; col < 3; col++) {
                keyButtons[row][col] = new KeyButton(appContext);
                keyButtons[row][col].setBackgroundResource(getDrawableId("zix_num_btn_press"));
                keyButtons[row][col].setOnClickListener(this);
                rowLayouts[row].addView(keyButtons[row][col]);
            }

            row++;
        } while (true);
        // The bottom corners get the function-key background and become the base class
        // cancelButton and backspaceKey; their images come from layoutRemapImage and
        // layoutDeleteImage.
        keyButtons[3][0].setBackgroundResource(getDrawableId("zix_num_done_btn_press"));
        keyButtons[3][2].setBackgroundResource(getDrawableId("zix_num_done_btn_press"));
        cancelButton = keyButtons[3][0];
        backspaceKey = keyButtons[3][2];
        updateFunctionKeyLabels();
        imageLayout = new RelativeLayout(appContext);
        imageLayout.setLayoutParams(new android.widget.RelativeLayout.LayoutParams(-1, -2));
        createKeyImages();
        wrapper.addView(keypadLayout);
        rootLayout.addView(wrapper);
        rootLayout.addView(imageLayout);
        addView(rootLayout);
    }

    private void createKeyImages() {
        // Clearing also drops a previously added hide button, which is why updateLayout adds it
        // again after calling this.
        imageLayout.removeAllViews();
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 3; col++) {
                keyImages[row][col] = new ImageView(appContext);
                imageLayout.addView(keyImages[row][col]);
            }

        }

    }

    /**
     * Walks the slots with a running index: indices 0 to 8 fill the top three rows, and index 9
     * lands at [3][0] but is drawn one column right, at [3][1]. Indices 10 and 11 are skipped,
     * which leaves the corners to the function images. For example, if keyOrder[4] is 7, the image
     * zix_num_7 goes over key [1][1].
     */
    private void layoutDigitImages() {
        int index = 0;
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 3; col++) {
                if (index < 10) {
                    android.widget.RelativeLayout.LayoutParams layoutparams = new android.widget.RelativeLayout.LayoutParams(keyWidth, keyHeight);
                    ImageView imageview;
                    boolean flag;
                    String description;
                    KeyButton keybutton;
                    // the last digit sits in the middle key of the bottom row
                    if (9 == index) {
                        imageview = keyImages[row][col + 1];
                        layoutparams.leftMargin = keyLefts[row][col + 1];
                    } else {
                        imageview = keyImages[row][col];
                        layoutparams.leftMargin = keyLefts[row][col];
                    }
                    layoutparams.topMargin = rowBounds[row][0];
                    imageview.setLayoutParams(layoutparams);
                    imageview.setImageResource(getDrawableId((new StringBuilder()).append("zix_num_").append(keyOrder[index]).toString()));
                    imageview.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                    flag = false;
                    description = null;
                    keybutton = keyButtons[row][col];
                    // On tablets each digit key gets a spoken description; in the bottom row it
                    // goes to the middle button, to match the shifted image.
                    if (isTablet()) {
                        flag = true;
                        description = keypadStrings.getKeyDescription(activity, String.valueOf(keyOrder[index])).toString();
                        if (row >= 3) {
                            keybutton = keyButtons[3][1];
                        }
                    }
                    setKeyDescription(keybutton, flag, (new StringBuilder()).append(description).append(getButtonLabelPrefix()).toString());
                }
                index++;
            }

        }

    }

    private void layoutRemapImage() {
        android.widget.RelativeLayout.LayoutParams layoutparams = new android.widget.RelativeLayout.LayoutParams(keyWidth, keyHeight);
        // The image shares the bottom row's top offset and uses the left column's offset.
        layoutparams.topMargin = rowBounds[3][0];
        layoutparams.leftMargin = keyLefts[3][0];
        keyImages[3][0].setLayoutParams(layoutparams);
        keyImages[3][0].setImageResource(getDrawableId("zix_num_re"));
        keyImages[3][0].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    private void layoutDeleteImage() {
        android.widget.RelativeLayout.LayoutParams layoutparams = new android.widget.RelativeLayout.LayoutParams(keyWidth, keyHeight);
        layoutparams.topMargin = rowBounds[3][0];
        layoutparams.leftMargin = keyLefts[3][2];
        keyImages[3][2].setLayoutParams(layoutparams);
        keyImages[3][2].setImageResource(getDrawableId("zix_num_del3"));
        keyImages[3][2].setScaleType(ImageView.ScaleType.CENTER_INSIDE);
    }

    private void createHideButton() {
        hideButton = new Button(appContext);
        // The size scales with keyHeight: with keyHeight 204, the button is 272 by 162 pixels.
        android.widget.RelativeLayout.LayoutParams layoutparams = new android.widget.RelativeLayout.LayoutParams((keyHeight * 4) / 3, (keyHeight * 86) / 108);
        // The top margin is the first row's top minus the button height, so the button sits above
        // the keys; with a top of 5 and a height of 162, it is -157.
        layoutparams.topMargin = rowBounds[0][0] - (keyHeight * 86) / 108;
        int left;
        int offset;
        // The button starts inside the right column and is inset by a sixth of the key width in
        // portrait and a third in landscape.
        if (portrait) {
            left = keyLefts[0][2];
            offset = keyWidth / 6;
        } else {
            left = keyLefts[0][2];
            offset = keyWidth / 3;
        }
        layoutparams.leftMargin = left + offset;
        hideButton.setLayoutParams(layoutparams);
        hideButton.setBackgroundResource(getDrawableId("zix_num_hide"));
        hideButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The hide button has no action of its own and simply triggers the base class
                // closeButton.
                closeButton.performClick();
            }
        });
        updateHideButtonLabel();
        imageLayout.addView(hideButton);
    }

    /**
     * Each row's top is the previous bottom plus two marginHeight (one key's bottom margin and the
     * next key's top margin), and each key's left offset adds keyWidth plus two marginWidth. With
     * margins 6 and 5, keyWidth 344 and keyHeight 204, the lefts are 12, 368 and 724 and the tops
     * are 5, 219, 433 and 647.
     */
    private void computeKeyPositions() {
        for (int row = 0; row < 4; row++) {
            int[] bounds = rowBounds[row];
            int top;
            int[] rowBound;
            if (row == 0) {
                top = marginHeight;
            } else {
                top = rowBounds[row - 1][1] + (marginHeight << 1);
            }
            bounds[0] = top;
            rowBound = rowBounds[row];
            rowBound[1] = keyHeight + rowBound[0];
            for (int col = 0; col < 3; col++) {
                int[] lefts = keyLefts[row];
                int left;
                if (col == 0) {
                    // The first key is inset by the row margin plus its own left margin.
                    left = marginWidth << 1;
                } else {
                    left = keyLefts[row][col - 1] + keyWidth + (marginWidth << 1);
                }
                lefts[col] = left;
            }

        }

    }

    private void clearKeyDescriptions() {
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 3; col++) {
                if (keyButtons[row][col] != null) {
                    setKeyDescription(keyButtons[row][col], false, null);
                }
            }

        }

        setKeyDescription(keyButtons[3][0], false, null);
        setKeyDescription(keyButtons[3][2], false, null);
    }

    /**
     * On tablets the corner keys get their labels, and otherwise descriptions are switched off
     * with a null label.
     */
    private void updateFunctionKeyLabels() {
        boolean flag = isTablet();
        KeyButton remapButton = keyButtons[3][0];
        String remapLabel = null;
        if (flag) {
            remapLabel = KeypadStrings.getString(activity, "zix_funckey_remap");
        }
        setKeyDescription(remapButton, flag, remapLabel);
        KeyButton deleteButton = keyButtons[3][2];
        String deleteLabel = null;
        if (flag) {
            deleteLabel = KeypadStrings.getString(activity, "zix_funckey_backspace");
        }
        setKeyDescription(deleteButton, flag, deleteLabel);
    }

    private void updateHideButtonLabel() {
        boolean flag = isTablet();
        Button button = hideButton;
        String label = null;
        if (flag) {
            label = KeypadStrings.getString(activity, "zix_funckey_hide");
        }
        setKeyDescription(button, flag, label);
    }

    @Override
    public final void setupImages() {
        // updateLayout already places the remap and delete images, and the calls after it place
        // them again with the same params.
        updateLayout();
        layoutRemapImage();
        layoutDeleteImage();
        // The hide button is built only when base flag 2 is not set.
        if (!hasFlag(2)) {
            createHideButton();
        }
    }

    @Override
    public final void setHighlighted(boolean flag) {
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 3; col++) {
                if (keyButtons[row][col] != null) {
                    keyButtons[row][col].setHighlighted(flag);
                }
            }

        }

        super.setHighlighted(flag);
    }

    @Override
    public final void updateLayout() {
        Point point = ScreenUtil.getScreenSize(appContext);
        screenWidth = point.x;
        int height;
        // The usable height subtracts the status bar, plus the title bar when flag 1 is set, if a
        // navigation bar exists; otherwise it subtracts the screen inset height.
        if (ScreenUtil.getNavigationBarHeight(appContext) > 0) {
            if (hasFlag(1)) {
                height = point.y - (ScreenUtil.getStatusBarHeight(appContext) + ScreenUtil.getTitleBarHeight(appContext));
            } else {
                height = point.y - ScreenUtil.getStatusBarHeight(appContext);
            }
        } else {
            height = point.y - ScreenUtil.getScreenInsetHeight(appContext);
        }
        availableHeight = height;
        // Each row spends eight marginWidth on insets: two row margins plus a left and right
        // margin for each of the three keys. With a width of 1080 and a margin of 6, (1080 - 48) /
        // 3 gives 344.
        keyWidth = (screenWidth - (marginWidth << 3)) / 3;
        boolean flag;
        // 1 is Configuration.ORIENTATION_PORTRAIT.
        if (resources.getConfiguration().orientation == 1) {
            flag = true;
        } else {
            flag = false;
        }
        portrait = flag;
        int widthRate;
        int heightRate;
        int heightPercent;
        if (portrait) {
            widthRate = (int) resources.getDimension(resources.getIdentifier("num_key_width_portrait_rate", "dimen", packageName));
            heightRate = (int) resources.getDimension(resources.getIdentifier("num_key_height_portrait_rate", "dimen", packageName));
            // The default ratio is 5:3, and dividing first truncates: 344 / 5 is 68, times 3 gives
            // 204.
            if (widthRate == 0 || heightRate == 0) {
                keyHeight = (keyWidth / 5) * 3;
            } else {
                keyHeight = (keyWidth / widthRate) * heightRate;
            }
        } else {
            widthRate = (int) resources.getDimension(resources.getIdentifier("num_key_width_landscape_rate", "dimen", packageName));
            heightRate = (int) resources.getDimension(resources.getIdentifier("num_key_height_landscape_rate", "dimen", packageName));
            if (widthRate == 0 || heightRate == 0) {
                // The default landscape ratio is 7:2, so 344 gives (344 / 7) * 2 = 98.
                keyHeight = (keyWidth / 7) << 1;
            } else {
                keyHeight = (keyWidth / widthRate) * heightRate;
            }
        }
        // Each of the four rows adds its keys plus a top and a bottom margin: 4 * 204 + 8 * 5 =
        // 856.
        keypadHeight = (keyHeight << 2) + (marginHeight << 3);
        // In landscape the keypad is capped at a percentage of the usable height, 60 if the
        // resource is 0. With 1000 usable pixels the cap is 600, which shrinks keyHeight to (600 -
        // 40) / 4 = 140.
        if (!portrait) {
            heightPercent = resources.getInteger(resources.getIdentifier("rate_landscape_height", "integer", packageName));
            int maxHeight;
            if (heightPercent != 0) {
                maxHeight = (availableHeight * heightPercent) / 100;
            } else {
                maxHeight = (availableHeight * 60) / 100;
            }
            if (keypadHeight > maxHeight) {
                keypadHeight = maxHeight;
                keyHeight = (keypadHeight - (marginHeight << 3)) / 4;
            }
        }
        // These are LinearLayout params because the keypad's parent is the wrapper LinearLayout.
        keypadLayout.setLayoutParams(new android.widget.LinearLayout.LayoutParams(-1, keypadHeight));
        android.widget.LinearLayout.LayoutParams layoutparams = new android.widget.LinearLayout.LayoutParams(keyWidth, keyHeight);
        layoutparams.setMargins(marginWidth, marginHeight, marginWidth, marginHeight);
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 3; col++) {
                keyButtons[row][col].setLayoutParams(layoutparams);
            }

        }

        // The order must be set and the positions computed before the images are placed, since
        // layoutDigitImages reads keyOrder, rowBounds and keyLefts.
        keyOrder = KeyGraphics.randomOrder(10);
        computeKeyPositions();
        createKeyImages();
        layoutDigitImages();
        layoutRemapImage();
        layoutDeleteImage();
        if (!hasFlag(2)) {
            createHideButton();
        }
    }

    @Override
    public final void setTabletMode(boolean flag) {
        super.setTabletMode(flag);
        // Entering tablet mode rebuilds the layout so that descriptions are attached, while
        // leaving it clears them; either way the corner labels are refreshed afterwards.
        if (flag) {
            setupImages();
        } else {
            clearKeyDescriptions();
        }
        updateFunctionKeyLabels();
    }

    @Override
    public final void onConfigChanged() {
        boolean flag = ScreenUtil.isTablet(activity);
        // Nothing is rebuilt unless the tablet state has actually changed.
        if (flag != isTablet()) {
            setTabletMode(flag);
        }
    }

    @Override
    public final void onClick(View view) {
        for (int row = 0; row < 4; row++) {
            for (int col = 0; col < 3; col++) {
                if (keyButtons[row][col] == view) {
                    // In rows 0 to 2 the slot index is row * 3 + col. Any bottom-row button
                    // reports keyOrder[9], the digit drawn on the bottom middle key; for example,
                    // button [2][1] reports keyOrder[7].
                    String digit = String.valueOf(3 != row ? keyOrder[row * 3 + col] : keyOrder[9]);
                    activity.onKeyInput(digit);
                }
            }

        }

    }

}
