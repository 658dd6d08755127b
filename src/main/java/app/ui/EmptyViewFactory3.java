/*
 * Builds the empty-state view for a list screen. It picks a layout style by whether a button label
 * is set and attaches a retry listener tied to the given status.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;
import com.milevo.payapp.widget.EmptyView;

public class EmptyViewFactory3 implements EmptyViewFactoryBase {
    public final EmptyFactoryView view;
    /**
     * Not final, so a change made after construction applies to the next createView call.
     */
    public String text;
    public String buttonText;

    public EmptyViewFactory3(EmptyFactoryView view, String text, String buttonText) {
        this.view = view;
        this.text = text;
        this.buttonText = buttonText;
    }

    @Override
    public View createView(EmptyFactoryView.EmptyStatus status) {
        EmptyView result = new EmptyView(PaycoApplication.instance);
        // The listener is built with this factory, the new view and the status this view was
        // created for.
        result.setRetryButtonOnClickListener(new QueryClient2(this, result, status));
        if (buttonText != null) {
            result.setStyleOrDefault(ResourceIds6.style.empty_list_withbutton);
            result.buttonTextView.setText(buttonText);
        } else {
            result.setStyleOrDefault(ResourceIds6.style.empty_push_list);
        }
        TextView messageView = result.messageView;
        // A null or zero-length text leaves the message view's text untouched.
        if (!TextUtils.isEmpty(text)) {
            messageView.setText(text);
        }
        return result;
    }
}
