/*
 * Shows a paged list of coupon events, with an optional auto-scrolling banner header and a
 * category filter header, and routes taps on events to in-app pages, login flows or an external
 * browser. Nearly every public method forwards to one of two switch dispatchers: instance methods
 * call handle with an integer code and static methods call handleStatic. Each dispatcher reduces
 * the code modulo a divisor derived from DispatchMask before choosing a case, and unmatched
 * instance codes go to the base class's dispatch. The view-creation case builds the list, adapter
 * and receivers that the banner, list-binding, footer and destroy cases later use, so those cases
 * assume view creation ran first. Many string constants and comparison values are built at runtime
 * from mask values rather than written as literals.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.base.BaseSwipeRefreshLayout;
import com.milevo.payapp.toast.logger.Log2;
import com.milevo.payapp.widget.EmptyView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CouponEventRouter extends BaseFragment {

	/**
	 * Delay in milliseconds before each automatic banner page change; it is scheduled only when
	 * the banner has two or more pages.
	 */
	public static final int BANNER_DELAY_MS 						= 5000;
	public static String savedValue;
	/**
	 * Message code posted to the banner handler to advance the pager after BANNER_DELAY_MS.
	 */
	public static final int MSG_NEXT_BANNER 	= 0x311;
	/**
	 * Static, so every instance shares it. The notice request is sent only when this URL is
	 * non-empty.
	 */
	public static String requestUrl;
	public static final int REQUEST_CODE_DETAIL 	= 1557;
	/**
	 * Static flag read on resume. When it is set, resume clears it, resets showRetry and reloads
	 * the list once.
	 */
	public static boolean needsReload;
	/**
	 * These four constants are assigned once, in the static initializer below.
	 */
	public static final String TEXT_PRIMARY;
	public static final String TEXT_SECONDARY;
	public static final String TEXT_TERTIARY;
	public static final String TEXT_QUATERNARY;

	public EventAdapter eventAdapter;
	public EmptyView emptyView;
	public View categoryHeaderView;
	public View footerView;
	public ListView listView;
	public PagerAdapter bannerAdapter;
	public ArrayList<EventInfo4> events;
	public BaseSwipeRefreshLayout swipeRefreshLayout;
	public View bannerHeaderView;
	/**
	 * True while the empty or error state is active. A successful page clears it, and the
	 * footer-reset and resume paths set it again. The error path uses it to choose between the
	 * empty view and a toast.
	 */
	public boolean showRetry = true;
	public int currentPage = 0;
	/**
	 * Reset to 1, with currentPage reset to 0, whenever the list is requested again from the
	 * start.
	 */
	public int nextPageNumber = 1; //다음 요청할 페이지 번호
	public int pageSize = 20;
	/**
	 * Created with the fragment so that the same instance is registered at view creation and
	 * unregistered at view destruction, which LocalBroadcastManager requires.
	 */
	public BroadcastReceiver eventReceiver = new ActivityReceiver(this);
	public BroadcastReceiver refreshReceiver = new ShakeBroadcastReceiver(this);
	/**
	 * Category keys chosen in the category header. The category adapter shares this same set. Keys
	 * missing from the latest response are pruned, and the rest are joined into one string for
	 * requests.
	 */
	public Set<String> selectedCategories = new HashSet<>();
	/**
	 * Shared retry handler attached to the empty view whenever it shows an error or empty style.
	 */
	public View.OnClickListener retryClickListener = new ConfirmClickListener6(this);

	static {
		// Fills the four TEXT constants when the class loads. The second and fourth are built one
		// character at a time, each code shifted by an amount that depends on a mask value and the
		// character's position.
		int keyMask = KeyMask.value();
		TEXT_PRIMARY = ShiftDecoder.decode("", (short) (~22827 & keyMask | ~keyMask & 0x592b));
		int shiftMask = ShiftMask.value();
		short shift = (short) (~12273 & shiftMask | ~shiftMask & 0x2ff1);
		int[] codes = new int["".length()];
		CharIterator iterator = new CharIterator("");
		int index = 0;
		while (iterator.hasNext()) {
			int codePoint = iterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int code = codec.toCode(codePoint);
			// This loop and the next two add numbers without "+": XOR gives the sum bits and AND
			// shifted left gives the carries, repeating until no carry is left. After all three,
			// sum is 3*shift + index; for example, shift 2 and index 1 give 7.
			int sum = shift;
			int carry = shift;
			while (carry != 0) {
				int partial = sum ^ carry;
				carry = (sum & carry) << 1;
				sum = partial;
			}
			int shiftCarry = shift;
			while (shiftCarry != 0) {
				int partial = sum ^ shiftCarry;
				shiftCarry = (sum & shiftCarry) << 1;
				sum = partial;
			}
			int indexCarry = index;
			while (indexCarry != 0) {
				int partial = sum ^ indexCarry;
				indexCarry = (sum & indexCarry) << 1;
				sum = partial;
			}
			codes[index] = codec.fromCode(code - sum);
			// (index & 1) + (index | 1) equals index + 1. For index 4 that is 0 + 5 = 5; for index
			// 3 it is 1 + 3 = 4.
			index = (index & 1) + (index | 1);
		}
		// Only the first index entries of codes were written, so only that prefix forms the
		// string.
		TEXT_SECONDARY = new String(codes, 0, index);
		TEXT_TERTIARY = XorDecoder.decode("", (short) (XorMask.value() ^ 0xffffdb0a));
		int baseSeed = DispatchMask.value();
		short base = (short) ((baseSeed | 0xffffb123) & (~baseSeed | ~-20189));
		int stepSeed = DispatchMask.value();
		short step = (short) (~-4666 & stepSeed | ~stepSeed & ~0x1239);
		int[] lastCodes = new int["".length()];
		CharIterator lastIterator = new CharIterator("");
		int lastIndex = 0;
		while (lastIterator.hasNext()) {
			int codePoint = lastIterator.next();
			CharCodec codec = CharCodec.of(codePoint);
			int code = codec.toCode(codePoint);
			int product = lastIndex * step;
			// Subtracts base XOR (lastIndex*step). The form (~a & b | ~b & a) is a XOR b.
			lastCodes[lastIndex] = codec.fromCode(code - (~base & product | ~product & base));
			// Adds one to lastIndex with the same carry loop.
			int carry = 1;
			while (carry != 0) {
				int partial = lastIndex ^ carry;
				carry = (lastIndex & carry) << 1;
				lastIndex = partial;
			}
		}
		TEXT_QUATERNARY = new String(lastCodes, 0, lastIndex);
	}

	public void hideCategoryHeader() {
		handle(448843);
	}

	// Static calls are routed here by their code.
	public static Object handleStatic(int opcode, Object... args) {
		// The whole switch sits in one try, so any Throwable, including checked exceptions
		// unwrapped from reflective calls, leaves through sneakyThrow unchanged.
		try {
			// date is the only value a matched case returns. Every case except the date parser
			// leaves it null, so callers of those cases receive null.
			Date date = null;
			// The divisor is read from DispatchMask on every call, so which case a code reaches
			// depends on that runtime value.
			switch (opcode % (0x586c8949 ^ DispatchMask.value())) {
				case 16:
					launchBrowser((Context) args[0], (String) args[1]);
					break;
				// Argument index 3 is not read. The url and login flag start the login, and the
				// title, action and menu flag go to the listener.
				case 17:
					{
						Context context = (Context) args[0];
						String title = (String) args[1];
						String action = (String) args[2];
						String url = (String) args[4];
						boolean needLogin = (Boolean) args[5];
						boolean hideLeftMenu = (Boolean) args[6];
						LoginBridge.startLoginAsync(url, needLogin, false, new RequestMessageListener(context, title, action, hideLeftMenu));
						break;
					}
				// Tries the text against a sequence of patterns and stops at the first one that
				// parses. Each failed attempt prints its stack trace and moves on; if every
				// attempt fails, the result is null. The locale tag is computed once and reused
				// for all attempts.
				case 20:
					{
						String text = (String) args[0];
						int seed = SaltMask.value();
						int otherSeed = SaltMask.value();
						String localeTag = PairDecoder.decode("", (short) ((seed | 0x7c0) & (~seed | ~1984)),
								(short) ((otherSeed | 0x541d) & (~otherSeed | ~21533)));
						String pattern = RotateDecoder.decode("",
								(short) (OffsetMask.value() ^ 0xffffcf61));
						try {
							date = DateUtils.parse(text, pattern, localeTag);
						} catch (Exception e) {
							e.printStackTrace();
							date = null;
						}
						if (date != null) {
							// Leaving the switch here returns the date parsed with the first
							// pattern.
							break;
						}
						if (date == null) {
							int stepSeed = StepMask.value();
							short shift = (short) (~7670 & stepSeed | ~stepSeed & 0x1df6);
							int[] codes = new int["".length()];
							CharIterator iterator = new CharIterator("");
							int index = 0;
							while (iterator.hasNext()) {
								int codePoint = iterator.next();
								CharCodec codec = CharCodec.of(codePoint);
								int code = codec.toCode(codePoint);
								// This pattern also mixes in a key from KeyTable.KEYS, chosen
								// cyclically by position. sum ends as 2*shift + index, and the
								// code becomes (key XOR sum) + code.
								short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
								int sum = shift + shift;
								int carry = index;
								while (carry != 0) {
									int partial = sum ^ carry;
									carry = (sum & carry) << 1;
									sum = partial;
								}
								codes[index] = codec.fromCode((key ^ sum) + code);
								index = (index & 1) + (index | 1);
							}
							String fallbackPattern = new String(codes, 0, index);
							try {
								date = DateUtils.parse(text, fallbackPattern, localeTag);
							} catch (Exception e) {
								e.printStackTrace();
							}
							if (date != null) {
								break;
							}
						}
						if (date == null) {
							int saltSeed = SaltMask.value();
							short shift = (short) (~22701 & saltSeed | ~saltSeed & 0x58ad);
							int[] codes = new int["".length()];
							CharIterator iterator = new CharIterator("");
							int index = 0;
							while (iterator.hasNext()) {
								int codePoint = iterator.next();
								CharCodec codec = CharCodec.of(codePoint);
								int code = codec.toCode(codePoint);
								// (a & a) + (a | a) equals a + a, so doubled is 2*shift. The same
								// identity makes each code drop by doubled + index.
								int doubled = (shift & shift) + (shift | shift);
								codes[index] = codec.fromCode(code - ((doubled & index) + (doubled | index)));
								index = (index & 1) + (index | 1);
							}
							String fallbackPattern = new String(codes, 0, index);
							try {
								date = DateUtils.parse(text, fallbackPattern, localeTag);
							} catch (Exception e) {
								e.printStackTrace();
							}
							if (date != null) {
								break;
							}
						}
						if (date == null) {
							int rotationSeed = RotationMask.value();
							String fallbackPattern = RotateDecoder.decodeVariant("",
									(short) (~-29767 & rotationSeed | ~rotationSeed & ~0x7446));
							try {
								date = DateUtils.parse(text, fallbackPattern, localeTag);
							} catch (Exception e) {
								e.printStackTrace();
							}
							if (date != null) {
								break;
							}
						}
						if (date == null) {
							int dispatchSeed = DispatchMask.value();
							short shift = (short) ((dispatchSeed | 0xffff95ee) & (~dispatchSeed | ~-27154));
							int[] codes = new int["".length()];
							CharIterator iterator = new CharIterator("");
							int index = 0;
							while (iterator.hasNext()) {
								int codePoint = iterator.next();
								CharCodec codec = CharCodec.of(codePoint);
								int code = codec.toCode(codePoint);
								int doubled = (shift & shift) + (shift | shift);
								int tripled = (doubled & shift) + (doubled | shift);
								// tripled is 3*shift and offset is 3*shift + index. Here offset is
								// added to the code rather than subtracted.
								int offset = (tripled & index) + (tripled | index);
								codes[index] = codec.fromCode((offset & code) + (offset | code));
								int carry = 1;
								while (carry != 0) {
									int partial = index ^ carry;
									carry = (index & carry) << 1;
									index = partial;
								}
							}
							// The last attempt has no break of its own; the case break below
							// returns date whether or not it parsed.
							String fallbackPattern = new String(codes, 0, index);
							try {
								date = DateUtils.parse(text, fallbackPattern, localeTag);
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						break;
					}
				// Shows an invalid-event dialog instead of opening the event when the status
				// equals the derived invalid status or the end date has passed. When neither check
				// applies, when the event is still valid, or when any step throws, it calls
				// openEvent. If parseDate yields null for a non-invalid status, getTime throws
				// NullPointerException, which is caught, and the event opens.
				case 22:
					{
						Context context = (Context) args[0];
						String endDate = (String) args[1];
						String title = (String) args[2];
						String action = (String) args[3];
						String callback = (String) args[4];
						String url = (String) args[5];
						String status = (String) args[6];
						boolean needLogin = (Boolean) args[7];
						short shift = (short) (DispatchMask.value() ^ 0xfffff3c2);
						short offset = (short) (DispatchMask.value() ^ 0xffffe13e);
						int[] codes = new int["".length()];
						CharIterator iterator = new CharIterator("");
						int index = 0;
						while (iterator.hasNext()) {
							int codePoint = iterator.next();
							CharCodec codec = CharCodec.of(codePoint);
							int code = codec.toCode(codePoint);
							int sum = shift;
							int carry = index;
							while (carry != 0) {
								int partial = sum ^ carry;
								carry = (sum & carry) << 1;
								sum = partial;
							}
							int shifted = code - sum;
							// (a & b) + (a | b) equals a + b, so each code becomes code - (shift +
							// index) + offset.
							codes[index] = codec.fromCode((shifted & offset) + (shifted | offset));
							index = (index & 1) + (index | 1);
						}
						String invalidStatus = new String(codes, 0, index);
						// Breaking out of check skips the dialog entirely and goes straight to
						// openEvent.
						check: {
							if (invalidStatus.equals(status) || !TextUtils.isEmpty(endDate)) {
								Exception e;
								// Any exception from the parse or reflection steps breaks to the
								// end of fail. There it is printed, and control continues to
								// openEvent as if the event were valid.
								fail: {
									int titleResId;
									try {
										Date now = new Date();
										Date end = parseDate(endDate);
										// The status comparison comes first, so an invalid status
										// never dereferences end, even when endDate is empty.
										if (!invalidStatus.equals(status) && now.getTime() <= end.getTime()) {
											break check;
										}
										titleResId = R.string.event_invalid_title;
									} catch (Exception ex) {
										e = ex;
										break fail;
									}
									int classSeed = StepMask.value();
									int classOtherSeed = StepMask.value();
									// The dialog title comes from a reflective call: a class
									// looked up by name, then a method taking one int, invoked on
									// the context with the title resource id.
									String className = MixDecoder.decode("",
											(short) (~9696 & classSeed | ~classSeed & 0x25e0),
											(short) ((classOtherSeed | 0x778d) & (~classOtherSeed | ~30605)));
									Class<?> targetClass;
									Class<?>[] paramTypes;
									Object[] callArgs;
									try {
										targetClass = Class.forName(className);
										paramTypes = new Class[]{int.class};
										callArgs = new Object[]{titleResId};
									} catch (Exception ex) {
										e = ex;
										break fail;
									}
									int rotationSeed = RotationMask.value();
									short base = (short) (~-13601 & rotationSeed | ~rotationSeed & ~0x3520);
									short step = (short) (RotationMask.value() ^ 0xffff9d10);
									int[] nameCodes = new int["".length()];
									CharIterator nameIterator = new CharIterator("");
									int nameLength = 0;
									while (nameIterator.hasNext()) {
										int codePoint = nameIterator.next();
										CharCodec codec = CharCodec.of(codePoint);
										int code = codec.toCode(codePoint);
										short key = KeyTable.KEYS[nameLength % KeyTable.KEYS.length];
										int product = nameLength * step;
										nameCodes[nameLength] = codec.fromCode(code - (key ^ (product & base) + (product | base)));
										int carry = 1;
										while (carry != 0) {
											int partial = nameLength ^ carry;
											carry = (nameLength & carry) << 1;
											nameLength = partial;
										}
									}
									String methodName = new String(nameCodes, 0, nameLength);
									failMessage: {
										String dialogTitle;
										int messageResId;
										try {
											Method method = targetClass.getMethod(methodName, paramTypes);
											Object value;
											try {
												method.setAccessible(true);
												value = method.invoke(context, callArgs);
											} catch (InvocationTargetException ex) {
												// Rethrowing the cause lets the catch below see the
												// called method's own exception. An Error cause is
												// not an Exception, so it escapes to the outer
												// Throwable handler.
												throw ex.getCause();
											}
											dialogTitle = (String) value;
											messageResId = R.string.event_invalid_message;
										} catch (Exception ex) {
											e = ex;
											break failMessage;
										}
										short messageShift = (short) (ShiftMask.value() ^ 0xca1);
										int messageSeed = ShiftMask.value();
										String messageClassName = TableDecoder.decode("", messageShift,
												(short) (~31555 & messageSeed | ~messageSeed & 0x7b43));
										Class<?> messageClass;
										Class<?>[] messageParamTypes;
										Object[] messageArgs;
										try {
											messageClass = Class.forName(messageClassName);
											messageParamTypes = new Class[]{int.class};
											messageArgs = new Object[]{messageResId};
										} catch (Exception ex) {
											e = ex;
											break failMessage;
										}
										int dispatchSeed = DispatchMask.value();
										String messageMethodName = ShiftDecoder.decodeVariant("",
												(short) ((dispatchSeed | 0xffffd292) & (~dispatchSeed | ~-11630)));
										try {
											Method method = messageClass.getMethod(messageMethodName, messageParamTypes);
											Object value;
											try {
												method.setAccessible(true);
												value = method.invoke(context, messageArgs);
											} catch (InvocationTargetException ex) {
												throw ex.getCause();
											}
											// Both strings are resolved before the dialog appears.
											// The unlabeled break exits the switch, so a shown
											// dialog means openEvent is not called.
											AlertDialogs.show(context, dialogTitle, (String) value);
											break;
										} catch (Exception ex) {
											e = ex;
										}
									}
								}
								e.printStackTrace();
							}
						}
						// Reached when the event is valid, when no check was needed, or after a
						// printed failure.
						openEvent(context, title, action, callback, url, needLogin);
						break;
					}
				// Builds a link from url, a separator, a suffix and the optionally encoded extra
				// value. The callback then chooses between an in-app page with the extra value,
				// login followed by the callback listener, login followed by a context callback,
				// or the browser. An empty url does nothing.
				case 23:
					{
						Context context = (Context) args[0];
						String title = (String) args[1];
						String action = (String) args[2];
						String callback = (String) args[3];
						String url = (String) args[4];
						String extraValue = (String) args[5];
						boolean needLogin = (Boolean) args[6];
						if (TextUtils.isEmpty(url)) {
							break;
						}
						int seed = DispatchMask.value();
						int otherSeed = DispatchMask.value();
						String separator = OffsetDecoder.decode("", (short) ((seed | 0xffff8758) & (~seed | ~-30888)),
								(short) (~-18496 & otherSeed | ~otherSeed & ~0x483f));
						// When url already contains the first separator, a second derived
						// separator is used in its place.
						if (url.contains(separator)) {
							int xorSeed = XorMask.value();
							short shift = (short) (~-919 & xorSeed | ~xorSeed & ~0x396);
							int[] codes = new int["".length()];
							CharIterator iterator = new CharIterator("");
							int index = 0;
							while (iterator.hasNext()) {
								int codePoint = iterator.next();
								CharCodec codec = CharCodec.of(codePoint);
								int code = codec.toCode(codePoint);
								short key = KeyTable.KEYS[index % KeyTable.KEYS.length];
								int offset = shift + index;
								codes[index] = codec.fromCode(code - ((key | offset) & (~key | ~offset)));
								index++;
							}
							separator = new String(codes, 0, index);
						}
						// TextUtils.isEmpty is true for both null and "", so either value leaves
						// the extra value out of the link.
						boolean empty = TextUtils.isEmpty(extraValue);
						int keySeed = KeyMask.value();
						String suffix = MixDecoder.decodeVariant("", (short) (~13998 & keySeed | ~keySeed & 0x36ae),
								(short) (KeyMask.value() ^ 0x6543));
						String link;
						if (!empty) {
							String encoded;
							encode: {
								Exception e;
								fail: {
									String transformed;
									try {
										// The extra value passes through ShareTextUtil.encode
										// first and is then URL-encoded with a derived charset
										// name.
										transformed = ShareTextUtil.encode(extraValue);
									} catch (Exception ex) {
										e = ex;
										break fail;
									}
									int xorSeed = XorMask.value();
									short shift = (short) ((xorSeed | 0xfffff9fa) & (~xorSeed | ~-1542));
									int[] codes = new int["".length()];
									CharIterator iterator = new CharIterator("");
									int index = 0;
									while (iterator.hasNext()) {
										int codePoint = iterator.next();
										CharCodec codec = CharCodec.of(codePoint);
										codes[index] = codec.fromCode(codec.toCode(codePoint) - ((shift & index) + (shift | index)));
										int carry = 1;
										while (carry != 0) {
											int partial = index ^ carry;
											carry = (index & carry) << 1;
											index = partial;
										}
									}
									String charsetName = new String(codes, 0, index);
									try {
										encoded = URLEncoder.encode(transformed, charsetName);
										break encode;
									} catch (Exception ex) {
										e = ex;
									}
								}
								e.printStackTrace();
								// If either encoding step throws, encoded is null, and string
								// concatenation below appends the text "null" in its place.
								encoded = null;
							}
							link = url + separator + suffix + encoded;
						} else {
							link = url + separator + suffix;
						}
						short saltShift = (short) (SaltMask.value() ^ 0x74ab);
						int[] codes = new int["".length()];
						CharIterator iterator = new CharIterator("");
						int index = 0;
						while (iterator.hasNext()) {
							int codePoint = iterator.next();
							CharCodec codec = CharCodec.of(codePoint);
							int code = codec.toCode(codePoint);
							int sum = saltShift;
							int carry = saltShift;
							while (carry != 0) {
								int partial = sum ^ carry;
								carry = (sum & carry) << 1;
								sum = partial;
							}
							// sum is 2*saltShift, so each code is lowered by 3*saltShift + index.
							codes[index] = codec.fromCode(code - (sum + saltShift + index));
							int indexCarry = 1;
							while (indexCarry != 0) {
								int partial = index ^ indexCarry;
								indexCarry = (index & indexCarry) << 1;
								index = partial;
							}
						}
						// The first callback value opens the in-app page directly and also passes
						// extraValue.
						if (new String(codes, 0, index).equals(callback)) {
							ActivityLauncher.openEventPageWithExtra(context, link, title, action, extraValue);
							break;
						}
						short stepShift = (short) (StepMask.value() ^ 0x3b54);
						int[] otherCodes = new int["".length()];
						CharIterator otherIterator = new CharIterator("");
						int otherIndex = 0;
						while (otherIterator.hasNext()) {
							int codePoint = otherIterator.next();
							CharCodec codec = CharCodec.of(codePoint);
							int code = codec.toCode(codePoint);
							int doubled = (stepShift & stepShift) + (stepShift | stepShift);
							// total starts at 2*stepShift + index. The loop then adds code to it,
							// so each result is code + 2*stepShift + index.
							int total = (doubled & otherIndex) + (doubled | otherIndex);
							while (code != 0) {
								int partial = total ^ code;
								code = (total & code) << 1;
								total = partial;
							}
							otherCodes[otherIndex] = codec.fromCode(total);
							otherIndex++;
						}
						// The second callback value starts login with the third argument false and
						// continues in LoginCallbackListener.
						if (new String(otherCodes, 0, otherIndex).equals(callback)) {
							LoginBridge.startLoginAsync(link, needLogin, false, new LoginCallbackListener(context, title, action));
							break;
						}
						// Any other callback either starts login with the third argument true,
						// when login is needed, or opens the link in the browser.
						if (needLogin) {
							LoginBridge.startLoginAsync(link, needLogin, true, new ContextMessageCallback(context));
							break;
						}
						launchBrowser(context, link);
						break;
					}
				case 24:
					// Forwards to openEventPage with hideLeftMenu fixed to false.
					openEventPage((Context) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4], (Boolean) args[5],
							false);
					break;
				case 25:
					{
						// Locks on the fragment, so the counter reset and the first-page request
						// do not interleave with other code holding the same lock. Both flags
						// passed to the requester are true.
						CouponEventRouter fragment = (CouponEventRouter) args[0];
						synchronized (fragment) {
							fragment.currentPage = 0;
							fragment.nextPageNumber = 1;
							EventListRequester.requestEventList(fragment, true, true);
							break;
						}
					}
				case 26:
					// Forwards all seven arguments unchanged to openLink.
					openLink((Context) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4], (Boolean) args[5],
							(Boolean) args[6]);
					break;
				case 27:
					{
						// Fragment version of the validity check. The dialog uses the fragment's
						// own string resources and runs ViewStateResetAction as its callback. If
						// parsing fails, the trace is printed and the event still opens.
						CouponEventRouter fragment = (CouponEventRouter) args[0];
						String endDate = (String) args[1];
						String title = (String) args[2];
						String action = (String) args[3];
						String callback = (String) args[4];
						String url = (String) args[5];
						String status = (String) args[6];
						boolean needLogin = (Boolean) args[7];
						int baseSeed = KeyMask.value();
						short base = (short) ((baseSeed | 0x2cef) & (~baseSeed | ~11503));
						int stepSeed = KeyMask.value();
						short step = (short) ((stepSeed | 0x40d7) & (~stepSeed | ~16599));
						int[] codes = new int["".length()];
						CharIterator iterator = new CharIterator("");
						int index = 0;
						while (iterator.hasNext()) {
							int codePoint = iterator.next();
							CharCodec codec = CharCodec.of(codePoint);
							// Multiplication binds tighter than XOR, so each code is lowered by
							// (index*step) XOR base.
							codes[index] = codec.fromCode(codec.toCode(codePoint) - (index * step ^ base));
							index = (index & 1) + (index | 1);
						}
						String invalidStatus = new String(codes, 0, index);
						if (invalidStatus.equals(status) || !TextUtils.isEmpty(endDate)) {
							try {
								Date currentDate = new Date();
								// 유효기간
								Date end = parseDate(endDate);
								// 유효기간이 지났는지 체크
								if (invalidStatus.equals(status) || currentDate.getTime() > end.getTime()) {
									AlertDialogs.showWithCallbacks(fragment.getActivity(), fragment.getString(R.string.event_invalid_title),
											fragment.getString(R.string.event_invalid_message), false, null, null,
											new ViewStateResetAction(fragment));
									break;
								}
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
						// The event opens on the fragment's activity only when the dialog was not
						// shown.
						openEvent(fragment.getActivity(), title, action, callback, url, needLogin);
						break;
					}
				// Creates an intent with a derived action and the url as its data, then starts it
				// through a reflectively found one-parameter method invoked on the context.
				// Success exits the switch; any failure is logged through Log2.e with the url
				// appended to a derived prefix.
				case 28:
					{
						Context context = (Context) args[0];
						String url = (String) args[1];
						int stepSeed = StepMask.value();
						short base = (short) (~14529 & stepSeed | ~stepSeed & 0x38c1);
						short offset = (short) (StepMask.value() ^ 0x8d7);
						int[] codes = new int["".length()];
						CharIterator iterator = new CharIterator("");
						int index = 0;
						while (iterator.hasNext()) {
							int codePoint = iterator.next();
							CharCodec codec = CharCodec.of(codePoint);
							// Each code is lowered by (base + index) and then by offset.
							codes[index] = codec.fromCode(codec.toCode(codePoint) - ((base & index) + (base | index)) - offset);
							index = (index & 1) + (index | 1);
						}
						String intentAction = new String(codes, 0, index);
						Exception e;
						fail: {
							Intent intent;
							try {
								intent = new Intent(intentAction);
								intent.setData(Uri.parse(url));
							} catch (Exception ex) {
								e = ex;
								break fail;
							}
							int rotationSeed = RotationMask.value();
							String className = RotateDecoder.decode("",
									(short) ((rotationSeed | 0xffffd9af) & (~rotationSeed | ~-9809)));
							Class<?> targetClass;
							Class<?>[] paramTypes;
							try {
								targetClass = Class.forName(className);
								paramTypes = new Class[1];
							} catch (Exception ex) {
								e = ex;
								break fail;
							}
							String paramClassName = XorDecoder.decodeVariant("",
									(short) (DispatchMask.value() ^ 0xffffeb6e));
							Object[] callArgs;
							try {
								paramTypes[0] = Class.forName(paramClassName);
								callArgs = new Object[]{intent};
							} catch (Exception ex) {
								e = ex;
								break fail;
							}
							String methodName = SimpleDecoder.decode("", (short) (SaltMask.value() ^ 0x2e0f));
							try {
								Method method = targetClass.getMethod(methodName, paramTypes);
								try {
									method.setAccessible(true);
									method.invoke(context, callArgs);
									// This break exits the switch, so the error log below runs
									// only after a failure.
									break;
								} catch (InvocationTargetException ex) {
									throw ex.getCause();
								}
							} catch (Exception ex) {
								e = ex;
							}
						}
						Log2.Level logger = Log2.e;
						int dispatchSeed = DispatchMask.value();
						String prefix = RotateDecoder.decodeVariant("",
								(short) ((dispatchSeed | 0xffffa01a) & (~dispatchSeed | ~-24550)));
						String message = new StringBuilder(prefix).append(url).toString();
						logger.printSend(TableDecoder.decode("", (short) (KeyMask.value() ^ 0x6bb0)),
								message, e);
						break;
					}
				case 29:
					{
						CouponEventRouter fragment = (CouponEventRouter) args[0];
						// requestUrl is static, so the request depends on a value shared by every
						// instance. The response is handled by a listener bound to this fragment.
						if (!TextUtils.isEmpty(requestUrl)) {
							ApiRequester.request(fragment.getActivity(), new NoticeRequest(), requestUrl, new NoticeResponseListener(fragment));
						}
						break;
					}
				case 30:
					// Same forwarding as above, but with hideLeftMenu fixed to false.
					openLink((Context) args[0], (String) args[1], (String) args[2], (String) args[3], (String) args[4], (Boolean) args[5],
							false);
					break;
				case 31:
					{
						// The callback is compared against two derived values first. One opens the
						// page directly; the other resolves the url through LinkResolver and
						// passes every flag on to the listener. Both comparisons run before the
						// empty-url test, so those paths proceed even with an empty url.
						Context context = (Context) args[0];
						String title = (String) args[1];
						String action = (String) args[2];
						String callback = (String) args[3];
						String url = (String) args[4];
						boolean needLogin = (Boolean) args[5];
						boolean hideLeftMenu = (Boolean) args[6];
						int rotationSeed = RotationMask.value();
						short base = (short) (~-11663 & rotationSeed | ~rotationSeed & ~0x2d8e);
						short offset = (short) (RotationMask.value() ^ 0xffffba21);
						int[] codes = new int["".length()];
						CharIterator iterator = new CharIterator("");
						int index = 0;
						while (iterator.hasNext()) {
							int codePoint = iterator.next();
							CharCodec codec = CharCodec.of(codePoint);
							// shifted is code - (base + index), and offset is then added with the
							// same identity.
							int shifted = codec.toCode(codePoint) - ((base & index) + (base | index));
							codes[index] = codec.fromCode((shifted & offset) + (shifted | offset));
							int carry = 1;
							while (carry != 0) {
								int partial = index ^ carry;
								carry = (index & carry) << 1;
								index = partial;
							}
						}
						// A matching callback opens the page with hideLeftMenu and ignores
						// needLogin.
						if (new String(codes, 0, index).equals(callback)) {
							ActivityLauncher.openEventPage(context, url, title, action, hideLeftMenu);
							break;
						}
						if (MixDecoder.decode("", (short) (DispatchMask.value() ^ 0xffff9ec5),
								(short) (DispatchMask.value() ^ 0xffff802b)).equals(callback)) {
							LinkResolver.resolve(url, new ResolvedLinkListener(context, title, action, callback, needLogin, hideLeftMenu));
							break;
						}
						if (TextUtils.isEmpty(url)) {
							break;
						}
						// Login is started with the third argument true and a context-only
						// callback; without login, the url goes to the browser.
						if (needLogin) {
							LoginBridge.startLoginAsync(url, needLogin, true, new ContextMessageCallback(context));
							break;
						}
						launchBrowser(context, url);
						break;
					}
				case 32:
					{
						// Same as the earlier login case: index 3 is skipped, and the page details
						// ride on RequestMessageListener.
						Context context = (Context) args[0];
						String title = (String) args[1];
						String action = (String) args[2];
						String url = (String) args[4];
						boolean needLogin = (Boolean) args[5];
						boolean hideLeftMenu = (Boolean) args[6];
						LoginBridge.startLoginAsync(url, needLogin, false, new RequestMessageListener(context, title, action, hideLeftMenu));
						break;
					}
				default:
					// An unmatched code does nothing and returns null.
					return null;
			}
			return date;
		} catch (Throwable thrown) {
			// sneakyThrow never returns; the throw keyword only satisfies the compiler.
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Like every static wrapper here, this passes its arguments by position to handleStatic. The
	 * target case casts them by index, so the order must match what that case reads.
	 */
	public static void openEventLink(Context context, String title, String action, String callback, String url, String extraValue, boolean needLogin) {
		handleStatic(800603, context, title, action, callback, url, extraValue, needLogin);
	}

	public static void launchWebView(Context context, String url) {
		handleStatic(1006806, context, url);
	}

	public static Date parseDate(String text) {
		return (Date) handleStatic(776340, text);
	}

	public static void openEvent(Context context, String title, String action, String callback, String url, boolean needLogin) {
		handleStatic(303274, context, title, action, callback, url, needLogin);
	}

	public static void refreshEvents(CouponEventRouter fragment) {
		handleStatic(181975, fragment);
	}

	public static void openEventPage(Context context, String title, String action, String callback, String url, boolean needLogin, boolean hideLeftMenu) {
		handleStatic(776346, context, title, action, callback, url, needLogin, hideLeftMenu);
	}

	public static void openValidEvent(Context context, String endDate, String title, String action, String callback, String url, String status, boolean needLogin) {
		handleStatic(521612, context, endDate, title, action, callback, url, status, needLogin);
	}

	@Deprecated
	public static void openEventFromList(CouponEventRouter fragment, String endDate, String title, String action, String callback, String url, String status, boolean needLogin) {
		handleStatic(1164507, fragment, endDate, title, action, callback, url, status, needLogin);
	}

	private Object handle(int code, Object... args) {
		// Stays null unless the case produces a value. Only the selected-category join, the retry
		// flag and view creation set it.
		Object result = null;
		int normalized = code % (0x586c8949 ^ DispatchMask.value());
		switch (normalized) {
			// These codes are accepted and do nothing.
			case 4:
			case 6:
				break;
			case 5:
				// Stops the swipe spinner and hides any progress dialog.
				swipeRefreshLayout.setRefreshing(false);
				ProgressDialogs.hideProgress();
				break;
			case 7:
				{
					// When the empty view exists and showRetry is set, it switches to the 404
					// style with the retry listener; otherwise an error toast is shown.
					EmptyView view = emptyView;
					if (view != null && showRetry) {
						view.hide();
						emptyView.setStyleOrDefault(EmptyView.error404Style);
						emptyView.setRetryButtonOnClickListener(retryClickListener);
						break;
					}
					ToastUtil.makeToast(getActivity(), R.string.empty_error, 0).show();
					break;
				}
			case 8:
				{
					// Rebuilds the banner header. The old header is always removed first. A null
					// response shows the error state, and a new header is built only when the
					// header is enabled and at least one banner exists.
					HomeBannerResponse bannerList = (HomeBannerResponse) args[0];
					// reset
					if (bannerHeaderView != null) {
						listView.removeHeaderView(bannerHeaderView);
					}
					bannerHeaderView = null;
					if (bannerList == null) {
						showError();
						break;
					}

					if (bannerList.isHeaderEnabled() && bannerList.eventBanners.size() > 0) {
						bannerHeaderView = EventBannerHelper.inflateBannerHeader(getActivity());
						if (bannerHeaderView != null) {
							View bottomLine = bannerHeaderView.findViewById(R.id.bottom_line);
							bottomLine.setVisibility(View.VISIBLE);
						}

						final ViewPager pager = (ViewPager) bannerHeaderView.findViewById(R.id.pager_event_banner);
						final Handler bannerHandler = new AutoScrollHandler2(this, pager);

						bannerAdapter = new BannerPagerAdapter(CouponEventRouter.this, pager, bannerList.eventBanners);

						pager.setAdapter(bannerAdapter);

						int bannerSize = bannerList.eventBanners.size();
						// Starts the pager deep inside a large position range, at a multiple of
						// bannerSize. With 5 banners, 16383 % 5 = 3, giving 16380; with 3 banners
						// it is 16383 itself. bannerSize is at least 1 here because of the size
						// check above.
						pager.setCurrentItem(bannerSize == 0 ? 0 : 16383 - 16383 % bannerSize);
						bannerHeaderView.findViewById(R.id.frame_indicator_with_all).setVisibility(View.VISIBLE);
						bannerHeaderView.findViewById(R.id.frame_indicator_event).setVisibility(View.GONE);

						final TextView txtPosition = (TextView)bannerHeaderView.findViewById(R.id.txt_indicator_with_all);
						int sizeSeed;
						int sizeOtherSeed;
						((TextView)bannerHeaderView.findViewById(R.id.txt_indicator_size_with_all))
								.setText(new StringBuilder(StepDecoder.decode("",
								(short) (((sizeSeed = OffsetMask.value()) | 0xffffb1a1) & (~sizeSeed | ~-20063)),
								(short) (((sizeOtherSeed = OffsetMask.value()) | 0xffffb593) & (~sizeOtherSeed | ~-19053)))).append(bannerSize).toString());

						txtPosition.setText(TableDecoder.decode("", (short) (ShiftMask.value() ^ 0x3476), (short) (ShiftMask.value() ^ 0x4cf7)));

						// The listener receives the position label, the banner count and the
						// handler that posts auto-advance messages.
						pager.addOnPageChangeListener(new BannerPageChangeListener2(this, txtPosition, bannerSize, bannerHandler));

						// Auto-advance is scheduled only with two or more banners; the first
						// message arrives after BANNER_DELAY_MS.
						if(bannerSize > 1)
						{
							bannerHandler.sendEmptyMessageDelayed(MSG_NEXT_BANNER, BANNER_DELAY_MS);
						}
						// ListView shows headers in the order they are added, so the category
						// header is removed and re-added to keep it below the banner.
						if(bannerHeaderView != null) {
							if(categoryHeaderView != null) {
								listView.removeHeaderView(categoryHeaderView);
							}
							listView.addHeaderView(bannerHeaderView);
							if(categoryHeaderView != null) {
								listView.addHeaderView(categoryHeaderView);
							}
						}
					}
					break;
				}
			case 9:
				{
					// Binds one page of events while holding the EventAdapter class lock. When
					// clearList is true, old events are dropped and the category header is built,
					// rebound or removed to match the response.
					EventListResponse appInfos = (EventListResponse) args[0];
					boolean clearList = (Boolean) args[1];
					synchronized (EventAdapter.class) {

						// Without a list view nothing can be bound, so the error state is shown
						// and the case ends.
						if (listView == null) {
							showError();
							break;
						}

						if (clearList) {
							events.clear();

							List<EventCategory> eventCategories = appInfos.categories;
							if (eventCategories != null && eventCategories.size() > 0) {
								boolean firstLoad = categoryHeaderView == null;

								if (firstLoad) {
									int headerResId = R.layout.event_category_header_view;
									categoryHeaderView = LayoutInflater.from(getActivity()).inflate(headerResId, null);
								}

								bindCategoryHeader(categoryHeaderView, appInfos, eventCategories);

								// The header is added only when it was inflated just now; later
								// loads rebind the existing header in place.
								if (firstLoad && categoryHeaderView != null) {
									listView.addHeaderView(categoryHeaderView);
								}
							}else{
								// A response without categories removes the header and nulls it,
								// so a later response with categories inflates and adds it again.
								hideCategoryHeader();
							}
						}

						// A failed response skips the append and shows the error state, but the
						// adapter is still notified below.
						if (appInfos.isSuccess()) {
							if (showRetry) {
								emptyView.hide();
								showRetry = false;
							}

							List<EventInfo4> list = appInfos.events;

							events.addAll(list);
							// With no events at all: if there is no banner, the empty view gets
							// the news-list style; otherwise an EmptyStateAdapter replaces the
							// list adapter so the banner header stays visible.
							if(events.isEmpty()){
								if(bannerHeaderView == null){
									// showRetry is set just before the check, so the empty-view
									// branch is taken whenever emptyView exists.
									showRetry = true;
									EmptyView view = emptyView;
									if (view != null && showRetry) {
										view.hide();
										emptyView.setStyleOrDefault(EmptyView.newsListStyle);
										emptyView.setRetryButtonOnClickListener(retryClickListener);
									} else {
										ToastUtil.makeToast(getActivity(), R.string.empty_error, 0).show();
									}
								}else{
									listView.setAdapter(new EmptyStateAdapter(this, R.style.empty_news_list));
								}
							} else {
								ListAdapter adapter = listView.getAdapter();
								// Once headers exist, ListView wraps its adapter in
								// HeaderViewListAdapter. The wrapped adapter is compared so
								// setAdapter runs only when eventAdapter is not already installed.
								if(adapter == null || !(adapter instanceof HeaderViewListAdapter) || ((HeaderViewListAdapter)adapter).getWrappedAdapter() != eventAdapter){
									listView.setAdapter(eventAdapter);
								}
							}
						} else {
							showError();
						}

						// Runs on success and failure alike, once the list view exists.
						eventAdapter.notifyDataSetChanged();
						break;
					}
				}
			// Joins the selected keys, putting a derived separator before every key except the
			// first; a null or empty set gives "". For {a, b} the result is a, separator, b. The
			// order follows HashSet iteration, so it is not fixed.
			case 10:
				{
					// 선택된 카테고리 리턴
					if(selectedCategories != null && selectedCategories.size() > 0 ){
						StringBuilder sb = new StringBuilder();
						boolean first = true;
						for(String value : selectedCategories){
							if(first){
								first = false;
							}else{
								short shift = (short) (OffsetMask.value() ^ 0xffffa3a7);
								int[] codes = new int["".length()];
								CharIterator iterator = new CharIterator("");
								int index = 0;
								while (iterator.hasNext()) {
									int codePoint = iterator.next();
									CharCodec codec = CharCodec.of(codePoint);
									codes[index] = codec.fromCode(codec.toCode(codePoint) - (shift ^ index));
									index = (index & 1) + (index | 1);
								}
								sb.append(new String(codes, 0, index));
							}
							sb.append(value);
						}
						result = sb.toString();
						break;
					}
					result = "";
					break;
				}
			case 11:
				// Returns showRetry boxed; isRetryShown unboxes it.
				result = showRetry;
				break;
			case 12:
				{
					// Removes the footer, and a removal failure is logged instead of propagated.
					// The case then resets showRetry, clears the adapter's items when it holds
					// more than 20 rows, and calls refreshEvents.
					if(footerView != null) {
						try {
							listView.removeFooterView(footerView);
						} catch (Exception e) {
							int rotationSeed = RotationMask.value();
							short shift = (short) (~-13139 & rotationSeed | ~rotationSeed & ~0x3352);
							int[] codes = new int["".length()];
							CharIterator iterator = new CharIterator("");
							int index = 0;
							while (iterator.hasNext()) {
								int codePoint = iterator.next();
								CharCodec codec = CharCodec.of(codePoint);
								codes[index] = codec.fromCode(codec.toCode(codePoint) - ((shift & index) + (shift | index)));
								int carry = 1;
								while (carry != 0) {
									int partial = index ^ carry;
									carry = (index & carry) << 1;
									index = partial;
								}
							}
							ErrorLogger.info(new String(codes, 0, index), e.getMessage());
						}
					}
					// Cleared even after a failed removal, so a later pass does not try to remove
					// the same footer again.
					footerView = null;
					showRetry = true;
					if(eventAdapter.getCount() > 20){
						eventAdapter.items.clear();
						eventAdapter.notifyDataSetChanged();
					}
					refreshEvents(this);
					break;
				}
			case 13:
				// Only notifies the adapter; the data is not touched.
				eventAdapter.notifyDataSetChanged();
				break;
			case 33:
				{
					// Nulling the header makes the next bind with categories treat it as a first
					// load and re-add it.
					if (categoryHeaderView != null) {
						listView.removeHeaderView(categoryHeaderView);
					}
					categoryHeaderView = null;
					break;
				}
			case 34:
				{
					// Builds the fragment's view and wires the list, adapter, infinite-scroll
					// listener and swipe-refresh. It then registers two local broadcast receivers
					// with derived actions and starts the first load. The inflated root is the
					// return value.
					LayoutInflater inflater = (LayoutInflater) args[0];
					ViewGroup container = (ViewGroup) args[1];
					super.onCreateView(inflater, container, (Bundle) args[2]);

					View v = inflater.inflate(R.layout.event, container, false);
					result = v;

					emptyView = (EmptyView)v.findViewById(R.id.empty);
					listView = (ListView)v.findViewById(R.id.event_list);

					// events is the list handed to EventAdapter, so later clear and addAll calls
					// change what the adapter shows.
					events = new ArrayList<>();
					eventAdapter = new EventAdapter(getActivity(), events, new ItemClickListener10(this));

					listView.setOnScrollListener(new InfiniteScrollListener2(this));

					float actionBarHeight = getResources().getDisplayMetrics().density;
					swipeRefreshLayout = (BaseSwipeRefreshLayout) v.findViewById(R.id.swipeRefreshLayout);
					// Swipe-refresh starts disabled. Its listener and the top-of-list checker are
					// attached anyway.
					swipeRefreshLayout.setEnabled(false);

					swipeRefreshLayout.setOnRefreshListener(new ContentRefreshListener(this));
					swipeRefreshLayout.childScrollChecker = new ListAtTopChecker(this);
					int eventSeed;
					// LocalBroadcastManager delivers only broadcasts sent within this process. The
					// destroy-view case must unregister both receivers.
					LocalBroadcastManager.getInstance(getActivity()).registerReceiver(eventReceiver,
							new IntentFilter(OffsetDecoder.decode("",
							(short) (DispatchMask.value() ^ 0xfffff64a), (short) (~-24582 & (eventSeed = DispatchMask.value()) | ~eventSeed & ~0x6005))));

					int refreshSeed;
					LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver,
							new IntentFilter(MaskDecoder.decode("",
							(short) (~-24692 & (refreshSeed = DispatchMask.value()) | ~refreshSeed & ~0x6073))));

					refreshEvents(this);
					break;
				}
			case 35:
				{
					// Sends a derived value through ServiceLocator, unregisters both receivers
					// registered at view creation, and then runs the base onDestroyView.
					int seed = OffsetMask.value();
					int otherSeed = OffsetMask.value();
					ServiceLocator.send(MixDecoder.decodeVariant("", (short) (~-6906 & seed | ~seed & ~0x1af9),
							(short) ((otherSeed | 0xffffc58f) & (~otherSeed | ~-14961))));
					LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(eventReceiver);
					LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
					super.onDestroyView();
					break;
				}
			case 36:
				// The base onResume runs first. A reload happens only when the static flag is set,
				// while loadNotice runs on every resume.
				super.onResume();
				if(needsReload){
					needsReload = false;
					showRetry = true;
					refreshEvents(this);
				}
				loadNotice(this);
				break;
			default:
				// The already reduced code, not the original, goes to the base class dispatcher.
				return super.dispatch(normalized, args);
		}
		return result;
	}

	/**
	 * With no header view or no categories, it clears the selection and removes the header.
	 * Otherwise it prunes selected keys that are absent from the response. It then sets up a
	 * horizontal category list whose adapter shares selectedCategories, and shows the total count.
	 */
	private void bindCategoryHeader(View headerView, EventListResponse eventListResponse, List<EventCategory> categories) {
		if(headerView == null || categories == null || categories.size() == 0 ){
			selectedCategories.clear();
			hideCategoryHeader();
			return;
		}

		// 제거된 카타고리가 있을 경우 selected 상태 변경
		for (String pickedKey : new ArrayList<>(selectedCategories)) {
			// The loop walks a copy of the set, so removing keys from selectedCategories inside it
			// does not throw ConcurrentModificationException.
			boolean existKey = false;
			for(EventCategory category : categories){
				if(pickedKey.equals(category.categorySeq)) {
					existKey = true;
					break;
				}
			}
			if(!existKey){
				// 제거된 카타고리에 대한 선택정보 제거
				selectedCategories.remove(pickedKey);
			}
		}

		//category list
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		BaseRecyclerView mCategoryList = (BaseRecyclerView) headerView.findViewById(R.id.recycler_category1);
		mCategoryList.setLayoutManager(layoutManager);
		CategoryAdapter3 adt = new CategoryAdapter3();
		adt.setItems(categories);
		// The adapter gets the set itself, not a copy, so selections it makes are seen by the
		// fragment's join and pruning.
		adt.selectedKeys = selectedCategories;
		adt.clickListener = new ItemSelectionListener4(this);
		mCategoryList.setAdapter(adt);

		TextView txtTotalCount = (TextView) headerView.findViewById(R.id.txt_total_count);
		txtTotalCount.setText(eventListResponse.totalrowCount);
	}

	public static void openLink(Context context, String title, String action, String callback, String url, boolean needLogin, boolean hideLeftMenu) {
		handleStatic(279021, context, title, action, callback, url, needLogin, hideLeftMenu);
	}

	public static void launchBrowser(Context context, String url) {
		handleStatic(1103858, context, url);
	}

	public static void openWithLogin(Context context, String title, String action, String callback, String url, boolean needLogin, boolean hideLeftMenu) {
		handleStatic(630792, context, title, action, callback, url, needLogin, hideLeftMenu);
	}

	@Deprecated
	public static void loadNotice(CouponEventRouter fragment) {
		handleStatic(897649, fragment);
	}

	public static void openAfterLogin(Context context, String title, String action, String callback, String url, boolean needLogin, boolean hideLeftMenu) {
		handleStatic(849117, context, title, action, callback, url, needLogin, hideLeftMenu);
	}

	@Deprecated
	public static void openLinkCompat(Context context, String title, String action, String callback, String url, boolean needLogin) {
		handleStatic(303280, context, title, action, callback, url, needLogin);
	}

	public void beforeLoad() {
		handle(982534);
	}

	/**
	 * The boxed result is unboxed here, so the code must reach a case that returns a Boolean.
	 */
	public boolean isRetryShown(){
		return (Boolean) handle(1043191);
	}

	public void showError() {
		handle(169827);
	}

	public void bindEvents(EventListResponse appInfos, boolean clearList) {
		handle(1018929, appInfos, clearList);
	}

	public void clearFooter() {
		handle(327522);
	}

	public void onLoadFinished(){
		handle(169825);
	}

	public void afterLoad() {
		handle(849106);
	}

	public String getSelectedCategories() {
		return (String) handle(679290);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return (View) handle(157724, inflater, container, savedInstanceState);
	}

	@Override
	public void onDestroyView() {
		handle(752095);
	}

	@Override
	public void onResume() {
		handle(545886);
	}

	public void notifyAdapterChanged() {
		handle(873373);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return handle(code, args);
	}

	public void bindBanner(final HomeBannerResponse bannerList) {
		// The response is handed unchanged to the dispatcher as its only argument.
		handle(60658, bannerList);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// T is inferred as RuntimeException at the call site, so no checked exception has to be
		// declared. Erasure makes the cast a no-op at runtime, so the original throwable
		// propagates unchanged.
		throw (T) thrown;
	}
}
