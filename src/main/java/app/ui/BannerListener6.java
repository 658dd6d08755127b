/*
 * Item listener that passes a clicked model to the view holder's place-item callback. showItem and
 * dispatch go through call. Remainders this class does not handle fall through to the parent's
 * dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;

public class BannerListener6 extends HomeItemClickListener {
  public final SwipeBiSavingDiscountV2ViewHolder viewHolder;

  public BannerListener6(SwipeBiSavingDiscountV2ViewHolder swipeBiSavingDiscountV2ViewHolder) {
    this.viewHolder = swipeBiSavingDiscountV2ViewHolder;
  }

  // Call ids are reduced by a runtime key before they select a case.
  private Object call(int id, Object... args) {
    int caseId = id % (0x586c8949 ^ SeedProviderX.getSeedInt());
    switch (caseId) {
      case 1:
        {
          BaseModel2 baseModel2 = (BaseModel2) args[0];
          // The call is skipped when no callback is set. The model is cast to Banner, so a model
          // of any other type throws ClassCastException.
          if (((BaseSwipeViewHolder) this.viewHolder).placeItem != null) {
            ((BaseSwipeViewHolder) this.viewHolder).placeItem.onBannerClick((Banner) baseModel2);
          }
          return null;
        }
      default:
        return super.dispatch(caseId, args);
    }
  }

  @Override
  public void showItem(BaseModel2 baseModel2) {
    call(679281, baseModel2);
  }

  @Override
  public Object dispatch(int id, Object... args) {
    return call(id, args);
  }
}
