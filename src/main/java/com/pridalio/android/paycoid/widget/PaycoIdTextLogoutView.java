package com.pridalio.android.paycoid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridalio.android.paycoid.R;

/**
 * Row that shows an ID with a delete button. Only the delete button reports clicks.
 */
public class PaycoIdTextLogoutView extends RelativeLayout {
    //=============================================================================
    // Fields
    /**
     * Log tag
     */
    public static final String TAG = PaycoIdTextLogoutView.class.getSimpleName();
    /**
     * Delete button click listener
     */
    public CheckClickListener listener;
    /**
     * ID text view
     */
    public TextView idTextView;
    /**
     * Delete button
     */
    public RelativeLayout deleteButton;

    //=============================================================================
    // Interfaces

    public interface CheckClickListener {
        /**
         * Called when the delete button is clicked.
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
    public PaycoIdTextLogoutView(Context context) {
        // This constructor always inflates, with no edit-mode check.
        super(context);
        initView(null);
    }

    /**
     * Constructor
     *
     * @param context Context
     * @param attrs   AttributeSet
     */
    public PaycoIdTextLogoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skip initialization in the layout editor preview.
        if (isInEditMode()) {
            // In the layout editor the views stay null, so setIdText() must not be called there.
            return;
        }

        initView(attrs);
    }

    /**
     * Constructor
     *
     * @param context  Context
     * @param attrs    AttributeSet
     * @param defStyle Default Style
     */
    public PaycoIdTextLogoutView(Context context, AttributeSet attrs, int defStyle) {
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
        final Context context = getContext();
        View view = inflate(context, R.layout.com_pridalio_android_paycoid_logout_id_view, this);
        idTextView = view.findViewById(R.id.com_pridalio_android_paycoid_logout_id_txt);
        // The content description lets screen readers announce the icon-only delete button. It
        // uses the device locale.
        final String deleteButtonDesc = context.getString(R.string.com_pridalio_android_paycoid_simple_login_delete_button);
        deleteButton = view.findViewById(R.id.com_pridalio_android_paycoid_logout_id_delete_btn);
        deleteButton.setContentDescription(deleteButtonDesc);
        RelativeLayout idUnit = view.findViewById(R.id.com_pridalio_android_paycoid_logout_id_wrap);

        // The listener is read at click time, so it can be attached later. A null listener makes
        // clicks do nothing.
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClicked();
                }
            }
        });
    }

    /**
     * Replaces any earlier listener. Passing null turns off delete callbacks.
     */
    public void setCheckClickListener(CheckClickListener listener) {
        this.listener = listener;
    }

    /**
     * Set ID text to view
     *
     * @param text
     */
    public void setIdText(String text) {
        idTextView.setText(text);
    }
}
