/*
 * Toggles an expandable collection menu on click. handle reads the menu's mExpanded flag and
 * collapses or expands the recycler view to match. If the view option has a non-empty label, it
 * builds a tracking name from the option title plus a collapse or expand string resource. That
 * string comes from a method looked up by reflection and called on the view's context, and the
 * name goes to GaTracker.trackPage. Last, it flips mExpanded, passes the new state to the top
 * divider, and sets the arrow's rotation. Any Throwable inside handle leaves through rethrow.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.milevo.payapp.model.common.collection.CollectionExpandableMenu;
import com.milevo.payapp.widget.common.collection.CollectionExpandableMenuView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CollectionMenuToggleListener implements View.OnClickListener {
    public final CollectionExpandableMenuView view;

    public CollectionMenuToggleListener(CollectionExpandableMenuView view) {
        this.view = view;
    }

    private Object handle(int key, Object... args) {
        try {
            switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 7872:
                    {
                        View clicked = (View) args[0];
                        // The state before the click drives the animation and the label text; the
                        // flag is flipped only at the end.
                        boolean wasExpanded = this.view.menu.mExpanded;
                        if (wasExpanded) {
                            ViewVisibility.collapse(this.view.recyclerView);
                        } else {
                            ViewVisibility.expand(this.view.recyclerView);
                        }
                        CollectionExpandableMenuView menuView = this.view;
                        CollectionExpandableMenu menu = menuView.menu;
                        // TextUtils.isEmpty treats null as empty, so a missing label skips
                        // tracking.
                        if (menu != null && menu.getCollectionViewOption() != null && !TextUtils.isEmpty(menuView.menu.getCollectionViewOption().getLabel())) {
                            String label;
                            if (wasExpanded) {
                                StringBuilder builder = new StringBuilder().append(menuView.menu.getCollectionViewOption().getTitle());
                                Context context = menuView.getContext();
                                int collapseResId = AppResources5.string.payco_main_life_all_menu_collapse;
                                int seed = CipherSeed.get();
                                short stringKey = (short) (~9192 & seed | ~seed & 0x23e8);
                                // decodes an obfuscated string
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharMapper mapper = CharMapper.forChar(codePoint);
                                    int value = mapper.toValue(codePoint);
                                    // The carry loop adds length to stringKey, so each code is
                                    // value minus (stringKey + index).
                                    int shift = stringKey;
                                    int carry = length;
                                    while (carry != 0) {
                                        int sum = shift ^ carry;
                                        carry = (shift & carry) << 1;
                                        shift = sum;
                                    }
                                    codes[length] = mapper.fromValue(value - shift);
                                    // Equals length + 1 by (a & b) + (a | b) = a + b.
                                    length = (length & 1) + (length | 1);
                                }
                                // resolves the method by decoded names and calls it on the context
                                Class<?> contextClass = Class.forName(new String(codes, 0, length));
                                Class[] paramTypes = {int.class};
                                Object[] invokeArgs = {collapseResId};
                                int methodSeed = MersenneRandom.nextInt();
                                // getMethod finds only public methods, here one taking a single
                                // int; otherwise it throws NoSuchMethodException.
                                Method method = contextClass.getMethod(TextDecoder.decodeShifted("",
                                        (short) (~-22866 & methodSeed | ~methodSeed & ~0x5951)), paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, invokeArgs);
                                } catch (InvocationTargetException e) {
                                    // Throws the called method's own exception instead of the
                                    // reflection wrapper.
                                    throw e.getCause();
                                }
                                // The returned object is cast to String, so a non-String result
                                // throws ClassCastException.
                                label = builder.append((String) result).toString();
                            } else {
                                StringBuilder builder = new StringBuilder().append(menuView.menu.getCollectionViewOption().getTitle());
                                Context context = menuView.getContext();
                                int expandResId = AppResources5.string.payco_main_life_all_menu_expand;
                                int classSeed = MersenneRandom.nextInt();
                                // resolves the method by decoded names and calls it on the context
                                Class<?> contextClass = Class.forName(CharDecoder.decode("",
                                        (short) ((classSeed | 0xffffe0fb) & (~classSeed | ~-7941))));
                                Class[] paramTypes = {int.class};
                                Object[] invokeArgs = {expandResId};
                                int firstSeed = MaskSeed.get();
                                int secondSeed = MaskSeed.get();
                                // Same lookup as the collapse branch, with the class and method
                                // names from other decoders and the expand resource id.
                                Method method = contextClass.getMethod(KeyedDecoder.decodePair("",
                                        (short) ((firstSeed | 0xffffdbd9) & (~firstSeed | ~-9255)),
                                        (short) ((secondSeed | 0xffff8fc0) & (~secondSeed | ~-28736))), paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, invokeArgs);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                label = builder.append((String) result).toString();
                            }
                            GaTracker.trackPage(label);
                        }
                        // Because this comes after tracking, an exception above leaves mExpanded
                        // unchanged even though collapse or expand has already run.
                        this.view.menu.mExpanded = !wasExpanded;
                        ViewVisibility.setVisible(this.view.buttonTopDivider, this.view.menu.mExpanded);
                        if (this.view.menu.mExpanded) {
                            // 0 degrees when expanded, 180 when collapsed.
                            this.view.arrowIconImageView.setRotation(0.0f);
                        } else {
                            this.view.arrowIconImageView.setRotation(180.0f);
                        }
                        return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow never returns, and throwing its RuntimeException return type tells the
            // compiler this path ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onClick(View v) {
        handle(420292, v);
    }

    public Object dispatch(int key, Object... args) {
        return handle(key, args);
    }

    // rethrows any throwable unchecked, without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so it never fails at run time. The call site
        // infers T as RuntimeException, which lets checked exceptions escape without a throws
        // clause.
        throw (T) thrown;
    }
}
