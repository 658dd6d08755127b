/*
 * Receives the outcomes of a meal ticket load and updates the presenter's view. Each callback
 * hands a constant and its arguments to handleFailure, which turns the progress indicator off and
 * shows either an error text or the merged detail. Every branch first checks presenter.view for
 * null, so a result that arrives when there is no view changes nothing. The detail branch reads
 * from presenter.mergedDetailModel rather than from the loaded value, so that model must be set
 * before the branch runs.
 */
package app.ui;

import com.milevo.payapp.model.mealticket.master.MealTicketMergedDetail;

public class ErrorCallback2 implements LoadCallback2 {
   public final MealTicketPresenter2 presenter;

   public ErrorCallback2(MealTicketPresenter2 presenter) {
      this.presenter = presenter;
   }

   @Override
   public void onFail(String errorMessage) {
      this.handleFailure(12680, errorMessage);
   }

   @Override
   public void onSuccess(Object v) {
      this.handleFailure(746994, v);
   }

   @Override
   public void onException(String errorMessage, Exception ex) {
      this.handleFailure(105663, errorMessage, ex);
   }

   @Override
   public void onServerError(int serverError, String mealTicketErrorMsg) {
      this.handleFailure(472378, serverError, mealTicketErrorMsg);
   }

   /**
    * Branches on the remainder of injectedConst divided by a key derived from DispatchKey. A value
    * matching no case returns null without touching the view.
    */
   private Object handleFailure(int injectedConst, Object... injectedParams) {
      switch(injectedConst % (0x586c8949 ^ DispatchKey.value())) {
         case 550: {
            String errorMessage = (String)injectedParams[0];
            if (this.presenter.view != null) {
               this.presenter.view.showProgress(false);
               this.presenter.view.showErrorMessage(errorMessage);
            }

            return null;
         }
         case 7064: {
            MealTicketMergedDetail loadedData = (MealTicketMergedDetail)injectedParams[0];
            if (this.presenter.view != null) {
               // With no merged model the method returns before showProgress(false), so the
               // progress indicator stays visible.
               if (this.presenter.mergedDetailModel == null) {
                  return null;
               }

               this.presenter.view.showProgress(false);
               this.presenter.view.showMergedDetail(this.presenter.mergedDetailModel.detail);
            }

            return null;
         }
         case 11438: {
            int serverError = (Integer)injectedParams[0];
            String mealTicketErrorMsg = (String)injectedParams[1];
            // Only the message text reaches the view; the numeric server error code does not
            // change what is shown.
            if (this.presenter.view != null) {
               this.presenter.view.showProgress(false);
               this.presenter.view.showErrorMessage(mealTicketErrorMsg);
            }

            return null;
         }
         case 8623: {
            String errorMessage = (String)injectedParams[0];
            Exception ex = (Exception)injectedParams[1];
            if (this.presenter.view != null) {
               this.presenter.view.showProgress(false);
               this.presenter.view.showErrorMessage(errorMessage);
            }

            return null;
         }
      }

      return null;
   }

   @Override
   public Object dispatch(int caseValue, Object... args) {
      return this.handleFailure(caseValue, args);
   }
}
