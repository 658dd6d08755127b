/*
 * Updates an IssuanceCardView held by the presenter according to the outcome of loading issuable
 * cards. Each LoadCallback2 method, and showIssuanceCard, passes its arguments with a fixed
 * selector to dispatchCard. That method reduces the selector modulo a runtime value and switches
 * on the remainder; unmatched remainders return null. The result branches clear the host's loading
 * state, then show banners and a card, a message, or the empty state. Messages from string
 * resources come from a method found by reflection on a class whose name is decoded at runtime,
 * invoked on the host cast to Context, so the host must be a Context.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.issuancecard.AvailableIssuanceCard;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IssuanceCardCallback implements LoadCallback2 {

    /**
     * Supplies both the view (host) and the loaded data (model); the result branches check them
     * for null before touching the view.
     */
    public final IssuanceCardPresenter2 presenter;

    public IssuanceCardCallback(IssuanceCardPresenter2 presenter) {
        this.presenter = presenter;
    }

    /**
     * Every callback shares this switch; failures inside it, reflection errors included, leave
     * unchanged through rethrow.
     */
    private Object dispatchCard(int opcode, Object... args) {
        try {
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 1: {
                    AvailableIssuanceCard card = (AvailableIssuanceCard) args[0];
                    // Host and model must both be present; otherwise the success result is dropped
                    // and the view is not changed.
                    if (presenter.host != null && presenter.model != null) {
                        presenter.host.setLoading(false);
                        presenter.host.showBanners(presenter.model.banners);
                        // With no cards, the branch shows the not-exist message and stops, so
                        // neither the pending check nor showAvailableCard runs.
                        if (presenter.model.cards.size() <= 0) {
                            Context hostContext = (Context) presenter.host;
                            int notExistIssuanceCard = ResourceIds6.string.not_exist_issuance_card;
                            // The seed is XORed with a constant and truncated to 16 bits, then
                            // passed as the first key for decoding the class name.
                            short classKey = (short) (SeedProvider.getSeed() ^ 0x6021);
                            int classKey2 = SeedProvider.getSeed();
                            Class<?> contextClass = Class.forName(ReflectionHelper.decodeString("",
                                    classKey, (short) ((classKey2 | 0x2b68) & (~classKey2 | ~11112))));
                            // The reflected method takes one int, the string resource id, and its
                            // return value is cast to String below.
                            Class[] paramTypes = {int.class};
                            Object[] invokeArgs = {notExistIssuanceCard};
                            int nameKey = SeedProvider.getSeed();
                            short shift = (short) ((nameKey | 0x4ee7) & (~nameKey | ~20199));
                            // decode the method name with the cipher table
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                // Operator precedence makes this KEYS[i] ^ (shift + i). The table
                                // entry cycles with the position, so position 5 with a 4-entry
                                // table uses entry 1, XORed with shift plus 5, and that value is
                                // subtracted.
                                codePoints[length] = mapper.fromValue(mapper.toValue(codePoint) - (CipherTable.KEYS[length % CipherTable.KEYS.length] ^ shift + length));
                                // (a & 1) + (a | 1) equals a + 1, so this just advances the
                                // position.
                                length = (length & 1) + (length | 1);
                            }
                            Method method = contextClass.getMethod(new String(codePoints, 0, length), paramTypes);
                            Object result;
                            try {
                                method.setAccessible(true);
                                result = method.invoke(hostContext, invokeArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            String error = (String) result;
                            presenter.host.showMessage(error);
                            break;
                        }
                        // If any card is still pending, the branch hides loading and stops instead
                        // of showing the available card.
                        if (presenter.model.pendingCards != null && presenter.model.pendingCards.size() > 0) {
                            presenter.host.hideLoading();
                            break;
                        }
                        presenter.host.showAvailableCard(card);
                    }
                    break;
                }
                case 550: {
                    String error = (String) args[0];
                    // A null host ends the branch without touching the view.
                    if (presenter.host == null) {
                        break;
                    }
                    presenter.host.setLoading(false);
                    IssuanceCardView view = presenter.host;
                    Context hostContext = (Context) presenter.host;
                    int emptyError = ResourceIds6.string.empty_error;
                    int classKey = SaltSource.value();
                    // The salt is XORed with a constant and truncated to 16 bits.
                    short shift = (short) ((classKey | 0xffffcacc) & (~classKey | ~-13620));
                    // decode the class name; the inner loops add bitwise
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        int value = mapper.toValue(codePoint);
                        int doubled = shift;
                        int carry = shift;
                        // Adds shift to itself with XOR and carry steps, so doubled ends as 2 *
                        // shift; with shift 3 it becomes 6.
                        while (carry != 0) {
                            int sum = doubled ^ carry;
                            carry = (doubled & carry) << 1;
                            doubled = sum;
                        }
                        // offset becomes 3 * shift, and the next loop adds the position; with
                        // shift 3, the character at position 2 is lowered by 11.
                        int offset = doubled + shift;
                        int indexCarry = length;
                        while (indexCarry != 0) {
                            int sum = offset ^ indexCarry;
                            indexCarry = (offset & indexCarry) << 1;
                            offset = sum;
                        }
                        codePoints[length] = mapper.fromValue(value - offset);
                        length++;
                    }
                    Class<?> contextClass = Class.forName(new String(codePoints, 0, length));
                    Class[] paramTypes = {int.class};
                    Object[] invokeArgs = {emptyError};
                    int nameKey = SaltSource.value();
                    Method method = contextClass.getMethod(PayloadCodec.decodeString("", (short) ((nameKey | 0xffff8eb7) & (~nameKey | ~-29001))),
                            paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(hostContext, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    view.showMessage((String) result);
                    break;
                }
                case 7064:
                    // showIssuanceCard passes the card back through dispatchCard with its own
                    // selector.
                    showIssuanceCard((AvailableIssuanceCard) (Object) args[0]);
                    break;
                case 8623: {
                    String error = (String) args[0];
                    Exception exception = (Exception) args[1];
                    if (presenter.host == null) {
                        break;
                    }
                    presenter.host.setLoading(false);
                    IssuanceCardView view = presenter.host;
                    Context hostContext = (Context) presenter.host;
                    int emptyError = ResourceIds6.string.empty_error;
                    int classKey = RegisterBank.computeIntHash();
                    // base is the hash XORed with a constant, and offsetKey is built the same way
                    // from a second hash.
                    short base = (short) ((classKey | 0x5b0d) & (~classKey | ~23309));
                    int classKey2 = RegisterBank.computeIntHash();
                    short offsetKey = (short) (~21407 & classKey2 | ~classKey2 & 0x539f);
                    // decode the class name
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // Each character value is raised by base plus position and lowered by
                        // offsetKey; base 10, offsetKey 4 and position 2 add 8.
                        codePoints[length] = mapper.fromValue(base + length + mapper.toValue(codePoint) - offsetKey);
                        length++;
                    }
                    Class<?> contextClass = Class.forName(new String(codePoints, 0, length));
                    Class[] paramTypes = {int.class};
                    Object[] invokeArgs = {emptyError};
                    int nameKey = KeySource.current();
                    short shift = (short) ((nameKey | 0xffffe903) & (~nameKey | ~-5885));
                    // decode the method name; the position is incremented bitwise
                    int[] nameCodePoints = new int["".length()];
                    CodePointReader nameReader = new CodePointReader("");
                    int nameLength = 0;
                    while (nameReader.hasNext()) {
                        int codePoint = nameReader.next();
                        CharMapper mapper = CharMapper.forCodePoint(codePoint);
                        // (shift & n) + (shift | n) equals shift + n, so each character is lowered
                        // by the shift plus its position.
                        nameCodePoints[nameLength] = mapper.fromValue(mapper.toValue(codePoint) - ((shift & nameLength) + (shift | nameLength)));
                        int carry = 1;
                        // Adds one to nameLength through XOR and carry steps; nameLength ends as
                        // the decoded length used to build the name.
                        while (carry != 0) {
                            int sum = nameLength ^ carry;
                            carry = (nameLength & carry) << 1;
                            nameLength = sum;
                        }
                    }
                    Method method = contextClass.getMethod(new String(nameCodePoints, 0, nameLength), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(hostContext, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    view.showMessage((String) result);
                    break;
                }
                case 11438: {
                    int code = (Integer) args[0];
                    String error = (String) args[1];
                    if (presenter.host == null) {
                        break;
                    }
                    presenter.host.setLoading(false);
                    // Only server code 777001 switches the view to its empty state; any other code
                    // shows the server's message instead.
                    if (code != 777001) {
                        presenter.host.showMessage(error);
                        break;
                    }
                    presenter.host.showEmpty();
                    break;
                }
                default:
                    // Selectors that do not reduce to a handled remainder do nothing and return
                    // null.
                    return null;
            }

            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onFail(String error) {
        dispatchCard(425100, error);
    }

    public void showIssuanceCard(AvailableIssuanceCard card) {
        dispatchCard(1200871, card);
    }

    @Override
    public void onSuccess(Object data) {
        dispatchCard(298184, data);
    }

    @Override
    public void onException(String s, Exception ex) {
        dispatchCard(214833, s, ex);
    }

    @Override
    public void onServerError(int code, String message) {
        // Passes the boxed code first and the message second, the order in which the server-error
        // branch reads them.
        dispatchCard(72088, code, message);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return dispatchCard(opcode, args);
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Under erasure this cast is unchecked, so a checked throwable passes through callers that
        // declare none.
        throw (T) thrown;
    }

}
