/*
 * Presenter for a credit-info history detail screen, built around one private handleAction switch
 * that every public entry point feeds with a fixed code reduced modulo a runtime key. The
 * constructor keeps the view, history id and detail type and builds a CreditInfoHistoryLoader from
 * them, with the view cast to Context. The cases compute a screen title from detailType, start the
 * history request behind a progress indicator, wire historyLoader into the loader and set up the
 * view, and detach and drop the loader. The view and request fields are shared by these cases, and
 * once the loader is dropped the request case does nothing.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.milevo.payapp.model.creditinfo.detail.history.CreditInfoChangeHistory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CreditInfoDetailPresenter implements Presenter {
    /**
     * Filled once in the static block from a string built code point by code point.
     */
    public static final String TAG;
    public String detailType;
    public LoadCallback2<CreditInfoChangeHistory> historyLoader = new CreditInfoCallback(this);
    public long historyId;
    public CreditInfoHistoryLoader request;
    public DetailView view;

    static {
        // The key is the build seed XORed with a constant and then with the mask seed; the form ~a
        // & b | ~b & a is XOR.
        int seed = BuildSeed.value();
        int mixed = ~-1226619376 & seed | ~seed & 0xb6e34610;
        int mask = MaskSeed.value();
        short key = (short) (~mixed & mask | ~mask & mixed);
        // The output array is sized to the source string's length in chars, which bounds how many
        // code points can be written.
        int[] codePoints = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasMore()) {
            int codePoint = iterator.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Per-position key taken cyclically from KeyTable, so positions past the table length
            // wrap around to its start.
            short tableKey = KeyTable.keys[index % KeyTable.keys.length];
            int offset = key;
            int carry = index;
            // bitwise addition of the index to the key
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Each output value is the input value minus (key + index) XOR the table key; for
            // example key 5 at index 3 gives offset 8 through the carry loop (5^3=6 carry 2, 6^2=4
            // carry 4, 4^4=0 carry 8, 0^8=8).
            codePoints[index] = codec.fromValue(value - (~offset & tableKey | ~tableKey & offset));
            index++;
        }
        // Only the first index entries are used, so the string length equals the number of code
        // points read.
        TAG = new String(codePoints, 0, index);
    }

    public CreditInfoDetailPresenter(DetailView detailView, long j, String str) {
        this.view = detailView;
        this.historyId = j;
        this.detailType = str;
        // The view must also be a Context; any other DetailView implementation fails here with a
        // ClassCastException.
        this.request = new CreditInfoHistoryLoader((Context) this.view, this.historyId, this.detailType);
    }

    /**
     * The call code modulo the runtime dispatch key picks the case; only the title case leaves a
     * non-null result, which callers cast to String.
     */
    private Object handleAction(int i, Object... objArr) {
        try {
            String title = null;
            switch (i % (0x586c8949 ^ DispatchKey.value())) {
                case 3:
                    // Enum.valueOf throws IllegalArgumentException when detailType names no
                    // DETAIL_TYPE constant and NullPointerException when it is null; either leaves
                    // through the catch at the end.
                    if (CreditInfoDetailContract.DETAIL_TYPE.CREDIT_INFO_CHANGE == CreditInfoDetailContract.DETAIL_TYPE.valueOf(this.detailType)) {
                        Context context = (Context) this.view;
                        int titleRes = R.string.credit_info_change_detail_title;
                        // Both short keys used to build the class name come from the same seed
                        // XORed with two different constants.
                        int shiftKey = ShiftSeed.value();
                        int shiftKey2 = ShiftSeed.value();
                        // the title string is resolved reflectively on the context
                        Class<?> contextClass = Class.forName(StringCipher.decode("",
                                (short) (~2075 & shiftKey | ~shiftKey & 0x81b), (short) (~21620 & shiftKey2 | ~shiftKey2 & 0x5474)));
                        Class[] paramTypes = {int.class};
                        Object[] args = {titleRes};
                        Method getter = contextClass.getMethod(StringDecoder.decode("",
                                (short) (MaskSeed.value() ^ 0xffffec41)), paramTypes);
                        Object result;
                        try {
                            // The method is made accessible before the reflective call, and its
                            // single int argument is the string resource id chosen above.
                            getter.setAccessible(true);
                            result = getter.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            // Unwrapping the cause lets the resource lookup's own exception
                            // propagate instead of the reflective wrapper.
                            throw e.getCause();
                        }
                        title = (String) result;
                        break;
                    }
                    if (CreditInfoDetailContract.DETAIL_TYPE.CREDIT_INFO_INQUIRY == CreditInfoDetailContract.DETAIL_TYPE.valueOf(this.detailType)) {
                        Context context = (Context) this.view;
                        int titleRes = R.string.credit_info_inquiry_detail_title;
                        Class<?> contextClass = Class.forName(StringUnmasker.decode("",
                                (short) (ShiftSeed.value() ^ 0x185b)));
                        Class[] paramTypes = {int.class};
                        Object[] args = {titleRes};
                        int offsetSeed = OffsetSeed.value();
                        // The key is the offset seed XORed with a constant; each output value is
                        // then 2*key + index + input value, summed with carry loops.
                        short key = (short) (~29136 & offsetSeed | ~offsetSeed & 0x71d0);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasMore()) {
                            int codePoint = iterator.nextCodePoint();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // Worked case: key 3, index 1 and value 10 give 6 + 1 + 10 = 17.
                            int sum = key + key;
                            int carry = index;
                            while (carry != 0) {
                                int next = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = next;
                            }
                            while (value != 0) {
                                int next = sum ^ value;
                                value = (sum & value) << 1;
                                sum = next;
                            }
                            codePoints[index] = codec.fromValue(sum);
                            index++;
                        }
                        // The method name comes from the code points built in the loop above and
                        // is looked up with a single int parameter.
                        Method getter = contextClass.getMethod(new String(codePoints, 0, index), paramTypes);
                        Object result;
                        try {
                            getter.setAccessible(true);
                            result = getter.invoke(context, args);
                        } catch (InvocationTargetException e) {
                            throw e.getCause();
                        }
                        title = (String) result;
                        break;
                    }
                    // Any other detail type yields an empty title rather than null.
                    title = "";
                    break;
                case 312:
                    {
                        // Skipped when the view or loader is gone, so a call after the loader is
                        // dropped starts no request.
                        if (this.view != null && this.request != null) {
                            this.view.showProgress(true);
                            CreditInfoHistoryLoader loader = this.request;
                            String url = ApiUrls.CREDIT_INFO.CHANGE_HISTORY.getUrl();
                            // The loader's own context, history id and detail type are sent, and
                            // the callback is given the loader together with the change-history
                            // URL.
                            CreditInfoApi.requestHistory(loader.context, loader.historyId, loader.detailType, new RequestParams3(), new CreditInfoChangeHistoryCallback(loader, url));
                        }
                        break;
                    }
                case 9281:
                    {
                        if (this.request != null) {
                            // Clears the callback held by the loader before the presenter drops
                            // its reference to it.
                            this.request.historyList = null;
                            this.request = null;
                        }
                        break;
                    }
                case 10497:
                    {
                        // The request must still be set here, as it is read without a check;
                        // historyLoader becomes the loader's history callback before the view is
                        // set up.
                        this.request.historyList = this.historyLoader;
                        if (this.view != null) {
                            this.view.initView();
                            // getTitle re-enters handleAction to compute the title from
                            // detailType.
                            this.view.setTitle(getTitle());
                        }
                        break;
                    }
                default:
                    return null;
            }
            // Cases other than the title case reach here with title still null.
            return title;
        } catch (Throwable thrown) {
            // Any Throwable, including checked ones from the reflective calls, is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(thrown);
        }
    }

    private String getTitle() {
        return (String) handleAction(739933);
    }

    /**
     * Each lifecycle method only forwards a fixed code; which work it does depends on the case
     * that code reduces to.
     */
    @Override
    public void refresh() {
        handleAction(12442);
    }

    @Override
    public void release() {
        handleAction(712821);
    }

    @Override
    public void start() {
        handleAction(143927);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleAction(i, objArr);
    }

    /**
     * The generic cast lets a checked Throwable be thrown without a throws clause; the
     * RuntimeException return type only lets callers write throw, since the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
