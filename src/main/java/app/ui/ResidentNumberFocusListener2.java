/*
 * Focus listener for FullResidentNumberEditView. On gaining focus it clicks the second
 * resident-number wrap layout and sets the underline to payco_black; on losing focus it sets the
 * underline to payco_black_light.
 */
package app.ui;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.widget.virtualkeypad.widget.FullResidentNumberEditView;

public final class ResidentNumberFocusListener2 implements View.OnFocusChangeListener {
    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ RuntimeKey.value())) {
            case 8074:
                View view = (View) objArr[0];
                if (((Boolean) objArr[1]).booleanValue()) {
                    // performClick runs that layout's click listener at once, inside this focus
                    // callback, before the underline color changes.
                    this.editView.secondResidentWrapLayout.performClick();
                    // ContextCompat.getColor resolves the color resource against the edit view's
                    // context and works across API levels.
                    this.editView.residentNumberUnderline.setBackgroundColor(ContextCompat.getColor(this.editView.getContext(), ResourceIds6.color.payco_black));
                } else {
                    this.editView.residentNumberUnderline.setBackgroundColor(ContextCompat.getColor(this.editView.getContext(), ResourceIds6.color.payco_black_light));
                }
                return null;
            default:
                return null;
        }
    }

    public final FullResidentNumberEditView editView;

    public ResidentNumberFocusListener2(FullResidentNumberEditView fullResidentNumberEditView) {
        this.editView = fullResidentNumberEditView;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        handle(905694, view, Boolean.valueOf(z));
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
