/*
 * Passes a click on a footer view on to that footer's footerListener when one is set; onClick
 * sends a fixed code to the dispatcher, and its case 7872 does the forwarding.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.LifeCommonFooterView;

public final class FooterClickListener implements View.OnClickListener {
    public final LifeCommonFooterView footer;

    public FooterClickListener(LifeCommonFooterView lifeCommonFooterView) {
        this.footer = lifeCommonFooterView;
    }

    private Object handleFooterClick(int fallThroughValue, Object... in) {
        switch (fallThroughValue % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                {
                    View view = (View) in[0];
                    LifeCommonFooterView lifeCommonFooterView = this.footer;
                    // With a null footerListener the click does nothing; the field is read at
                    // click time, so a listener set later still gets the clicks.
                    if (lifeCommonFooterView.footerListener != null) {
                        lifeCommonFooterView.footerListener.onFooterClicked();
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        handleFooterClick(420292, view);
    }

    public Object move(int fallThroughValue, Object... in) {
        return handleFooterClick(fallThroughValue, in);
    }
}
