/*
 * Clears the tax number input of the held FadeOutOwner and puts focus back on it when clicked.
 * onClick and dispatch both go through handleClearField, which acts only when the reduced
 * operation code matches its single case.
 */
package app.ui;

import android.view.View;

public class SearchFieldClearListener implements View.OnClickListener {
    public final FadeOutOwner binding;

    public SearchFieldClearListener(FadeOutOwner binding) {
        this.binding = binding;
    }

    private Object handleClearField(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // The text is cleared before focus is requested, so the field gains focus
                    // already empty.
                    this.binding.taxNumberInput.setText("");
                    this.binding.taxNumberInput.requestFocus();
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClearField(565852, view);
    }

    public Object dispatch(int operation, Object... operands) {
        return handleClearField(operation, operands);
    }
}
