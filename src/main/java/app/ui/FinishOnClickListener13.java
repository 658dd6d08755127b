/*
 * Finishes the AllianceTRHCardActivity when a view is clicked.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.tradehistory.card.AllianceTRHCardActivity;

public class FinishOnClickListener13 implements View.OnClickListener {
    public final AllianceTRHCardActivity activity;

    public FinishOnClickListener13(AllianceTRHCardActivity allianceTRHCardActivity) {
        this.activity = allianceTRHCardActivity;
    }

    private Object dispatch(int __i, Object... __args) {
        switch (__i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // onClick passes 7872, but the case matched is the remainder after the
            // MersenneRandom-based modulus, so finish runs only when that remainder equals 7872.
            case 7872:
                View view = (View) __args[0];
                this.activity.finish();
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        dispatch(7872, view);
    }

    public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
