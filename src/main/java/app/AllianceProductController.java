/*
 * Drives an alliance product screen through a view that is also an Android Context. It keeps the
 * product's title, image URL, type and URL, builds an AllianceProductPresenter over that Context,
 * and sends every interface call as an op code into one dispatcher. The dispatcher's cases can
 * start a status request while loading is shown, clear or read the stored AccountItem in request,
 * or open a message, an ID-card screen, a login flow or a text screen from its itemState. Another
 * case applies an item's layout. The actions fall back to showing the communication error string
 * when something throws, and failures leave unchecked through rethrow.
 */
package app;

import app.ui.AccountItem;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.allianceproduct.identification.AllianceProductIdCardReadyActivity;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import app.ui.ActivityLauncher7;
import app.ui.AllianceProductRequest;
import app.ui.AllianceRequester;
import app.ui.CodePointIterator;
import app.ui.ErrorReporter3;
import app.ui.KeyTable;
import app.ui.KeyedDecoder;
import app.ui.LoadCallback2;
import app.ui.MaskProvider;
import app.ui.MembershipView;
import app.ui.MersenneRandom;
import app.ui.OffsetProvider;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.RequestParams3;
import app.ui.SaltProvider;
import app.ui.SeedProvider;
import app.ui.ShiftDecoder;
import app.ui.SimpleDecoder;
import app.ui.SubGnbNavigator;
public class AllianceProductController implements MembershipView {

    static {
        // The next lines derive two shorts from SeedProvider and CarryProvider values; each mixed
        // AND/OR form is an XOR, so i is 0x50486194 XOR 0x4f65ff8a and i1 is i XOR seed.
        int seed = SeedProvider.getSeed();
        int i = (0x50486194 | 0x4f65ff8a) & (~1346920852 | ~1332084618);
        int i1 = ~i & seed | ~seed & i;
        int carry = CarryProvider.getCarry();
        // DEFAULT_VALUE is static final, so this block must assign it exactly once; it comes from
        // KeyedDecoder keyed by i1 XOR a carry value and by a second carry value XORed with a
        // constant.
        DEFAULT_VALUE = KeyedDecoder.decode("",
                (short) (~i1 & carry | ~carry & i1),
                (short) (CarryProvider.getCarry() ^ (0x49d2a60f | 0x49d2ef41) & (~1238541839 | ~1238560577)));
    }

    /**
     * The argument order maps s to title, s2 to imageUrl, s3 to type and s4 to url.
     */
    public AllianceProductController(ActivityView activityView, String s, String s2, String s3, String s4) {
        super();
        view = activityView;
        title = s;
        imageUrl = s2;
        type = s3;
        url = s4;
        // The view must be a Context, since it is cast here; any other view type fails with
        // ClassCastException.
        presenter = new AllianceProductPresenter((Context) view);
    }

