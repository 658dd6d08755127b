/*
 * A LoadCallback2 that updates an AllianceProductActions target's view; each of the four callbacks
 * routes through invoke by id. The 7064 branch stores an AccountItem as target.request, applies
 * it, calls showLoading then hideLoading, and hides progress. The 11438 branch hides progress and
 * shows the server message. The 550 and 8623 branches hide progress, then find a class and an
 * int-taking method by names rebuilt at runtime. They call that method reflectively on the view
 * with the empty_error resource id and show the String it returns. Exceptions from these steps
 * leave invoke unchecked through sneakyThrow.
 */
package app.ui;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 조회 결과를 화면에 반영하는 콜백
 */
public class ErrorReporter3 implements LoadCallback2 {

    /** 상품권 화면 제어 인터페이스 */
    public final AllianceProductActions target;

    /**
     * 생성자
     *
     * @param target 상품권 화면 제어 컨텍스트
     */
    public ErrorReporter3(final AllianceProductActions target) {
        this.target = target;
    }

	@Override
	public void onSuccess(final Object data)
	{
		invoke(625694, data);
	}

	@Override
	public void onException(final String errorCode, final Exception exception)
	{
		invoke(663643, errorCode, exception);
	}

	@Override
	public void onServerError(final int errorCode, final String message)
	{
		invoke(884798, errorCode, message);
	}

	@Override
	public void onFail(final String message)
	{
		invoke(983080, message);
	}

	private Object invoke(int _method_id, Object... params) {
		try {
			switch(_method_id % (0x586c8949 ^ MersenneRandom.nextInt())) {
				case 550:
				{
					String message = (String)params[0];
					target.view.setProgressVisible(false);
					
					// 조회 실패
					AllianceProductView productView = target.view;
					// The view is cast to Context, so target.view must be a Context or a
					// ClassCastException is thrown.
					Context viewContext = (Context) target.view;
					int emptyError = ResourceIds6.string.empty_error;
					// 인코딩된 클래스 이름 복원
					int keySeed = KeyTable.getIntValue();
					// ~c & k | ~k & c is k XOR c, so baseKey and stepKey are KeyTable values XORed
					// with fixed masks, cut to 16 bits.
					short baseKey = (short) (~7687 & keySeed | ~keySeed & 0x1e07);
					int keySeed2 = KeyTable.getIntValue();
					short stepKey = (short) (~32314 & keySeed2 | ~keySeed2 & 0x7e3a);
					int[] codes = new int["".length()];
					CodePointReader reader = new CodePointReader("");
					int index = 0;
					while (reader.hasNext()) {
						int codePoint = reader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						int decoded = codec.decode(codePoint);
						short tableKey = CipherKeys.keys[index % CipherKeys.keys.length];
						// The carry loop adds baseKey to itself, so sum starts at 2 * baseKey. For
						// example, baseKey 3 gives 3 ^ 3 = 0 with carry 6, then 6.
						int sum = baseKey;
						int addend = baseKey;
						while (addend != 0) {
							int partial = sum ^ addend;
							addend = (sum & addend) << 1;
							sum = partial;
						}
						// Adding index * stepKey the same way gives 2 * baseKey + index * stepKey.
						int step = index * stepKey;
						while (step != 0) {
							int partial = sum ^ step;
							step = (sum & step) << 1;
							sum = partial;
						}
						// That total is XORed with the rotating CipherKeys entry, and the next
						// loop adds the decoded code point to it.
						int mixed = (tableKey | sum) & (~tableKey | ~sum);
						while (decoded != 0) {
							int partial = mixed ^ decoded;
							decoded = (mixed & decoded) << 1;
							mixed = partial;
						}
						codes[index] = codec.encode(mixed);
						// Same as index + 1.
						index = (index & 1) + (index | 1);
					}
					Class<?> viewClass = Class.forName(new String(codes, 0, index));
					Class[] paramTypes = {int.class};
					Object[] args = {emptyError};
					// 인코딩된 메서드 이름 복원
					int keySeed3 = KeyTable.getIntValue();
					short nameKey = (short) (~15721 & keySeed3 | ~keySeed3 & 0x3d69);
					int[] nameCodes = new int["".length()];
					CodePointReader nameReader = new CodePointReader("");
					int nameIndex = 0;
					while (nameReader.hasNext()) {
						int codePoint = nameReader.next();
						CharCodec codec = CharCodec.forCodePoint(codePoint);
						nameCodes[nameIndex] = codec.encode(codec.decode(codePoint) - ((nameKey | nameIndex) & (~nameKey | ~nameIndex)));
						// The carry loop adds one to nameIndex. For nameIndex 3 the steps are (2,
						// carry 2), (0, carry 4), (4, carry 0), ending at 4.
						int carry = 1;
						while (carry != 0) {
							int partial = nameIndex ^ carry;
							carry = (nameIndex & carry) << 1;
							nameIndex = partial;
						}
					}
					Method method = viewClass.getMethod(new String(nameCodes, 0, nameIndex), paramTypes);
					Object result;
					try {
						// InvocationTargetException is unwrapped, so the view method's own
						// exception propagates instead of the reflective wrapper.
						method.setAccessible(true);
						result = method.invoke(viewContext, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					// The cast requires the reflected method to return a String or null.
					productView.showMessage((String) result);
					return null;
				}
				case 7064:
				{
					AccountItem data = (AccountItem)params[0];
					target.request = (AccountItem) data;
					target.applyAccount(target.request);
					target.view.showLoading();
					target.view.hideLoading();
					target.view.setProgressVisible(false);
					return null;
				}
				case 8623:
				{
					String errorCode = (String)params[0];
					Exception exception = (Exception)params[1];
					target.view.setProgressVisible(false);
					
					// 조회 실패
					AllianceProductView productView = target.view;
					Context viewContext = (Context) target.view;
					int emptyError = ResourceIds6.string.empty_error;
					int saltSeed = SaltTable.getIntValue();
					// The same reflective lookup as branch 550, but here ClassNameDecoder and
					// TextDecoder produce the class and method names.
					Class<?> viewClass = Class.forName(ClassNameDecoder.decode("",
							(short) (~-5584 & saltSeed | ~saltSeed & ~0x15cf), (short) (SaltTable.getIntValue() ^ 0xffff8a99)));
					Class[] paramTypes = {int.class};
					Object[] args = {emptyError};
					int offsetSeed = OffsetTable.getIntValue();
					int offsetSeed2 = OffsetTable.getIntValue();
					Method method = viewClass.getMethod(TextDecoder.decodeName("", (short) ((offsetSeed | 0xffffac0d) & (~offsetSeed | ~-21491)),
							(short) (~-23064 & offsetSeed2 | ~offsetSeed2 & ~0x5a17)), paramTypes);
					Object result;
					try {
						method.setAccessible(true);
						result = method.invoke(viewContext, args);
					} catch (InvocationTargetException e) {
						throw e.getCause();
					}
					productView.showMessage((String) result);
					return null;
				}
				case 11438:
				{
					int errorCode = (Integer)params[0];
					String message = (String)params[1];
					target.view.setProgressVisible(false);
					
					// 서버 메시지 표시
					(target.view).showMessage(message);
					return null;
				}
			}
			return null;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public Object dispatch(int _method_id, Object... params)
	{
		return invoke(_method_id, params);
	}

	/**
	 * The cast to T is erased at runtime, which lets a checked exception escape a method that
	 * declares none. The RuntimeException return type exists only so callers can write throw
	 * sneakyThrow(t).
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }

}
