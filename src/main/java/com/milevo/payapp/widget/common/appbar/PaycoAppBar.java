/*
 * Builds a 56dp app bar in code: a vertical column holding a horizontal row and a hidden hairline
 * divider. The row has left, center (weighted to fill) and right sections. Fluent setters create
 * back, close, image and text buttons, title text and title images, and add them through addTo.
 * addTo records each view's id in a per-section list, which countViews later checks. The current
 * foreground colour is applied when a view is created, and applyColors repaints views already
 * added. The many alias methods near the end forward to setLeftButton, clear or setCloseButton.
 */
package com.milevo.payapp.widget.common.appbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * 화면 상단 앱바. 왼쪽(뒤로/닫기), 가운데(제목), 오른쪽(메뉴 버튼) 영역으로 나뉜다.
 */
public class PaycoAppBar extends FrameLayout {

    public enum VIEW { BACK_BUTTON, CLOSE_BUTTON, TEXT_VIEW, IMAGE_VIEW }

    public enum ALIGN { LEFT, CENTER, RIGHT }

    /**
     * Set by setType, which changes only the title's typeface and size.
     */
    public enum TYPE { BASIC, ROUNDED, ZIGZAGGED }

    /**
     * Each constant pairs a platform drawable with an accessibility string. setRightImage and
     * addTitleImage draw resId.
     */
    public enum IMAGE {
        SEARCH(android.R.drawable.ic_menu_search, com.milevo.payapp.R.string.accessibility_search),
        SETTING(android.R.drawable.ic_menu_preferences, com.milevo.payapp.R.string.accessibility_setting),
        REFRESH(android.R.drawable.ic_popup_sync, com.milevo.payapp.R.string.accessibility_refresh_button),
        AUTO_SAVING(android.R.drawable.ic_menu_save, com.milevo.payapp.R.string.accessibility_auto_saving);

        public final int resId;
        public final int descriptionId;

        IMAGE(int resId, int descriptionId) {
            this.resId = resId;
            this.descriptionId = descriptionId;
        }

        public int getId() {
            return resId;
        }

        public int getDescriptionId() {
            return descriptionId;
        }
    }

    public enum Mode { BASIC }

    /**
     * Bar height and the side of each square icon button, in dp. They are converted with dpToPx.
     */
    private static final float HEIGHT_DP = 56.0f;
    private static final float BUTTON_DP = 48.0f;

    public final Context context;
    /**
     * Holds the same Context as context. findActivity walks getContext instead of reading this
     * field.
     */
    public final Context activity;
    public final LinearLayout rootView;
    public final LinearLayout appBarLayout;
    public final LinearLayout leftLayout;
    public final LinearLayout centerLayout;
    public final LinearLayout rightLayout;
    /**
     * actionContainer and the fields from leftView to bottomView are other names for layouts
     * created above, assigned in the constructor. Each refers to the same view as its original, so
     * changing one changes the other.
     */
    public final LinearLayout actionContainer;
    public final TextView titleView;
    public final View lineView;
    public final View dividerView;
    public final View rightDummyView;
    public final LinearLayout leftView;
    public final LinearLayout contentLayout;
    public final LinearLayout titleLayout;
    public final LinearLayout extraView;
    public final LinearLayout accessoryView;
    public final LinearLayout actionView;
    public final View bottomView;
    public ImageView backButton;
    /**
     * navigationButton and leftButton are set to the same view as backButton. rightButton points
     * to the right-side view added most recently.
     */
    public ImageView navigationButton;
    public ImageView closeButton;
    public View rightButton;
    public View leftButton;

    /**
     * Ids of views added through addTo, one list per section. Each section's clearing method
     * empties its list together with its layout.
     */
    public final List<Integer> leftIds = new ArrayList<>();
    public final List<Integer> centerIds = new ArrayList<>();
    public final List<Integer> rightIds = new ArrayList<>();
    /**
     * Horizontal padding in dp on each side of text buttons.
     */
    public float edgeMargin = 15.0f;

    private TYPE type = TYPE.BASIC;
    private Mode mode = Mode.BASIC;
    /**
     * Read when a button or text view is created. Changing it through applyColors also repaints
     * views already in the sections.
     */
    private int foregroundColor = Color.BLACK;

    public PaycoAppBar(Context context) {
        this(context, null);
    }

    public PaycoAppBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PaycoAppBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.activity = context;

        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        rootView = column;

