/*
 * Result callback for the meal ticket inquiry that reads the presenter's view and model fields
 * directly. Each outcome turns off the loading state and then either shows the launching menus
 * held in the model or shows the error reason. It does nothing once the presenter's view is null.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.inquiry.MealTicketMoreView;

import java.util.ArrayList;

public class MealTicketInquiryCallback implements LoadCallback2 {
    public final MealTicketInquiryPresenter presenter;
    public MealTicketInquiryCallback(MealTicketInquiryPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onSuccess(Object rspObjData) {
        // The cast argument is not used again; the menus shown come from presenter.model.response,
        // not from this object.
        MealTicketMoreView response = (MealTicketMoreView)rspObjData;
        // Returns before loading is turned off when the view or model is missing or the model has
        // no data, so in that case the loading indicator stays as it was.
        if(this.presenter.view == null ||
                this.presenter.model == null ||
                !this.presenter.model.hasData()) {
            return;
        }
        this.presenter.view.setLoading(false);
        if(this.presenter.model.hasData()) {
            this.presenter.view.showMenus(this.presenter.model.response.mMealTicketLaunchingMenus);
            return;
        }
        this.presenter.view.showMenus(new ArrayList<>());
    }
    @Override
    public void onServerError(int httpStatusCode, String reason) {
        if(this.presenter.view == null) {
            return;
        }
        this.presenter.view.setLoading(false);
        this.presenter.view.showError(reason);
    }
    @Override
    public void onFail(String reason) {
        if(this.presenter.view == null) {
            return;
        }
        this.presenter.view.setLoading(false);
        this.presenter.view.showError(reason);
    }
    @Override
    public void onException(String reason, Exception e) {
        if(this.presenter.view == null) {
            return;
        }
        this.presenter.view.setLoading(false);
        this.presenter.view.showError(reason);
    }
}
