/*
 * Click listener that makes GiftShopSearchActivity act as if Back were pressed; onClick routes a
 * fixed op through SearchBackClick.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.search.GiftShopSearchActivity;

public class SearchBackClickListener implements View.OnClickListener {
    public final GiftShopSearchActivity activity;

    public SearchBackClickListener(GiftShopSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SearchBackClick(383902, new Object[]{v});
    }

    public Object dispatch(int op, Object... args) {
        return SearchBackClick(op, args);
    }

    private Object SearchBackClick(int op, Object... args) {
        switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View clickedView = (View) args[0];
                // onBackPressed runs the activity's normal back handling; other remainders skip it
                // and return null.
                activity.onBackPressed();
        }
        return null;
    }
}
