package app.ui;

public class SelectableItemListener implements ScreenCallback {
    public final AccountImageAdapter owner;

    public SelectableItemListener(AccountImageAdapter owner) {
        this.owner = owner;
    }

    private Object dispatchPrivate(int id, Object... args) {
        switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 665: {
                int position = (Integer) args[0];
                PaymentDisplayItem item = (PaymentDisplayItem) owner.getItem(position);
                owner.setItemAt(position, item);
                return null;
            }
        }
        return null;
    }

    @Override
    public void notifyChanged(int position) {
        this.dispatchPrivate(194745, position);
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return this.dispatchPrivate(id, args);
    }
}
