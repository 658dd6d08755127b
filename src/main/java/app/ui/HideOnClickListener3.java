/*
 * Click listener for the membership main screen that routes the tap through handleEvent with a
 * fixed code. The matching branch hides the LinearLayout given at construction.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;

import com.milevo.payapp.menu.payment.membership.MembershipMainActivity;

public class HideOnClickListener3 implements View.OnClickListener {
    public final MembershipMainActivity activity;
    public final LinearLayout layout;

    public HideOnClickListener3(MembershipMainActivity membershipMainActivity, LinearLayout linearLayout) {
        this.activity = membershipMainActivity;
        this.layout = linearLayout;
    }

    private Object handleEvent(int i, Object... args) {
        // The layout is hidden only when the reduced code lands on this case.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) args[0];
                    // 8 is View.GONE, so the layout also stops taking space; nothing in this class
                    // shows it again.
                    this.layout.setVisibility(8);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleEvent(444552, view);
    }

    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }
}
