/*
 * Drives a map-based bottom-sheet screen for region money. Every public callback passes a fixed
 * code, plus its arguments boxed into an Object array, into dispatchAction. There the code's
 * remainder modulo a divisor that depends on the seed picks a branch. The branches share the
 * lazily created presenter field. They use it for nearby searches around coordinates, region
 * strings, the app-bar title and a default region. A search-icon click opens
 * Covid19StoreSearchActivity for a result under request code 0x90, and that result comes back as a
 * SearchRequest. Error branches clear loading and show dialogs. Unmatched remainders go to the
 * superclass dispatch.
 */
package com.milevo.payapp.menu.regionmoney;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.view.View;

import com.milevo.payapp.R;
import com.milevo.payapp.menu.covid19.Covid19StoreSearchActivity;
import com.milevo.payapp.menu.covid19.MapBasedBottomSheetActivity;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;

import app.ui.CharCodec;
import app.ui.CodeMixer;
import app.ui.CodePointIterator;
import app.ui.PaycoAlertDialog;
import app.ui.DispatchSeedProvider;
import app.ui.KeyProvider;
import app.ui.NearbyDialog;
import app.ui.RegionMoneyContract;
import app.ui.RegionMoneyPresenter;
import app.ui.RegionMoneyPresenterImpl;
import app.ui.SearchIconListener;
import com.soltato.jcaos.protocol.ldap.SearchRequest;
import app.ui.SearchTypes;
import app.ui.StringDecoderD;

public class RegionMoneyActivity extends MapBasedBottomSheetActivity implements RegionMoneyContract {
	/**
	 * 0x90 is 144. The result branch only acts on this request code.
	 */
	public static final int REQUEST_REGION_SEARCH = 0x90;
	/**
	 * Stays null until the creation branch runs. Most branches call ensurePresenter before they
	 * touch it.
	 */
	public RegionMoneyPresenter presenter;

	public static Intent createIntent(Context context, String searchQuery) {
		return (Intent) buildIntent(46215, context, searchQuery);
	}

	public static Object buildIntent(int a, Object... p) {
		// Any remainder other than 135 returns null, so createIntent can return null.
		switch (a % (0xA00FFC5F ^ DispatchSeedProvider.seed())) {
		case 135:
			Context context = (Context) p[0];
			String searchQuery = (String) p[1];
			Intent intent = new Intent(context, RegionMoneyActivity.class);
			intent.putExtra(StringDecoderD.decodeString("", (short) (DispatchSeedProvider.seed() ^ 0xFFFF9C24)),
					searchQuery);
			return intent;
		}
		return null;
	}

	@Override
	public void ensurePresenter() {
		dispatchAction(260971);
	}

	@Override
	public void requestLocation() {
		dispatchAction(92216);
	}

	@Override
	public void onLocationFound(Location location) {
		dispatchAction(222773, location);
	}

	@Override
	public void moveToPlace(double lat, double lng, String name, boolean addMarker) {
		dispatchAction(737335, lat, lng, name, addMarker);
	}

	@Override
	public String getSearchHint() {
		return (String) dispatchAction(537640);
	}

	@Override
	public String getSheetTitle() {
		return (String) dispatchAction(199721);
	}

	@Override
	public void showToast(String message) {
		dispatchAction(316122, message);
	}

	@Override
	public void configureViews() {
		dispatchAction(683578);
	}

	@Override
	public void loadData() {
		dispatchAction(176694);
	}

	public void onSearchClick(View view) {
		dispatchAction(245819, view);
	}

	@Override
	public String getEmptyMessage() {
		return (String) dispatchAction(130603);
	}

	@Override
	public String getCurrentQuery() {
		return (String) dispatchAction(184362);
	}

	@Override
	public void showErrorMessage(String errorMessage) {
		dispatchAction(746185, errorMessage);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		dispatchAction(476296, requestCode, resultCode, data);
	}

	public Object dispatch(int a, Object... p) {
		return dispatchAction(a, p);
	}

