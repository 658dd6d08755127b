/*
 * Orders search results by how early the typed query appears in each result's title. Results with
 * the same position are ordered by title. Both compare and compareItems route through one switch
 * keyed by an event code taken modulo a MersenneRandom-derived value.
 */
package app.ui;

import com.milevo.payapp.menu.campus.customviews.CampusAuthSearchView;

import java.util.Comparator;

public class CampusAuthSearchComparator implements Comparator {
	public final CampusAuthSearchView searchView;

	public final CharSequence query;

	/**
	 * When no case matches, this returns null rather than a number.
	 */
	private Object handleCompare(int i, Object... args) {
		switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1:
				ResultInfo2 lhs = (ResultInfo2) args[0];
				ResultInfo2 rhs = (ResultInfo2) args[1];

				// The title and the query are both lowercased before HangulUtils2.indexOf, so the
				// position search ignores case.
				int ld = HangulUtils2.indexOf(lhs.title.toLowerCase(), query.toString().toLowerCase());
				int rd = HangulUtils2.indexOf(rhs.title.toLowerCase(), query.toString().toLowerCase());
				int diff = ld - rd;

				// A tie falls back to comparing the original titles, which is case-sensitive.
				// Example: positions 2 and 5 give diff -3 and sign -1, so lhs sorts first.
				int sign = diff < 0 ? -1 : diff > 0 ? 1 : lhs.title.compareTo(rhs.title);
				return sign;
			case 2065:
				ResultInfo2 object = (ResultInfo2) args[0];
				ResultInfo2 object1 = (ResultInfo2) args[1];

				// This case re-enters the switch through compareItems with its own event code.
				int result = compareItems(object, object1);
				return result;
		}
		return null;
	}

	public CampusAuthSearchComparator(CampusAuthSearchView searchView, CharSequence query) {
		this.searchView = searchView;
		this.query = query;
	}

	public int compareItems(ResultInfo2 lhs, ResultInfo2 rhs) {
		return (Integer) handleCompare(824841, lhs, rhs);
	}

	@Override
	public int compare(Object lhs, Object rhs) {
		return (int) handleCompare(1166545, lhs, rhs);
	}

	public Object dispatchCampusAuthSearchComparator(int i, Object... objArr) {
		return handleCompare(i, objArr);
	}
}
