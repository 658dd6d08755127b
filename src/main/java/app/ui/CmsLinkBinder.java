/*
 * Fills a CMS title-link view from an API response. When the event ends, the body is parsed with
 * Gson, and on code 0 with a non-empty link list the link layout is shown and each link title is
 * formatted into a string resource. That formatting runs through a method found by reflection on
 * the view's context, with its class and method names built at run time from encoded text and
 * keys. Only the first two links reach the first and second link views. Any failure, checked or
 * not, is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import com.milevo.payapp.R;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.point.widget.CmsTitleLinkView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

public class CmsLinkBinder extends BaseEventHandler {
    public final CmsTitleLinkView v;
    public final Activity h;

    public CmsLinkBinder(CmsTitleLinkView v, Activity h) {
        this.v = v;
        this.h = h;
    }

    @Override
    public void onEventStart(ApiResponse27 r) { }

    @Override
    public void onEventEnd(ApiResponse27 r) {
        try {
            ApiResponse13 mResponse = new GsonBuilder().create().fromJson(r.body, ApiResponse13.class);

            // A nonzero code or a null list leaves the layout as it was. Only an empty list falls
            // through to the GONE step below.
            if (mResponse.code == 0 && mResponse.links != null) {
                CmsTitleLinkView view = v;
                Activity activity = h;
                List<CmsLink> links = mResponse.links;
                if (links != null && links.size() != 0) {
                    view.linkLayout.setVisibility(View.VISIBLE);
                    Iterator<CmsLink> iterator = links.iterator();
                    // index picks the target view: 0 is the first link view, 1 the second. Later
                    // links are still formatted but not bound.
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object[] formatArgs = new Object[1];
                        CmsLink link = iterator.next();
                        Context context = view.getContext();
                        int point_charge_complete_cms_link = R.string.point_charge_complete_cms_link;
                        formatArgs[0] = link.title;
                        int seed = KeyShift.value();
                        // The class is loaded by a name that NameDecoder produces from two 16-bit
                        // keys, each derived from a KeyShift.value() read.
                        Class<?> c = Class.forName(NameDecoder.decode("",
                                (short) (~22479 & seed | ~seed & 0x57cf), (short) (KeyShift.value() ^ 0x70ea)));
                        Class[] parameterTypes = {int.class, Object[].class};
                        // The reflective call gets the link-message resource id plus a one-element
                        // array holding the link title, matching the int and Object[] parameter
                        // types above.
                        Object[] arguments = {point_charge_complete_cms_link, formatArgs};
                        int mask = KeyMask.value();
                        short shift = (short) ((mask | 0xffffb41e) & (~mask | ~-19426));
                        short step = (short) (KeyMask.value() ^ 0xffffe926);
                        int[] chars = new int["".length()];
                        CodePointCursor cursor = new CodePointCursor("");
                        int pos = 0;
                        // Each code point of the encoded literal is looked up in its CharTable.
                        // The output character comes from the same table, at an index mixed from a
                        // repeating KeyTable key, shift, position and step.
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharTable table = CharTable.of(codePoint);
                            int charIndex = table.indexOf(codePoint);
                            short key = KeyTable.values[pos % KeyTable.values.length];
                            int sum = shift;
                            int carry = shift;
                            // Binary addition done with XOR and a shifted AND. Because sum and
                            // carry both start at shift, the result is double it: shift 3 gives
                            // partial 0 and carry 6, then sum 6.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            // + binds tighter than ^, so this is key XOR (sum + pos * step). For
                            // example, key 5, sum 6, pos 1 and step 2 give 5 ^ 8 = 13.
                            int mixed = key ^ sum + pos * step;
                            // (a & b) + (a | b) equals a + b. For example, mixed 13 and charIndex
                            // 4 give 4 + 13 = 17.
                            chars[pos] = table.charAt((mixed & charIndex) + (mixed | charIndex));
                            // By the same identity this is pos + 1, and pos ends as the count of
                            // filled entries used by new String.
                            pos = (pos & 1) + (pos | 1);
                        }
                        Method method = c.getMethod(new String(chars, 0, pos), parameterTypes);
                        Object result;
                        try {
                            method.setAccessible(true);
                            result = method.invoke(context, arguments);
                        } catch (InvocationTargetException e) {
                            // The target's own exception is unwrapped so the outer catch rethrows
                            // it, not the reflection wrapper.
                            throw e.getCause();
                        }
                        String text = (String) result;
                        String url = link.url;
                        if (index == 0) {
                            CmsTitleLinkView.setLink(view, view.firstLinkView, text, url, activity);
                        } else if (index == 1) {
                            // The divider follows the first link view's visibility as setLink left
                            // it, so no divider shows beside a hidden first link.
                            if (view.firstLinkView.getVisibility() == View.VISIBLE) {
                                view.dividerView.setVisibility(View.VISIBLE);
                            } else {
                                view.dividerView.setVisibility(View.GONE);
                            }
                            CmsTitleLinkView.setLink(view, view.secondLinkView, text, url, activity);
                        }
                        index++;
                    }
                    // Returning here keeps the layout visible; only an empty list reaches the GONE
                    // step.
                    return;
                }
                view.linkLayout.setVisibility(View.GONE);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions from the reflective call without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw, and the method never returns
        // normally.
        throw (T) thrown;
    }
}
