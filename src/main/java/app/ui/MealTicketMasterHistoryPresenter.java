/*
 * Marked deprecated. Holds the last stored meal ticket master history for a context and starts
 * searches for it. requestSearch resolves the SEARCH_RECENT_MASTER URL and builds a map from two
 * code-point-derived keys to the two search arguments. It then calls
 * MealTicketApi.requestSearchMaster with a MealTicketMastersRequest that gets the presenter, the
 * URL and the map. setMasterHistory stores a result, and the list getters read from it.
 * historyCallback is a public field, also read through getHistoryCallback.
 */
package app.ui;

import android.content.Context;

import com.google.common.collect.Maps;
import com.milevo.payapp.model.mealticket.delivery.EmployeeWithDate;
import com.milevo.payapp.model.mealticket.delivery.MealTicketMasterHistory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Deprecated
public class MealTicketMasterHistoryPresenter {
	public static final String DEFAULT_TAG;
	public Context context;
	public LoadCallback2<MealTicketMasterHistory> historyCallback;
	public MealTicketMasterHistory masterHistory;

	static {
		// Each mask is a constant xor expression. Each is mixed with its own SecureSeed value, and
		// both are cast to short before going to PairKeyCipher.decode.
		int firstMask = (0x19a9a2cd ^ 0x6270c428) ^ 0x7bd9149a;
		int secondMask = 0x19ba42b7 ^ 0x19ba75f1;
		int firstSeed = SecureSeed.randomInt();
		int secondSeed = SecureSeed.randomInt();
		DEFAULT_TAG = PairKeyCipher.decode(
				"",
				(short) (firstMask ^ firstSeed),
				(short) (secondMask ^ secondSeed)
		);
	}

	public MealTicketMasterHistoryPresenter(Context context) {
		this.context = context;
	}

	private Object dispatchRequest(int param1, Object... params) {
		switch (param1 % (MersenneRandom.nextInt() ^ 0x586c8949)) {
			case 1: {
				String key1 = (String) params[0];
				String key2 = (String) params[1];

				final String url = ApiEndpoints.MEAL_TICKET.SEARCH_RECENT_MASTER.getUrl();
				Map<String, String> hm = Maps.newHashMap();

				short firstKey = (short) (SecureSeed.randomInt() ^ 0x767d);
				short secondKey = (short) (SecureSeed.randomInt() ^ 0x6170);
				int[] firstCodes = new int["".length()];
				CodePointReader firstReader = new CodePointReader("");
				int firstIndex = 0;
				while (firstReader.hasMore()) {
					int codePoint = firstReader.nextCodePoint();
					CharCodec codec = CharCodec.of(codePoint);
					// Each code is the decoded value minus (firstKey + index), then minus
					// secondKey; at index 1 that subtracts firstKey + 1 + secondKey.
					firstCodes[firstIndex] = codec.encode(codec.decode(codePoint) - (firstKey + firstIndex) - secondKey);
					firstIndex++;
				}
				// If both derived keys came out equal, the second put would replace key1 in the
				// map.
				hm.put(new String(firstCodes, 0, firstIndex), key1);

				short thirdKey = (short) (RegisterBank.computeIntHash() ^ 0x5a4b);
				int[] secondCodes = new int["".length()];
				CodePointReader secondReader = new CodePointReader("");
				int secondIndex = 0;
				while (secondReader.hasMore()) {
					int codePoint = secondReader.nextCodePoint();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.decode(codePoint);
					// Here the per-index shift is thirdKey xor index, added to the value.
					secondCodes[secondIndex] = codec.encode((thirdKey ^ secondIndex) + value);
					secondIndex++;
				}
				hm.put(new String(secondCodes, 0, secondIndex), key2);

				// key1 and key2 go to the API directly as well as inside hm. The response is
				// handled by MealTicketMastersRequest.
				MealTicketApi.requestSearchMaster(context, key1, key2, new RequestParams3(), new MealTicketMastersRequest(this, url, hm));
				break;
			}
			case 3: {
				return historyCallback;
			}
			case 5: {
				// params[0] must be a MealTicketMasterHistory or null. Null makes both list
				// getters fall back to new empty lists.
				masterHistory = (MealTicketMasterHistory) params[0];
				break;
			}
		}
		return null;
	}

	public LoadCallback2<MealTicketMasterHistory> getHistoryCallback() {
		return (LoadCallback2<MealTicketMasterHistory>) dispatchRequest(97043);
	}

	public void requestSearch(String key1, String key2) {
		dispatchRequest(909751, key1, key2);
	}

	public List<EmployeeWithDate> getPreviousManagers() {
		if (masterHistory == null) {
			return new ArrayList<EmployeeWithDate>();
		}
		// Returns the stored history's own list as held, so changes made by the caller affect that
		// history.
		return masterHistory.mPreviousManagers;
	}

	public void setMasterHistory(MealTicketMasterHistory masterHistory) {
		dispatchRequest(533725, masterHistory);
	}

	public List<String> getMergeComments() {
		if (masterHistory == null) {
			return new ArrayList<String>();
		}
		return masterHistory.mMergeComments;
	}

	public Object dispatch(int kind, Object... args) {
		return dispatchRequest(kind, args);
	}
}
