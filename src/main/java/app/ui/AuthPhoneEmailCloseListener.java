/*
 * Closes the held AuthPhoneEmailCertiActivity on click. onClick forwards a fixed code to
 * handleClick, which calls finish only when the code's remainder against a MersenneRandom-derived
 * divisor is 7872.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.auth.AuthPhoneEmailCertiActivity;

public class AuthPhoneEmailCloseListener implements View.OnClickListener {
    public final AuthPhoneEmailCertiActivity activity;

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }

    public AuthPhoneEmailCloseListener(AuthPhoneEmailCertiActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        handleClick(201952, view);
    }

    private Object handleClick(int i, Object... objArr) {
        if (i % (0x586c8949 ^ MersenneRandom.nextInt()) == 7872) {
            View view = (View) objArr[0];
            this.activity.finish();
        }
        return null;
    }
}
