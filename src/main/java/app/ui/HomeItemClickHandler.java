/*
 * Handles an item of the home screen being shown. A private switch on a reduced code logs the item
 * in case 1 and, when the presenter's view has a view model, separates shortcut items from
 * banners. Every other code is handed to BaseEventHandler2.dispatch.
 */
package app.ui;

import com.milevo.payapp.model.common.banner.Banner;
import com.milevo.payapp.model.home.AppHomeShortcutItem;

public class HomeItemClickHandler extends BaseEventHandler2 {
    public final HomeScreenPresenter presenter;

    public HomeItemClickHandler(HomeScreenPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    private Object handleItemEvent(int eventId, Object... args) {
        // eventCode, not eventId, is passed to super.dispatch, so the parent receives the already
        // reduced value.
        int eventCode = eventId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (eventCode) {
            case 1:
                GaEventData item = (GaEventData) args[0];
                int seed = RegisterBank.computeIntHash();
                // The item's toString output is logged under a tag from ByteUtils4.decodeText, so
                // a null item throws here.
                ErrorLogger.logInfo(ByteUtils4.decodeText("", (short) (~25539 & seed | ~seed & 0x63c3)), item.toString());
                // The item is logged before this check, even when viewModel is null.
                if (presenter.view.viewModel != null) {
                    if (item instanceof AppHomeShortcutItem) {
                        AppHomeShortcutItem menu = (AppHomeShortcutItem) item;
                        HomeViewModel2 viewModel = this.presenter.view.viewModel;
                    } else if (item instanceof Banner) {
                        Banner banner = (Banner) item;
                        HomeViewModel2 viewModel = this.presenter.view.viewModel;
                    }
                }
                break;
            default:
                return super.dispatch(eventCode, args);
        }
        return null;
    }

    @Override
    public void showItem(GaEventData item) {
        handleItemEvent(1, item);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return handleItemEvent(eventId, args);
    }

}
