/*
 * Stateless click listener that, on the 7872 branch of handleClick, passes the clicked view to the
 * account verification activity's static onOutsideClicked; other remainders leave the click
 * unhandled.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.certification.account.PaycoPasswordAccountVerifyActivity;

/**
 * Forwards the clicked view to {@link PaycoPasswordAccountVerifyActivity}.
 */
public final class PaycoAccountVerifyClick implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        handleClick(978272, view);
    }

    private Object handleClick(int selector,Object... args)
    {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt()))
        {
            case 7872:
        {
                View view = (View)args[0];

                // The clicked view is passed through unchanged, and the activity gets no instance
                // reference.
                PaycoPasswordAccountVerifyActivity.onOutsideClicked(view);

                return null;
        }
            default: return null;
        }
    }

    public Object dispatch(int selector, Object... args) {
        return handleClick(selector, args);
    }
}
