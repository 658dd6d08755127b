/*
 * Forwards focus changes on an input field to InquiryPersonalInfoNoticeView.updateFocusBackground,
 * together with the field and context captured at construction. The listener's method boxes its
 * arguments and sends them with a fixed code to a private switch.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.milevo.payapp.menu.support.inquiry.write.widget.InquiryPersonalInfoNoticeView;

public final class FocusNoticeListener implements View.OnFocusChangeListener {
    public final EditText inputField;
    public final Context context;

    public FocusNoticeListener(EditText editText, Context context) {
        this.inputField = editText;
        this.context = context;
    }

    private Object dispatch(int method, Object... a) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // a[0] is the view whose focus changed and a[1] is its boxed focus flag, in the order
            // onFocusChange packs them.
            case 8074:
                View v = (View) a[0];
                boolean hasFocus = ((Boolean) a[1]).booleanValue();
                InquiryPersonalInfoNoticeView.updateFocusBackground(this.inputField, this.context, v, hasFocus);
                return null;
            
            default:
                return null;
            
        }
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        dispatch(262804, v, Boolean.valueOf(hasFocus));
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
