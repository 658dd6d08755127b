/*
 * Callback that receives an ObjectResponse and keeps ActionListener8's id-based dispatch.
 */
package app.ui;

public interface EventHandler2 extends ActionListener8 {
    public void onEvent(ObjectResponse response);

    @Override
    public Object dispatch(int id, Object ... args);
}
