/*
 * Static helpers used within one package: getSwitchKey returns the SWITCH_KEY constant, and the
 * other four methods return fixed values, ignoring any arguments.
 */
package android.support.v4.soft;

class Guard {
	private static final int SWITCH_KEY = 0x07b821d6;

	static int getSwitchKey() {
		return SWITCH_KEY;
	}

	static int getCharKey() {
		return 0;
	}

	static String getString(int index) {
		return "";
	}

	static Object lookup(int index) {
		return null;
	}

	static Object invoke(Object target, Object[] args) {
		return null;
	}
}
