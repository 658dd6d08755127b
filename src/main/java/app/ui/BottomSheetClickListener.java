/*
 * Click listener that builds an account selection bottom sheet for the fragment, stores it in the
 * fragment's accountSelectDialog field and shows it.
 */
package app.ui;

import android.view.View;

public class BottomSheetClickListener
implements View.OnClickListener {
    public final PointAutoChargeSpecificFragment fragment;

    public BottomSheetClickListener(PointAutoChargeSpecificFragment fragment) {
        this.fragment = fragment;
    }

    private Object handle(int id, Object ... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)args[0];
                // Each click creates a new dialog around the fragment's accountDialog content and
                // replaces the previous reference.
                this.fragment.accountSelectDialog = new DialogType2(this.fragment.context, new DialogOptions(DialogType2.DIALOG_TYPE.NONE), this.fragment.accountDialog, ResourceIds6.style.PaycoBottomSheet_Dialog);
                // The behavior state is set before show, so the sheet opens in that state.
                this.fragment.accountSelectDialog.getBehavior().setState(3);
                this.fragment.accountSelectDialog.show();
                return null;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        this.handle(262602, view);
    }

    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }
}
