/*
 * Click listener bound to one item position of a SearchFilterView; it reports clicks to the view's
 * itemClickListener. onClick and call go through handleClick, whose branch comes from the
 * remainder of the code against a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.all.renewal.SearchFilterView;

public class SearchFilterClickListener implements View.OnClickListener {
    public final SearchFilterView filterView;
    public final int position;

    public SearchFilterClickListener(SearchFilterView searchFilterView, int position) {
        this.filterView = searchFilterView;
        this.position = position;
    }

    private Object handleClick(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                // The listener is read at click time, so one set after this object was created is
                // still used. With no listener set, the click is dropped.
                if (this.filterView.itemClickListener != null) {
                    this.filterView.itemClickListener.onItemClick(view, this.position);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        handleClick(954012, view);
    }

    public Object call(int i, Object... objArr) {
        return handleClick(i, objArr);
    }
}
