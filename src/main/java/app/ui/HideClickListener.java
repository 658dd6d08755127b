package app.ui;

import android.view.View;

/**
 * hide click listener.
 */
public class HideClickListener implements View.OnClickListener {
    public final AbstractNotiFragment holder;

    public HideClickListener(AbstractNotiFragment holder) {
        this.holder = holder;
    }

    // Runs the handler selected by the call key.
    private Object handleCall(int i, Object... os) {
        switch (i % (0x586c8949 ^ DispatchKey.get())) {
            case 7872:
                {
                    View v = (View) os[0];
                    holder.sendNotiWrapper.setVisibility(View.GONE);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handleCall(687152, v);
    }

    public Object dispatch(int i, Object... os) {
        return handleCall(i, os);
    }
}
