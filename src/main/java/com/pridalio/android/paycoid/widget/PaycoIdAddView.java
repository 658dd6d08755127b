package com.pridalio.android.paycoid.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pridalio.android.paycoid.LangType;
import com.pridalio.android.paycoid.R;
import com.pridalio.android.paycoid.util.AuthLocaleUtils;

/**
 * 아이디 추가 버튼
 */
public class PaycoIdAddView extends RelativeLayout {

    //=============================================================================
    // Fields

    /** Log tag */
    public static final String TAG = PaycoIdAddView.class.getSimpleName();
    /** Id add button click listener */
    public AddClickListener listener;
    /** id add button */
    public TextView addIdTextView;


    //=============================================================================
    // Interfaces

    /**
     * Add view click listener
     */
    public interface AddClickListener {
        /**
         * Called when add view is clicked.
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
    public PaycoIdAddView(Context context) {
        super(context);
        // This constructor always inflates, with no edit-mode check. No attribute set is passed.
        initView(null);
    }

    /**
     * Constructor
     *
     * @param context Context
     * @param attrs AttributeSet
     */
    public PaycoIdAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Skip initialization in the layout editor preview.
        if (isInEditMode()) {
            // In the layout editor the fields stay null, so the setters must not be called there.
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
    public PaycoIdAddView(Context context, AttributeSet attrs, int defStyle) {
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
        // The layout is inflated straight into this view, so the returned view is this view
        // itself.
        View view = inflate(getContext(), R.layout.com_pridalio_android_paycoid_add_id_view, this);

        LinearLayout wrap = view.findViewById(R.id.com_pridalio_android_paycoid_add_id_wrap);
        addIdTextView = view.findViewById(R.id.com_pridalio_android_paycoid_add_id_txt);

        // The listener is read at click time, so it can be set or replaced after inflation. A null
        // listener makes clicks do nothing.
        wrap.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onClicked();
                }
            }
        });
    }

    /**
     * The label is looked up in the given language, not the device locale. It stays empty until
     * this is called.
     */
    public void setLangType(LangType langType) {
        addIdTextView.setText(AuthLocaleUtils.getStringLocaleLang(getContext(), langType, R.string.com_pridalio_android_paycoid_simple_login_other_id));
    }

    /**
     * Set Add button click listener
     *
     * @param listener AddClickListener
     */
    public void setAddClickListener(AddClickListener listener) {
        this.listener = listener;
    }
}
