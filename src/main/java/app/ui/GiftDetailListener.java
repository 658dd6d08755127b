/*
 * Progress callback for the gift order detail screen. The progress case schedules a scroll. Two
 * other cases open the login screen or my page, depending on which case each reduced id reaches.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderGiftDetailActivity;

public class GiftDetailListener implements ProgressCallback3 {
  public final GiftShopOrderGiftDetailActivity setModel;

  public GiftDetailListener(GiftShopOrderGiftDetailActivity giftShopOrderGiftDetailActivity) {
    this.setModel = giftShopOrderGiftDetailActivity;
  }

  // Call ids are reduced by a runtime key before they select a case.
  private Object call(int id, Object... args) {
    switch (id % (0x586c8949 ^ SeedProviderX.getSeedInt())) {
      case 764:
        {
          ((Integer) args[0]).intValue();
          // The scroll task runs 200 ms later on the scroll view's queue. The progress value is
          // unboxed and ignored.
          this.setModel.scrollView.postDelayed(new ScrollToBottomTask(this), 200L);
          break;
        }
      case 853:
        ActivityTransitions.openLoginScreen(this.setModel);
        break;
      case 10679:
        ActivityTransitions.openMyPage(this.setModel);
        break;
      default:
        return null;
    }
    return null;
  }

  @Override
  public void onCancel() {
    call(498183);
  }

  @Override
  public void onProgress(int i) {
    call(631524, i);
  }

  @Override
  public void onRetry() {
    call(993209);
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return call(id, args);
  }
}
