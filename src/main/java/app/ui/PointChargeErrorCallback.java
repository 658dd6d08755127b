/*
 * Logs a point charge outcome for the auto-charge home screen, appending the stored message to a
 * prefix built at runtime. onComplete and onFail pass fixed ids to handle. Case 7889 writes an
 * info log, and case 8054 reports POINT_CHARGE_ERROR through ErrorLogger.reportSimple. Both
 * branches log under the activity's LOG_TAG.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.point.autocharge.v2_view.PointAutoChargeHomeActivity;

public class PointChargeErrorCallback implements KafCallback {

	public final PointAutoChargeHomeActivity activity;
	public final String message;

	public PointChargeErrorCallback(PointAutoChargeHomeActivity activity, String message) {
		this.activity = activity;
		this.message = message;
	}

	@Override
	public void onComplete() {
		handle(577999);
	}

	// Runs the body selected by an encoded method id.
	private Object handle(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 7889: {
			String LOG_TAG = PointAutoChargeHomeActivity.LOG_TAG;
			short base = (short) (RandomGenerator.getSeedInt() ^ 0xffffea02);
			short shift = (short) (RandomGenerator.getSeedInt() ^ 0xffff9879);
			int[] codes = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int c = iterator.next();
				CharCodec codec = CharCodec.of(c);
				int code = codec.toInt(c);
				// sum starts at base and gains index through the XOR-and-carry loop, so each
				// output code is code - (base + index) + shift. Example: base 4, shift 9, index 1,
				// code 80 gives 84.
				int sum = base;
				int addend = index;
				while (addend != 0) {
					int partial = sum ^ addend;
					addend = (sum & addend) << 1;
					sum = partial;
				}
				codes[index] = codec.fromInt(code - sum + shift);
				// This adds one to index, which afterwards is also the prefix length passed to new
				// String.
				index = (index & 1) + (index | 1);
			}
			ErrorLogger.info(LOG_TAG, new String(codes, 0, index) + message);
			return null;
		}
		case 8054: {
			String LOG_TAG = PointAutoChargeHomeActivity.LOG_TAG;
			NeloThrowableEnum throwableEnum = NeloThrowableEnum.POINT_CHARGE_ERROR;
			short first = (short) (SeedProvider.nextInt() ^ 0xffffd7b3);
			int secondSeed = SeedProvider.nextInt();
			// Both 16-bit arguments to StringDecoder2.decode come from SeedProvider values mixed
			// with constants.
			String prefix = StringDecoder2.decode("", first,
					(short) ((secondSeed | 0xffffde36) & (~secondSeed | ~-8650)));
			// message follows the prefix; a null message appears as the text "null" through string
			// concatenation.
			ErrorLogger.reportSimple(LOG_TAG, throwableEnum, prefix + message);
			return null;
		}
		default:
			return null;
		}
	}

	@Override
	public void onFail() {
		handle(1208924);
	}

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

}
