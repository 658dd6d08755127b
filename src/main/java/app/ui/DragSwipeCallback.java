/*
 * An ItemMoveCallback subclass whose swipe and long-press-drag queries both resolve through
 * resolveFlag. Branches 16 and 17 answer false. Any other remainder goes to the superclass
 * dispatch.
 */
package app.ui;

/**
 * 스와이프와 롱프레스 드래그를 모두 사용하지 않는 콜백
 */
public class DragSwipeCallback extends ItemMoveCallback {

    public DragSwipeCallback(ViewStateCallback callback) {
		super(callback);
	}

    private Object resolveFlag(int _method_id, Object... params) {
        int id = _method_id % (0x586c8949 ^ MersenneRandom.nextInt());
        Boolean enabled;
        switch (id) {
            case 16:
                enabled = false;
                break;
            case 17:
                enabled = false;
                break;
            default:
                // The reduced id, not the original _method_id, is what gets passed to
                // super.dispatch.
                return super.dispatch(id, params);
        }
        return enabled;
    }

	@Override
    public boolean isItemViewSwipeEnabled() {
        return (Boolean) resolveFlag(218356);
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return (Boolean) resolveFlag(606517);
    }

    @Override
    public Object dispatch(int _method_id, Object... params) {
        return resolveFlag(_method_id, params);
    }

}
