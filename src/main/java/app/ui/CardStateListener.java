package app.ui;

public class CardStateListener implements ResultListener9 {
    public final SendMoneyHistoryFragment owner;

    public CardStateListener(SendMoneyHistoryFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onEvent(CategoryInfo5 categoryInfo) {
        owner.categoryInfo = categoryInfo;
        SendMoneyHistoryFragment.reloadFragment(owner);
    }

}
