/*
 * Click listener that empties the fragment's PIN field and restores its hint from certiHint.
 * onClick forwards to handleClick(), which does this only when the reduced selector is 7872.
 */
package app.ui;

import android.view.View;

public class ClearTextClickListener2 implements View.OnClickListener {
    public final PinInputFragment binding;

    public ClearTextClickListener2(PinInputFragment pinInputFragment) {
        this.binding = pinInputFragment;
    }

    @Override
    public void onClick(View view) { handleClick(286862, view); }

    private Object handleClick(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // The text is cleared before the hint is set, so the restored hint shows at once
                // in the empty field.
                binding.passEdit.setText("");
                binding.passEdit.setHint(binding.certiHint);
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int selector, Object... args) { return handleClick(selector, args); }
}
