/*
 * Turns a click on a bottom button of a collection hero view into a showItem call on that view's
 * template listener. onClick passes the clicked view with a fixed id to handleClick, and the
 * acting branch reads the button model stored on the view and hands it to the listener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.home.finance.AppFinanceAccountBottomButton;
import com.milevo.payapp.widget.common.collection.CollectionHeroWithBottomButtonsView;
import com.milevo.payapp.widget.common.collection.widget.AppFinanceAccountBottomButtonView;

public class BottomButtonClickListener2 implements View.OnClickListener {

    public final CollectionHeroWithBottomButtonsView heroView;

    public BottomButtonClickListener2(CollectionHeroWithBottomButtonsView collectionHeroWithBottomButtonsView) {
        this.heroView = collectionHeroWithBottomButtonsView;
    }

    @Override
    public void onClick(View view) {
        handleClick(856972, view);
    }

    public Object dispatch(int methodId, Object... args) {
        return handleClick(methodId, args);
    }

    private Object handleClick(int methodId, Object... args) {
        Object returnValue = null;
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                // Without a listener the click does nothing.
                if (this.heroView.viewTemplateListener != null) {
                    // The clicked view must be an AppFinanceAccountBottomButtonView or the cast
                    // throws; the listener check runs first, so with no listener any view passes.
                    AppFinanceAccountBottomButton appFinanceAccountBottomButton = ((AppFinanceAccountBottomButtonView) view).bottomButton;
                    this.heroView.viewTemplateListener.showItem(appFinanceAccountBottomButton);
                }
                break;
            }
            default: {
            }
        }
        return returnValue;
    }
}
