/*
 * Click listener that passes the clicked view to a static handler on TestJava8Activity. The call
 * goes through dispatchClick, whose branch depends on a remainder against a runtime-derived
 * divisor.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.java8.TestJava8Activity;

public final class MenuClickListener7 implements View.OnClickListener {
    private Object dispatchClick(int version, Object... parameters) {
        switch (version % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                TestJava8Activity.$r8$lambda$MQjprwtdKnwySUVSJ0yNOsuEuio((View) parameters[0]);
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The dispatch result is discarded.
        dispatchClick(699282, view);
    }

    public Object dispatch(int version, Object... parameters) {
        return dispatchClick(version, parameters);
    }
}
