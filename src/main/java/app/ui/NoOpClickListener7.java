/*
 * Click listener whose handler unpacks the clicked view and does nothing else, so clicks reach it
 * but change nothing.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener7 implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        handleClickEvent(638632, view);
    }

    public Object dispatch(int key, Object... as) {
        return handleClickEvent(key, as);
    }

    private Object handleClickEvent(int key, Object... as) {
        View view;
        switch (key % (0x586c8949 ^ SmartMemory.startTask())) {
            case 7872:
                view = (View) as[0];
                break;
        }
        return null;
    }
}
