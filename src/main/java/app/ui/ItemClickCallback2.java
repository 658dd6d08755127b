package app.ui;

public interface ItemClickCallback2 {
	/**
	 * 아이템 클릭시 callback 처리
	 */
	void onClickItem();
	Object dispatch(int x, Object... params );
}
