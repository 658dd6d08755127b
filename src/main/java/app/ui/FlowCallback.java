/*
 * Callback that receives the chosen TorreDexChargeResponse and also exposes ActionListener8's
 * numeric dispatch entry point.
 */
package app.ui;

public interface FlowCallback extends ActionListener8 {
    void onItemChosen(TorreDexChargeResponse result);
    
    @Override
    public Object dispatch(int code, Object... args);
}
