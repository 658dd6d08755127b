/*
 * View binding for a layout with a ConstraintLayout root, an app bar and a recycler view. All
 * three are passed to the constructor and kept in final fields. getRoot reads rootView through
 * route, where case 5365 returns it; the case comes from the remainder of the id modulo a value
 * mixed from MersenneRandom, and other remainders yield null.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

public final class ListLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public final PaycoAppBar appBar;

    public final RecyclerView recyclerView;

    private Object route(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 5365:
                return this.rootView;
            default:
                return null;
        }
    }

    @Override
    public View getRoot() {
        return (View) this.route(223705, new Object[0]);
    }

    public Object dispatch(int i, Object... objArr) {
        return this.route(i, objArr);
    }

    public ListLayoutBinding(ConstraintLayout rootView, PaycoAppBar appBar, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.recyclerView = recyclerView;
    }
}
