/*
 * Draws a title bar with a left icon button, a centre area holding a title and an icon, and a
 * right icon button, all inflated from one layout. Each of the three areas reports its clicks to a
 * single listener, tagged with a TitleEventType value. At construction the bar takes its colour
 * from PaycoIdConfig when one is set, then XML attributes fill in icons and title and make those
 * parts visible. The public setters do the same at run time.
 */
package com.pridalio.android.paycoid.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.auth.PaycoIdConfig;
import com.pridalio.android.paycoid.log.Logger;
import com.pridalio.android.paycoid.util.StringUtils;

public class TitleMenuView extends RelativeLayout {

    /**
     * Names the tapped area: LEFT for the left icon layout, CENTER for the whole centre layout
     * (title or icon), RIGHT for the right icon layout.
     */
    public enum TitleEventType {
        LEFT, RIGHT, CENTER
    }

    //=============================================================================
    // Fields

    /** Log tag */
    public static final String TAG = TitleMenuView.class.getSimpleName();
    /** Title menu view click listener */
    public TitleClickListener listener;
    /** Title bar */
    public RelativeLayout titleBarLayout;
    /** Left icon image view */
    public ImageView leftIcon;
    /** Left icon button */
    public RelativeLayout leftIconLayout;
    /** Right icon image view */
    public ImageView rightIcon;
    /** Right icon button */
    public RelativeLayout rightIconLayout;
    /** Center title */
    public TextView centerTitleView;
    /** Center icon image view */
    public ImageView centerIcon;


    //=============================================================================
    // Interfaces

    /**
     * Event listener when title view is clicked
     */
    public interface TitleClickListener {
        /**
         * Callback when Title area is clicked
         *
         * @param typeId clicked area
         */
        void onTitleClicked(TitleEventType typeId);
    }


    //=============================================================================
    // Constructor

    /**
     * Constructor
     *
     * @param context Context
     */
    public TitleMenuView(Context context) {
        super(context);
        // With a null AttributeSet, applyAttributeSet does nothing, so each part keeps the
        // visibility set in the layout until a setter changes it.
        initView(null);
    }

    /**
     * Constructor
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public TitleMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skip initialization in the layout editor preview.
        if (isInEditMode()) {
            // In edit mode nothing is inflated and every view field stays null, so only the
            // setters with their own null checks can be called.
            return;
        }

        initView(attrs);
    }

    /**
     * Constructor
     *
     * @param context Context
     * @param attrs AttributeSet
     * @param defStyle Default Style
     */
    public TitleMenuView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // See Constructor(Context context, AttributeSet attrs)
        if (isInEditMode()) {
            return;
        }

