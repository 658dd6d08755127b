/*
 * Holds one registered-item row: a title and a register date found by id, with the whole row as
 * the click target. A click reports the displayed title text and itemCode to the listener. Both
 * itemCode and listener are assigned from outside after construction.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public class RegisterItemViewHolder extends SimpleViewHolder2 implements View.OnClickListener {
    public String itemCode;
    public PendingCallback listener;
    public TextView titleView;
    public TextView registerDateView;

    public RegisterItemViewHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(ResourceIds6.id.title_view);
        this.registerDateView = (TextView) view.findViewById(ResourceIds6.id.register_date_view);
        // Registering the holder as the listener for its root view sends a tap anywhere on the row
        // to onClick.
        view.setOnClickListener(this);
    }

    public static TextView getTitleView(RegisterItemViewHolder registerItemViewHolder) {
        // Reads the title view through dispatchStatic; if the remainder there is not 43, this
        // returns null.
        return (TextView) dispatchStatic(1188783, registerItemViewHolder);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Clicks that arrive before a listener is set are dropped.
        if (this.listener != null) {
            this.listener.onMessage(this.titleView.getText().toString(), this.itemCode);
        }
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43:
                return ((RegisterItemViewHolder) objArr[0]).titleView;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }
}
