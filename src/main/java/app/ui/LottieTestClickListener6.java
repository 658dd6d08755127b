/*
 * Click listener that passes the clicked view through an id-keyed dispatch, whose case 7872 calls
 * LottieTestActivity.handleClick; every path returns null, and call reaches the same dispatch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.LottieTestActivity;

public final class LottieTestClickListener6 implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        dispatch(0x373A4, view);
    }

    private Object dispatch(int id, Object... params) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                LottieTestActivity.handleClick((View) params[0]);
                return null;
        }
        return null;
    }

    public Object call(int id, Object... params) {
        return dispatch(id, params);
    }
}