	// The branch is chosen by the remainder of a seeded modulus
	private Object dispatchAction(int a, Object... p) {
		// Java's % keeps the sign of the dividend, so a negative code passed through dispatch
		// gives a negative index. That index matches no case and goes to the superclass.
		int index = a % (0xA00FFC5F ^ DispatchSeedProvider.seed());
		switch (index) {
		case 56:
			NearbyDialog dialog = new NearbyDialog(this, SearchTypes.NEARBY_TYPE.DELIVERY, scrollStateListener,
					searchStateHolder, R.drawable.bg_dialog_type_shadowcheckbox,
					SearchTypes.FIRST_DEPTH_SKIP_TYPE.REGION_MONEY, true);
			dialog.paymentStateHolder = paymentMethodStateHolder;
			dialog.show();
			break;

		case 55:
			// The casts must follow moveToPlace's order: Double, Double, String, Boolean. A null
			// in a boxed slot throws NullPointerException when it is unboxed.
			double latitude = (Double) p[0];
			double longitude = (Double) p[1];
			String searchQuery = (String) p[2];
			boolean addMarker = (Boolean) p[3];
			ensurePresenter();
			// Every nearby search here passes an empty first argument and 300. Only the
			// coordinates, the query and the marker flag vary.
			presenter.searchNearby("", latitude, longitude, 300, searchQuery, addMarker);
			break;

		case 53:
			Location location = (Location) p[0];
			ensurePresenter();
			// A found location searches with an empty query and always asks for a marker.
			presenter.searchNearby("", location.getLatitude(), location.getLongitude(), 300, "", true);
			break;

		case 41:
			ensurePresenter();
			return presenter.getRegionName();

		case 42:
			ensurePresenter();
			return presenter.getRegionCode();

		case 43:
			ensurePresenter();
			return presenter.getRegionQuery();

		case 40:
			ensurePresenter();
			return presenter.getDefaultRegion();

		case 59:
			View view = (View) p[0];
			String keyword = getSearchKeyword();
			// If the keyword equals the current-location label, the presenter's default region is
			// searched instead of the label text itself.
			Intent intent = getString(R.string.current_location).equals(keyword)
					? Covid19StoreSearchActivity.createIntent(this, presenter.getDefaultRegion())
					: Covid19StoreSearchActivity.createIntent(this, keyword);
			// The chosen region comes back through onActivityResult with request code 0x90.
			startActivityForResult(intent, REQUEST_REGION_SEARCH);
			break;

		case 54:
			showToast(getString(R.string.regionmoney_list_requestlocation));
			break;

		case 1242:
			String errorMessage = (String) p[0];
			setLoading(false);
			// The third argument is true only when the adapter holds no items. For example, a
			// failure before any result loads passes 0 == 0, which is true.
			PaycoAlertDialog.showErrorDialog(this, errorMessage, searchAdapter.getItemCount() == 0);
			break;

		case 1225:
			String error = (String) p[0];
			setLoading(false);
			PaycoAlertDialog.showSimple(this, error);
			break;

		case 136:
			int requestCode = (Integer) p[0];
			int resultCode = (Integer) p[1];
			Intent data = (Intent) p[2];
			// The superclass runs first, so it still handles its own request codes.
			super.onActivityResult(requestCode, resultCode, data);
			// A cancelled result, a different request code or missing data leaves the search
			// unchanged.
			if (requestCode == REQUEST_REGION_SEARCH && resultCode == RESULT_OK && data != null) {
				ensurePresenter();
				String region = getSearchKeyword().equals(getString(R.string.current_location))
						? presenter.getDefaultRegion()
						: getSearchKeyword();
				int key = KeyProvider.key();
				// (key | c) & (~key | ~c) equals key ^ c. For example, key 0x0001 with c 0x20A7
				// gives 0x20A6.
				short mask = (short) ((key | 0x20A7) & (~key | ~8359));
				int[] codes = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int length = 0;
				while (iterator.hasNext()) {
					int codePoint = iterator.next();
					CharCodec codec = CharCodec.of(codePoint);
					int value = codec.toValue(codePoint);
					// Each character's offset is the mask run through the helper adds, plus its
					// position.
					int shift = CodeMixer.add(StringDecoderD.add(mask, mask), mask) + length;
					// (shift & value) + (shift | value) equals shift + value. For example, 5 and 3
					// give 1 + 7 = 8.
					codes[length] = codec.fromValue((shift & value) + (shift | value));
					// increments length by carrying bits
					int carry = 1;
					while (carry != 0) {
						int sum = length ^ carry;
						carry = (length & carry) << 1;
						length = sum;
					}
				}
				// The decoded text names the extra that holds the search term passed to the
				// request.
				String extra = data.getStringExtra(new String(codes, 0, length));
				requestSearch(new SearchRequest(region, false, extra));
			}
			break;

		case 7531:
			// The null check means the presenter is built and started at most once per activity.
			// It receives this activity in both constructor slots.
			if (presenter == null) {
				presenter = new RegionMoneyPresenterImpl(this, this);
				presenter.start();
			}
			break;

		case 58:
			ensurePresenter();
			// Chaining sets the title from the presenter and a search icon whose listener holds
			// this activity.
			appBar.setLeftView(null)
					.setTitleText(presenter.getTitle())
					.setRightImage(PaycoAppBar.IMAGE.SEARCH,
							new SearchIconListener(this))
					.setTheme(R.color.appbar_background_color, R.drawable.selector_appbar_background);
			break;

		default:
			// Anything unmatched, such as codes from the base class, goes up with the remainder.
			return super.dispatch(index, p);
		}
		return null;
	}
}
