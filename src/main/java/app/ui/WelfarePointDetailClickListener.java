/*
 * Click listener that passes a tap on the welfare point detail view to that view's
 * onItemClickListener as onMenuClicked, with the clicked View and a null second argument. When no
 * listener is set, the click is dropped.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.view.WelfarePointDetailView;

public class WelfarePointDetailClickListener implements View.OnClickListener {
    private Object runClick(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // The listener is read at click time, so one assigned after this object was
                // attached still gets the click.
                if (this.detailView.onItemClickListener != null) {
                    this.detailView.onItemClickListener.onMenuClicked(view, null);
                    break;
                }
                break;
        }
        return null;
    }

    public final WelfarePointDetailView detailView;

    public WelfarePointDetailClickListener(WelfarePointDetailView welfarePointDetailView) {
        this.detailView = welfarePointDetailView;
    }

    @Override
    public void onClick(View view) {
        runClick(1196612, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return runClick(i, objArr);
    }
}
