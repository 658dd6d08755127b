/*
 * Starts another screen with a membership target attached as a serializable extra. invoke passes a
 * fixed id to handle. Case 6652 is not it: case 6662 builds the extra's key from characters
 * transformed at runtime and puts the receiver into a Bundle under that key. It then calls
 * ActivityLauncher7.startActivityWithExtras2 with the literal 219.
 */
package app.ui;

import android.app.Activity;
import android.os.Bundle;

import kotlin.jvm.functions.Function0;

public final class ReceiverSerializableAction implements Function0 {

	public final MembershipTarget receiver;
	public final Activity activity;

	public ReceiverSerializableAction(MembershipTarget receiver, Activity activity) {
		this.receiver = receiver;
		this.activity = activity;
	}

	@Override
	public final Object invoke() {
		return this.handle(698072);

	}

	// Runs the body selected by an encoded method id.
	private Object handle(int id, Object... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 6662: {
			Bundle bundle = new Bundle();
			int baseSeed = SeedProvider.nextInt();
			short base = (short) (~-23367 & baseSeed | ~baseSeed & ~0x5b46);
			int stepSeed = SeedProvider.nextInt();
			short step = (short) (~-4286 & stepSeed | ~stepSeed & ~0x10bd);
			int[] codes = new int["".length()];
			CodePointIterator iterator = new CodePointIterator("");
			int index = 0;
			while (iterator.hasNext()) {
				int c = iterator.next();
				CharCodec codec = CharCodec.of(c);
				int code = codec.toInt(c);
				int offset = index * step;
				// Each code is lowered by (index * step) XOR base. Example: index 1, step 6, base
				// 3 gives 6 ^ 3 = 5, so 72 becomes 67.
				codes[index] = codec.fromInt(code - ((offset | base) & (~offset | ~base)));
				// (index & 1) + (index | 1) equals index + 1.
				index = (index & 1) + (index | 1);
			}
			String key = new String(codes, 0, index);
			// The key must be complete before this put, since the Bundle is handed to the launcher
			// right after.
			bundle.putSerializable(key, receiver);
			ActivityLauncher7.startActivityWithExtras2(activity, 219, bundle);
			return null;
		}
		default:
			return null;
		}
	}

	public Object dispatch(int id, Object... args) {
		return handle(id, args);
	}

}
