package app.ui;

public interface ItemSelectionListener3 extends BaseCallbackInterface {
    void onSelect(ResultResponse19 eItem);

    @Override
    Object dispatch(int i, Object... params);
}
