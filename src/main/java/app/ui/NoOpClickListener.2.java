package app.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

    private Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        dispatch(565852, v);
    }

    public Object invoke(int id, Object... args) {
        return dispatch(id, args);
    }
}
