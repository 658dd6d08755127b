package app.ui;

public interface PointCallback2 extends EventCallback8 {
    void onCardLoaded(TermsCompleteData cardList);

    void onPointSaved(TermsInfo3 cardList);

    void onError(AlertResponse errorInfo);

    void onMessage(String message);

    @Override
    Object invoke(int i, Object... objArr);
}
