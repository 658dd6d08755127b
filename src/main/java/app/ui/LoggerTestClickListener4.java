/*
 * Forwards each click to a static handler on LoggerTestActivity, passing the clicked view. The
 * forwarding goes through a dispatcher whose branch depends on a MersenneRandom value. Any other
 * branch does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.log.LoggerTestActivity;

public final class LoggerTestClickListener4 implements View.OnClickListener {
    private Object dispatch(int randomToolsRandomInt, Object... objArr) {
        switch (randomToolsRandomInt % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                LoggerTestActivity.$r8$lambda$wM2_R55KvKCcPuNvbU0t_QCZbZQ((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        dispatch(1087442, view);
    }

    public Object invoke(int randomToolsRandomInt, Object... objArr) {
        return dispatch(randomToolsRandomInt, objArr);
    }
}
