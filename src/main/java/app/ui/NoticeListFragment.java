/*
 * Builds the notice list screen and requests notice data from the server, routing every operation
 * through integer-coded dispatchers. Each entry point passes a fixed code to dispatchWork or
 * dispatchStatic, which reduce it modulo a value computed at call time and pick a case; unmatched
 * codes go to the superclass dispatcher or yield null. Creating the view inflates the layout,
 * wires the scroll-bottom listener and adapter, resets pageIndex to 0 and sends the notice-count
 * request. Page requests and message dialogs run in the static dispatcher, which takes the
 * fragment as its first argument and locks on it.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.network.RequestMethod;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public class NoticeListFragment extends BaseFragment3 {
    /**
     * Assigned once, by the class's static initializer.
     */
    public static String tag;
    public int noticeCount;
    /**
     * Page counter; set back to 0 each time the view is created, before the first request goes
     * out.
     */
    public int pageIndex;
    public BaseRecyclerView noticeList;
    /**
     * Adapter whose item click listener is a NoticeDetailNavigator2 bound to this fragment.
     */
    public NoticeListAdapter2 pagingHelper;

    static {
        tag = "";
        // Key is a runtime seed XORed with a constant and truncated to 16 bits; it drives the
        // per-character shift below.
        short key = (short) (PcgRandom.seedInt() ^ 0x1120);
        // One output code per input character, so the array is sized to the source length.
        int[] codes = new int["".length()];
        StringCursor cursor = new StringCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharTransformer transformer = CharTransformer.forChar(ch);
            int index = transformer.toIndex(ch);
            // The shift starts as three times the key; the carry loop below then adds the
            // character's position.
            int shift = key + key + key;
            int carry = length;
            // Adds the position with a carry loop
            while (carry != 0) {
                // Each round keeps the carry-free bits in sum and moves the carries one place
                // left; for 6 + 3: sum 5, carry 4; sum 1, carry 8; sum 9, carry 0, so shift
                // becomes 9.
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // The character's index is moved down by the shift and mapped back to a code point by
            // the same transformer.
            codes[length] = transformer.fromIndex(index - shift);
            // Same carry loop with increment 1, so length grows by one; for length 3: sum 2, carry
            // 2; sum 0, carry 4; sum 4, carry 0.
            int increment = 1;
            while (increment != 0) {
                int sum = length ^ increment;
                increment = (length & increment) << 1;
                length = sum;
            }
        }
        // Only the first length entries are filled, so only those form the string.
        tag = new String(codes, 0, length);
    }

    /**
     * Sends the fragment and message to the static dispatcher, whose alert case shows the message
     * with a NoticeAlertListener bound to the fragment.
     */
    public static void showMessageDialog(NoticeListFragment fragment, String message) {
        dispatchStatic(230639, fragment, message);
    }

    private void fetchNoticePage(int page) {
        // The page number is boxed because the dispatcher takes Object varargs.
        dispatchWork(715843, Integer.valueOf(page));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the inflating case sets createdView; the request-only cases return null from here.
        View view = (View) dispatchWork(740006, inflater, container, savedInstanceState);
        return view;
    }

    private Object dispatchWork(int op, Object... args) {
        try {
            View createdView = null;
            // The case depends on the remainder, so a given op selects a case only through the
            // divisor computed on this call.
            int code = op % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (code) {
                case 76:
                    {
                        LayoutInflater inflater = (LayoutInflater) args[0];
                        ViewGroup container = (ViewGroup) args[1];
                        // The superclass is called for its side effects; its returned view is
                        // discarded in favour of the inflated one.
                        super.onCreateView(inflater, container, (Bundle) args[2]);
                        // attachToRoot is false because the fragment host attaches the returned
                        // view to the container.
                        createdView = inflater.inflate(R.layout.fragment_payco_notice, container, false);
                        (this.noticeList = (BaseRecyclerView) createdView.findViewById(R.id.notice_list_view))
                                .setLayoutManager(new LinearLayoutManager(getActivity()));
                        // The listener is given the fragment so that reaching the list bottom can
                        // call back into it.
                        this.noticeList.setScrollBottomListener(new NoticeScrollBottomListener(this));
                        (this.pagingHelper = new NoticeListAdapter2()).itemClickListener = new NoticeDetailNavigator2(this);
                        // Reset before the request so later page handling starts from the first
                        // page.
                        this.pageIndex = 0;
                        // Locks on the fragment, the same monitor the static page case takes, so
                        // request setup from the two dispatchers does not interleave.
                        synchronized (this) {
                            // The loading indicator is raised before the request; the response
                            // handler receives the fragment.
                            ProgressDialogs.showLoading(getActivity(), false);
                            FragmentActivity context = getActivity();
                            RequestParams3 qe = new RequestParams3();
                            ResponseHandler5 responseHandler = new ResponseHandler5(this);
                            HashMap<String, String> map = new HashMap<>();
                            RequestMethod method = RequestMethod.POST;
                            // The class name is built at run time; if it cannot be loaded, the
                            // ClassNotFoundException reaches rethrowUnchecked unchanged.
                            Class<?> cls = Class.forName(ClassNameDecoder.decode("",
                                    (short) (PcgRandom.seedInt() ^ 0x5231)));
                            Class<?>[] parameterTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            int seed = MersenneRandom.nextInt();
                            // Looks up a public no-argument method on that class, which is then
                            // invoked on the activity.
                            Method getter = cls.getMethod(MethodNameDecoder.decode("",
                                    (short) (~-9115 & seed | ~seed & ~0x239a)), parameterTypes);
                            Object invoked;
                            try {
                                getter.setAccessible(true);
                                // A null activity here makes invoke throw, because the method is
                                // an instance method.
                                invoked = getter.invoke(context, noArgs);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflection wrapper so callers see the exception the
                                // invoked method itself threw.
                                throw e.getCause();
                            }
                            // The invoked result is cast to Resources to read the count URL; the
                            // request is a POST with an empty parameter map and an empty string
                            // argument.
                            qe.sendRequest(context, method, ((Resources) invoked).getString(CommonR.string.payco_notice_count_api_url),
                                    map, "", responseHandler);
                            // break inside synchronized still leaves the switch, so the inflated
                            // view is what gets returned.
                            break;
                        }
                    }
                // Sends the same count request as view creation, but without inflating anything,
                // so null is returned.
                case 172:
                    synchronized (this) {
                        ProgressDialogs.showLoading(getActivity(), false);
                        FragmentActivity context = getActivity();
                        RequestParams3 qe = new RequestParams3();
                        ResponseHandler5 responseHandler = new ResponseHandler5(this);
                        HashMap<String, String> map = new HashMap<>();
                        RequestMethod method = RequestMethod.POST;
                        Class<?> cls = Class.forName(ClassNameDecoder.decodeShifted("", (short) (RandomGenerator.getSeedInt() ^ 0x4bc6)));
                        Class<?>[] parameterTypes = new Class[0];
                        Object[] noArgs = new Object[0];
                        Method getter = cls.getMethod(MethodNameDecoder.decodePair("", (short) (SeedSource.getSeedInt() ^ 0xffffdd1c),
                                (short) (SeedSource.getSeedInt() ^ 0xffff9bab)), parameterTypes);
                        Object invoked;
                        try {
                            getter.setAccessible(true);
                            invoked = getter.invoke(context, noArgs);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        qe.sendRequest(context, method, ((Resources) invoked).getString(CommonR.string.payco_notice_count_api_url), map,
                                "", responseHandler);
                        break;
                    }
                // Requests one page of notices, with the page number taken from the first
                // argument.
                case 173:
                    {
                        // Unboxing fails with NullPointerException if the argument is null.
                        int page = (Integer) args[0];
                        synchronized (this) {
                            ProgressDialogs.showLoading(getActivity(), false);
                            FragmentActivity context2 = getActivity();
                            RequestParams3 qe2 = new RequestParams3();
                            ListPresenter listPresenter = new ListPresenter(this);
                            HashMap<String, String> map = new HashMap<>();
                            int seed = PcgRandom.seedInt();
                            Class<?> cls = Class.forName(PairKeyDecoder.decode("",
                                    (short) (~29536 & seed | ~seed & 0x7360), (short) (PcgRandom.seedInt() ^ 0x2f0a)));
                            Class<?>[] parameterTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            int seed2 = SeedProvider.getSeedInt();
                            // (a | b) & (~a | ~b) equals a ^ b, so the key is the seed XORed with
                            // the constant.
                            short key = (short) ((seed2 | 0xffffd60c) & (~seed2 | ~-10740));
                            int[] codes = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int length = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharTransformer transformer = CharTransformer.forChar(ch);
                                // The same identity gives key ^ position, which is added to the
                                // character index; for key 5 at position 3 the index moves up by
                                // 6.
                                codes[length] = transformer.fromIndex(((key | length) & (~key | ~length)) + transformer.toIndex(ch));
                                length++;
                            }
                            Method getter = cls.getMethod(new String(codes, 0, length), parameterTypes);
                            Object invoked;
                            try {
                                getter.setAccessible(true);
                                invoked = getter.invoke(context2, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // The page number is inserted into the URL template with
                            // String.format, so the template needs a specifier that accepts a
                            // string.
                            String noticeApiUrl = String.format(((Resources) invoked).getString(CommonR.string.payco_notice_api_url),
                                    String.valueOf(page));
                            // The response goes to a ListPresenter bound to this fragment rather
                            // than to the count handler.
                            qe2.sendRequest(context2, RequestMethod.POST, noticeApiUrl, map, "", listPresenter);
                            break;
                        }
                    }
                default:
                    // Forwards the reduced code, not the original op, together with the same
                    // arguments.
                    return super.dispatch(code, args);
            }
            return createdView;
        } catch (Throwable th) {
            // Any throwable, checked ones included, leaves the method unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    public static void requestNoticePage(NoticeListFragment fragment, int page) {
        // Autoboxes the page number; the static page case reads it back from args[1].
        dispatchStatic(230638, fragment, page);
    }

    /**
     * Static counterpart of dispatchWork; the fragment is always expected at args[0].
     */
    public static Object dispatchStatic(int op, Object... args) {
        try {
            switch (op % (0x586c8949 ^ MersenneRandom.nextInt())) {
                // Same page request as the instance page case, but locking and reporting through
                // the fragment passed in.
                case 168:
                    {
                        NoticeListFragment fragment = (NoticeListFragment) args[0];
                        int page = (Integer) args[1];
                        synchronized (fragment) {
                            ProgressDialogs.showLoading(fragment.getActivity(), false);
                            FragmentActivity context2 = fragment.getActivity();
                            RequestParams3 qe2 = new RequestParams3();
                            ListPresenter listPresenter = new ListPresenter(fragment);
                            HashMap<String, String> map = new HashMap<>();
                            int seed = MersenneRandom.nextInt();
                            // Two keys, each a seed XORed with a constant, feed the class-name
                            // decoder.
                            Class<?> cls = Class.forName(DualKeyDecoder.decode("",
                                    (short) ((seed | 0xfffff4af) & (~seed | ~-2897)), (short) (MersenneRandom.nextInt() ^ 0xffffa7ba)));
                            Class<?>[] parameterTypes = new Class[0];
                            Object[] noArgs = new Object[0];
                            Method getter = cls.getMethod(SingleKeyDecoder.decode("",
                                    (short) (MersenneRandom.nextInt() ^ 0xfffff222)), parameterTypes);
                            Object invoked;
                            try {
                                getter.setAccessible(true);
                                invoked = getter.invoke(context2, noArgs);
                            } catch (InvocationTargetException e) {
                                throw e.getCause();
                            }
                            // Builds the page URL the same way as the instance page case, with the
                            // page number as a string.
                            String noticeApiUrl = String.format(((Resources) invoked).getString(CommonR.string.payco_notice_api_url),
                                    String.valueOf(page));
                            qe2.sendRequest(context2, RequestMethod.POST, noticeApiUrl, map, "", listPresenter);
                            break;
                        }
                    }
                case 169:
                    {
                        NoticeListFragment fragment = (NoticeListFragment) args[0];
                        String message = (String) args[1];
                        // The null and false arguments are passed to the dialog factory as they
                        // are; only the message and the NoticeAlertListener carry data.
                        PaycoAlertDialog.createWithCallbacks(fragment.getActivity(), message, null, false, null, null, new NoticeAlertListener(fragment));
                        break;
                    }
                default:
                    // With no superclass to fall back on, unknown codes simply yield null.
                    return null;
            }
            return null;
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private void resetState() {
        // Dispatches with an empty argument array, so whichever case runs must not read args.
        dispatchWork(36562, new Object[0]);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // Public entry that lets outside callers reach the same cases, with the same code
        // reduction.
        return dispatchWork(op, args);
    }

    /**
     * The cast to T is erased at run time, so any Throwable, checked or not, is rethrown without a
     * throws clause; the RuntimeException return type lets callers write throw before the call.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
