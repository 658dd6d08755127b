/*
 * Click listener that passes the ClickListenerHolder given at construction and the clicked view to
 * ItemActionViewHolder.unbind. onClick enters handleClick with an action code, and the branch
 * taken depends on a modulus from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

public final class PaycoMenuClickListener implements View.OnClickListener {
    private Object handleClick(int action, Object... args) {
        switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                ItemActionViewHolder.unbind(this.item, view);
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        handleClick(590112, view);
    }

    public final ClickListenerHolder item;

    public PaycoMenuClickListener(ClickListenerHolder holder) {
        this.item = holder;
    }

    public Object dispatch(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
