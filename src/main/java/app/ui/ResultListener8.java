package app.ui;

public interface ResultListener8 extends ActionListener8 {
    void onResult(ApiResponse58 result);

    @Override
    Object callMethod(int methodCode, Object... methodArgs);
}
