package com.pridalio.android.paycoid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridalio.android.paycoid.R;

/**
 * Row with an ID label and a delete button. One listener receives both, told apart by IdEventType.
 */
public class PaycoIdTextView extends RelativeLayout {

    /**
     * Tells the listener whether the ID text or the delete button was pressed.
     */
    public enum IdEventType {
        ID, DELETE
    }

    //=============================================================================
    // Fields

    /** Log tag */
    public static final String TAG = PaycoIdTextView.class.getSimpleName();
    /** PaycoIdTextView click listener */
    public IdClickListener listener;
    /** ID text view */
    public TextView idTextView;
    /** Delete button */
    public RelativeLayout deleteButton;


    //=============================================================================
    // Interfaces

    /**
     * Click listener interface when ID is clicked
     */
    public interface IdClickListener {
        /**
         * Called when the ID text or the delete button is clicked.
         */
        void onClicked(IdEventType typeId);
    }


    //=============================================================================
    // Constructor

    /**
     * Constructor
     *
     * @param context Context
     */
    public PaycoIdTextView(Context context) {
        // This constructor always inflates, with no edit-mode check.
        super(context);
        initView(null);
    }

    /**
     * Constructor
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public PaycoIdTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skip initialization in the layout editor preview.
        if (isInEditMode()) {
            // In the layout editor the views stay null, so the setters and block methods must not
            // be called there.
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
    public PaycoIdTextView(Context context, AttributeSet attrs, int defStyle) {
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
        View view = inflate(context, R.layout.com_pridalio_android_paycoid_id_view, this);
        idTextView = view.findViewById(R.id.com_pridalio_android_paycoid_id_txt);
        // The content description lets screen readers announce the icon-only delete button. It
        // uses the device locale.
        final String deleteButtonDesc = context.getString(R.string.com_pridalio_android_paycoid_simple_login_delete_button);
        deleteButton = view.findViewById(R.id.com_pridalio_android_paycoid_id_delete_btn);
        deleteButton.setContentDescription(deleteButtonDesc);

        // add click listener
        idTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClicked(IdEventType.ID);
                }
            }
        });

        // The listener is read at click time. A null listener makes both clicks do nothing.
        deleteButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClicked(IdEventType.DELETE);
                }
            }
        });
    }

    /**
     * One listener serves both the ID and the delete events. Setting a new one replaces the old
     * one for both.
     */
    public void setIdClickListener(IdClickListener listener) {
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

    /**
     * Make invisible Delete button
     */
    public void invisibleDeleteButton() {
        // GONE also frees the button's space, so the ID text can use the full row.
        deleteButton.setVisibility(GONE);
    }

    /**
     * Ignore the ID(text) event
     */
    public void blockIdEvent() {
        // Any later setOnClickListener() on this view makes it clickable again.
        idTextView.setClickable(false);
    }

    /**
     * Ignore the Delete button event
     */
    public void blockDeleteEvent() {
        // Any later setOnClickListener() on this view makes it clickable again.
        deleteButton.setClickable(false);
    }
}
