/*
 * Click listener that hands the stored activity, model and clicked view to
 * PermissionChecker3.handleClick. The public onClick and dispatch both enter the private switch,
 * whose modulus comes from MersenneRandom.nextInt(). Only a reduced code of 7872 performs the
 * hand-off.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

/**
 * 클릭을 PermissionChecker3로 넘기는 리스너.
 */
public final class ActivityClickListener10 implements View.OnClickListener {

    public final Activity activity;

    public final CompanyInfo5 model;

    /**
     * @param activity 대상 액티비티
     * @param model    데이터
     */
    public ActivityClickListener10(Activity activity, CompanyInfo5 model) {
        this.activity = activity;
        this.model = model;
    }

    private Object onClick(int _code, Object... _args) {
        switch (_code % (0x586c8949 ^ MersenneRandom.nextInt())) {

            case 7872:
                View view = (View) _args[0];
                // The view comes from the first vararg, so dispatch callers must pass a View there
                // or the cast fails.
                PermissionChecker3.handleClick(activity, model, view);
                return null;

            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        onClick(1002532, view);
    }

    public Object dispatch(int _code, Object... _args) {
        return onClick(_code, _args);
    }
}
