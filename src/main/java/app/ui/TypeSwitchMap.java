/*
 * Lookup table from TabType.TYPE ordinals to small case numbers: CARD maps to 1, ACCOUNT to 2, any
 * other constant reads 0.
 */
package app.ui;

public class TypeSwitchMap {
	public static final int[] $SwitchMap$cq$PaymentMeans$TYPE = new int[TabType.TYPE.values().length];

	static {
		try {
			$SwitchMap$cq$PaymentMeans$TYPE[TabType.TYPE.CARD.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			$SwitchMap$cq$PaymentMeans$TYPE[TabType.TYPE.ACCOUNT.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
	}
}
