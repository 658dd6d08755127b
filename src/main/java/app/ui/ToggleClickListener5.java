package app.ui;

import android.view.View;

/**
 * Click listener bound to the index and type of one amount row, which reports a tap to the
 * holder's selector listener. It calls select when selectorModel.selected is true at tap time and
 * deselect otherwise. This listener only reads the flag and never changes it.
 */
public class ToggleClickListener5 implements View.OnClickListener {

    public final AmountViewHolder owner;
    public final int index;
    public final int type;

    public ToggleClickListener5(AmountViewHolder owner, int index, int type) {
        this.owner = owner;
        this.index = index;
        this.type = type;
    }

    @Override
    public void onClick(View v) {
        if (owner.selectorModel.selected) {
            owner.selectorModel.listener.select(index, type);
        } else {
            owner.selectorModel.listener.deselect(index, type);
        }
    }

    private Object dispatch(int A, Object... B) {
        // Remainder 7872 repeats onClick with the view from B[0]; other remainders return null.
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
