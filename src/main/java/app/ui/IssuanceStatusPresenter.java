/*
 * Presenter for an issued card's detail screen. It keeps the view, the card model, its token and
 * number, and turns each PageLoadListener call into a dispatcher code. One branch fills the view
 * with a status message, the large image URL and the issuance status. Other branches start
 * password registration, dial the card company or drop the card reference. The message is built by
 * reflective calls whose class and method names are decoded at run time from keyed strings. Any
 * throwable raised inside, checked or not, leaves through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.google.common.base.Preconditions;
import com.milevo.payapp.model.issuancecard.IssuanceCard;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IssuanceStatusPresenter implements PageLoadListener {

	/**
	 * Decoded once when the class loads, with a key that mixes two seed sources.
	 */
	public static final String DECODED_TEXT;
	/**
	 * Cast to Context wherever resources or screen launches are needed, so the implementation
	 * passed in must also be a Context.
	 */
	public final IssuanceCardDetailView view;
	/**
	 * One dispatcher branch can set this to null, and the other branches read it directly.
	 */
	public IssuanceCard card;
	public String cardToken;
	public String cardNumber;

	static {
		int seed = SaltSource.current() ^ 0x82f25f02;
		DECODED_TEXT = TextDecoder.decode("", (short) (SeedProviderT.nextValue() ^ seed));
	}

	public IssuanceStatusPresenter(IssuanceCardDetailView view, IssuanceCard card, String cardToken, String cardNumber) {
		int seed = MersenneRandom.nextInt();
		// Guava's checkNotNull throws NullPointerException for a null view, with the decoded text
		// as its message.
		this.view = Preconditions.checkNotNull(view,
				LabelDecoder.decode("",
				(short) (~-8684 & seed | ~seed & ~0x21eb)));
		this.card = card;
		this.cardToken = cardToken;
		this.cardNumber = cardNumber;
	}

	private Object dispatchPresenter(int code, Object... args) {
		try {
			// The remainder is taken against a modulus derived from MersenneRandom.nextInt();
			// unmatched remainders return null.
			switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
			case 868: {
				int passwordLength = 0;
				try {
					// The registration length is stored on the card as text and is parsed here.
					passwordLength = Integer.parseInt(this.card.mCardPasswordRegistLength);
				} catch (NumberFormatException e) {
					// a non-numeric length leaves 0
				}
				// The launch passes the card token, the alliance registration request number and
				// the parsed length.
				ScreenLauncher.startPasswordRegistration((Context) view, cardToken, this.card.mAllianceCardRegistRequestNo, passwordLength);
				break;
			}
			case 1048:
				// Dials the telephone number of the card company that is stored on the card.
				ScreenLauncher.callPhone((Context) view, this.card.mCardCorporationTelNo);
				break;
			case 9281:
				if (card != null) {
					card = null;
				}
				break;
			case 10497: {
				// Nothing is shown when there is no view.
				if (view == null) {
					break;
				}
				IssuanceCardCodes.ISSUANCE_STATUS status = this.card.getIssuanceStatus();
				String infoMessage;
				// Statuses other than the three handled ones give an empty message, but the image
				// and status are still pushed to the view.
				switch (status) {
				case ON_SCREENING: {
					Context context = (Context) view;
					int statusMessageId = R.string.issuance_card_status_message;
					// Two format arguments: the card product name, and the text obtained for the
					// screening message id.
					Object[] formatArgs = new Object[2];
					formatArgs[0] = this.card.mCardProductName;
					Context context1 = (Context) view;
					int screeningMessageId = R.string.issuance_status_message_on_screening;
					int seed = MaskSource.current();
					// Both the class and the method name are decoded at run time. The method takes
					// one int, is called on the view as a Context, and its String result fills the
					// second format argument.
					Class<?> contextClass = Class.forName(NameDecoder.unmask("",
							(short) (~9753 & seed | ~seed & 0x2619), (short) (MaskSource.current() ^ 0x23b7)));
					Class[] paramTypes = {int.class};
					Object[] callArgs = {screeningMessageId};
					int seed1 = SaltSource.current();
					Method method = contextClass.getMethod(KeyDecoder.unmask("",
							(short) ((seed1 | 0xfffff463) & (~seed1 | ~-2973))), paramTypes);
					Object result;
					try {
						method.setAccessible(true);
						// Reflection wraps any exception from the invoked method, and the catch
						// below rethrows its cause so callers see the original exception.
						result = method.invoke(context1, callArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					formatArgs[1] = (String) result;
					Class<?> contextClass1 = Class.forName(SymbolDecoder.decode("",
							(short) (OffsetSource.current() ^ 0x5e7e)));
					Class[] paramTypes1 = {int.class, Object[].class};
					Object[] callArgs1 = {statusMessageId, formatArgs};
					short key = (short) (SeedProviderT.nextValue() ^ 0xffffc39d);
					// decodes the name of the formatting method
					int[] codePoints = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int index = 0;
					while (iterator.hasNext()) {
						int codePoint = iterator.next();
						GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
						int value = mapper.toIndex(codePoint);
						// (key & key) + (key | key) equals 2·key, so each shift is twice the key
						// plus the position; for example key 3 at index 2 gives 8.
						int shift = (key & key) + (key | key) + index;
						// (shift & value) + (shift | value) equals shift + value, so each output
						// index is the input index raised by shift.
						codePoints[index] = mapper.toCodePoint((shift & value) + (shift | value));
						int carry = 1;
						// This loop adds 1 to index using carries: for index 3 it gives sum 2
						// carry 2, then sum 0 carry 4, then sum 4 carry 0, ending at 4.
						while (carry != 0) {
							int sum = index ^ carry;
							carry = (index & carry) << 1;
							index = sum;
						}
					}
					// index now equals the number of decoded code points, so the whole array forms
					// the name; the method takes an int and an Object[].
					Method method1 = contextClass1.getMethod(new String(codePoints, 0, index), paramTypes1);
					Object result1;
					try {
						method1.setAccessible(true);
						// Called on the view as a Context with the status message id and both
						// format arguments; its String result becomes the message.
						result1 = method1.invoke(context, callArgs1);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					infoMessage = (String) result1;
					break;
				}
				case SUCCESS: {
					Context context = (Context) view;
					int statusMessageId = R.string.issuance_card_status_message;
					String productName = this.card.mCardProductName;
					Context context1 = (Context) view;
					int successMessageId = R.string.issuance_status_message_success;
					short key = (short) (SaltSource.current() ^ 0xffffa68c);
					int seed = SaltSource.current();
					// Per-position step; each position's offset is index times this value.
					short step = (short) ((seed | 0xffffdf4b) & (~seed | ~-8373));
					// decodes the name of the class holding the string lookup
					int[] codePoints = new int["".length()];
					CodePointIterator iterator = new CodePointIterator("");
					int index = 0;
					while (iterator.hasNext()) {
						int codePoint = iterator.next();
						GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
						int value = mapper.toIndex(codePoint);
						short mask = MaskTable.VALUES[index % MaskTable.VALUES.length];
						// This is 2·key, because (a & a) + (a | a) equals a + a.
						int base = (key & key) + (key | key);
						int offset = index * step;
						// + binds tighter than ^, so this is mask XOR (base + offset); the loop
						// below then adds value to it.
						int sum = mask ^ (base & offset) + (base | offset);
						// Adds value into sum using carries: sum 5 with value 3 goes to partial 6
						// carry 2, then 4 carry 4, then 0 carry 8, ending at 8.
						while (value != 0) {
							int partial = sum ^ value;
							value = (sum & value) << 1;
							sum = partial;
						}
						codePoints[index] = mapper.toCodePoint(sum);
						// index + 1 written as (index & 1) + (index | 1); for example index 4
						// gives 0 + 5 = 5.
						index = (index & 1) + (index | 1);
					}
					Object[] formatArgs = new Object[2];
					formatArgs[0] = productName;
					Class<?> contextClass = Class.forName(new String(codePoints, 0, index));
					Class[] paramTypes = {int.class};
					Object[] callArgs = {successMessageId};
					int seed1 = SaltSource.current();
					Method method = contextClass.getMethod(KeyDecoder.unscramble("",
							(short) (~-12844 & seed1 | ~seed1 & ~0x322b)), paramTypes);
					Object result;
					try {
						method.setAccessible(true);
						result = method.invoke(context1, callArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					formatArgs[1] = (String) result;
					int seed2 = SaltSource.current();
					short key1 = (short) (~-30519 & seed2 | ~seed2 & ~0x7736);
					int seed3 = SaltSource.current();
					short key2 = (short) ((seed3 | 0xffffcaa2) & (~seed3 | ~-13662));
					// decodes the name of the class holding the formatting method
					int[] codePoints1 = new int["".length()];
					CodePointIterator iterator1 = new CodePointIterator("");
					int index1 = 0;
					while (iterator1.hasNext()) {
						int codePoint = iterator1.next();
						GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
						int value = mapper.toIndex(codePoint);
						// sum starts as key1 + index1, and then value is added by the carry loop.
						int sum = (key1 & index1) + (key1 | index1);
						while (value != 0) {
							int partial = sum ^ value;
							value = (sum & value) << 1;
							sum = partial;
						}
						// key2 is added as well, so each output index is value + key1 + position +
						// key2.
						codePoints1[index1] = mapper.toCodePoint((sum & key2) + (sum | key2));
						int carry = 1;
						while (carry != 0) {
							int next = index1 ^ carry;
							carry = (index1 & carry) << 1;
							index1 = next;
						}
					}
					Class<?> contextClass1 = Class.forName(new String(codePoints1, 0, index1));
					Class[] paramTypes1 = {int.class, Object[].class};
					Object[] callArgs1 = {statusMessageId, formatArgs};
					int seed4 = ShiftSource.current();
					short key3 = (short) ((seed4 | 0x6db1) & (~seed4 | ~28081));
					// decodes the name of the formatting method
					int[] codePoints2 = new int["".length()];
					CodePointIterator iterator2 = new CodePointIterator("");
					int index2 = 0;
					while (iterator2.hasNext()) {
						int codePoint = iterator2.next();
						GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
						// The index is lowered by the table mask XOR (key3 + index2), since +
						// binds tighter than ^.
						codePoints2[index2] = mapper.toCodePoint(mapper.toIndex(codePoint) - (MaskTable.VALUES[index2 % MaskTable.VALUES.length] ^ (key3 & index2) + (key3 | index2)));
						index2++;
					}
					Method method1 = contextClass1.getMethod(new String(codePoints2, 0, index2), paramTypes1);
					Object result1;
					try {
						method1.setAccessible(true);
						result1 = method1.invoke(context, callArgs1);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					infoMessage = (String) result1;
					break;
				}
				case REJECTED: {
					Context context = (Context) view;
					int statusMessageId = R.string.issuance_card_status_message;
					Object[] formatArgs = new Object[2];
					formatArgs[0] = this.card.mCardProductName;
					Context context1 = (Context) view;
					int rejectMessageId = R.string.issuance_status_message_reject;
					int seed = OffsetSource.current();
					// Same two-step lookup as above with the reject message id, and every class
					// and method name comes from keyed decoder calls.
					Class<?> contextClass = Class.forName(TokenDecoder.unmask("",
							(short) (~20102 & seed | ~seed & 0x4e86)));
					Class[] paramTypes = {int.class};
					Object[] callArgs = {rejectMessageId};
					int seed1 = BiasSource.current();
					int seed2 = BiasSource.current();
					Method method = contextClass.getMethod(PhraseDecoder.unmask("",
							(short) (~25470 & seed1 | ~seed1 & 0x637e),
							(short) (~29594 & seed2 | ~seed2 & 0x739a)), paramTypes);
					Object result;
					try {
						method.setAccessible(true);
						result = method.invoke(context1, callArgs);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					formatArgs[1] = (String) result;
					int seed3 = BiasSource.current();
					Class<?> contextClass1 = Class.forName(NameDecoder.unscramble("",
							(short) ((seed3 | 0x1c9e) & (~seed3 | ~7326)), (short) (BiasSource.current() ^ 0x281c)));
					Class[] paramTypes1 = {int.class, Object[].class};
					Object[] callArgs1 = {statusMessageId, formatArgs};
					int seed4 = NoiseSource.current();
					int seed5 = NoiseSource.current();
					Method method1 = contextClass1.getMethod(PhraseDecoder.unscramble("",
							(short) ((seed4 | 0xffffefc7) & (~seed4 | ~-4153)),
							(short) ((seed5 | 0xffffee0f) & (~seed5 | ~-4593))), paramTypes1);
					Object result1;
					try {
						method1.setAccessible(true);
						result1 = method1.invoke(context, callArgs1);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					infoMessage = (String) result1;
					break;
				}
				default:
					infoMessage = "";
					break;
				}
				// The status is read from the card again when it is pushed to the view, after the
				// message is built.
				view.setStatusMessage(infoMessage);
				view.setImageUrl(card.mCardLargeImageUrl);
				view.setStatus(card.getIssuanceStatus());
				break;
			}
			default:
				return null;
			}
			return null;
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Each listener method sends only a fixed code; which branch runs depends on the code's
	 * remainder.
	 */
	@Override
	public void requestPasswordRegistration() {
		dispatchPresenter(340508);
	}

	@Override
	public void callCardCompany() {
		dispatchPresenter(474118);
	}

	@Override
	public void release() {
		dispatchPresenter(1185891);
	}

	@Override
	public void start() {
		dispatchPresenter(714037);
	}

	@Override
	public Object dispatch(int code, Object... args) {
		return dispatchPresenter(code, args);
	}

	/**
	 * The cast to the type parameter is unchecked, so the throwable is thrown as is even when it
	 * is checked; the RuntimeException return type only lets callers write throw.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
