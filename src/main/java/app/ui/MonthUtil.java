/*
 * Month arithmetic and number formatting helpers. formatNumber and nextMonth route through
 * dispatchFormat with fixed codes. getMonthWindow parses today's date into a year and month pair
 * and returns it with the two preceding months, rolling back across the year boundary.
 */
package app.ui;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class MonthUtil {

	/**
	 * Set once in the constructor by Sha256Util.decodeString with two keys from SeedGenerator.
	 */
	public final String formattedValue;

	public MonthUtil() {
		int seed = SeedGenerator.getCachedInt();
		this.formattedValue = Sha256Util.decodeString("", (short) (~8535 & seed | ~seed & 0x2157),
				(short) (SeedGenerator.getCachedInt() ^ 0x4846));
	}

	public static Object dispatchFormat(int op, Object... args) {
		switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 2:
				int month = (int) args[0];
				// December wraps to 1; otherwise (m | 1) + (m & 1) equals m + 1, so 7 gives 7 + 1
				// = 8.
				return month == 12 ? 1 : (month | 1) + (month & 1);
			case 3:
				int number = (int) args[0];

				short key = (short) (SeedProviderT.getValue() ^ 0xfffff555);

				int[] buf = new int["".length()];
				StringCursor cur = new StringCursor("");
				int idx = 0;
				while (cur.hasNext()) {
					int raw = cur.nextChar();
					ShiftStrategy st = ShiftStrategy.forCode(raw);
					int code = st.measure(raw);
					// comp is key XOR idx, and each pattern character is code + comp.
					int comp = ((key | idx) & (~key | ~idx));
					buf[idx] = st.transform((comp & code) + (comp | code));
					idx++;
				}

				String pattern = new String(buf, 0, idx);
				// DecimalFormat throws IllegalArgumentException if the built pattern is malformed.
				DecimalFormat format = new DecimalFormat(pattern);
				return format.format(number);
		}
		return null;
	}

	public static String formatNumber(int number) {
		return (String) dispatchFormat(351773, number);
	}

	public static List<IntPairCode> getMonthWindow() {
		int seed = RegisterBank.computeIntHash();
		String today = DateParser.parse(PayloadCodec.decodeStringWithKey("", (short) ((seed | 0x1c20) & (~seed | ~7200))));

		IntPairCode current = new IntPairCode();
		current.parseCode(today);

		List<IntPairCode> months = new ArrayList<>();
		months.add(current);

		// major holds the year and minor the month, matching the IntPairCode(year, month) calls
		// below.
		int year = current.major;
		int month = current.minor;
		IntPairCode previous;
		// January has no month 0, so the previous month is December of the prior year; 2024-01
		// gives 2023-12.
		if (month >= 2) {
			previous = new IntPairCode(year, month - 1);
		} else {
			previous = new IntPairCode(year - 1, 12);
		}
		months.add(previous);

		int year2 = current.major;
		int month2 = current.minor;
		IntPairCode beforePrevious;
		// Two months back from February is December of the prior year, and from January it is
		// November; 2024-02 gives 2023-12.
		if (month2 >= 3) {
			beforePrevious = new IntPairCode(year2, month2 - 2);
		} else if (month2 == 2) {
			beforePrevious = new IntPairCode(year2 - 1, 12);
		} else {
			beforePrevious = new IntPairCode(year2 - 1, 11);
		}
		months.add(beforePrevious);
		// The list order is current month, previous month, then the one before it.
		return months;
	}

	public static int nextMonth(int month) {
		return (int) dispatchFormat(812712, month);
	}
}
