/*
 * Watches a text field and shows the target view only while the text is non-empty, then asks the
 * owner to refresh. Each TextWatcher callback packs its arguments into an array and passes a
 * command number to handle. In handle, the remainder of that number against a runtime-derived
 * divisor picks the branch.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

public class InputWatcher implements TextWatcher {


    /**
     * View that is shown while the text has characters and hidden while the text is empty.
     */
    public final View targetView;
    public final FadeOutOwner owner;

    public InputWatcher(FadeOutOwner owner, View targetView) {
        super();
        this.owner = owner;
        this.targetView = targetView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Object[] objectArray = new Object[]{editable};
        this.handle(171292, objectArray);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        Object[] objectArray = new Object[]{charSequence, n, n2, n3};
        this.handle(1685, objectArray);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        Object[] objectArray = new Object[]{charSequence, n, n2, n3};
        this.handle(1185122, objectArray);
    }


    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    private Object handle(int cmd, Object ... args) {
        // The divisor is read from MersenneRandom on every call, so the mapping from callback to
        // case depends on that value.
        int idx = cmd % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (idx) {
            case 1472: {
                Editable editable = (Editable)args[0];
                return null;
            }
            case 8512: {
                CharSequence sequence = (CharSequence)args[0];
                // These casts unbox Integer arguments, so a null element throws
                // NullPointerException.
                int n = (Integer)args[1];
                int n2 = (Integer)args[2];
                int n3 = (Integer)args[3];
                // 0 is View.VISIBLE and 8 is View.GONE. Text of length 3 shows the view, and empty
                // text hides it and frees its layout space.
                this.targetView.setVisibility(sequence.length() > 0 ? 0 : 8);
                // Runs after the visibility change, so the owner refreshes against the new state.
                FadeOutOwner.refreshSpec(this.owner);
                return null;
            }
            case 1685: {
                CharSequence sequence = (CharSequence)args[0];
                int n = (Integer)args[1];
                int n2 = (Integer)args[2];
                int n3 = (Integer)args[3];
                return null;
            }
            default: break;
        }
        return null;
    }
}
