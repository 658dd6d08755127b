/*
 * Reacts to a password-text result from a CultureLandInputPassActivity by hiding that activity's
 * deleteIdBtnWrap. onResult and dispatch share one private switch, chosen by the remainder of the
 * code.
 */
package app.ui;

import com.milevo.payapp.menu.point.charge.giftcard.view.CultureLandInputPassActivity;

public class CultureLandPassView implements StringCallback {
    public final CultureLandInputPassActivity activity;

    public CultureLandPassView(final CultureLandInputPassActivity activity) {
        this.activity = activity;
    }

    private Object dispatchNotice(int code, Object... args) { switch (code %= (0x586c8949 ^ KeyProvider2.nextInt())) {case 9008: {
                String passwordText = (String)args[0];
                // Visibility 4 is View.INVISIBLE, so the wrapper stays in the layout and keeps its
                // space while hidden.
                this.activity.deleteIdBtnWrap.setVisibility(4);
                break; 
        } default: return null; }
        return null; }

    @Override
    public void onResult(String passwordText) {
        this.dispatchNotice(955148, passwordText);
    }

    @Override
    public Object dispatch(int code, Object... args) { return this.dispatchNotice(code, args); }
}
