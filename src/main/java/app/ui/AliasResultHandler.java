/*
 * Handles the two outcomes of an alias-edit request for a dialog fragment, selected through
 * dispatch. A failure shows a not-connected toast. A completion parses the body as AliasResponse
 * and, when it is valid, shows a toast and passes an Intent with three extras to the target
 * fragment; either callback then closes the dialog.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class AliasResultHandler extends BaseEventHandler {
	public final AliasEditDialogFragment fragment;
	public final String               extra;

	public AliasResultHandler(AliasEditDialogFragment fragment, String extra) {
		this.fragment = fragment;
		this.extra = extra;
	}

	@Override
	public void onEventStart(ApiResponse27 response) {
		ProgressDialogs.hideProgress();
		// A detached fragment, or one without an activity, can't show toasts, so the callback
		// stops here after hiding the progress dialog.
		if (this.fragment.isDetached() || this.fragment.getActivity() == null) {
			return;
		}
		ToastUtil.makeToast(this.fragment.getActivity(), R.string.network_not_connect_error, Toast.LENGTH_SHORT).show();
		this.fragment.dismiss();
	}

	@Override
	public void onEventEnd(ApiResponse27 response) {
		ProgressDialogs.hideProgress();
		if (this.fragment.isDetached() || this.fragment.getActivity() == null) {
			return;
		}
		if (response.success) {
			try {
				Gson gson = new GsonBuilder().create();
				AliasResponse aliasResponse = gson.fromJson(response.body, AliasResponse.class);
				// A null or invalid result shows the server message when there is one and sends
				// nothing to the target fragment.
				if (aliasResponse == null || !aliasResponse.isValid()) {
					if (aliasResponse != null && aliasResponse.message != null) {
						Toast.makeText(this.fragment.getActivity(), aliasResponse.message + "", Toast.LENGTH_SHORT).show();
					}
				} else {
					// An empty or null initialAlias selects the applied message; any other value
					// selects the changed message.
					int messageId = TextUtils.isEmpty(this.fragment.initialAlias) ?R.string.easypay_edit_msg_applied_alias:R.string.easypay_edit_msg_changed_alias;
					CustomToast.makeWithResourceId(this.fragment.getActivity(), messageId, Toast.LENGTH_SHORT).show();
					Intent intent = new Intent();
					int keySeed = KeySeed.value();
					intent.putExtra(ShiftDecoder.decode("", (short) ((keySeed | 0x6e2d) & (~keySeed | ~28205))), this.extra);
					// Decodes the obfuscated key of the mode extra.
					short modeShift = (short) (MaskSeed.value() ^ 0xffff9507);
					int[] modeKey = new int["".length()];
					StringCursor modeCursor = new StringCursor("");
					int modeKeyLength = 0;
					while (modeCursor.hasNext()) {
						int code = modeCursor.nextChar();
						ShiftStrategy strategy = ShiftStrategy.forCode(code);
						// Restored code is measured minus (2 * modeShift + index), the doubling
						// written as (a & a) + (a | a); e.g. modeShift 4 at index 2 subtracts 10.
						modeKey[modeKeyLength] = strategy.restore(strategy.measure(code) - ((modeShift & modeShift) + (modeShift | modeShift) + modeKeyLength));
						modeKeyLength = (modeKeyLength & 1) + (modeKeyLength | 1);
					}
					intent.putExtra(new String(modeKey, 0, modeKeyLength), this.fragment.mode);
					intent.putExtra(XorDecoder.decode("", (short) (KeySeed.value() ^ 0x33)), this.fragment.aliasKey);
					// Request code 2000; the result is RESULT_OK only when the fragment's
					// confirmed flag is set.
					this.fragment.getTargetFragment().onActivityResult(
							2000,
							(this.fragment.confirmed ?
									Activity.RESULT_OK :
									Activity.RESULT_CANCELED),
							intent
					);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		// Reached after success, an unsuccessful response or a caught exception, so the dialog
		// closes in every case unless the guard above returned.
		this.fragment.dismiss();
	}

	@Override
	public Object dispatch(int code, Object... args) {
		// Routes by the remainder of code over a seed-derived divisor: 1 goes to onEventStart, 2
		// goes to onEventEnd, and any other value returns null without action.
		switch (code % (0x586c8949 ^ DispatchSeed.value())) {
			case 1:
				onEventStart((ApiResponse27) args[0]);
				break;
			case 2:
				onEventEnd((ApiResponse27) args[0]);
				break;
			default:
				return null;
		}
		return null;
	}
}
