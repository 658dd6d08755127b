package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.request.ReceiverConfirmActivity;

/**
 * Click listener that has ReceiverConfirmActivity send its request with false as the flag,
 * whatever view it is attached to. invoke routes remainder 7872 to the same onClick.
 */
public final class ReceiverConfirmClickListener implements View.OnClickListener {

    public final ReceiverConfirmActivity activity;

    public ReceiverConfirmClickListener(ReceiverConfirmActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ReceiverConfirmActivity.sendRequest(activity, false);
    }

    private Object dispatch(int A, Object... B) {
        switch(A % (0x586C8949 ^ MersenneRandom.nextInt())){
            case 7872:
                onClick((View) B[0]);
                return null;

        }
        return null;
    }

    public Object invoke(int A, Object... B) {
        return dispatch(A, B);
    }

}
