/*
 * Forwards each click to a static method on TestJava8Activity, passing the clicked view, and
 * exposes the same call through dispatch.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.test.java8.TestJava8Activity;

public final class TestJava8ClickListener2 implements View.OnClickListener {

    @Override
    public final void onClick(View view) {
        TestJava8Activity.$r8$lambda$qhlQgQDo0T7qQQFs1v_8KTtzCPM(view);
    }

    // Routes an operation id to the matching member
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
