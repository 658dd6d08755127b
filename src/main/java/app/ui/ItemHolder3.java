package app.ui;

public class ItemHolder3 {
    /**
     * The holder stores one UafAuthBase; getItem goes through route, which returns it only when
     * the code's remainder selects the single case, and null otherwise.
     */
    public UafAuthBase item;

    public ItemHolder3(UafAuthBase item) {
        this.item = item;
    }

    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return this.item;
            }

        }
        return null;
    }

    public UafAuthBase getItem() {
        return (UafAuthBase) route(388161);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
