/*
 * Bridges a one-argument Kotlin callback into the alliance trade-history launcher. invoke passes
 * its Boolean argument and a fixed kind to handleInvoke, which picks a branch from the remainder
 * of kind against a value mixed from MersenneRandom.nextInt(). The handled branch builds a new
 * PasswordPromptState with a CONFIRM_GET_VKA step, a message built code point by code point, and
 * the passed flag. It then hands the activity and that state to PaymentAuthHelper.startAuthFlow.
 * Any other remainder does nothing.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.tradehistory.ALLIANCE_TRH_TYPE;
import com.milevo.payapp.menu.allianceproduct.tradehistory.AllianceTRHLauncherActivity;

import kotlin.jvm.functions.Function1;

public final class AllianceTradeHistoryCallback implements Function1 {
	public final AllianceTRHLauncherActivity activity;

	public AllianceTradeHistoryCallback(AllianceTRHLauncherActivity activity) {
		this.activity = activity;
	}

	/**
	 * The branch taken depends on both kind and the value MersenneRandom.nextInt() returns at call
	 * time. For the handled case, args[0] must be a Boolean, or the cast throws
	 * ClassCastException.
	 */
	private Object handleInvoke(int kind, Object... args) {
		switch (kind % (MersenneRandom.nextInt() ^ 0x586c8949)) {
			case 6663: {
				AllianceTRHLauncherActivity activity = this.activity;
				Boolean confirmed = (Boolean) args[0];
				PasswordPromptState state = new PasswordPromptState();
				state.stepKind = StepKinds.StepKindType.CONFIRM_GET_VKA;

				String message;
				// The message is derived in one of two ways, chosen by whether the activity's
				// tradeType is ACCOUNT_TRAD. Both ways shift each source code point by a per-index
				// key mixed with KeyTable.KEYS.
				if (activity.tradeType == ALLIANCE_TRH_TYPE.ACCOUNT_TRAD) {
					short base = (short) (RandomGenerator.getSeedInt() ^ 0xffffc848);
					int seed = RandomGenerator.getSeedInt();
					short step = (short) (seed ^ ~0x49e9);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasMore()) {
						int codePoint = reader.nextCodePoint();
						CharCodec codec = CharCodec.of(codePoint);
						int value = codec.decode(codePoint);
						short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
						// Each output code is the decoded value minus (tableKey xor (index*step +
						// base)). The table index wraps with %, so a source longer than KEYS
						// reuses its entries. At index 0 this subtracts KEYS[0] xor base.
						codes[index] = codec.encode(value - (tableKey ^ (index * step + base)));
						index++;
					}
					// index counts the code points read, so the string holds exactly the converted
					// codes.
					message = new String(codes, 0, index);
				} else {
					short base = (short) (SecureSeed.randomInt() ^ 0x13e6);
					short step = (short) (SecureSeed.randomInt() ^ 0x494a);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasMore()) {
						int codePoint = reader.nextCodePoint();
						CharCodec codec = CharCodec.of(codePoint);
						int value = codec.decode(codePoint);
						short tableKey = KeyTable.KEYS[index % KeyTable.KEYS.length];
						// Here the mask is (2*base + index*step) xor tableKey, and it is added to
						// the value rather than subtracted.
						int mask = (base + base + index * step) ^ tableKey;
						codes[index] = codec.encode(mask + value);
						index++;
					}
					message = new String(codes, 0, index);
				}
				state.message = message;
				state.confirmed = confirmed;
				// The prompt starts hidden and not ready, but cancelable.
				state.visible = false;
				state.ready = false;
				state.cancelable = true;

				PaymentAuthHelper helper = new PaymentAuthHelper();
				// Work continues in the auth flow; every path of this method returns null, so
				// callers get nothing back.
				helper.startAuthFlow(activity, state);
				return null;
			}
			default:
				return null;
		}
	}

	@Override
	public final Object invoke(Object confirmed) {
		return handleInvoke(127963, confirmed);
	}

	/**
	 * Forwards any kind and arguments to the same selector, so outside callers can supply their
	 * own kind.
	 */
	public Object dispatch(int kind, Object... args) {
		return handleInvoke(kind, args);
	}
}
