/*
 * Mirrors a view's focus state onto an InputUnderLineView, so the underline shows focus whenever
 * the watched field has it.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.point.card.event.PointPlusEventCodeActivity;
import com.milevo.payapp.widget.edittext.InputUnderLineView;

/**
 * 포커스 변경 시 InputUnderLineView 포커스 상태 동기화 리스너
 */
public class InputFocusListener2 implements View.OnFocusChangeListener {

    /**
     * Kept for the owning activity, though onFocusChange itself never reads it.
     */
    public final PointPlusEventCodeActivity activity;
    public final InputUnderLineView inputView;

    public InputFocusListener2(PointPlusEventCodeActivity activity, InputUnderLineView inputView) {
        this.activity = activity;
        this.inputView = inputView;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // The focus flag is passed straight through, so losing focus clears the underline's
        // focused state as well.
        this.inputView.setFocused(hasFocus);
    }
}
