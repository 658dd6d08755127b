/*
 * Turns a click on the submit control into an event-code submission. It shows the activity's
 * progress dialog, then passes the text in the input field to the activity's presenter with a
 * ProgressDialogCallback built around this listener.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.milevo.payapp.menu.point.card.event.PointPlusEventCodeActivity;
import com.milevo.payapp.widget.ClearEditText;

public class EventCodeSubmitListener implements View.OnClickListener {
    public final PointPlusEventCodeActivity activity;
    public final ClearEditText codeInput;
    public final TextView messageView;

    public EventCodeSubmitListener(PointPlusEventCodeActivity activity, ClearEditText codeInput, TextView messageView) {
        this.activity = activity;
        this.codeInput = codeInput;
        this.messageView = messageView;
    }

    @Override
    public void onClick(View v) {
        // Passes the clicked view as the only argument. handleClick picks its branch from this
        // selector's remainder against a divisor mixed with MersenneRandom.
        handleClick(662892, v);
    }

    public Object dispatchCall(int method, Object... args) {
        return handleClick(method, args);
    }

    private Object handleClick(int method, Object... args) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                this.activity.showProgressDialog();
                // The input is read at click time, not at construction, so the code typed last is
                // the one submitted.
                this.activity.presenter.submitEventCode(codeInput.getText().toString(), new ProgressDialogCallback(this));
                return null;
            default:
                return null;
        }
    }
}
