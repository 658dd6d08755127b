/*
 * Callback that, on a position notification, reads the adapter's item at that position as
 * MemberInfo and writes it back to the same position with setItemAt, through a keyed private
 * method.
 */
package app.ui;

public class ItemRemoveListener implements ScreenCallback {
	public final TorreDexRecentAdapter adapter;

	public ItemRemoveListener(TorreDexRecentAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void notifyChanged(int itemPos) {
		removeItem(1201535, itemPos);
	}

	@Override
	public Object dispatch(int i, Object... args) {
		return removeItem(i, args);
	}

	private Object removeItem(int key, Object... payload) {
		switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
			// Only a remainder of 665 does work; a payload that is not an Integer, or an item that
			// is not a MemberInfo, throws ClassCastException.
			case 665: {
				int pos = (Integer) payload[0];
				MemberInfo info = (MemberInfo) adapter.getItemForPosition(pos);
				adapter.setItemAt(pos, info);
				return null;
			}
		}
		return null;
	}
}
