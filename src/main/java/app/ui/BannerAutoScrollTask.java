/*
 * A timer task that, each time the timer fires, creates a ScrollToFirstVisible runnable bound to
 * this task and passes it as the single argument to a method of the banner's Handler. The method
 * name and its parameter type are decoded at run time and looked up by reflection. Both run and
 * dispatch go through handle.
 */
package app.ui;

import android.os.Handler;

import com.milevo.payapp.menu.campus.templateviews.CollectionCampusRollingBannerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.TimerTask;

public class BannerAutoScrollTask extends TimerTask {
	/**
	 * Set once at construction; handle reads its handler field on every run.
	 */
	public final CollectionCampusRollingBannerView banner;

	public BannerAutoScrollTask(CollectionCampusRollingBannerView banner) {
		this.banner = banner;
	}

	// routes each call code to its handler case
	private Object handle(int cmd, Object... params) {
		try {
			// The divisor is XORed with the SwitchSeed value at run time, so which case a call
			// code reaches depends on that value and not only on the literal code.
			switch (cmd % (0x586c8949 ^ SwitchSeed.get())) {
				case 9610: {
					Handler handler = this.banner.handler;
					ScrollToFirstVisible task = new ScrollToFirstVisible(this);
					int seed = XorSeed.get();
					Class<?> handlerClass = Class.forName(NameDecoder.decodeClassName("",
							(short) ((seed | 0xffffd516) & (~seed | ~-10986))));
					Class[] parameterTypes = {Class.forName(TypeDecoder.decode("",
							(short) (XorSeed.get() ^ 0xffff8411)))};
					Object[] arguments = {task};
					int seed1 = XorSeed.get();
					short key = (short) ((seed1 | 0xffff9b7f) & (~seed1 | ~-25729));
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharCodec codec = CharCodec.of(codePoint);
						int value = codec.toValue(codePoint);
						int twice = key + key;
						// (twice & index) + (twice | index) equals twice + index, so each code
						// point is lowered by 2*key + index. For example, key 3 at index 1
						// subtracts 7.
						codes[index] = codec.fromValue(value - ((twice & index) + (twice | index)));
						// (index & 1) + (index | 1) is index + 1. For index 4 that is 0 + 5.
						index = (index & 1) + (index | 1);
					}
					Method method = handlerClass.getMethod(new String(codes, 0, index), parameterTypes);
					try {
						method.setAccessible(true);
						method.invoke(handler, arguments);
						return null;
					} catch (InvocationTargetException e) {
						// Passes on the invoked method's own exception rather than the reflection
						// wrapper.
						throw e.getCause();
					}
				}
				default:
					return null;
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	@Override
	public void run() {
		handle(676760);
	}

	public Object dispatch(int cmd, Object... params) {
		return handle(cmd, params);
	}

	// rethrows any throwable without wrapping it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so checked throwables escape without being declared. The
		// RuntimeException return type lets callers write throw rethrow(t).
		throw (T) thrown;
	}
}
