/*
 * Pager adapter that shows one membership barcode card per page from a list of CardItem. Each
 * PagerAdapter callback and each UsimDataSource method passes a fixed code and its arguments to
 * dispatchPager. The page-building branch inflates a card layout and wraps it in
 * MembershipCardHolder, which reaches the list through holder.owner. It then sets the charge
 * button, title, barcode bitmap and formatted barcode number, adds the view to the container, and
 * returns that same view as the page key. The count and size branches read cards without a null
 * check, so the list must be set before the pager asks for its count.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class MembershipBarcodePagerAdapter extends PagerAdapter implements UsimDataSource {

    public Context context;
    /**
     * Backing list for count, lookup and page creation. The constructor stores the caller's
     * reference, so changes the caller makes to the list show up in this adapter.
     */
    public List<CardItem> cards;
    public MessageListener2 listener;

    @Override
    public int select(int i) {
        return (Integer) dispatchPager(678183, Integer.valueOf(i));
    }

    @Override
    public float getPageWidth(int i) {
        return ((Float) dispatchPager(60657, Integer.valueOf(i))).floatValue();
    }

    @Override
    public int combine(int i, int i2) {
        return (Integer) dispatchPager(316395, Integer.valueOf(i), Integer.valueOf(i2));
    }

    @Override
    public int getCount() {
        return (Integer) dispatchPager(161300);
    }

    @Override
    public Object invoke(int opCode, Object... args) {
        return dispatchPager(opCode, args);
    }

    @Override
    public int getSlotIndex() {
        return (Integer) dispatchPager(182643);
    }

    public MembershipBarcodePagerAdapter(Context context, List<CardItem> list) {
        this.context = context;
        this.cards = list;
    }

    @Override
    public void destroyItem(View view, int i, Object obj) {
        dispatchPager(642891, view, Integer.valueOf(i), obj);
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return ((Boolean) dispatchPager(1176620, view, obj)).booleanValue();
    }

    private Object dispatchPager(int opCode, Object... args) {
        // Selects a branch by the remainder of opCode modulo a mask mixed from
        // MersenneRandom.nextInt(). Wrappers that unbox the result depend on landing in a branch
        // that returns a value of the right type.
        switch (opCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                // View-based destroy: casts the container to ViewPager and removes the page view
                // that instantiation returned. The position is read but not used.
                View view = (View) args[0];
                int i = (Integer) args[1];
                Object obj = args[2];
                ((ViewPager) view).removeView((View) obj);
                return null;
            }
            case 2:
                // Calls PagerAdapter's ViewGroup overload, which in the AndroidX library forwards
                // to the View-based destroyItem overload.
                super.destroyItem((ViewGroup) args[0], (Integer) args[1], args[2]);
                return null;
            case 7:
                ((Integer) args[0]).intValue();
                // 1.0F makes each page exactly as wide as the pager.
                return 1.0F;
            case 9: {
                ViewGroup viewGroup = (ViewGroup) args[0];
                int i2 = (Integer) args[1];
                // The layout is inflated without a parent, so the root's XML layout params are
                // dropped. The following lines set MATCH_PARENT width (-1) and WRAP_CONTENT height
                // (-2) explicitly.
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.membership_barcode_card_view, null);
                MembershipCardHolder holder = new MembershipCardHolder(this, inflate);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
                holder.itemLayout.setLayoutParams(layoutParams);
                // invalidate plus requestLayout make the view get measured again with the new
                // params.
                holder.itemLayout.invalidate();
                holder.itemLayout.requestLayout();
                // A blank card title hides the charge button (8 is GONE). Otherwise the button is
                // shown (0 is VISIBLE) and gets a click listener bound to this holder and
                // position.
                if (StringUtils2.isBlank(holder.owner.cards.get(i2).title)) {
                    holder.chargeButton.setVisibility(8);
                } else {
                    holder.chargeButton.setVisibility(0);
                    holder.chargeButton.setOnClickListener(new ItemClickListener(holder, i2));
                }
                // Title choice: with both subtitle and suffix, the text is subtitle, then a
                // decoded joiner, then suffix; with only one of them, that one alone; with
                // neither, the title is hidden. For example, subtitle "A" and suffix "B" give "A"
                // + joiner + "B".
                if (holder.owner.cards.get(i2).suffix != null && holder.owner.cards.get(i2).subtitle != null) {
                    StringBuilder append = new StringBuilder().append(holder.owner.cards.get(i2).subtitle);
                    int seed1 = SeedProvider.nextSeed();
                    // (seed | c) & (~seed | ~c) equals seed XOR c, so each key is a seed XORed
                    // with a constant and cut to 16 bits.
                    short key1 = (short) ((seed1 | 0xffffbc34) & (~seed1 | ~-17356));
                    int seed2 = SeedProvider.nextSeed();
                    short key2 = (short) ((seed2 | 0xffffe60f) & (~seed2 | ~-6641));
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int cd = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(cd);
                        // Each code point is measured by its ShiftStrategy and reduced by key1
                        // plus its position. The inner XOR/carry loop then adds key2, because it
                        // repeats sum-without-carry and shifted-carry until no carry remains.
                        int modified = strategy.measure(cd) - (key1 + index);
                        int key = key2;
                        while (key != 0) {
                            int shifted = modified ^ key;
                            key = (modified & key) << 1;
                            modified = shifted;
                        }
                        chars[index] = strategy.transform(modified);
                        // (i & 1) + (i | 1) equals i + 1. For example, 4 gives 0 + 5 = 5, and 5
                        // gives 1 + 5 = 6.
                        index = (index & 1) + (index | 1);
                    }
                    // Only the first index entries are used, so the array length beyond the
                    // decoded count does not matter.
                    String str2 = new String(chars, 0, index);
                    String title = append.append(str2).append(holder.owner.cards.get(i2).suffix).toString();
                    holder.titleView.setText(StringUtils2.formatText(title));
                    holder.titleView.setVisibility(0);
                } else if (holder.owner.cards.get(i2).subtitle != null) {
                    holder.titleView.setText(StringUtils2.formatText(holder.owner.cards.get(i2).subtitle));
                    holder.titleView.setVisibility(0);
                } else if (holder.owner.cards.get(i2).suffix != null) {
                    holder.titleView.setText(StringUtils2.formatText(holder.owner.cards.get(i2).suffix));
                    holder.titleView.setVisibility(0);
                } else {
                    holder.titleView.setVisibility(8);
                }
                // Renders the card's tokenId as a bitmap sized to the holder's card width and
                // barcode height, in the card's own barcode format.
                Bitmap barcode = BarcodeBitmaps.createBitmapWithFormat(holder.owner.cards.get(i2).tokenId(), holder.cardWidth, holder.barcodeHeight, holder.owner.cards.get(i2).format);
                holder.barcodeView.setImageBitmap(barcode);
                TextView textView = holder.barcodeNumView;
                String encodedId = holder.owner.cards.get(i2).encodedId();
                StringBuilder changeString = new StringBuilder();
                int splitSeed1 = MersenneRandom.nextInt();
                int splitSeed2 = MersenneRandom.nextInt();
                // String.split treats the decoded delimiter as a regular expression. Each split
                // part becomes one group in the number text shown under the barcode.
                String[] split = encodedId.split(StringDecoder2.decodeWithKeyA("", (short) (~-18178 & splitSeed1 | ~splitSeed1 & ~0x4701), (short) (~-23798 & splitSeed2 | ~splitSeed2 & ~0x5cf5)));
                for (int i = 0; i < split.length; i++) {
                    // Even-indexed parts get one decoded prefix and odd-indexed parts another.
                    // Every part is followed by the decoded text built just below.
                    int parity = i % 2;
                    int seed3 = RandomGenerator.getSeedInt();
                    short key3 = (short) (~-22647 & seed3 | ~seed3 & ~0x5876);
                    short key4 = (short) (RandomGenerator.getSeedInt() ^ 0xffff9024);
                    int[] chars = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int cd = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(cd);
                        int code = strategy.measure(cd);
                        short key = ShortTable.values[index % ShortTable.values.length];
                        int offset = index * key4 + key3;
                        // (~a & b | ~b & a) is a XOR b. So each code point is lowered by (index *
                        // key4 + key3) XOR the table entry for its position.
                        chars[index] = strategy.transform(code - (~offset & key | ~key & offset));
                        int xorValue = 1;
                        // This carry loop adds 1 to index.
                        while (xorValue != 0) {
                            int current = index ^ xorValue;
                            xorValue = (index & xorValue) << 1;
                            index = current;
                        }
                    }
                    String objects = new String(chars, 0, index);
                    if (parity == 0) {
                        int cachedSeed = SeedGenerator.getCachedInt();
                        short key5 = (short) ((cachedSeed | 21055) & (~cachedSeed | -21056));
                        int seed4 = SeedGenerator.getCachedInt();
                        short key6 = (short) ((seed4 | 10980) & (~seed4 | -10981));
                        int[] chars2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int cd = cursor2.nextChar();
                            ShiftStrategy strategy2 = ShiftStrategy.forCode(cd);
                            int code2 = strategy2.measure(cd);
                            short key7 = ShortTable.values[index2 % ShortTable.values.length];
                            int offset1 = key5 + key5;
                            int offset2 = index2 * key6;
                            // (a & b) + (a | b) equals a + b, so this is 2 * key5 + index2 * key6.
                            // That value is XORed with the table entry and added to the code
                            // point.
                            int membershipChar = (offset1 & offset2) + (offset1 | offset2);
                            chars2[index2] = strategy2.transform(((key7 | membershipChar) & (~key7 | ~membershipChar)) + code2);
                            index2 = (index2 & 1) + (index2 | 1);
                        }
                        String str3 = new String(chars2, 0, index2);
                        changeString.append(new StringBuilder(str3).append(split[i]).append(objects).toString());
                    } else {
                        int cachedSeed = SeedGenerator.getCachedInt();
                        short key5 = (short) ((cachedSeed | 23886) & (~cachedSeed | ~23886));
                        int[] chars2 = new int["".length()];
                        StringCursor cursor2 = new StringCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int cd = cursor2.nextChar();
                            ShiftStrategy strategy2 = ShiftStrategy.forCode(cd);
                            int code2 = strategy2.measure(cd);
                            // Each code point is lowered by its position XOR key5.
                            chars2[index2] = strategy2.transform(code2 - (~index2 & key5 | ~key5 & index2));
                            index2 = (index2 & 1) + (index2 | 1);
                        }
                        String str4 = new String(chars2, 0, index2);
                        changeString.append(new StringBuilder(str4).append(split[i]).append(objects).toString());
                    }
                    // last index of the split parts
                    int lastIndex = split.length;
                    // The carry loop adds -1, so lastIndex becomes split.length - 1. For example,
                    // with three parts the separator is appended after parts 0 and 1 but not after
                    // part 2.
                    int carry = -1;
                    while (carry != 0) {
                        int current = lastIndex ^ carry;
                        carry = (lastIndex & carry) << 1;
                        lastIndex = current;
                    }
                    if (i < lastIndex) {
                        int seed5 = PcgRandom.seedInt();
                        short key8 = (short) (~-22018 & seed5 | ~seed5 & ~0x5601);
                        int seed6 = PcgRandom.seedInt();
                        short key9 = (short) (~-3865 & seed6 | ~seed6 & ~0xf18);
                        int[] chars3 = new int["".length()];
                        StringCursor cursor3 = new StringCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int cd = cursor3.nextChar();
                            ShiftStrategy strategy3 = ShiftStrategy.forCode(cd);
                            int code3 = strategy3.measure(cd);
                            int offset2 = key8;
                            int offset3 = index3;
                            // Adds the position to key8. The next line adds the code point and
                            // key9 through the (a & b) + (a | b) sum identity.
                            while (offset3 != 0) {
                                int offset4 = offset2 ^ offset3;
                                offset3 = (offset2 & offset3) << 1;
                                offset2 = offset4;
                            }
                            chars3[index3] = strategy3.transform((offset2 & code3) + (offset2 | code3) + key9);
                            index3++;
                        }
                        changeString.append(new String(chars3, 0, index3));
                    }
                }
                textView.setText(StringUtils2.formatText(changeString.toString()));
                LinearLayout layout = holder.itemLayout;
                // Inserts the page at child index 0 of the container, not at the end.
                viewGroup.addView(layout, 0);
                // Tags the view with its position so it can be matched back to its card later.
                layout.setTag(Integer.valueOf(i2));
                return layout;
            }
            case 10:
                // Identity comparison works because page creation returns the view itself as the
                // page key.
                return args[0] == args[1];
            case 21: {
                int index1 = (Integer) args[0];
                // Returns null when the list is null or the index is at or past its size.
                if (this.cards != null && index1 < this.cards.size()) {
                    return this.cards.get(index1);
                }
                return null;
            }
            case 693:
                // Reads size without a null check, so a null list throws here.
                return this.cards.size();
            case 1015:
                ((Integer) args[0]).intValue();
                ((Integer) args[1]).intValue();
                return 0;
            case 3610:
                return this.cards.size();
            case 11033:
                ((Integer) args[0]).intValue();
                return 0;
            default:
                return null;
        }
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        dispatchPager(291122, viewGroup, Integer.valueOf(i), obj);
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        return dispatchPager(982539, viewGroup, Integer.valueOf(i));
    }

    public Object getCard(int position) {
        // Returns the card at that position through the bounds-checked branch, or null.
        return dispatchPager(1067461, Integer.valueOf(position));
    }
}
