/*
 * A RecyclerView holder for one banner in a CollectionBannerAdapter9 list. Binding, clicks,
 * touches and banner lookup all pass an action code to handleEvent, which picks a case from the
 * code's remainder by a divisor XORed from MersenneRandom at runtime. Binding stores the banner,
 * loads its image or an error drawable, and sets an accessibility description on the clickable
 * view through a reflective call on the adapter's context. Clicks send the stored banner to the
 * adapter's page listener, and touches report press and release to its item listener; the
 * adapter's context, banners list and listeners are read on each event.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.milevo.payapp.model.common.collection.CollectionImage;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CollectionBannerViewHolder11 extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {
    /**
     * Set by the bind case and returned by getBanner; null until first bound, and clicks skip the
     * page listener while it is null.
     */
    public CollectionBanner banner;
    public View clickableView;
    public RoundedImageView bannerImage;

    /**
     * Supplies the context, the banners list used for the position text, and both listeners.
     */
    public final CollectionBannerAdapter9 adapter;

    private Object handleEvent(int action, Object... xtra) {
        // Every Throwable, checked reflection errors included, is rethrown unchanged through
        // sneakyThrow, so callers get the original exception without any declaration.
        try {
            switch (action % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 43:
                    return this.banner;
                case 44: {
                    CollectionBanner banner = (CollectionBanner) xtra[0];
                    this.banner = banner;
                    CollectionImage image = banner.mImage;
                    // TextUtils.isEmpty is true for null or "", and either shows the error
                    // drawable at once without calling the loader.
                    if (TextUtils.isEmpty(image.mImageUrl)) {
                        bannerImage.setImageResource(R.drawable.view_template_swipe_banner_error);
                    } else {
                        // The same error drawable serves as the placeholder while the URL loads.
                        ImageLoader2.getInstance().loadImageWithPlaceholder(adapter.context, bannerImage, image.mImageUrl, R.drawable.view_template_swipe_banner_error);
                    }
                    View clickableView = this.clickableView;
                    Context context = adapter.context;
                    int descriptionRes = R.string.accessibility_list_item_desc;
                    // Arguments are the list size, a 1-based position wrapped by that size, and
                    // the login type; for example 5 banners at adapter position 7 give 7 % 5 + 1 =
                    // 3. An empty list makes the remainder divide by zero.
                    Object[] formatArgs = {adapter.banners.size(), getAdapterPosition() % adapter.banners.size() + 1, banner.getLoginType()};

                    // the content description is built through a reflective call on the context
                    short shift = (short) (SecureSeed.randomInt() ^ 0x5e9d);
                    int seed = SecureSeed.randomInt();
                    // This form equals seed XOR 0x53a1 (21409 is 0x53a1), kept to its low 16 bits.
                    short mask = (short) (~21409 & seed | ~seed & 0x53a1);
                    int[] classChars = new int["".length()];
                    StringCursor classReader = new StringCursor("");
                    int classLength = 0;
                    while (classReader.hasNext()) {
                        int ch = classReader.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        int shifted = (shift & classLength) + (shift | classLength) + strategy.measure(ch);
                        classChars[classLength] = strategy.transform((shifted & mask) + (shifted | mask));
                        // Same identity: (n & 1) + (n | 1) is n + 1, a plain increment.
                        classLength = (classLength & 1) + (classLength | 1);
                    }
                    Class<?> targetClass = Class.forName(new String(classChars, 0, classLength));
                    Class[] paramTypes = {int.class, Object[].class};
                    Object[] args = {descriptionRes, formatArgs};

                    int seed2 = SeedProvider.nextSeed();
                    // Equals seed2 XOR 0x5047 (20551 is 0x5047), kept to 16 bits.
                    short key = (short) ((seed2 | 0x5047) & (~seed2 | ~20551));
                    int[] methodChars = new int["".length()];
                    StringCursor methodReader = new StringCursor("");
                    int methodLength = 0;
                    while (methodReader.hasNext()) {
                        int ch = methodReader.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Java binds + before ^, so each table entry is XORed with key + index,
                        // and the result is subtracted from measure(ch).
                        methodChars[methodLength] = strategy.transform(strategy.measure(ch) - (CipherTable.table[methodLength % CipherTable.table.length] ^ key + methodLength));
                        methodLength++;
                    }
                    // getMethod finds public methods only and needs an exact (int, Object[])
                    // signature, matching the resource id and format array passed in args.
                    Method method = targetClass.getMethod(new String(methodChars, 0, methodLength), paramTypes);
                    Object result;
                    try {
                        method.setAccessible(true);
                        result = method.invoke(context, args);
                    } catch (InvocationTargetException e) {
                        // Unwrapping surfaces the invoked method's own exception, which the outer
                        // catch then rethrows.
                        throw e.getCause();
                    }
                    // The result is cast to String, so any other return type throws
                    // ClassCastException.
                    clickableView.setContentDescription((String) result);
                    break;
                }
                case 7872: {
                    View view = (View) xtra[0];
                    // Both the listener and a bound banner are needed; otherwise the click does
                    // nothing.
                    if (adapter.pageListener != null && banner != null) {
                        adapter.pageListener.showItem(banner);
                    }
                    break;
                }
                case 8517: {
                    View view = (View) xtra[0];
                    MotionEvent motionEvent = (MotionEvent) xtra[1];
                    // Cancel and up call onCancel, down and move call onDone, and other actions
                    // call neither.
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_CANCEL:
                        case MotionEvent.ACTION_UP:
                            if (adapter.itemListener != null) {
                                adapter.itemListener.onCancel();
                            }
                            break;
                        case MotionEvent.ACTION_DOWN:
                        case MotionEvent.ACTION_MOVE:
                            if (adapter.itemListener != null) {
                                adapter.itemListener.onDone();
                            }
                            break;
                    }
                    // Returning false leaves the touch unconsumed, so the view still handles it
                    // and can deliver onClick.
                    return false;
                }

            }

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        // The bind and click cases, and any unmatched remainder, return null.
        return null;
    }

    public void bind(CollectionBanner banner) {
        handleEvent(1079614, banner);

    }

    public CollectionBannerViewHolder11(CollectionBannerAdapter9 adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;

        // Both listeners are set on the clickable holder, not on the whole item view.
        clickableView = itemView.findViewById(R.id.clickable_holder);
        bannerImage = (RoundedImageView) itemView.findViewById(R.id.banner_image_view);

        clickableView.setOnClickListener(this);
        clickableView.setOnTouchListener(this);
    }

    @Override
    public void onClick(View view) {
        handleEvent(347512, view);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Boolean ret = false;
        ret = (Boolean)handleEvent(833357, v, event);
        return ret;
    }

    public CollectionBanner getBanner() {
        return (CollectionBanner) handleEvent(1067483);
    }

    /**
     * The xtra array passes straight through as the varargs array.
     */
    public Object dispatch(int action, Object... xtra) {
        return handleEvent(action, xtra);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
