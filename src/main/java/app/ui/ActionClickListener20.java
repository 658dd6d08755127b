/*
 * Passes a click on to the holder's callback, handing it the holder's item. onClick and invoke
 * both route through dispatch, which picks its branch from the remainder of the code divided by a
 * value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

/**
 * Forwards clicks to the view holder's callback.
 */
public class ActionClickListener20 implements View.OnClickListener {

    public final PaymentItemViewHolder viewModel;

    public ActionClickListener20(PaymentItemViewHolder viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onClick(View view) {
        dispatch(505202, view);
    }

    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    private Object dispatch(int i, Object... objArr) {
        // Any remainder without a case returns null, and nothing is forwarded.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                viewModel.callback.onActionClick(viewModel.getItem());
                return null;
            default:
                return null;
        }
    }
}
