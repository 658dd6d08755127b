/*
 * Forwards a click to the owner's status listener, along with the EmptyStatus fixed at
 * construction. onClick and dispatch both go through handleClick, which picks its case from the
 * event number modulo a MersenneRandom-derived value.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class EmptyStatusClickListener5 implements View.OnClickListener {

    public final EmptyFactoryHolder parent;
    public final EmptyFactoryView.EmptyStatus status;

    public EmptyStatusClickListener5(EmptyFactoryHolder parent, EmptyFactoryView.EmptyStatus status) {
        this.parent = parent;
        this.status = status;
    }

    private Object handleClick(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())){
            case 7872: {
                View view = (View) args[0];

                // With no listener set, the click is dropped; the clicked view itself is never
                // passed on.
                if (this.parent.owner.statusListener != null) {
                    this.parent.owner.statusListener.onStatusClick(this.status);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onClick(View view) {
        handleClick(784192, view);
    }

    public Object dispatch(int event, Object... args) {
        return handleClick(event, args);
    }
}
