/*
 * Click listener that finishes the stored MembershipAspActivity. onClick and dispatch both run the
 * private switch, and only a reduced code of 7872, taken modulo a value from
 * MersenneRandom.nextInt(), calls finish().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.membership.asp.MembershipAspActivity;

/**
 * 닫기 버튼 클릭 리스너.
 */
public class MembershipAspCloseListener implements View.OnClickListener {

    public final MembershipAspActivity activity;

    /**
     * @param activity 대상 액티비티
     */
    public MembershipAspCloseListener(MembershipAspActivity activity) {
        this.activity = activity;
    }

    /**
     * 클릭 처리.
     */
    private Object onClick(int _code, Object... _args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 7872:
                View view = (View) _args[0];

                // The clicked view is read but unneeded; the click simply closes the screen.
                activity.finish();
                return null;

            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        onClick(772062, view);
    }

    public Object dispatch(int _code, Object... _args) {
        return onClick(_code, _args);
    }
}
