/*
 * Editor-action listener that keeps a PointSwapExportDetailActivity and a
 * PrivateInfoSupplyBinding. When the dispatch remainder is 8015, it forwards the text view, action
 * id and key event with both objects to the static PointSwapExportDetailActivity.onEditorAction.
 * Its result is returned as the listener's answer on whether the action was handled.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity;

public final class EditorActionHandler implements TextView.OnEditorActionListener {
    public final PointSwapExportDetailActivity activity;
    public final PrivateInfoSupplyBinding handler;

    public EditorActionHandler(PointSwapExportDetailActivity activity, PrivateInfoSupplyBinding handler) {
        this.activity = activity;
        this.handler = handler;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // The dispatcher's result is unboxed to boolean, so it must be a Boolean here; the null
        // from the default case cannot be unboxed.
        return (boolean) dispatchEditorAction(396175, view, actionId, keyEvent);
    }

    private Object dispatchEditorAction(int opId, Object... args) {
        switch (opId % (0x586c8949 ^ DispatchKey.get())) {
            case 8015: {
                TextView textView = (TextView) args[0];
                int actionId = (int) args[1];
                KeyEvent keyEvent = (KeyEvent) args[2];
                return PointSwapExportDetailActivity.onEditorAction(this.activity, this.handler, textView, actionId, keyEvent);
            }
            default:
                return null;
        }
    }

    public Object dispatch(int opId, Object... args) {
        return dispatchEditorAction(opId, args);
    }
}
