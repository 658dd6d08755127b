/*
 * Passes a text-link item from a home collection view holder on to the holder's placeItem
 * listener. The item arrives through showItem as GaEventData and is cast to AppHomeTextLink, and
 * selectors with no case here go on to BaseEventHandler2's dispatch.
 */
package app.ui;

import com.milevo.payapp.model.home.collection.AppHomeTextLink;

public class HomeTextLinkHandler extends BaseEventHandler2 {

  public final HomeMenuTextLinkViewHolder host;

  public HomeTextLinkHandler(HomeMenuTextLinkViewHolder host) {
    this.host = host;
  }

  private Object handleEvent(int i, Object... os) {
    int key = i % (0x586c8949 ^ SeedProvider3.computeIntHash());
    switch (key) {
      case 1:
        {
          AppHomeTextLink link = (AppHomeTextLink) os[0];
          // A holder without a placeItem listener drops the item.
          if (((HomeCollectionViewHolder) host).placeItem != null) {
            ((HomeCollectionViewHolder) host).placeItem.onTextLinkClick(link);
          }
          return null;
        }
      default:
        return super.dispatch(key, os);
    }
  }

  @Override
  public void showItem(GaEventData item) {
    handleEvent(788451, item);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return handleEvent(i, os);
  }
}