        appBarLayout = new LinearLayout(context);
        appBarLayout.setOrientation(LinearLayout.HORIZONTAL);
        appBarLayout.setGravity(Gravity.CENTER_VERTICAL);
        // Converted to px once at construction, so the bar height is fixed after that.
        column.addView(appBarLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dpToPx(this, HEIGHT_DP)));

        leftLayout = newSection(Gravity.START | Gravity.CENTER_VERTICAL);
        appBarLayout.addView(leftLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        centerLayout = newSection(Gravity.CENTER);
        // Zero width with weight 1 makes the center take all the width the two side sections
        // leave.
        appBarLayout.addView(centerLayout, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f));
        rightLayout = newSection(Gravity.END | Gravity.CENTER_VERTICAL);
        appBarLayout.addView(rightLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        actionContainer = rightLayout;
        leftView = leftLayout;
        contentLayout = appBarLayout;
        titleLayout = centerLayout;
        extraView = rightLayout;
        accessoryView = rightLayout;
        actionView = rightLayout;

        rightDummyView = new View(context);
        rightDummyView.setVisibility(View.GONE);
        appBarLayout.addView(rightDummyView, new LinearLayout.LayoutParams(dpToPx(this, BUTTON_DP), 1));

        // Created once and reused, but not attached here. setTitleText adds it to the center
        // section on first use.
        titleView = new TextView(context);
        titleView.setSingleLine(true);
        titleView.setEllipsize(TextUtils.TruncateAt.END);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0f);
        titleView.setTextColor(foregroundColor);
        // Gets an id up front so addTo keeps it and the id recorded in centerIds stays the same
        // across re-adds.
        titleView.setId(View.generateViewId());

        lineView = new View(context);
        lineView.setBackgroundColor(0x1a000000);
        lineView.setVisibility(View.GONE);
        // At low density 0.5dp rounds to 0 px (0.75 density gives 0.375, which rounds to 0). The
        // max keeps the divider at least 1 px tall.
        column.addView(lineView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, dpToPx(this, 0.5f))));
        dividerView = lineView;
        bottomView = lineView;
    }

    private LinearLayout newSection(int gravity) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(gravity);
        return layout;
    }

    /**
     * Rounds to whole pixels. At density 2.625, 56dp gives 147 px and 48dp gives 126 px.
     */
    public static int dpToPx(PaycoAppBar appBar, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                appBar.getContext().getResources().getDisplayMetrics()));
    }

    /**
     * Counts recorded ids that still resolve to a view inside appBar. Null entries and views that
     * have since been removed are not counted.
     */
    public static int countViews(PaycoAppBar appBar, List<Integer> ids) {
        int count = 0;
        for (Integer id : ids) {
            if (id != null && appBar.findViewById(id) != null) {
                count++;
            }
        }
        return count;
    }

    /**
     * Unwraps ContextWrapper layers until it reaches an Activity. Returns null for a context with
     * no Activity in its chain, such as the application context.
     */
    private Activity findActivity() {
        Context current = getContext();
        while (current instanceof ContextWrapper) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    /**
     * A null listener gets a default that calls the host's onBackPressed. If no Activity is found,
     * the default does nothing.
     */
    private OnClickListener orBack(OnClickListener listener) {
        if (listener != null) {
            return listener;
        }
        return v -> {
            Activity host = findActivity();
            if (host != null) {
                host.onBackPressed();
            }
        };
    }

    /**
     * Same as orBack, but the default finishes the host Activity.
     */
    private OnClickListener orFinish(OnClickListener listener) {
        if (listener != null) {
            return listener;
        }
        return v -> {
            Activity host = findActivity();
            if (host != null) {
                host.finish();
            }
        };
    }

    /**
     * resId 0 leaves the button without an image. The tint is the foreground colour at creation
     * time, and the button is a BUTTON_DP square.
     */
    private ImageView newImageButton(int resId, OnClickListener listener) {
        ImageView button = new ImageView(getContext());
        button.setId(View.generateViewId());
        button.setScaleType(ImageView.ScaleType.CENTER);
        if (resId != 0) {
            button.setImageResource(resId);
        }
        button.setColorFilter(foregroundColor, PorterDuff.Mode.SRC_IN);
        button.setOnClickListener(listener);
        int size = dpToPx(this, BUTTON_DP);
        button.setLayoutParams(new LinearLayout.LayoutParams(size, size));
        return button;
    }

    /**
     * Views with no id get a generated one, so the lists hold only real ids. The right section
     * inserts at index 0, so the newest item sits leftmost: a close button followed by
     * setRightImage(SEARCH) gives [search, close]. The view must not already have a parent,
     * because Android throws when a child is added twice.
     */
    private void addTo(LinearLayout section, List<Integer> ids, View view) {
        if (view.getId() == View.NO_ID) {
            view.setId(View.generateViewId());
        }
        if (section == rightLayout) {
            section.addView(view, 0);
        } else {
            section.addView(view);
        }
        ids.add(view.getId());
    }

    /**
     * Replaces whatever was in the left section, so there is at most one back button. A null
     * listener means "go back" through orBack.
     */
    public PaycoAppBar setLeftButton(OnClickListener listener) {
        leftLayout.removeAllViews();
        leftIds.clear();
        backButton = newImageButton(androidx.appcompat.R.drawable.abc_ic_ab_back_material, orBack(listener));
        backButton.setContentDescription(getContext().getString(androidx.appcompat.R.string.abc_action_bar_up_description));
        navigationButton = backButton;
        leftButton = backButton;
        addTo(leftLayout, leftIds, backButton);
        return this;
    }

    /**
     * Adds without clearing, so two calls give two close buttons. A null listener finishes the
     * host Activity.
     */
    public PaycoAppBar setCloseButton(OnClickListener listener) {
        closeButton = newImageButton(androidx.appcompat.R.drawable.abc_ic_clear_material, orFinish(listener));
        rightButton = closeButton;
        addTo(rightLayout, rightIds, closeButton);
        return this;
    }

    public PaycoAppBar setRightImage(IMAGE image, OnClickListener listener) {
        ImageView button = newImageButton(image.resId, listener);
        rightButton = button;
        addTo(rightLayout, rightIds, button);
        return this;
    }

    /**
     * Fills the bar's height, with edgeMargin dp of padding on each side (15dp gives 45 px at
     * density 3).
     */
    public PaycoAppBar setRightTextButton(String text, OnClickListener listener) {
        TextView button = new TextView(getContext());
        button.setText(text);
        button.setGravity(Gravity.CENTER);
        button.setTextColor(foregroundColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15.0f);
        int padding = dpToPx(this, edgeMargin);
        button.setPadding(padding, 0, padding, 0);
        button.setOnClickListener(listener);
        button.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
        rightButton = button;
        addTo(rightLayout, rightIds, button);
        return this;
    }

    /**
     * Attaches titleView only while it has no parent. After clear or clearTitle detaches it, the
     * next call adds it again. Otherwise it just updates the text.
     */
    public PaycoAppBar setTitleText(String title) {
        titleView.setText(title);
        titleView.setVisibility(View.VISIBLE);
        if (titleView.getParent() == null) {
            addTo(centerLayout, centerIds, titleView);
        }
        return this;
    }

    /**
     * Runs after setTitleText so the listener sits on the attached title. A null listener removes
     * click handling.
     */
    public PaycoAppBar setTitleText(String title, OnClickListener listener) {
        setTitleText(title);
        titleView.setOnClickListener(listener);
        return this;
    }

    public PaycoAppBar setTitle(String title) {
        return setTitleText(title);
    }

    public PaycoAppBar setTitle(String title, OnClickListener listener) {
        return setTitleText(title, listener);
    }

    public PaycoAppBar withTitle(String title) {
        return setTitleText(title);
    }

    public PaycoAppBar setSubtitle(String subtitle) {
        return this;
    }

    /**
     * 24dp tall; adjustViewBounds lets the width follow the picture's aspect ratio. The view is
     * added before Glide finishes, so the image appears once loading completes. Each call adds
     * another image.
     */
    public PaycoAppBar setTitleImage(String imageUrl) {
        ImageView image = new ImageView(getContext());
        image.setAdjustViewBounds(true);
        image.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(this, 24.0f)));
        addTo(centerLayout, centerIds, image);
        Glide.with(image).load(imageUrl).into(image);
        return this;
    }

    public PaycoAppBar addTitleImage(IMAGE titleImage) {
        // setOnClickListener marks a view clickable even for a null listener, so clickability is
        // turned off on the next line.
        ImageView image = newImageButton(titleImage.resId, null);
        image.setClickable(false);
        addTo(centerLayout, centerIds, image);
        return this;
    }

    /**
     * The view must have no parent. Each call adds one more view after the existing center items.
     */
    public PaycoAppBar withCustomView(View view) {
        addTo(centerLayout, centerIds, view);
        return this;
    }

    public PaycoAppBar setType(TYPE type) {
        this.type = type;
        // type must not be null, since switching on null throws. ZIGZAGGED keeps the current font
        // family in bold at 18dp, ROUNDED uses the default bold at 17dp, and BASIC uses the plain
        // default at 17dp.
        switch (type) {
            case ZIGZAGGED:
                titleView.setTypeface(titleView.getTypeface(), Typeface.BOLD);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18.0f);
                break;
            case ROUNDED:
                titleView.setTypeface(Typeface.DEFAULT_BOLD);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0f);
                break;
            default:
                titleView.setTypeface(Typeface.DEFAULT);
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17.0f);
                break;
        }
        return this;
    }

    public TYPE getType() {
        return type;
    }

    public PaycoAppBar setMode(Mode mode) {
        this.mode = mode;
        return this;
    }

    public PaycoAppBar setTheme(int backgroundColorRes, int foregroundColorRes) {
        return applyColors(ContextCompat.getColor(getContext(), backgroundColorRes),
                ContextCompat.getColor(getContext(), foregroundColorRes));
    }

    /**
     * Color.parseColor accepts formats such as "#RRGGBB" and throws IllegalArgumentException for
     * strings it cannot read.
     */
    public PaycoAppBar setTheme(String backgroundColor, String foregroundColor) {
        return applyColors(Color.parseColor(backgroundColor), Color.parseColor(foregroundColor));
    }

    /**
     * foregroundColor is stored first, so buttons created later match. Only direct children of the
     * three sections are repainted. The background goes on the outer FrameLayout.
     */
    private PaycoAppBar applyColors(int background, int foreground) {
        foregroundColor = foreground;
        setBackgroundColor(background);
        titleView.setTextColor(foreground);
        tint(leftLayout, foreground);
        tint(centerLayout, foreground);
        tint(rightLayout, foreground);
        return this;
    }

    private static void tint(ViewGroup group, int color) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            // ImageView is checked before TextView. Every ImageView child, including title images,
            // gets an SRC_IN filter, which paints its opaque pixels in the given colour.
            if (child instanceof ImageView) {
                ((ImageView) child).setColorFilter(color, PorterDuff.Mode.SRC_IN);
            } else if (child instanceof TextView) {
                ((TextView) child).setTextColor(color);
            }
        }
    }

    /**
     * Detaches every section's views. titleView keeps its text and listener and is re-added by the
     * next setTitleText.
     */
    public PaycoAppBar clear() {
        leftLayout.removeAllViews();
        centerLayout.removeAllViews();
        rightLayout.removeAllViews();
        leftIds.clear();
        centerIds.clear();
        rightIds.clear();
        backButton = null;
        navigationButton = null;
        closeButton = null;
        rightButton = null;
        return this;
    }

    public PaycoAppBar clearRightButtons() {
        rightLayout.removeAllViews();
        rightIds.clear();
        closeButton = null;
        rightButton = null;
        return this;
    }

    public PaycoAppBar clearTitle() {
        centerLayout.removeAllViews();
        centerIds.clear();
        return this;
    }

    /**
     * GONE collapses the button's space. Does nothing if no back button was made.
     */
    public PaycoAppBar hideLeftIcon() {
        if (backButton != null) {
            backButton.setVisibility(View.GONE);
        }
        return this;
    }

    /**
     * With no back button, creates one with the default back action. Otherwise it only shows the
     * existing one and keeps its listener.
     */
    public PaycoAppBar showBackButton() {
        if (backButton == null) {
            return setLeftButton(null);
        }
        backButton.setVisibility(View.VISIBLE);
        return this;
    }
    /**
     * Each method from here through setOnNavigationClickListener forwards its listener to
     * setLeftButton.
     */
    public PaycoAppBar configure(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setNavigation(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setBackListener(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setBackButtonListener(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar initialize(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setLeftIcon(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setup(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setOnBackClickListener(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setNavigationListener(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar initNavigation(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar init(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar withNavigation(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setListener(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar getThemeable(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar getMenu(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setMenu(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar withHeader(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setBackBtnAction(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar withBackListener(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setLeftView(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setLeftAction(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar withLeftButton(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setBackIcon(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setNavigationButton(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setChildView(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setBackButton(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar leftButton(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setOnBackListener(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setBackAction(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar getAppBarView(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar withLeftAction(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setNavigationClickListener(OnClickListener listener) {
        return setLeftButton(listener);
    }

    public PaycoAppBar setOnNavigationClickListener(OnClickListener listener) {
        return setLeftButton(listener);
    }

    /**
     * The no-argument methods from here through clearMenu each forward to clear.
     */
    public PaycoAppBar reset() {
        return clear();
    }

    public PaycoAppBar edit() {
        return clear();
    }

    public PaycoAppBar initialize() {
        return clear();
    }

    public PaycoAppBar clearItems() {
        return clear();
    }

    public PaycoAppBar getMenu() {
        return clear();
    }

    public PaycoAppBar init() {
        return clear();
    }

    public PaycoAppBar initLayout() {
        return clear();
    }

    public PaycoAppBar getRightMenu() {
        return clear();
    }

    public PaycoAppBar builder() {
        return clear();
    }

    public PaycoAppBar clearMenu() {
        return clear();
    }

    /**
     * This method and addCloseMenu forward to setCloseButton.
     */
    public PaycoAppBar setCloseListener(OnClickListener listener) {
        return setCloseButton(listener);
    }

    public PaycoAppBar addCloseMenu(OnClickListener listener) {
        return setCloseButton(listener);
    }
}
