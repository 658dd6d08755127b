/*
 * Click listener that forwards a footer click to the LifeCommonFooterView's footerListener when
 * one is set; the clicked View is read but not used.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.widget.giftshop.LifeCommonFooterView;

public final class FooterClickListener2 implements View.OnClickListener {
    public final LifeCommonFooterView footer;

    public FooterClickListener2(LifeCommonFooterView lifeCommonFooterView) {
        this.footer = lifeCommonFooterView;
    }

    // Routes each call by its call id.
    private Object handleCall(int i, Object... objArr) {
        switch (i % (1483508041 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) objArr[0];
                // The listener is looked up on the footer at click time, so a click that comes
                // before a listener is assigned is dropped without error.
                if (this.footer.footerListener != null) {
                    this.footer.footerListener.onFooterClick();
                }
                return null;
            default:
                return null;
        }
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        handleCall(371772, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return handleCall(i, objArr);
    }
}
