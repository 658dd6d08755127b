/*
 * Handles the response to a tax manager delete request for TaxManagerInfoFragment. Both events go
 * through one switch. One case logs the body under TAX_MANAGER, hides progress and shows a network
 * error toast. The other hides progress, parses the body as AliasResponse and, on success, sends a
 * local broadcast, shows a delete toast and closes the screen. Every UI step first checks that the
 * fragment is attached and still has a view and an activity.
 */
package app.ui;

import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class TaxDeleteCallback extends BaseEventHandler {
	public final TaxManagerInfoFragment owner;

	public TaxDeleteCallback(TaxManagerInfoFragment taxManagerInfoFragment) {
		this.owner = taxManagerInfoFragment;
	}

	@Override
	public void onEventStart(ApiResponse27 response) {
		Object[] args = new Object[]{response};
		this.route(655021, args);
	}

	@Override
	public void onEventEnd(ApiResponse27 response) {
		Object[] args = new Object[]{response};
		this.route(1067442, args);
	}

	private Object route(int id, Object ... args) {
		switch (id % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 1: {
				ApiResponse27 response = (ApiResponse27)args[0];
				int seed;
				ErrorLogger.reportSimple(TaxManagerInfoFragment.getLogTag(), NeloThrowableEnum.TAX_MANAGER, CertificateUtil.decodeStringB("", (short)(((seed = RandomGenerator.getSeedInt()) | 0xffffc005) & (~seed | ~-16379))) + response.body);
				// Progress is hidden before the fragment checks, so the dialog closes even when
				// the screen is gone.
				ProgressDialogs.hideProgress();
				// These guards keep toasts off a fragment that is detached or has lost its view or
				// activity.
				if (this.owner.isDetached()) return null;
				if (this.owner.getView() == null) {
					return null;
				}
				if (this.owner.getActivity() == null) {
					return null;
				}
				ToastUtil.makeToast(this.owner.getActivity(), ResourceIds6.string.network_not_connect_error, 0).show();
				return null;
			}
			case 2: {
				ApiResponse27 response = (ApiResponse27)args[0];
				ProgressDialogs.hideProgress();
				if (this.owner.isDetached()) return null;
				if (this.owner.getView() == null) {
					return null;
				}
				if (this.owner.getActivity() == null) {
					return null;
				}
				// A failed request skips parsing and goes straight to logging and the error
				// screen.
				if (response.success) {
					try {
						// Any exception thrown while parsing or reading the result, including
						// calling isSuccess on a null result, lands in the catch block, which logs
						// the body and shows the error.
						AliasResponse aliasResponse = new GsonBuilder().create().fromJson(response.body, AliasResponse.class);
						if (aliasResponse.isSuccess()) {
							int seed = MersenneRandom.nextInt();
							// offset comes from a MersenneRandom value; each character of the
							// event key is shifted down by three times offset plus its index.
							short offset = (short)((seed | 0xffffa976) & (~seed | ~-22154));
							// decode the event key
							int[] decoded = new int["".length()];
							CodePointIterator eventHandler = new CodePointIterator("");
							int index = 0;
							while (eventHandler.hasNext()) {
								int ch = eventHandler.next();
								Glyph glyph = Glyph.of(ch);
								decoded[index] = glyph.fromCode(glyph.toCode(ch) - (offset + offset + offset + index));
								index = (index & 1) + (index | 1);
							}
							String eventKey = new String(decoded, 0, index);
							// The steps run in a fixed order: broadcast, then toast, then
							// closeScreen.
							BroadcastHelper.sendLocalBroadcast(this.owner.getActivity(), eventKey);
							CustomToast.makeWithResourceId(this.owner.getActivity(), ResourceIds6.string.tax_delete_toast_msg, 0).show();
							TaxManagerInfoFragment.closeScreen(this.owner);
						} else if (aliasResponse != null) {
							if (aliasResponse.message != null) {
								// 0 is Toast.LENGTH_SHORT.
								Toast.makeText(this.owner.getActivity(), "" + aliasResponse.message, 0).show();
							}
						}
					}
					catch (Exception exception) {
						int seed;
						ErrorLogger.reportSimple(TaxManagerInfoFragment.logTag, NeloThrowableEnum.TAX_MANAGER, PayloadCodec.decodeString("", (short)(~-17091 & (seed = SeedProviderT.nextValue()) | ~seed & ~0x42c2)) + response.body);
						TaxManagerInfoFragment.showError(this.owner);
					}
				} else {
					int seed;
					int seed2;
					// The log message appends the raw body to a prefix computed from two
					// seed-derived keys.
					ErrorLogger.reportSimple(TaxManagerInfoFragment.logTag, NeloThrowableEnum.TAX_MANAGER, ApkCertLoader.decodeStringWithKey("", (short)(~-30665 & (seed = RandomGenerator.getSeedInt()) | ~seed & ~0x77c8), (short)(~-24788 & (seed2 = RandomGenerator.getSeedInt()) | ~seed2 & ~0x60d3)) + response.body);
					TaxManagerInfoFragment.showError(this.owner);
				}
				return null;
			}
		}
		return null;
	}

	@Override
	public Object dispatch(int id, Object ... args) {
		return this.route(id, args);
	}
}
