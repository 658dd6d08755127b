package app.ui;

public interface ActionCallback9 {
    public void onItemAction(PaymentMethodInfo9 item, int position);

    public Object dispatch(int sid, Object ... args);
}
