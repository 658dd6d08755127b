/*
 * Click listener that smoothly scrolls the activity's recycler view back to its first item, and
 * does nothing while that view is null.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.brandhome.BrandHomeActivity;

public class BrandHomeClickListener implements View.OnClickListener {
    public final BrandHomeActivity activity;

    public BrandHomeClickListener(BrandHomeActivity brandHomeActivity) {
        this.activity = brandHomeActivity;
    }

    @Override
    public void onClick(View view) {
        // The null check covers clicks that arrive before the list view has been assigned.
        if (this.activity.recyclerView != null) {
            this.activity.recyclerView.smoothScrollToPosition(0);
        }
    }

    // Routes a numeric call id to the matching member.
    public Object dispatch(int i, Object... args) {
        // The id is reduced modulo the same KeyTable-derived value, and only a remainder of 7872
        // reaches onClick.
        switch (i % (0x586c8949 ^ KeyTable.getIntValue())) {
            case 7872:
                onClick((View) args[0]);
                return null;
            default:
                return null;
        }
    }
}
