/*
 * Click listener that asks the membership card fragment to refresh, but only when the fragment
 * already holds card data.
 */
package app.ui;

import android.view.View;

public class ClickHandler5
implements View.OnClickListener {
    public final MembershipOcbCardFragment fragment;

    private Object handle(int id, Object ... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View)args[0];
                // Clicks made before cardData is set do nothing, so refresh never runs without
                // data.
                if (this.fragment.cardData != null) {
                    this.fragment.refresh();
                }
                return null;
            }
        }
        return null;
    }

    public ClickHandler5(MembershipOcbCardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.handle(408162, view);
    }

    public Object dispatch(int id, Object ... args) {
        return this.handle(id, args);
    }
}
