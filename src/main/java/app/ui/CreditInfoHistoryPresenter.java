/*
 * Presenter for a credit info inquiry history view. It builds a CreditInfoHistoryLoader2 from the
 * view (used as a Context), the page id and the cache key, and routes its lifecycle calls through
 * one action switch. Depending on the remainder reached, that switch detaches and drops the
 * loader, reattaches the callback and shows the view's error, or makes the view visible and
 * requests the change history with a ChangeHistoryCallback tied to the loader and the
 * change-history URL. The view and the loader are shared state, checked for null before the
 * request.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.creditinfo.detail.inquiry.CreditInfoInquiryHistory;

public class CreditInfoHistoryPresenter implements ViewStateListener2 {
   public static final String TEXT;
   public String cacheKey;
   public CreditInfoHistoryLoader2 loader;
   public LoadCallback2<CreditInfoInquiryHistory> historyCallback;
   public long pageId;
   public CreditInfoInquiryView view;

   static {
      int seed = KeyTable.getIntValue();
      // mask is seed XOR the constant, since (s | c) & (~s | ~c) is XOR and both constants are the
      // same value; the decode key is then DispatchKey XOR mask, cut to a short.
      int mask = (seed | 0xd9139a98) & (~seed | ~-653026664);
      int seed1 = DispatchKey.getIntValue();
      TEXT = TextDecoder.decode("",
            (short) ((seed1 | mask) & (~seed1 | ~mask)));
   }

   public CreditInfoHistoryPresenter(CreditInfoInquiryView view, String cacheKey, long pageId) {
      this.historyCallback = new CreditInquiryCallback(this);
      this.view = view;
      this.cacheKey = cacheKey;
      this.pageId = pageId;
      // The view must also be a Context, or this cast throws ClassCastException.
      this.loader = new CreditInfoHistoryLoader2((Context) this.view, this.pageId, this.cacheKey);
   }

   private Object handleAction(int actionId, Object... params) {
      switch (actionId % (0x586c8949 ^ DispatchKey.getIntValue())) {
         case 9281: {
            CreditInfoHistoryLoader2 currentLoader = this.loader;
            // Clearing the loader's callback before dropping the loader stops later results from
            // reaching this presenter; a second call finds null and does nothing.
            if (currentLoader != null) {
               currentLoader.callback = null;
               this.loader = null;
            }
            break;
         }
         case 10497: {
            // Reattaches the presenter's callback before the error is reported on the view.
            this.loader.callback = this.historyCallback;
            CreditInfoInquiryView currentView = this.view;
            if (currentView != null) {
               currentView.showError();
            }
            break;
         }
         case 11562: {
            CreditInfoInquiryView currentView = this.view;
            // Needs both the view and the loader; once the loader has been released this case does
            // nothing.
            if (currentView != null && this.loader != null) {
               currentView.setVisible(true);
               CreditInfoHistoryLoader2 currentLoader = this.loader;
               String url = ApiUrl.CREDIT_INFO.CHANGE_HISTORY.getUrl();
               CreditInfoApi.requestHistory(currentLoader.context, currentLoader.pageId, currentLoader.cacheKey,
                     new RequestOptions(), new ChangeHistoryCallback(currentLoader, url));
            }
            break;
         }
         default:
            return null;
      }
      return null;
   }

   @Override
   public void release() {
      handleAction(555131);
   }

   @Override
   public void start() {
      handleAction(689777);
   }

   @Override
   public Object dispatch(int actionId, Object... params) {
      return handleAction(actionId, params);
   }

   @Override
   public void onViewStateChanged() {
      // Passes 11562 straight to the switch; whether it reaches the history request case depends
      // on the DispatchKey divisor.
      handleAction(11562);
   }

}
