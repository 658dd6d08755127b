/*
 * Handles the two callbacks of a card-news request for CampusCardnewsActivity. The start callback
 * clears the progress dialog, shows the empty_error alert and reports the response body. The end
 * callback parses the JSON body and either fills the activity's app bar and card pager or shows
 * and reports the failure. onEventStart, onEventEnd and dispatch all pass through the private
 * handle method, which picks a branch from an op code. The presenter writes straight into the
 * activity's public fields, so the activity's views must exist before the end callback arrives.
 */
package app.ui;

import androidx.fragment.app.FragmentManager;

import java.util.Arrays;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.campus.activities.CampusCardnewsActivity;

public class CardnewsPresenter extends BaseEventHandler {
	/**
	 * Activity whose fields and views both branches read and overwrite; the presenter holds no
	 * other state.
	 */
	public final CampusCardnewsActivity activity;

	public CardnewsPresenter(final CampusCardnewsActivity activity) {
		this.activity = activity;
	}

	private Object handle(int op, Object... args) {
		// The op code is reduced modulo a divisor built at runtime, and the remainder picks the
		// case; a remainder with no case falls through and returns null.
		switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
		case 1: {
			// onEventStart
			ApiResponse27 response = (ApiResponse27) args[0];
			ProgressDialogs.hideProgress();
			// The alert stays cancelable, so the user can dismiss it without choosing a button.
			PaycoAlertDialog.showWithCancelable(activity, activity.getString(ResourceIds6.string.empty_error), true);
			// decode the log message prefix
			short prefixKey = (short) (MersenneRandom.nextInt() ^ 0xffffc7f3);
			short prefixOffset = (short) ~(MersenneRandom.nextInt() ^ 0x780b);
			int[] prefixChars = new int["".length()];
			EncodedStringReader prefixReader = new EncodedStringReader("");
			int prefixLength = 0;
			while (prefixReader.hasNext()) {
				int code = prefixReader.next();
				CharTransform transform = CharTransform.of(code);
				// Each output char is the decoded input char shifted by the key, its own position
				// and the offset, so equal input chars at different positions give different
				// results.
				prefixChars[prefixLength] = transform.encode(prefixKey + prefixLength + transform.decode(code) + prefixOffset);
				prefixLength++;
			}
			String messagePrefix = new String(prefixChars, 0, prefixLength);
			// The report message is the prefix followed by the raw response body, so the body is
			// logged unchanged.
			String message = new StringBuilder(messagePrefix).append(response.body).toString();
			// decode the log tag
			short tagKey = (short) (KeySeed.get() ^ 0x4a57);
			int[] tagChars = new int["".length()];
			EncodedStringReader tagReader = new EncodedStringReader("");
			int tagLength = 0;
			while (tagReader.hasNext()) {
				int code = tagReader.next();
				CharTransform transform = CharTransform.of(code);
				int decoded = transform.decode(code);
				// The mask cycles through KeyTable.values; at position 5 with a 4-entry table it
				// uses entry 1.
				short mask = KeyTable.values[tagLength % KeyTable.values.length];
				tagChars[tagLength] = transform.encode(decoded - ((tagKey + tagLength) ^ mask));
				tagLength++;
			}
			ErrorLogger.reportSimple(new String(tagChars, 0, tagLength), NeloThrowableEnum.CAMPUS_CARDNEWS, message);
			break;
		}
		case 2: {
			// onEventEnd
			ApiResponse27 response = (ApiResponse27) args[0];
			// decode the log tag
			short callerKey = (short) ~(MaskSeed.get() ^ 0x33b);
			short callerOffset = (short) ~(MaskSeed.get() ^ 0x3dc);
			int[] callerChars = new int["".length()];
			EncodedStringReader callerReader = new EncodedStringReader("");
			int callerLength = 0;
			while (callerReader.hasNext()) {
				int code = callerReader.next();
				CharTransform transform = CharTransform.of(code);
				callerChars[callerLength] = transform.encode(callerKey + callerLength + transform.decode(code) - callerOffset);
				callerLength++;
			}
			String caller = new String(callerChars, 0, callerLength);
			// decode the error message prefix
			short errorKey = (short) (MersenneRandom.nextInt() ^ 0xffffab41);
			int[] errorChars = new int["".length()];
			EncodedStringReader errorReader = new EncodedStringReader("");
			int errorLength = 0;
			while (errorReader.hasNext()) {
				int code = errorReader.next();
				CharTransform transform = CharTransform.of(code);
				errorChars[errorLength] = transform.encode(transform.decode(code) - (errorKey + errorLength));
				errorLength++;
			}
			String errorMessagePrefix = new String(errorChars, 0, errorLength);
			// The dialog is hidden before parsing, so it is cleared whether the parse succeeds,
			// the server code fails or an exception is thrown.
			ProgressDialogs.hideProgress();
			try {
				// The type token supplies the generic type ApiResponse3<CardNews> that a plain
				// class literal cannot express.
				ApiResponse3<CardNews> cout = (ApiResponse3<CardNews>) JsonHelper.fromJson(response.body,
						new CardnewsResponseTypeToken(this).getType());
				// cardNews is stored before the code check, so the activity keeps the parsed
				// result even when code is nonzero.
				activity.cardNews = cout.result;
				if (cout.code == 0) {
					activity.appBar.reset();
					activity.appBar.setTitle(activity.cardNews.title).setBackListener(new BackClickListener(activity))
							.setTheme(ResourceIds6.color.white, ResourceIds6.color.black);
					FragmentManager fm = activity.getSupportFragmentManager();
					NoticePagerAdapter adapter = new NoticePagerAdapter(fm, activity.cardNews);
					activity.cardPager.setAdapter(adapter);
					activity.cardPager.addOnPageChangeListener(new PageChangeListener2(activity));
					activity.cardPager.setPageTransformer(false, new CardnewsPageTransformer(activity));
					// The total shown is the image URL count minus one; for 5 URLs the text is
					// "4".
					activity.totalIndexText.setText(Integer.toString(activity.cardNews.cardNewsImageUrls.size() - 1));
				} else {
					PaycoAlertDialog.showWithCancelable(activity, cout.message, true);
					// The warning message is the prefix followed by the numeric server code.
					ErrorLogger.warnNelo(caller, NeloThrowableEnum.CAMPUS_CARDNEWS, errorMessagePrefix + cout.code);
				}
			} catch (Exception e) {
				// Any exception thrown while parsing or building the UI lands here, including a
				// null result or a null URL list, and may leave the UI partly set up.
				ErrorLogger.logError(caller, e.getMessage(), e);
				PaycoAlertDialog.showWithCancelable(activity,
						activity.getString(ResourceIds6.string.network_protocol_error), true);
				// decode the text placed before the exception message
				short headKey = (short) (MaskSeed.get() ^ 0xfffff2b2);
				int[] headChars = new int["".length()];
				EncodedStringReader headReader = new EncodedStringReader("");
				int headLength = 0;
				while (headReader.hasNext()) {
					int code = headReader.next();
					CharTransform transform = CharTransform.of(code);
					int decoded = transform.decode(code);
					headChars[headLength] = transform.encode(decoded - (headKey + headKey + headKey + headLength));
					headLength++;
				}
				String head = new String(headChars, 0, headLength);
				StringBuilder builder = new StringBuilder(head).append(e.getMessage());
				// decode the text placed before the stack trace
				short tailKey = (short) (ShiftSeed.get() ^ 0x38a8);
				int[] tailChars = new int["".length()];
				EncodedStringReader tailReader = new EncodedStringReader("");
				int tailLength = 0;
				while (tailReader.hasNext()) {
					int code = tailReader.next();
					CharTransform transform = CharTransform.of(code);
					int decoded = transform.decode(code);
					tailChars[tailLength] = transform.encode(tailKey + tailKey + tailLength + decoded);
					tailLength++;
				}
				// The report joins the head text, the exception message, the tail text and the
				// stack trace as a bracketed list.
				ErrorLogger.reportSimple(caller, NeloThrowableEnum.CAMPUS_CARDNEWS,
						builder.append(new String(tailChars, 0, tailLength)).append(Arrays.toString(e.getStackTrace())).toString());
			}
			break;
		}
		}
		return null;
	}

	@Override
	public void onEventStart(ApiResponse27 response) {
		// Both callbacks hand the response as the only vararg, which becomes args[0] in handle.
		handle(1200871, response);
	}

	@Override
	public void onEventEnd(ApiResponse27 response) {
		handle(606502, response);
	}

	@Override
	public Object dispatch(int op, Object... args) {
		return handle(op, args);
	}
}