    // Dispatches by operation code; on failure the error text is looked up via reflection and shown.
    private Object dispatch(int op, Object... args) {
        // Every Throwable from the cases, including causes unwrapped from reflective calls, goes
        // to rethrow, so checked exceptions leave dispatch without being declared.
        try {
            // The case is the remainder of op divided by 0x586c8949 XOR a MersenneRandom value, so
            // which case an op code reaches depends on what that call returns; any unmatched
            // remainder returns null.
            switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
                default:
                    return null;
                case 10497:
                    // Loading is shown before the request is sent, and the presenter receives this
                    // controller's callback just before the call.
                    view.setLoading(true);
                    presenter.callback = callback;
                    AllianceProductPresenter currentPresenter = presenter;
                    String currentTitle = title;
                    String currentImageUrl = imageUrl;
                    String currentType = type;
                    String currentUrl = url;
                    // The fields are copied to locals and passed in the order title, url,
                    // imageUrl, type, which differs from the constructor's parameter order.
                    AllianceRequester.requestStatus(currentPresenter.owner, currentTitle, currentUrl, currentImageUrl, currentType, new RequestParams3(), new AllianceProductRequest(currentPresenter));
                    return null;
                case 9281:
                    // Once request is cleared, the message, ID-card, login and text-screen cases
                    // throw on request.itemState and land in their error fallback.
                    if (request != null) {
                        request = null;
                    }
                    return null;
                case 868:
                    try {
                        // A null request or itemState throws NullPointerException here, and the
                        // surrounding catch turns it into the communication error message.
                        ItemState itemState = request.itemState;
                        int count = 0;
                        try {
                            count = itemState.count;
                        } catch (NumberFormatException nfe) { }
                        // count stays 0 if reading it fails; message, title and count go to
                        // ActivityLauncher7 with the view as the Context.
                        ActivityLauncher7
                                .showMessage((Context) view, itemState.message, itemState.title, count);
                    } catch (Exception e) {
                        // Fallback: the error string's resource id is kept for a reflective call,
                        // and a class name is rebuilt one code point at a time.
                        ActivityView currentView;
                        ActivityView target = currentView = this.view;
                        Context context = (Context) currentView;
                        int error_message_for_communication = R.string.error_message_for_communication;
                        int key = PcgRandom.seedInt();
                        short s = (short) (~-14282 & key | ~key & ~0x37c9);
                        int key1 = PcgRandom.seedInt();
                        short s1 = (short) (~-19708 & key1 | ~key1 & ~0x4cfb);
                        // codes has one slot per source char, and i1 counts the code points
                        // written, so the new String uses only that many.
                        int[] codes = new int["".length()];
                        CodePointIterator chars1 = new CodePointIterator("");
                        int i1 = 0;
                        while (chars1.hasNext()) {
                            int i2 = chars1.next();
                            DataType dataType = DataType.fromPos(i2);
                            int pos = dataType.position(i2);
                            int i3 = s;
                            int i4 = i1;
                            // This carry loop adds i1 to s without +: XOR gives the sum bits and
                            // the shifted AND gives the carries. For example, 5 plus 3 passes
                            // through 6,2, then 4,4, then 0,8, and ends at 8.
                            while (i4 != 0) {
                                int i5 = i3 ^ i4;
                                i4 = (i3 & i4) << 1;
                                i3 = i5;
                            }
                            // Each code point is shifted back by s plus its index and by s1, then
                            // mapped through its DataType.
                            codes[i1] = dataType.decode(pos - i3 - s1);
                            i1++;
                        }
                        // The decoded text names the class whose one-int method is invoked on the
                        // Context with the error resource id.
                        Class<?> clazz = Class.forName(new String(codes, 0, i1));
                        Class[] paramTypes = {int.class};
                        Object[] methodArgs = {error_message_for_communication};
                        int key2 = RandomGenerator.getSeedInt();
                        short s2 = (short) ((key2 | 0xffff9524) & (~key2 | ~-27356));
                        int[] codes1 = new int["".length()];
                        CodePointIterator chars2 = new CodePointIterator("");
                        int i2 = 0;
                        while (chars2.hasNext()) {
                            int i3 = chars2.next();
                            DataType dataType = DataType.fromPos(i3);
                            // The offset is index XOR s2, added to the code point's position
                            // within its DataType.
                            codes1[i2] = dataType.decode((~i2 & s2 | ~s2 & i2) + dataType.position(i3));
                            int i4 = 1;
                            // Adds 1 to i2 with the carry loop; for example, 3 becomes 2 with
                            // carry 2, then 0 with carry 4, then 4.
                            while (i4 != 0) {
                                int i5 = i2 ^ i4;
                                i4 = (i2 & i4) << 1;
                                i2 = i5;
                            }
                        }
                        // getMethod finds only public methods; setAccessible is applied before the
                        // call.
                        Method method = clazz.getMethod(new String(codes1, 0, i2), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            // An exception raised inside the invoked method is unwrapped and
                            // thrown again, reaching the outer Throwable handler instead of
                            // showErrorMessage.
                            result = method.invoke(context, methodArgs);
                        } catch (InvocationTargetException e1) {
                            throw e1.getCause();
                        }
                        target.showErrorMessage((String) result);
                    }
                    return null;
                case 1211:
                    try {
                        // Opens the ID-card screen with the stored member number, the item title
                        // and a false flag, expecting a result under request code 0; a view that
                        // is not an Activity fails the cast and falls to the fallback.
                        Intent intent = AllianceProductIdCardReadyActivity
                                .createIntent((Context) view, request.memberNo, request.itemState.title,
                                        false);
                        ((Activity) this.view).startActivityForResult(
                                intent,
                                0);
                    } catch (Exception exception) {
                        ActivityView currentView;
                        ActivityView target = currentView = this.view;
                        Context context = (Context) currentView;
                        int error_message_for_communication = R.string.error_message_for_communication;
                        int key = OffsetProvider.getOffset();
                        short s = (short) ((key | 0x51bc) & (~key | ~20924));
                        int[] codes = new int["".length()];
                        CodePointIterator chars1 = new CodePointIterator("");
                        int i1 = 0;
                        while (chars1.hasNext()) {
                            int i2 = chars1.next();
                            DataType dataType = DataType.fromPos(i2);
                            int pos = dataType.position(i2);
                            // (s & s) + (s | s) is s + s, so the start offset is 2s plus the
                            // index, and the loop below adds the code point's position.
                            int i3 = (s & s) + (s | s) + i1;
                            while (pos != 0) {
                                int i4 = i3 ^ pos;
                                pos = (i3 & pos) << 1;
                                i3 = i4;
                            }
                            codes[i1] = dataType.decode(i3);
                            // Advances i1 by one through the carry loop.
                            int i4 = 1;
                            while (i4 != 0) {
                                int i5 = i1 ^ i4;
                                i4 = (i1 & i4) << 1;
                                i1 = i5;
                            }
                        }
                        Class<?> clazz = Class.forName(new String(codes, 0, i1));
                        Class[] paramTypes = {int.class};
                        Object[] methodArgs = {error_message_for_communication};
                        int key1 = MaskProvider.getMask();
                        int key2 = MaskProvider.getMask();
                        // The method name comes from ShiftDecoder, keyed by two MaskProvider
                        // values that are each XORed with a constant.
                        Method method = clazz.getMethod(ShiftDecoder.decodePair("", (short) (~26386 & key1 | ~key1 & 0x6712),
                                (short) (~1512 & key2 | ~key2 & 0x5e8)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, methodArgs);
                        } catch (InvocationTargetException e1) {
                            throw e1.getCause();
                        }
                        target.showErrorMessage((String) result);
                    }
                    return null;
                case 1070:
                    try {
                        // Starts an asynchronous login with the item's loginUrl and two false
                        // flags, handing this controller to a SubGnbNavigator.
                        LoginBridge
                                .startLoginAsync(request.itemState.loginUrl, false,
                                        false, new SubGnbNavigator(this));
                    } catch (Exception exception1) {
                        ActivityView currentView;
                        ActivityView target = currentView = this.view;
                        Context context = (Context) currentView;
                        int error_message_for_communication = R.string.error_message_for_communication;
                        int key = OffsetProvider.getOffset();
                        short s = (short) (~26063 & key | ~key & 0x65cf);
                        int[] codes = new int["".length()];
                        CodePointIterator chars1 = new CodePointIterator("");
                        int i1 = 0;
                        while (chars1.hasNext()) {
                            int i2 = chars1.next();
                            DataType dataType = DataType.fromPos(i2);
                            int pos = dataType.position(i2);
                            short s1 = KeyTable.KEYS[i1 % KeyTable.KEYS.length];
                            // The key is 2s plus the index, XORed with the KeyTable entry at the
                            // index modulo the table length. It is then added to the position,
                            // since (a & b) + (a | b) equals a + b; for example, 6 and 3 give 2 +
                            // 7 = 9.
                            int i3 = s + s;
                            int i4 = i1;
                            while (i4 != 0) {
                                int i5 = i3 ^ i4;
                                i4 = (i3 & i4) << 1;
                                i3 = i5;
                            }
                            int i5 = (s1 | i3) & (~s1 | ~i3);
                            codes[i1] = dataType.decode((i5 & pos) + (i5 | pos));
                            i1++;
                        }
                        Class<?> clazz = Class.forName(new String(codes, 0, i1));
                        Class[] paramTypes = {int.class};
                        Object[] methodArgs = {error_message_for_communication};
                        int key1 = MaskProvider.getMask();
                        Method method = clazz.getMethod(ShiftDecoder.decode("", (short) (~30294 & key1 | ~key1 & 0x7656)), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, methodArgs);
                        } catch (InvocationTargetException e1) {
                            throw e1.getCause();
                        }
                        target.showErrorMessage((String) result);
                    }
                    return null;
                case 1048:
                    try {
                        // Opens a text screen for the item's url; a null request goes to the
                        // fallback.
                        ActivityLauncher7.openTextScreen((Context) view, request.itemState.url);
                    } catch (Exception e1) {
                        ActivityView currentView;
                        ActivityView target = currentView = this.view;
                        Context context = (Context) currentView;
                        int error_message_for_communication = R.string.error_message_for_communication;
                        int key = MersenneRandom.nextInt();
                        short s = (short) ((key | 0xfffff7b9) & (~key | ~-2119));
                        int[] codes = new int["".length()];
                        CodePointIterator chars1 = new CodePointIterator("");
                        int i1 = 0;
                        while (chars1.hasNext()) {
                            int i2 = chars1.next();
                            DataType dataType = DataType.fromPos(i2);
                            int pos = dataType.position(i2);
                            short s1 = KeyTable.KEYS[i1 % KeyTable.KEYS.length];
                            // Here the offset is the KeyTable entry XOR (s + index), subtracted
                            // from the position.
                            int i3 = s + i1;
                            codes[i1] = dataType.decode(pos - ((s1 | i3) & (~s1 | ~i3)));
                            i1++;
                        }
                        Class<?> clazz = Class.forName(new String(codes, 0, i1));
                        Class[] paramTypes = {int.class};
                        Object[] methodArgs = {error_message_for_communication};
                        // For the method name, each char's offset is (s1 + index) plus its
                        // position, minus s2.
                        int key1 = MersenneRandom.nextInt();
                        short s1 = (short) (~-10802 & key1 | ~key1 & ~0x2a31);
                        short s2 = (short) (MersenneRandom.nextInt() ^ 0xffffc39d);
                        int[] codes1 = new int["".length()];
                        CodePointIterator chars2 = new CodePointIterator("");
                        int i2 = 0;
                        while (chars2.hasNext()) {
                            int i3 = chars2.next();
                            DataType dataType = DataType.fromPos(i3);
                            int pos = dataType.position(i3);
                            int i4 = (s1 & i2) + (s1 | i2);
                            codes1[i2] = dataType.decode((i4 & pos) + (i4 | pos) - s2);
                            int i5 = 1;
                            while (i5 != 0) {
                                int i6 = i2 ^ i5;
                                i5 = (i2 & i5) << 1;
                                i2 = i6;
                            }
                        }
                        Method method = clazz.getMethod(new String(codes1, 0, i2), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, methodArgs);
                        } catch (InvocationTargetException e2) {
                            throw e2.getCause();
                        }
                        target.showErrorMessage((String) result);
                    }
                    return null;
                case 922: {
                    // args[0] must be an AccountItem. A missing argument throws
                    // ArrayIndexOutOfBoundsException and another type throws ClassCastException,
                    // and both go to rethrow.
                    AccountItem item = (AccountItem) args[0];
                    ItemState itemState = item.itemState;
                    // Without itemState no layout can be chosen, so the error message is shown and
                    // the item is not applied.
                    if (itemState == null) {
                        ActivityView currentView;
                        ActivityView target = currentView = this.view;
                        Context context = (Context) currentView;
                        int error_message_for_communication = R.string.error_message_for_communication;
                        Class<?> clazz = Class.forName(SimpleDecoder.decode("",
                                (short) (SeedProvider.getSeed() ^ 0xffffff13)));
                        Class[] paramTypes = {int.class};
                        Object[] methodArgs = {error_message_for_communication};
                        int key = SaltProvider.getSalt();
                        short s = (short) (~4004 & key | ~key & 0xfa4);
                        int[] codes = new int["".length()];
                        CodePointIterator chars1 = new CodePointIterator("");
                        int i1 = 0;
                        while (chars1.hasNext()) {
                            int i2 = chars1.next();
                            DataType dataType = DataType.fromPos(i2);
                            int pos = dataType.position(i2);
                            // The two carry loops add s to itself twice, giving 3s; for example, s
                            // = 4 gives 8, then 12. Each char is then shifted back by 3s plus its
                            // index.
                            int i3 = s;
                            int i4 = s;
                            while (i4 != 0) {
                                int i5 = i3 ^ i4;
                                i4 = (i3 & i4) << 1;
                                i3 = i5;
                            }
                            int i5 = s;
                            while (i5 != 0) {
                                int i6 = i3 ^ i5;
                                i5 = (i3 & i5) << 1;
                                i3 = i6;
                            }
                            codes[i1] = dataType.decode(pos - (i3 + i1));
                            // (i1 & 1) + (i1 | 1) equals i1 + 1; for example, 2 gives 0 + 3 = 3.
                            i1 = (i1 & 1) + (i1 | 1);
                        }
                        Method method = clazz.getMethod(new String(codes, 0, i1), paramTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, methodArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        target.showErrorMessage((String) result);
                        return null;
                    }
                    // The item is set before the layout, which comes from TabType.PRODUCT looked
                    // up by product type and the item's status code.
                    view.setItem(item);
                    view.setLayout(TabType.PRODUCT.getProduct(TabType.TYPE.findByType(item.productType), TabType.STATUS.findByStatus(itemState.statusCode))
                            .getLayout());
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw only tells the compiler that this path ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    @Override
    public void start() {
        // Each interface method passes its own fixed op code, so the case it reaches depends on
        // the runtime divisor in dispatch.
        dispatch(701907);
    }

    /**
     * 상품 데이터 세팅
     *
     * @param item 표시할 상품 항목
     */
    @Override
    public void refresh(final AccountItem item) {
        // The item is the single dispatch argument, which the item case reads as args[0].
        dispatch(1080492, item);
    }

    @Override
    public void showError() {
        dispatch(231540);
    }

    @Override
    public void hideLoading() {
        dispatch(1080438);
    }

    @Override
    public void showEmpty() {
        dispatch(922928);
    }

    @Override
    public void openIdCardReady() {
        dispatch(910961);
    }

    @Override
    public void release() {
        dispatch(809861);
    }

    /**
     * The unchecked cast to T lets any Throwable be thrown without a throws clause; the cast is
     * erased at runtime, so the original throwable propagates unchanged.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final String DEFAULT_VALUE;

    public String title;
    public String type;
    public String imageUrl;
    public String url;

    /**
     * The AccountItem whose itemState feeds the message, ID-card, login and text-screen actions.
     */
    public AccountItem request;
    public final ActivityView view;
    public AllianceProductPresenter presenter;

    /**
     * Created with this controller during instance initialization and handed to the presenter by
     * the request case before each request.
     */
    public LoadCallback2<AccountItem> callback = new ErrorReporter3(this);
}
