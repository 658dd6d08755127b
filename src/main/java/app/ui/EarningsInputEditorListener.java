/*
 * Passes IME editor actions from an earnings text field to a static handler on
 * SubOptionEarningsInputView, along with the input view this listener was made for.
 */
package app.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.milevo.payapp.menu.fitloan.widget.SubOptionEarningsInputView;

/**
 * 소득입력화면 리스너 내부 인스턴스 클래스
 */
public final class EarningsInputEditorListener implements TextView.OnEditorActionListener {

    public final SubOptionEarningsInputView inputView;

    public EarningsInputEditorListener(SubOptionEarningsInputView inputView) {
        this.inputView = inputView;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true tells the TextView the action was consumed, so its default editor action
        // is not performed.
        return SubOptionEarningsInputView.onEditorAction(inputView, v, actionId, event);
    }
}