        initView(attrs);
    }


    //=============================================================================
    // Methods

    /**
     * Init Layout
     *
     * @param attrs AttributeSet
     */
    private void initView(AttributeSet attrs) {
        // Passing this as the root attaches the layout's views as children, so the lookups below
        // search inside this view.
        View view = inflate(getContext(), R.layout.com_pridalio_android_paycoid_title_menu_view, this);

        // Find layout objects
        leftIcon = view.findViewById(R.id.com_pridalio_android_paycoid_main_left_icon);
        // Clicks are handled on the layout around the left icon, not on the ImageView, so the
        // whole button area reacts.
        leftIconLayout = view.findViewById(R.id.com_pridalio_android_paycoid_titlebar_left_button_layout);
        rightIcon = view.findViewById(R.id.com_pridalio_android_paycoid_main_right_icon);
        rightIconLayout = view.findViewById(R.id.com_pridalio_android_paycoid_main_right_icon_layout);
        centerTitleView = view.findViewById(R.id.com_pridalio_android_paycoid_main_center_title);
        centerIcon = view.findViewById(R.id.com_pridalio_android_paycoid_main_center_icon);
        // Kept only to attach the CENTER click handler, so a tap on either the title or the centre
        // icon reports CENTER.
        LinearLayout centerLayout = view.findViewById(R.id.com_pridalio_android_paycoid_main_center_layout);
        titleBarLayout = view.findViewById(R.id.com_pridalio_android_paycoid_titlebar_layout);

        // Apply the configured UI color to the title bar
        if (StringUtils.isNotBlank(PaycoIdConfig.getUiColor())) {
            // Color.parseColor takes forms such as "#FF0000" or "#80FF0000" and throws
            // IllegalArgumentException on other text; nothing here catches that, so the exception
            // leaves the constructor.
            titleBarLayout.setBackgroundColor(Color.parseColor(PaycoIdConfig.getUiColor()));
        }

        // Assign Click Event
        leftIconLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the click happens, so it can be set at any time after
                // construction; while it is null, clicks are dropped.
                if (listener != null) {
                    listener.onTitleClicked(TitleEventType.LEFT);
                }
            }
        });

        centerLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTitleClicked(TitleEventType.CENTER);
                }
            }
        });

        rightIconLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onTitleClicked(TitleEventType.RIGHT);
                }
            }
        });

        // Attributes are applied after the layout is inflated, so they override the visibility the
        // layout gives each part.
        applyAttributeSet(attrs);
    }

    private void applyAttributeSet(AttributeSet attrs) {
        // Null comes from the one-argument constructor; in that case no attribute is applied.
        if (attrs != null) {
            try {
                final TypedArray t =
                        getContext().obtainStyledAttributes(attrs, R.styleable.com_pridalio_android_paycoid_title_menu_view_style);

                // The index count covers only the attributes written in the XML, so any area not
                // named there keeps its layout defaults.
                final int N = t.getIndexCount();
                for (int i = 0; i < N; i++) {
                    int attr = t.getIndex(i);

                    if (attr == R.styleable.com_pridalio_android_paycoid_title_menu_view_style_left_menu_icon) {
                        // Gives 0 when the attribute is not a resource reference;
                        // setBackgroundResource(0) then removes the background.
                        int imageId = t.getResourceId(attr, 0);
                        // The description is read by its fixed index, not through the loop, and is
                        // null when the XML does not set it.
                        String description = t.getString(R.styleable.com_pridalio_android_paycoid_title_menu_view_style_left_menu_icon_description);
                        leftIconLayout.setVisibility(VISIBLE);
                        leftIcon.setVisibility(VISIBLE);
                        leftIcon.setContentDescription(description);
                        // The left icon is drawn as a background here and in setLeftIcon alike.
                        leftIcon.setBackgroundResource(imageId);

                    } else if (attr == R.styleable.com_pridalio_android_paycoid_title_menu_view_style_right_menu_icon) {
                        int imageId = t.getResourceId(attr, 0);
                        String description = t.getString(R.styleable.com_pridalio_android_paycoid_title_menu_view_style_right_menu_icon_description);
                        rightIconLayout.setVisibility(VISIBLE);
                        rightIcon.setVisibility(VISIBLE);
                        rightIcon.setContentDescription(description);
                        // The XML path sets the right icon's background, while setRightIcon sets
                        // its image source.
                        rightIcon.setBackgroundResource(imageId);

                    } else if (attr == R.styleable.com_pridalio_android_paycoid_title_menu_view_style_center_title) {
                        String title = t.getString(attr);
                        centerTitleView.setVisibility(VISIBLE);
                        centerTitleView.setText(title);

                    } else if (attr == R.styleable.com_pridalio_android_paycoid_title_menu_view_style_center_icon) {
                        int imageId = t.getResourceId(attr, 0);
                        String description = t.getString(R.styleable.com_pridalio_android_paycoid_title_menu_view_style_center_icon_description);
                        centerIcon.setVisibility(VISIBLE);
                        centerIcon.setContentDescription(description);
                        centerIcon.setBackgroundResource(imageId);

                    }
                }
                // Reached only if no exception is thrown while the loop runs.
                t.recycle();
            } catch (Exception e) {
                // The exception is only logged, so the views keep whatever was applied before it.
                Logger.e(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * set Title Click Listener
     *
     * @param listener TitleClickListener
     */
    public void setTitleClickListener(TitleClickListener listener) {
        // A new listener replaces the previous one; passing null turns off all click reports.
        this.listener = listener;
    }

    /**
     * Set icon to left menu
     *
     * @param resId Background resource id
     */
    public void setLeftIcon(int resId) {
        // The null check covers edit mode, where no views were looked up.
        if (leftIcon != null) {
            leftIcon.setBackgroundResource(resId);
            leftIcon.setVisibility(View.VISIBLE);
            leftIconLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Make invisible Right icon button
     */
    public void invisibleRightIconButton() {
        // GONE also frees the button's space in the layout. visibleRightIconButton brings back the
        // layout but leaves rightIcon's own visibility as it was.
        rightIconLayout.setVisibility(View.GONE);
    }

    /**
     * Make visible Right icon button
     */
    public void visibleRightIconButton() {
        rightIconLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Ignore right menu click event
     */
    public void blockEventRightButton() {
        // Click dispatch on the right button stops from now on; its visibility and the listener
        // field stay as they are.
        rightIconLayout.setClickable(false);
    }

    /**
     * Set icon to right menu
     *
     * @param resId Image resource id
     */
    public void setRightIcon(int resId) {
        if (rightIcon != null) {
            rightIcon.setImageResource(resId);
            rightIconLayout.setVisibility(View.VISIBLE);
            rightIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Make invisible center title (text)
     */
    public void invisibleCenterTitle() {
        centerTitleView.setVisibility(GONE);
    }

    /**
     * Set title to Title TextView (Center title)
     *
     * @param title
     */
    public void setCenterTitle(String title) {
        // A null title is ignored, leaving the old text and visibility in place.
        if ((centerTitleView != null) && (title != null)) {
            centerTitleView.setText(title);
            centerTitleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set icon to center menu
     *
     * @param resId Background resource id
     */
    public void setCenterIcon(int resId) {
        if (centerIcon != null) {
            centerIcon.setBackgroundResource(resId);
            centerIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Set TitleBar Color
     *
     * @param rgbString rgb string
     */
    public void setBackgroundColor(String rgbString) {
        // Follows the parseColor rules above. This String overload colours only the title bar,
        // while the inherited int setBackgroundColor colours this whole view.
        titleBarLayout.setBackgroundColor(Color.parseColor(rgbString));
    }
}
