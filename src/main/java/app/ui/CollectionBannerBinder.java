/*
 * Binds the callbacks of a rolling banner view. A selected banner is handed to DynamicMenuLauncher
 * together with its URL, image URL, link type and login type. A page change rewrites the view's
 * page label. For that label, a class and a method are looked up by names computed at runtime and
 * invoked reflectively on the view's Context, with the label resource id and the two page numbers
 * as strings. Every branch runs inside one try block, whose catch rethrows any Throwable unchecked
 * through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

import com.milevo.payapp.model.common.collection.banner.CollectionBanner;
import com.milevo.payapp.widget.common.collection.CollectionRollingImageText2MoreFixedView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CollectionBannerBinder implements CollectionBannerListener2 {
    public final CollectionRollingImageText2MoreFixedView view;

    public CollectionBannerBinder(CollectionRollingImageText2MoreFixedView collectionRollingImageText2MoreFixedView) {
        this.view = collectionRollingImageText2MoreFixedView;
    }

    private Object handleEvent(int i, Object... args) {
        try {
            // The switch key is the remainder of i by a value mixed from a constant and
            // MersenneRandom.nextInt(). Case 434 expects a CollectionBanner and case 3061 expects
            // two Integers; other remainders return null.
            switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 434: {
                    CollectionBanner collectionBanner = (CollectionBanner) args[0];
                    // A null banner ends the branch without launching anything.
                    if (collectionBanner == null) {
                        break;
                    }
                    // Where.None is passed as the launch location, and every other argument comes
                    // straight from the selected banner.
                    DynamicMenuLauncher.launch(this.view.getContext(), collectionBanner, DynamicMenuLauncher.Where.None,
                            collectionBanner.getUrl(), collectionBanner.getImgUrl(), collectionBanner.getLinkType(),
                            collectionBanner.getLoginType());
                    break;
                }
                case 3061: {
                    // The two page numbers are stored as strings in the order current, then total,
                    // in the Object[] that becomes the second argument of the reflective call.
                    Object[] formatArgs = new Object[2];
                    int intValue = ((Integer) args[0]).intValue();
                    int intValue2 = ((Integer) args[1]).intValue();
                    TextView pageTextView = this.view.pageTextView;
                    Context context = this.view.getContext();
                    int labelRes = CollectionRollingImageText2MoreFixedView.pagerIndicatorLabelRes;
                    formatArgs[0] = String.valueOf(intValue);
                    formatArgs[1] = String.valueOf(intValue2);
                    // Decode the obfuscated class name used for the reflective call
                    int seed = SeedSource.next();
                    // Since ~-21627 equals 0x547a, the expression is (seed & 0x547a) | (~seed &
                    // ~0x547a), which is the complement of seed XOR 0x547a, cut to a short.
                    short key = (short) (~-21627 & seed | ~seed & ~0x547a);
                    int stepSeed = SeedSource.next();
                    // Same form as key: because ~-20391 equals 0x4fa6, step is the complement of
                    // stepSeed XOR 0x4fa6, truncated to 16 bits.
                    short step = (short) (~-20391 & stepSeed | ~stepSeed & ~0x4fa6);
                    // The buffer holds one int per character of the input string, so index stays
                    // within it while the cursor advances.
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int nextChar = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(nextChar);
                        int measure = strategy.measure(nextChar);
                        // ShortTable is read cyclically, using index modulo its length, so any
                        // input length works.
                        short tableValue = ShortTable.values[index % ShortTable.values.length];
                        int scaled = index * step;
                        // (a & b) + (a | b) equals a + b, so offset is index*step + key. For
                        // example, index 2, step 3 and key 5 give (6 & 5) + (6 | 5) = 4 + 7 = 11.
                        int offset = (scaled & key) + (scaled | key);
                        // The pattern (~x & t) | (~t & x) is x XOR t. Each code is the strategy's
                        // measure minus (offset XOR table value), mapped back through the same
                        // strategy.
                        codes[index] = strategy.transform(measure - (~offset & tableValue | ~tableValue & offset));
                        // This loop adds 1 to index without using +. XOR keeps the sum bits and
                        // the shifted AND carries, repeating until no carry is left. For example,
                        // index 3 becomes 4 after three rounds.
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    // After the loop, index equals the count of characters produced, so it serves
                    // as the length for the String constructor.
                    Class<?> targetClass = Class.forName(new String(codes, 0, index));
                    Class[] parameterTypes = {int.class, Object[].class};
                    Object[] invokeArgs = {labelRes, formatArgs};
                    // The method is found by its computed name with parameter types (int,
                    // Object[]). These match invokeArgs: the label resource id and the array of
                    // two page strings.
                    Method method = targetClass.getMethod(NameDecoder.decode("", (short) (MixSeed.next() ^ 0x5bbc),
                            (short) (MixSeed.next() ^ 0x767)), parameterTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                    // The reflective result is cast to String and passed through
                    // StringUtils2.toDisplayText before it becomes the page text.
                    pageTextView.setText(StringUtils2.toDisplayText((String) result));
                    break;
                }
                default:
                    return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Checked exceptions, such as those from Class.forName or getMethod, leave handleEvent
            // undeclared through sneakyThrow. The throw keyword here is never completed normally,
            // because sneakyThrow itself throws.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void onBannerSelected(CollectionBanner collectionBanner) {
        handleEvent(352204, collectionBanner);
    }

    @Override
    public void onPageChanged(int current, int total) {
        handleEvent(1155411, Integer.valueOf(current), Integer.valueOf(total));
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return handleEvent(i, args);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged and
        // callers need no throws clause.
        throw (T) thrown;
    }
}
