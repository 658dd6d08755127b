/*
 * Receives the outcome of a card-issuance load and updates the presenter's view. Each
 * LoadCallback2 method packs its arguments into an array and calls handleCallback, which picks a
 * branch by the remainder of the code against a mask mixed with MersenneRandom.nextInt(). Every
 * branch first checks that the presenter still has a view and turns its loading state off. It then
 * either hands the model's card number back to the presenter or shows a message. Two branches get
 * that message text by reflectively invoking a method on the view, treated as a Context, with
 * R.string.empty_error.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.model.issuancecard.IssuanceCards;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IssuanceCardCallback2 implements LoadCallback2 {
	/**
	 * The presenter's view and model are read at call time, so if the view is cleared later, the
	 * branches do nothing.
	 */
	public final IssuanceCardPresenter player;

	public IssuanceCardCallback2(IssuanceCardPresenter presenter) {
		this.player = presenter;
	}

	private Object handleCallback(int code, Object... args) {
		try {
			switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
				case 1: {
					IssuanceCards cards = (IssuanceCards) args[0];
					// A null view means the presenter has no screen attached, so the event is
					// dropped without raising an error.
					if (this.player.view != null) {
						this.player.view.setLoading(false);
						IssuanceCardPresenter presenter = this.player;
						// The cards argument is not passed on; the presenter receives the card
						// number held in its own model.
						IssuanceCardPresenter.dispatchCards(presenter, presenter.model.cardNumber);
					}
					break;
				}
				case 550: {
					String errorMessage = (String) args[0];
					if (this.player.view != null) {
						this.player.view.setLoading(false);
						IssuanceCardView2 view = this.player.view;
						// The view must also be a Context, or this cast throws.
						Context context = (Context) this.player.view;
						int resId = R.string.empty_error;
						int seed = KeyDatabase.getKey();
						int seed2 = KeyDatabase.getKey();
						// The class name and method name are built at run time from keys of the
						// form (~k & s | ~s & k), which equals s XOR k, and are then resolved by
						// reflection.
						Class<?> clazz = Class.forName(CipherText.unscramble("",
								(short) (~-5261 & seed | ~seed & ~0x148c), (short) ((seed2 | 0xffffe1ed) & (~seed2 | ~-7699))));
						Class[] parameterTypes = {int.class};
						Object[] methodArgs = new Object[]{resId};
						int seed3 = SecureSeed.randomInt();
						int seed4 = SecureSeed.randomInt();
						Method method = clazz.getMethod(LayeredDecoder.decode("",
								(short) ((seed3 | 0x2c2) & (~seed3 | ~706)), (short) (~15804 & seed4 | ~seed4 & 0x3dbc)), parameterTypes);
						try {
							method.setAccessible(true);
							// The errorMessage argument is replaced by the reflective result, so
							// only the looked-up text reaches the view.
							errorMessage = (String) method.invoke(context, methodArgs);
						} catch (InvocationTargetException ite) {
							// Unwrapping the InvocationTargetException lets the invoked method's
							// own error reach the outer catch, not the reflection wrapper.
							throw ite.getCause();
						}
						view.showMessage(errorMessage);
					}
					break;
				}
				case 7064:
					onCardsLoaded((IssuanceCards) args[0]);
					break;
				case 8623: {
					String message = (String) args[0];
					Exception exception = (Exception) args[1];
					if (this.player.view != null) {
						this.player.view.setLoading(false);
						IssuanceCardView2 view = this.player.view;
						Context context = (Context) this.player.view;
						int resId = R.string.empty_error;
						int seed = MersenneRandom.nextInt();
						int seed2 = MersenneRandom.nextInt();
						Class<?> clazz = Class.forName(CipherText.unmask("",
								(short) (~-25081 & seed | ~seed & ~0x61f8), (short) (~-15063 & seed2 | ~seed2 & ~0x3ad6)));
						Class[] parameterTypes = {int.class};
						Object[] methodArgs = new Object[]{resId};
						short firstKey = (short) (SecureSeed.randomInt() ^ 0x7ebc);
						int seed3 = SecureSeed.randomInt();
						Method method = clazz.getMethod(StringDecoder2.decodeShifted("", firstKey,
								(short) (~13514 & seed3 | ~seed3 & 0x34ca)), parameterTypes);
						String errorMessage;
						try {
							method.setAccessible(true);
							errorMessage = (String) method.invoke(context, methodArgs);
						} catch (InvocationTargetException ite) {
							throw ite.getCause();
						}
						view.showMessage(errorMessage);
					}
					break;
				}
				case 11438: {
					// Only the message reaches the view; errorCode is unboxed but not passed on.
					int errorCode = (Integer) args[0];
					String message = (String) args[1];
					if (this.player.view != null) {
						this.player.view.setLoading(false);
						this.player.view.showMessage(message);
					}
					break;
				}
				default:
					return null;
			}
			return null;
		} catch (Throwable thrown) {
			// Any Throwable, checked ones included, leaves through rethrow unwrapped, so callers
			// see the original exception type.
			throw rethrow(thrown);
		}
	}

	@Override
	public void onFail(String message) {
		handleCallback(789000, new Object[]{message});

	}

	@Override
	public void onSuccess(Object result) {
		handleCallback(674214, new Object[]{result});

	}

	public void onCardsLoaded(IssuanceCards cards) {
		handleCallback(376031, new Object[]{cards});

	}

	@Override
	public void onException(String message, Exception exception) {
		handleCallback(226963, new Object[]{message, exception});

	}

	@Override
	public void onServerError(int errorCode, String message) {
		handleCallback(448118, new Object[]{Integer.valueOf(errorCode), message});

	}

	@Override
	public Object dispatch(int code, Object... args) {
		return handleCallback(code, args);
	}

	// lets checked exceptions from the reflective call pass through unchanged
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
