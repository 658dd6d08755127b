/*
 * Recycler adapter for membership stamps. Binding an item hides the background; when the stamp has
 * an image URL it loads the image asynchronously through ImageLoader2 with a StampLoadCallback,
 * and otherwise it picks a built-in drawable from the stamp type. Every adapter override and the
 * static bindStamp go through dispatch switches keyed by a method id. Adapter ids with no case
 * fall through to the superclass dispatch. The theme supplies the background color behind built-in
 * stamps.
 */
package app.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.PaycoApplication;

public class StampAdapter extends PaymentItemAdapter {
    /**
     * mainBgColor must be a color string that Color.parseColor accepts, or binding a built-in
     * stamp throws IllegalArgumentException.
     */
    public MembershipInfo4 theme;

    public StampAdapter(MembershipInfo4 theme) {
        this.theme = theme;
    }

    /**
     * Static, so it takes the adapter explicitly to read its theme.
     */
    public static void bindStamp(StampAdapter adapter, StampViewHolder2 stampViewHolder, StampInfo item) {
        dispatchStatic(509513, adapter, stampViewHolder, item);
    }

    // Routes encoded method ids of the static members to their bodies.
    public static Object dispatchStatic(int methodId, Object... args) {
        // The branch is the id's remainder modulo a constant XOR MersenneRandom's next int; any
        // other remainder returns null.
        switch (methodId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 53:
                {
                    StampAdapter adapter = (StampAdapter) args[0];
                    StampViewHolder2 stampViewHolder = (StampViewHolder2) args[1];
                    StampInfo item = (StampInfo) args[2];
                    View background = stampViewHolder.background;
                    // Starts at 0 because a match in the first type case sets nothing, which
                    // leaves index 0 for stamp_01.
                    int stampIndex = 0;
                    // The background is made visible again after the GONE set at bind time, so
                    // built-in stamps sit on the theme color.
                    background.setVisibility(View.VISIBLE);
                    stampViewHolder.background.setBackgroundColor(Color.parseColor(adapter.theme.mainBgColor));
                    String stampType = item.getStampType();
                    // The hash narrows the type to one candidate and the equals check confirms it,
                    // as in a Java string switch; an unknown hash, or a hash match with different
                    // text, gives -1.
                    switch (stampType.hashCode()) {
                        case -1986416409:
                            {
                                int seed = SeedProviderT.nextValue();
                                // ~-21053 equals ~0xffffadc3, so the key is the seed XOR
                                // 0xffffadc3, cut to 16 bits.
                                short key = (short) ((seed | 0xffffadc3) & (~seed | ~-21053));
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    GlyphMapper mapper = GlyphMapper.of(ch);
                                    int code = mapper.toCode(ch);
                                    // The carry loop makes offset key + index, and each output
                                    // code is the code minus that offset.
                                    int offset = key;
                                    int carry = length;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    codes[length] = mapper.fromCode(code - offset);
                                    length++;
                                }
                                if (!stampType.equals(new String(codes, 0, length))) {
                                    stampIndex = -1;
                                }
                                break;
                            }
                        case -1073637674:
                            {
                                int seed = KeyTable.getIntValue();
                                // 22647 is 0x5877, so this is the seed XOR 0x5877; the subtrahend
                                // is likewise the seed XOR 0x1f3d.
                                short key = (short) (~22647 & seed | ~seed & 0x5877);
                                int subtrahendSeed = KeyTable.getIntValue();
                                short subtrahend = (short) ((subtrahendSeed | 0x1f3d) & (~subtrahendSeed | ~7997));
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    GlyphMapper mapper = GlyphMapper.of(ch);
                                    int code = mapper.toCode(ch);
                                    // Adds the code into key + index with the carry loop, so each
                                    // output code is code + key + index - subtrahend.
                                    int sum = key + length;
                                    while (code != 0) {
                                        int partial = sum ^ code;
                                        code = (sum & code) << 1;
                                        sum = partial;
                                    }
                                    codes[length] = mapper.fromCode(sum - subtrahend);
                                    length = (length & 1) + (length | 1);
                                }
                                if (!stampType.equals(new String(codes, 0, length))) {
                                    stampIndex = -1;
                                    break;
                                }
                                stampIndex = 1;
                                break;
                            }
                        case 79219619:
                            {
                                int seed = MersenneRandom.nextInt();
                                // The expected type for this hash comes from StringDecoder with
                                // one seeded key; ~-29701 equals ~0xffff8bfb, so the key is the
                                // seed XOR 0xffff8bfb.
                                if (!stampType.equals(StringDecoder.decode("", (short) ((seed | 0xffff8bfb) & (~seed | ~-29701))))) {
                                    stampIndex = -1;
                                    break;
                                }
                                stampIndex = 2;
                                break;
                            }
                        case 1909779412:
                            {
                                short key = (short) (SeedProviderT.nextValue() ^ 0xfffff54e);
                                short addend = (short) (SeedProviderT.nextValue() ^ 0xffffd1ba);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int ch = reader.next();
                                    GlyphMapper mapper = GlyphMapper.of(ch);
                                    int code = mapper.toCode(ch);
                                    int offset = key;
                                    int carry = length;
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    // Each output code is key + index + code + addend.
                                    int shifted = offset + code;
                                    codes[length] = mapper.fromCode((shifted & addend) + (shifted | addend));
                                    length = (length & 1) + (length | 1);
                                }
                                if (!stampType.equals(new String(codes, 0, length))) {
                                    stampIndex = -1;
                                    break;
                                }
                                stampIndex = 3;
                                break;
                            }
                        default:
                            stampIndex = -1;
                            break;
                    }
                    // Indexes 0 to 3 pick stamp_01 to stamp_04; -1 sets no image, so the view
                    // keeps whatever it already shows.
                    switch (stampIndex) {
                        case 0:
                            stampViewHolder.stamp.setImageResource(ResourceIds6.drawable.stamp_01);
                            break;
                        case 1:
                            stampViewHolder.stamp.setImageResource(ResourceIds6.drawable.stamp_02);
                            break;
                        case 2:
                            stampViewHolder.stamp.setImageResource(ResourceIds6.drawable.stamp_03);
                            break;
                        case 3:
                            stampViewHolder.stamp.setImageResource(ResourceIds6.drawable.stamp_04);
                            break;
                        default:
                            break;
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    // Routes encoded method ids of the adapter callbacks to their bodies.
    private Object dispatchAdapter(int methodId, Object... args) {
        // result stays null unless a case sets it; the void callbacks leave it null.
        Object result = null;
        // On no match, only this remainder goes to super.dispatch, not the original id.
        int caseId = methodId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 38:
                {
                    ((Integer) args[0]).intValue();
                    // Every position gets item type 0, so all rows share one view type.
                    result = 0;
                    break;
                }
            case 41:
                {
                    SimpleViewHolder2 holder = (SimpleViewHolder2) args[0];
                    int position = (Integer) args[1];
                    final StampViewHolder2 stampViewHolder = (StampViewHolder2) holder;
                    // The item is cast to StampInfo, so items must hold only StampInfo or binding
                    // throws ClassCastException.
                    StampInfo item = (StampInfo) items.get(position);
                    // The background is hidden on each bind, because a recycled holder can still
                    // show it from an earlier built-in stamp.
                    stampViewHolder.background.setVisibility(View.GONE);
                    // A non-empty URL loads into the stamp view asynchronously, using the
                    // application instance as context; a null or empty URL makes bindStamp choose
                    // a drawable at once.
                    if (!TextUtils.isEmpty(item.imageUrl)) {
                        ImageLoader2.getInstance().loadDrawableWithListener(
                                PaycoApplication.instance,
                                stampViewHolder.stamp,
                                item.imageUrl,
                                new StampLoadCallback(this, stampViewHolder, item));
                        break;
                    }
                    bindStamp(this, stampViewHolder, item);
                    break;
                }
            case 42:
                {
                    SimpleViewHolder2 holder = (SimpleViewHolder2) args[0];
                    ((Integer) args[1]).intValue();
                    break;
                }
            case 43:
                {
                    SimpleViewHolder2 holder = (SimpleViewHolder2) args[0];
                    ((Integer) args[1]).intValue();
                    break;
                }
            case 44:
                {
                    ViewGroup parent = (ViewGroup) args[0];
                    ((Integer) args[1]).intValue();
                    // attachToRoot is false because the RecyclerView attaches the holder's view
                    // itself; parent still supplies the layout params.
                    View view = LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.membership_detail_renewal_contents_stamp_item, parent, false);
                    result = new StampViewHolder2(this, view);
                    break;
                }
            case 45:
                {
                    ViewGroup parent = (ViewGroup) args[0];
                    ((Integer) args[1]).intValue();
                    // This creation case, like the next, returns no holder.
                    result = null;
                    break;
                }
            case 46:
                {
                    ViewGroup parent = (ViewGroup) args[0];
                    ((Integer) args[1]).intValue();
                    result = null;
                    break;
                }
            case 50:
                // Both flag cases answer false.
                result = false;
                break;
            case 51:
                result = false;
                break;
            case 1077:
                break;
            case 6138:
                {
                    RecyclerView recyclerView = (RecyclerView) args[0];
                    ((Integer) args[1]).intValue();
                    ((Integer) args[2]).intValue();
                    break;
                }
            default:
                return super.dispatch(caseId, args);
        }
        return result;
    }

    @Override
    public boolean isHeaderEnabled() {
        // Unboxes the dispatch result, so the case reached must set a Boolean; a null result would
        // throw NullPointerException.
        return (Boolean) dispatchAdapter(1031100);
    }

    @Override
    public int getItemTypeKey(int position) {
        // Unboxes the result as an Integer, so the case reached must set one.
        return (Integer) dispatchAdapter(460978, position);
    }

    @Override
    public void bindItems(SimpleViewHolder2 holder, int position) {
        dispatchAdapter(558021, holder, position);
    }

    @Override
    public void bindHeader(SimpleViewHolder2 holder, int position) {
        dispatchAdapter(788492, holder, position);
    }

    @Override
    public SimpleViewHolder2 createDividerViewHolder(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) dispatchAdapter(436726, parent, viewType);
    }

    @Override
    public void bindHeaderAlt(SimpleViewHolder2 holder, int position) {
        dispatchAdapter(376073, holder, position);
    }

    @Override
    public SimpleViewHolder2 createItemViewHolder(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) dispatchAdapter(412464, parent, viewType);
    }

    @Override
    public void onRefreshStart() {
        dispatchAdapter(765267);
    }

    @Override
    public SimpleViewHolder2 createHeaderViewHolder(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) dispatchAdapter(703585, parent, viewType);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        dispatchAdapter(1146358, recyclerView, dx, dy);
    }

    @Override
    public boolean isReversed() {
        return (Boolean) dispatchAdapter(169871);
    }

    @Override
    public Object dispatch(int methodId, Object... args) {
        return dispatchAdapter(methodId, args);
    }
}
