/*
 * Each click opens or closes the detail section of a welfare benefit widget and swaps the arrow
 * icon to match. The only state is the visibility of the widget's detail view, so the listener
 * keeps nothing of its own.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.welfarepoint.card.configuration.widget.WelfareBenefitView;

public final class BenefitToggleClickListener implements View.OnClickListener {
    public final WelfareBenefitView widget;

    public BenefitToggleClickListener(WelfareBenefitView welfareBenefitView) {
        this.widget = welfareBenefitView;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        WelfareBenefitView welfareBenefitView = this.widget;
        // 8 is View.GONE and 0 is View.VISIBLE. A GONE section opens; VISIBLE and INVISIBLE both
        // take the else branch and collapse.
        if (welfareBenefitView.detailView.getVisibility() == 8) {
            welfareBenefitView.arrowView.setImageDrawable(welfareBenefitView.openedArrowDrawable);
            welfareBenefitView.detailView.setVisibility(0);
        } else {
            welfareBenefitView.arrowView.setImageDrawable(welfareBenefitView.closedArrowDrawable);
            welfareBenefitView.detailView.setVisibility(8);
        }
    }

    private Object handle(int i, Object... objArr) {
        // A remainder of 7872 runs onClick with objArr[0] as the view; any other remainder does
        // nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                onClick((View) objArr[0]);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
