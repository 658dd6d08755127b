package app.ui;

public interface SelectionCallback extends BaseCallbackInterface {
    void onSelect(PaycoResultResponse paycoResultResponse);

    @Override
    Object dispatch(int i, Object... objArr);
}
