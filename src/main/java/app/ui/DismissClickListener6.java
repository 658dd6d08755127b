/*
 * Click listener that dismisses the PopupDialog it was built with; the clicked view is not used.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener6 implements View.OnClickListener {
    public final PopupDialog dialog;
    
    public DismissClickListener6(final PopupDialog dialog) {
        this.dialog = dialog;
    }
    
    @Override
    public final void onClick(final View view) {
        this.handleClick(881232, (Object) view);
    }
    
    /**
     * Any remainder other than 7872 returns null and leaves the dialog open.
     */
    private Object handleClick(final int n, final Object... array) {
        switch (n % (0x586c8949 ^ PcgRandom.seedInt())) {
            default: {
                return null;
            }
            case 7872: {
                this.dialog.dismiss();
                return null;
            }
        }
    }
    
    public Object dispatch(final int n, final Object... values) {
        return this.handleClick(n, values);
    }
}
