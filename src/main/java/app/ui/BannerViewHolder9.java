/*
 * RecyclerView view holder for one banner of a CollectionBannerAdapter7. It shows the banner
 * image, sets an accessibility description, and passes clicks and touches to the adapter's rolling
 * helper and pager. Every public method calls dispatchBannerEvent with a fixed code, and that
 * method's switch picks its branch from the code taken modulo a value built from
 * MersenneRandom.nextInt(). The banner field is the state shared between the binding branch and
 * the click branch. The click branch does nothing until a banner has been bound.
 */
package app.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.model.common.collection.CollectionImage;
import com.milevo.payapp.model.common.collection.banner.CollectionBanner;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BannerViewHolder9 extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnTouchListener {
    /**
     * The owning adapter supplies the context, the banner list, the rolling helper and the pager
     * that the branches below read.
     */
    public final CollectionBannerAdapter7 adapter;

    public View clickableHolder;
    public ImageView bannerImageView;
    public CollectionBanner banner;

    public BannerViewHolder9(CollectionBannerAdapter7 adapter, View v) {
        super(v);
        this.adapter = adapter;
        this.clickableHolder = v.findViewById(ResourceIds6.id.clickable_holder);
        this.bannerImageView = v.findViewById(ResourceIds6.id.banner_image_view);

        // Both listeners go on the clickable holder rather than the image, so the whole item area
        // reacts.
        clickableHolder.setOnClickListener(this);
        clickableHolder.setOnTouchListener(this);
    }

    public CollectionBanner getBanner() {
        return (CollectionBanner) this.dispatchBannerEvent(291163);
    }

    public void setBanner(CollectionBanner banner) {
        this.dispatchBannerEvent(351814, banner);
    }

    @Override
    public void onClick(View view) {
        this.dispatchBannerEvent(274732, view);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return (boolean) this.dispatchBannerEvent(1063827, view, event);
    }

    public Object dispatch(int opcode, Object... o) {
        return this.dispatchBannerEvent(opcode, o);
    }

    /**
     * Shared body of every method. The branch is opcode modulo (0x586c8949 XOR the next
     * MersenneRandom value). A result that matches no case returns null. Any throwable, checked or
     * unchecked, reaches the caller unchanged through sneakyThrow.
     */
    private Object dispatchBannerEvent(int opcode, Object... o) {
        try {
            switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 7872:
                    // Without a rolling helper on the adapter or a bound banner, this branch
                    // returns without doing anything.
                    if (this.adapter.rollingHelper == null || this.banner == null) {
                        return null;
                    } else {
                        this.adapter.rollingHelper.showItem(this.banner);
                        return null;
                    }
                case 43:
                    return this.banner;
                case 44: {
                    this.banner = (CollectionBanner) o[0];
                    // The image object is dereferenced directly, so a banner whose mImage is null
                    // throws NullPointerException here.
                    CollectionImage image = banner.mImage;
                    if (TextUtils.isEmpty(image.mImageUrl)) {
                        // A null or empty URL shows the error drawable at once. For a real URL the
                        // same drawable serves as the placeholder during loading.
                        bannerImageView.setImageResource(ResourceIds6.drawable.view_template_swipe_banner_error);
                    } else {
                        ImageLoader2.getInstance().loadImageWithPlaceholder(this.adapter.context, bannerImageView, image.mImageUrl, ResourceIds6.drawable.view_template_swipe_banner_error);
                    }

                    // 배너 대체 텍스트를 넣기위한 구문
                    Context context = this.adapter.context;
                    // The arguments are the banner count, the 1-based wrapped position and the
                    // login type; with 5 banners, adapter position 7 gives 7 % 5 + 1 = 3. An empty
                    // banner list makes the modulo throw ArithmeticException.
                    Object[] formatArgs = {
                            this.adapter.banners.size(),
                            (this.getAdapterPosition() % this.adapter.banners.size()) + 1,
                            banner.getLoginType()
                    };
                    // The text is produced through a reflective call on decoded class and method names
                    short classKey = (short) (SeedProviderT.nextValue() ^ 0xffff9d43);
                    // Each code point is shifted down by twice the key plus its index, and the
                    // resulting text is loaded as a class name.
                    int[] codes = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int n = 0;
                    while (iterator.hasNext()) {
                        int c = iterator.next();
                        CharCodec codec = CharCodec.forChar(c);
                        codes[n] = codec.fromCode(codec.toCode(c) - (classKey + classKey + n));
                        ++n;
                    }
                    Class<?> targetClass = Class.forName(new String(codes, 0, n));
                    Object[] invokeArgs = {ResourceIds6.string.accessibility_list_item_desc, formatArgs};
                    int methodSeed = MersenneRandom.nextInt();
                    // The method is looked up with (int, Object[]) parameters to match invokeArgs,
                    // which hold a string resource id and the format arguments.
                    Method method = targetClass.getMethod(ByteUtils4.decodeText("", (short) (~-14422 & methodSeed | ~methodSeed & ~0x3855)), int.class, Object[].class);
                    Object description;
                    try {
                        method.setAccessible(true);
                        // The method is invoked on the adapter's context, and its result is cast
                        // to String below for the content description.
                        description = method.invoke(context, invokeArgs);
                    } catch (InvocationTargetException e) {
                        // The cause is rethrown so the caller sees the invoked method's own
                        // exception instead of the reflective wrapper.
                        throw e.getCause();
                    }
                    this.clickableHolder.setContentDescription((String) description);
                    return null;
                }
                case 8517:
                    View v = (View) o[0];
                    MotionEvent motionEvent = (MotionEvent) o[1];
                    // ACTION_UP (1) and ACTION_CANCEL (3) call pager.onCancel and fall through to
                    // the default branch. ACTION_DOWN (0) and ACTION_MOVE (2) call pager.onDone.
                    switch (motionEvent.getAction()) {
                        case 1:
                        case 3:
                            if (this.adapter.pager != null) {
                                this.adapter.pager.onCancel();
                            }
                        // Reached by fall-through from the up and cancel cases, and directly for
                        // every other action.
                        default:
                            return false;
                        case 0:
                        case 2:
                            if (this.adapter.pager != null) {
                                this.adapter.pager.onDone();
                            }
                    }
                    // Every path returns false, so the touch is never consumed and the holder's
                    // click handling still runs.
                    return false;
            }
            return null;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
