package app.ui;

/**
 * Success callback that receives a ResultResponse16 and keeps ActionListener8's numeric dispatch
 * entry.
 */
public interface SuccessCallback4 extends ActionListener8 {

    public void onSuccess(ResultResponse16 resultResponse);

    @Override
    Object dispatch(int p0, Object... p1);
}
