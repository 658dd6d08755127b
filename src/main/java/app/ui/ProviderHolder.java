/*
 * Holds one ServiceProvider created when the class initializes. getInstance returns whatever the
 * dispatcher yields for its fixed code: the shared instance for one remainder, and null for any
 * other.
 */
package app.ui;

public final class ProviderHolder {

	public static final ServiceProvider instance = new ServiceProvider();

	public static ServiceProvider getInstance() {
		return (ServiceProvider) dispatchHolder(133431);
	}

	public static Object dispatchHolder(int code, Object... args) {
		switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 1:
			return ProviderHolder.instance;
		default:
			return null;
		}
	}
}
