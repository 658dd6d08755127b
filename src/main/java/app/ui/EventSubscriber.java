/*
 * Receives a category result, stores it on the send money history fragment and reloads the
 * fragment. The work happens in dispatchEvent's one non-default case, chosen by the selector's
 * remainder against a value mixed from MersenneRandom.nextInt().
 */
package app.ui;

public class EventSubscriber implements ResultDispatcher {
    public final SendMoneyHistoryFragment controller;

    public EventSubscriber(SendMoneyHistoryFragment fragment) {
        this.controller = fragment;
    }

    private Object dispatchEvent(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7252:
                {
                    CategoryInfo4 categoryInfo4 = (CategoryInfo4) objArr[0];
                    // The category is stored before the reload, so the reload can read the new
                    // value.
                    this.controller.categoryInfo = categoryInfo4;
                    SendMoneyHistoryFragment.reloadFragment(this.controller);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void notifyResult(CategoryInfo4 categoryInfo4) {
        dispatchEvent(359022, categoryInfo4);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchEvent(i, objArr);
    }
}
