/*
 * Builds a dialog from one inflated template: a message view, a content area and a left and a
 * right button, each inside its own wrapper. The constructors request no title, inflate the
 * template, then set the button layout. Later calls fill the message, content or button text and
 * listeners, and each setter returns this for chaining. A click on either button runs that
 * button's stored listener, if any, and then dismisses the dialog.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.milevo.payapp.R;

/**
 * 공통 다이얼로그
 * 메시지 또는 content(FrameLayout)와, 버튼 템플릿에 따른 좌/우 버튼으로 되어 있음
 */
public class DialogTemplate extends Dialog implements View.OnClickListener {

    public enum DialogButtonTemplate {
        RIGHT_ONE_BUTTON,
        NEGATIVE_POSITIVE
    }

    public Context dialogContext;
    public View rootView;
    public TextView messageView;
    public FrameLayout contentWrap;
    public Button leftButton;
    public View leftButtonWrap;
    public Button rightButton;
    public View rightButtonWrap;
    public View.OnClickListener negativeListener;
    public View.OnClickListener positiveListener;

    public DialogTemplate(Context context) {
        this(context, DialogButtonTemplate.RIGHT_ONE_BUTTON);
    }

    public DialogTemplate(Context context, DialogButtonTemplate buttonTemplate) {
        super(context);
        // Must come before any content is set, which initView does next; the framework rejects
        // window features requested after content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // initView runs first because setButtonTemplate does nothing while the button wrappers are
        // still null.
        initView(context);
        setButtonTemplate(buttonTemplate);
    }

    public DialogTemplate(Context context, int themeResId) {
        // The themed constructor always starts with the one-button layout.
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView(context);
        setButtonTemplate(DialogButtonTemplate.RIGHT_ONE_BUTTON);
    }

    public void initView(Context context) {
        dialogContext = context;
        // Inflated with no parent, so the template's root layout params are not applied until it
        // becomes the content.
        rootView = LayoutInflater.from(context).inflate(R.layout.widget_payco_template_dialog, null);
        // contentWrap is still null at this point, so setView installs the whole template as the
        // dialog's content and does not treat it as inner content.
        setView(rootView);

        messageView = (TextView) rootView.findViewById(R.id.message_view);
        // Once this is assigned, later setView calls put views inside this frame and no longer
        // replace the dialog content.
        contentWrap = (FrameLayout) rootView.findViewById(R.id.dialog_content_wrap);

        leftButton = (Button) rootView.findViewById(R.id.dialog_left_button);
        leftButtonWrap = rootView.findViewById(R.id.dialog_left_button_wrap);
        rightButton = (Button) rootView.findViewById(R.id.dialog_right_button);
        rightButtonWrap = rootView.findViewById(R.id.dialog_right_button_wrap);

        // Both buttons share this dialog as their listener; onClick tells them apart by identity.
        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }

    /**
     * content 영역에 뷰를 넣는다. content 영역이 아직 없으면(initView 중) 다이얼로그 전체 뷰로 세팅
     */
    public DialogTemplate setView(View view) {
        if (contentWrap == null) {
            super.setContentView(view);
            return this;
        }
        // Removes any earlier content first, so the frame holds one view at a time.
        contentWrap.removeAllViews();
        contentWrap.addView(view);
        contentWrap.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogTemplate setButtonTemplate(DialogButtonTemplate buttonTemplate) {
        // Called before initView has found the wrappers, for example by a subclass, this returns
        // without changing anything.
        if (leftButtonWrap == null || rightButtonWrap == null) {
            return this;
        }
        // The right button is shown for every template; only the left one depends on the template.
        rightButtonWrap.setVisibility(View.VISIBLE);
        if (buttonTemplate == DialogButtonTemplate.NEGATIVE_POSITIVE) {
            leftButtonWrap.setVisibility(View.VISIBLE);
        } else {
            // Any template other than NEGATIVE_POSITIVE, null included, hides the left button.
            leftButtonWrap.setVisibility(View.GONE);
        }
        return this;
    }

    public DialogTemplate setMessage(int messageResId) {
        // The message view is shown only once a message is set.
        messageView.setText(messageResId);
        messageView.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogTemplate setMessage(CharSequence message) {
        messageView.setText(message);
        messageView.setVisibility(View.VISIBLE);
        return this;
    }

    public DialogTemplate setNegativeButton(int textResId, View.OnClickListener listener) {
        // Only the label and listener are set; the left button stays hidden unless the template is
        // NEGATIVE_POSITIVE.
        leftButton.setText(textResId);
        negativeListener = listener;
        return this;
    }

    public DialogTemplate setPositiveButton(int textResId, View.OnClickListener listener) {
        rightButton.setText(textResId);
        positiveListener = listener;
        return this;
    }

    @Override
    public void onClick(View view) {
        // Compares identity with the two button fields; a click from any other view runs no
        // listener but still dismisses the dialog.
        if (view == leftButton) {
            if (negativeListener != null) {
                negativeListener.onClick(view);
            }
        } else if (view == rightButton) {
            if (positiveListener != null) {
                positiveListener.onClick(view);
            }
        }
        // Dismisses after every click, after the listener has run, even when no listener was set.
        dismiss();
    }

    public Object dispatch(int actionId, Object... args) {
        // 하위 클래스가 처리하지 않은 동작: 기본 다이얼로그에는 해당 동작이 없음
        return null;
    }
}
