package app.ui;

import kotlin.jvm.functions.Function0;

public final class RefreshAction5 implements Function0 {

	/**
	 * 동작을 수행할 host
	 */
	public final CardInitCallback host;

	/**
	 * Constructor
	 *
	 * @param host 동작을 수행할 host
	 */
	public RefreshAction5(CardInitCallback host) {
		this.host = host;
	}

	/**
	 * @return 항상 null이 반환됨
	 */
	private Object runRefresh(int op, Object ... args) {
		switch (op % (0x586c8949 ^ DispatchSeed.get())) {

			case 6662:
				{
					CardInitCallback container = host;
					container.callbackHost.owner.listPresenter.reload();
					container.callbackHost.owner.cardPresenter.refresh();
					return null;
				}

			default:
				return null;
		}
	}

	/**
	 * @return 항상 null이 반환됨
	 */
	@Override
	public final Object invoke() {
		return (Object) runRefresh(237132);
	}

	public Object dispatch(int op, Object ... args) {
		return runRefresh(op, args);
	}
}
