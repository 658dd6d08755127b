/*
 * Decodes the label once at class load, keyed by two runtime seed values.
 */
package app.ui;

public class PaymentLabels {

	public static final String label;
	
	static {
		int mask = SaltProvider.current() ^ (0x7698884a | 0xb80d8c9f) & (~1989707850 | ~-1207071585);
		label = PayloadParser.transformStringWithTable("", (short) (SeedGenerator.getCachedInt() ^ mask));
	}

}
