/*
 * Receives merchant-list load results for a merchant locator and updates the locator's view
 * through one code-keyed handler. A successful response becomes LocationItem entries, which are
 * stored on the locator and shown. Failures, exceptions and server errors each dismiss progress
 * and show their message. Each branch that touches the view first checks that the view is set, so
 * results arriving without a view change nothing.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public class DataPresenter implements LoadCallback2 {
    public final MealTicketMerchantLocator locator;

    public DataPresenter(MealTicketMerchantLocator mealTicketMerchantLocator) {
        this.locator = mealTicketMerchantLocator;
    }

    @Override
    public void onFail(String str) {
        handle(473620, str);
    }

    @Override
    public void onData(Object obj) {
        handle(941074, obj);
    }

    @Override
    public void onException(String str, Exception exc) {
        handle(57143, str, exc);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                MerchantListResponse2 merchantListResponse2 = (MerchantListResponse2) objArr[0];
                if (this.locator.view != null) {
                    this.locator.view.dismissProgress();
                    // One LocationItem is made per StoreInfo2, in response order. The new list
                    // replaces the locator's previous merchants rather than adding to them.
                    List<StoreInfo2> stores = merchantListResponse2.merchants;
                    List<LocationItem> items = new ArrayList<>();
                    for (StoreInfo2 store : stores) {
                        items.add(new LocationItem(store));
                    }
                    this.locator.merchants = items;
                    // The merchants are stored before showMerchantList is called, so the view can
                    // read the new items.
                    this.locator.view.showMerchantList();
                    break;
                }
                break;
            case 550:
                String str = (String) objArr[0];
                if (this.locator.view != null) {
                    this.locator.view.dismissProgress();
                    // Progress is dismissed before the error is shown, as on the success path, so
                    // no progress indicator stays over the message.
                    this.locator.view.showErrorMessage(str);
                    break;
                }
                break;
            case 7064:
                // Re-enters the dispatcher through applyPageList with a fresh code, so this branch
                // does no view work itself.
                applyPageList((MerchantListResponse2) objArr[0]);
                break;
            case 8623:
                String str2 = (String) objArr[0];
                Exception exception = (Exception) objArr[1];
                if (this.locator.view != null) {
                    this.locator.view.dismissProgress();
                    this.locator.view.showErrorMessage(str2);
                    break;
                }
                break;
            case 11438:
                ((Integer) objArr[0]).intValue();
                String str3 = (String) objArr[1];
                if (this.locator.view != null) {
                    this.locator.view.dismissProgress();
                    this.locator.view.showErrorMessage(str3);
                    break;
                }
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onServerError(int i, String str) {
        handle(787758, Integer.valueOf(i), str);
    }

    public void applyPageList(MerchantListResponse2 merchantListResponse2) {
        handle(1188741, merchantListResponse2);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
