package com.pridalio.android.paycoid.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.log.Logger;

/**
 * Button view
 */
public class PaycoIdButtonView extends RelativeLayout {

    //=============================================================================
    // Fields

    /** Log tag */
    public static final String TAG = PaycoIdButtonView.class.getSimpleName();
    /** Button click listener */
    public ButtonClickListener listener;
    /** Button */
    public Button button;


    //=============================================================================
    // Interfaces

    /**
     * Event listener when the button is clicked
     */
    public interface ButtonClickListener {
        /**
         * Called when the button is clicked.
         */
        void onClicked();
    }


    //=============================================================================
    // Constructor

    /**
     * Constructor
     *
     * @param context Context
     */
    public PaycoIdButtonView(Context context) {
        // This constructor always inflates, with no edit-mode check. Without attributes the button
        // keeps the layout's default text.
        super(context);
        initView(null);
    }

    /**
     * Constructor
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public PaycoIdButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skip initialization in the layout editor preview.
        if (isInEditMode()) {
            // In the layout editor the button stays null, so setText() must not be called there.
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
    public PaycoIdButtonView(Context context, AttributeSet attrs, int defStyle) {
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
        View view = inflate(getContext(), R.layout.com_pridalio_android_paycoid_button_view, this);
        button = view.findViewById(R.id.com_pridalio_android_paycoid_btn);

        // The listener is read at click time, so it can be set later. A null listener makes clicks
        // do nothing.
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClicked();
                }
            }
        });

        applyAttributeSet(attrs);
    }

    private void applyAttributeSet(AttributeSet attrs) {
        // Code-created views pass null here and skip styled attributes entirely.
        if (attrs != null) {
            try {
                final TypedArray t =
                        getContext().obtainStyledAttributes(attrs, R.styleable.com_pridalio_android_paycoid_button_view_style);

                // getIndexCount() counts only the attributes actually set in the XML. Unset ones
                // are never visited.
                final int N = t.getIndexCount();
                for (int i = 0; i < N; i++) {
                    int attr = t.getIndex(i);

                    // Only the text attribute is applied. Any other attribute in the styleable is
                    // ignored.
                    if (attr == R.styleable.com_pridalio_android_paycoid_button_view_style_text) {
                        String title = t.getString(attr);
                        button.setText(title);
                    }

                }
                t.recycle();
            } catch (Exception e) {
                // Any failure while reading attributes is logged and not rethrown, so inflation
                // continues with the layout defaults.
                Logger.e(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * set Button Click Listener
     *
     * @param listener ButtonClickListener
     */
    public void setButtonClickListener(ButtonClickListener listener) {
        this.listener = listener;
    }

    /**
     * Set button text
     *
     * @param text
     */
    public void setText(String text) {
        // Requires the view to have been initialised. In edit mode the button is null.
        button.setText(text);
    }
}
