/*
 * Gson model whose result holds a terms list; both query methods scan that list for entries whose
 * userAgreedYn equals a string built at runtime, and dispatch routes one reduced opcode to
 * hasMatchingItem.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResultResponse35 extends AliasResponse implements Serializable {
	
	@SerializedName("result")
	public OrderSummary2 result;

	/**
	 * Returns true at the first equal entry; a null result, null list or empty list gives false.
	 */
	public boolean hasMatchingItem() {
		if(result != null) {
			ArrayList<TermsAgreement2> agreeList = result.termsList;
			if(agreeList != null && agreeList.size() > 0) {
				for (TermsAgreement2 agreement : agreeList) {
					if (ReflectionHelper.decodeString("", (short) (MaskSource.value() ^ 0x4c28), (short) (MaskSource.value() ^ 0x92e))
							.equals(agreement.userAgreedYn)) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Returns null for a null result or a null or empty list; otherwise a new list, possibly
	 * empty, in the original order.
	 */
	public List<TermsAgreement2> getMatchingItems() {
		List<TermsAgreement2> data = null;
		if(result == null){
			return data;
		}

		data = new ArrayList<>();
		ArrayList<TermsAgreement2> agreeList = result.termsList;

		if(agreeList != null && agreeList.size() > 0) {
			for (TermsAgreement2 agreement : agreeList) {
				if (PayloadParser.transformStringWithTable("", (short) (MaskSource.value() ^ 0x257b)).equals(agreement.userAgreedYn)) {
					data.add(agreement);
				}
			}
			return data;
		}
		
		return null;
	}

	@Override
	public Object dispatch(int op, Object... args) {
		// The remainder keeps op's sign; super receives the reduced value, not the original op.
		int reduced = op % (0x586C8949 ^ MersenneRandom.nextInt());
		if (reduced == 4) {
			return hasMatchingItem();
		}
		return super.dispatch(reduced, args);
	}

}
