/*
 * Click listener that forwards each click to handle with a fixed id; the case that takes the View
 * calls AppInflowPathTypeHolder.refresh on the stored presenter.
 */
package app.ui;

import android.view.View;

public class ClickHandler2 implements View.OnClickListener {
    public final AppInflowPathTypeHolder presenter;

    public ClickHandler2(AppInflowPathTypeHolder presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {
        this.handle(250472, view);
    }

    private Object handle(int id, Object ... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View v = (View) args[0];

                AppInflowPathTypeHolder.refresh(presenter);
                break;
            }
        }
        return null;
    }

    public Object dispatch(int id, Object ... args) {
        return handle(id, args);
    }

}
