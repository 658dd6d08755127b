/*
 * Renders one membership-event banner row. bindBanner first hides every child view, then shows
 * only the views whose item data is present, and attaches a click listener for the position.
 * buildMessage joins a remaining-duration string, a prefix and a suffix with connector text. It
 * returns the duration unchanged when the duration already contains two marker texts. Several text
 * pieces in both methods are built at run time by per-character transforms keyed from seed values.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class EventBannerHolder extends BannerViewHolder7 {
    public final MembershipEventAdapter2 adapter;
    public LinearLayout bannerWrap;
    public ImageView bannerImage;
    public TextView titleText;
    public TextView termsText;
    public TextView remainDaysText;

    /**
     * Looks up the five child views once. bindBanner later reads these views through the holder,
     * and reads the item list through adapter.items.
     */
    public EventBannerHolder(MembershipEventAdapter2 adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
        this.bannerWrap = (LinearLayout) itemView.findViewById(R.id.event_banner_wrap);
        this.bannerImage = (ImageView) itemView.findViewById(R.id.event_banner_image);
        this.titleText = (TextView) itemView.findViewById(R.id.event_title);
        this.termsText = (TextView) itemView.findViewById(R.id.event_terms);
        this.remainDaysText = (TextView) itemView.findViewById(R.id.remain_days);
    }

    public static void bindBanner(EventBannerHolder holder, int position) {
        // Every view is set to GONE before any data is read. If the holder was bound before, a
        // field missing from the new item would otherwise keep showing the earlier value.
        holder.bannerWrap.setVisibility(View.GONE);
        holder.bannerImage.setVisibility(View.GONE);
        holder.titleText.setVisibility(View.GONE);
        holder.termsText.setVisibility(View.GONE);
        holder.remainDaysText.setVisibility(View.GONE);

        // A null list or a null entry skips all of the following, so the wrapper stays hidden and
        // gets no click listener.
        if (holder.adapter.items != null && holder.adapter.items.get(position) != null) {
            String imageUrl = holder.adapter.items.get(position).eventImageUrl;
            String title = holder.adapter.items.get(position).eventName;
            // The item's date field is the text shown in the terms view.
            String terms = holder.adapter.items.get(position).date;
            int remainingDays = holder.adapter.items.get(position).remainDays;

            // Each view is made visible only when StringUtils2.isEmpty reports its value as
            // non-empty. A blank title therefore hides the title view, while the image and terms
            // can still show.
            if (!StringUtils2.isEmpty(imageUrl)) {
                ImageLoader2.getInstance().loadWithAppContext(holder.bannerImage, imageUrl);
                holder.bannerImage.setVisibility(View.VISIBLE);
            }
            if (!StringUtils2.isEmpty(title)) {
                // Only the title goes through toDisplayText; the terms text is set as it is.
                holder.titleText.setText(StringUtils2.toDisplayText(title));
                holder.titleText.setVisibility(View.VISIBLE);
            }
            if (!StringUtils2.isEmpty(terms)) {
                holder.termsText.setText(terms);
                holder.termsText.setVisibility(View.VISIBLE);
            }
            // The remaining-day text appears only for 0 through 7 days. For example, 3 shows it,
            // while 8 or -1 leaves it hidden.
            if (remainingDays >= 0 && remainingDays < 8) {
                // Zero days gets its own text with no number. Any other value in range builds
                // prefix, then the number, then suffix.
                if (remainingDays == 0) {
                    TextView view = holder.remainDaysText;
                    int seed = PcgRandom.seedInt();
                    // base and offset are 16-bit keys derived from seed values. Each character
                    // code is reduced by base plus its index plus offset.
                    short base = (short) ((seed | 0xffffa207) & (~seed | ~-24057));
                    int seed1 = PcgRandom.seedInt();
                    short offset = (short) ((seed1 | 0xffffc738) & (~seed1 | ~-14536));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        // The carry loop adds count to shift using XOR and a shifted carry until
                        // no carry remains. For example, shift 5 and count 3 pass through 6/2, 4/4
                        // and 0/8, ending at 8.
                        int shift = base;
                        int carry = count;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        // The code is mapped back through the same CharMapper that read it.
                        codes[count] = mapper.fromCode(code - shift - offset);
                        count++;
                    }
                    view.setText(new String(codes, 0, count));
                } else {
                    // The prefix adds key XOR index to each code. (a & b) + (a | b) equals a + b.
                    int seed = RandomGenerator.getSeedInt();
                    short key = (short) ((seed | 0xffff94d9) & (~seed | ~-27431));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        int mixed = key ^ count;
                        codes[count] = mapper.fromCode((mixed & code) + (mixed | code));
                        // (count & 1) + (count | 1) equals count + 1 for both even and odd count,
                        // so this simply advances the index.
                        count = (count & 1) + (count | 1);
                    }
                    String prefixText = new String(codes, 0, count);
                    // The day number goes between prefix and suffix, for example prefix, then 3,
                    // then suffix.
                    StringBuilder builder = new StringBuilder(prefixText).append(remainingDays);
                    int seed1 = SeedGenerator.getCachedInt();
                    short key1 = (short) (~16388 & seed1 | ~seed1 & 0x4004);
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int count1 = 0;
                    while (reader1.hasNext()) {
                        int codePoint = reader1.next();
                        CharMapper mapper = CharMapper.of(codePoint);
                        int code = mapper.toCode(codePoint);
                        // The suffix XORs an entry of KeyTable.KEYS, chosen cyclically by index
                        // modulo its length, with 2 * key1 + index. It then adds the result to the
                        // code.
                        short tableKey = KeyTable.KEYS[count1 % KeyTable.KEYS.length];
                        int doubled = key1 + key1;
                        int shift = (doubled & count1) + (doubled | count1);
                        int mixed = (tableKey | shift) & (~tableKey | ~shift);
                        codes1[count1] = mapper.fromCode((mixed & code) + (mixed | code));
                        // This carry loop adds 1 to count1, moving to the next output slot.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = count1 ^ carry;
                            carry = (count1 & carry) << 1;
                            count1 = sum;
                        }
                    }
                    String text = builder.append(new String(codes1, 0, count1)).toString();
                    holder.remainDaysText.setText(text);
                }
                // Shown for both the zero and the non-zero branch.
                holder.remainDaysText.setVisibility(View.VISIBLE);
            }
            // The wrapper becomes visible and clickable whenever the item exists, even if every
            // child view stayed hidden.
            holder.bannerWrap.setVisibility(View.VISIBLE);
            // Each bind sets a new listener that captures this holder and position, replacing any
            // earlier one.
            holder.bannerWrap.setOnClickListener(new BannerClickListener9(holder, position));
        }
    }

    /**
     * remainDuration is dereferenced straight away, so it must not be null. prefix and suffix are
     * appended as given, and a null one appears as the text null.
     */
    public static String buildMessage(EventBannerHolder holder, String remainDuration, String prefix, String suffix) {
        int seed = SeedGenerator.getCachedInt();
        // When remainDuration contains both texts returned by these calls, it is returned
        // unchanged and prefix and suffix are ignored.
        if (remainDuration.contains(ApkCertLoader.decodeString("", (short) ((seed | 0x5684) & (~seed | ~22148))))
                && remainDuration.contains(ByteUtils4.decodeText("", (short) (PcgRandom.seedInt() ^ 0xffffac83)))) {
            return remainDuration;
        }

        short markerKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff892b);
        int[] markerCodes = new int["".length()];
        CodePointReader markerReader = new CodePointReader("");
        int markerCount = 0;
        while (markerReader.hasNext()) {
            int codePoint = markerReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            // sum starts at markerKey + markerKey. The carry loops then add markerKey again, the
            // index and the character code, giving 3 * key + index + code.
            int sum = (markerKey & markerKey) + (markerKey | markerKey);
            int carry = markerKey;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int indexCarry = markerCount;
            while (indexCarry != 0) {
                int next = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = next;
            }
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            markerCodes[markerCount] = mapper.fromCode(sum);
            int step = 1;
            while (step != 0) {
                int next = markerCount ^ step;
                step = (markerCount & step) << 1;
                markerCount = next;
            }
        }
        // hasMarker selects which connector text goes between remainDuration and the prefix.
        boolean hasMarker = remainDuration.contains(new String(markerCodes, 0, markerCount));

        short base = (short) (SeedSource.nextSeed() ^ 0x45d0);
        int seed1 = SeedSource.nextSeed();
        short offset = (short) ((seed1 | 0x228) & (~seed1 | ~552));
        int[] separatorCodes = new int["".length()];
        CodePointReader separatorReader = new CodePointReader("");
        int separatorCount = 0;
        while (separatorReader.hasNext()) {
            int codePoint = separatorReader.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int code = mapper.toCode(codePoint);
            int shift = base;
            int carry = separatorCount;
            while (carry != 0) {
                int next = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = next;
            }
            // Each separator code becomes code - (base + index) + offset; the last addition is
            // done by the carry loop below.
            int value = code - shift;
            int offsetCarry = offset;
            while (offsetCarry != 0) {
                int next = value ^ offsetCarry;
                offsetCarry = (value & offsetCarry) << 1;
                value = next;
            }
            separatorCodes[separatorCount] = mapper.fromCode(value);
            int step = 1;
            while (step != 0) {
                int next = separatorCount ^ step;
                step = (separatorCount & step) << 1;
                separatorCount = next;
            }
        }
        String separator = new String(separatorCodes, 0, separatorCount);

        // With the marker present, remainDuration is followed by a keyed text, then prefix,
        // separator and suffix. Without it, the text from AppUtils2.decodeWithKey takes that keyed
        // text's place.
        if (hasMarker) {
            StringBuilder builder = new StringBuilder().append(remainDuration);
            short key = (short) (SeedProviderT.nextValue() ^ 0xffffbf8e);
            short factor = (short) (SeedProviderT.nextValue() ^ 0xffffb29b);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharMapper mapper = CharMapper.of(codePoint);
                int code = mapper.toCode(codePoint);
                int scaled = count * factor;
                // Adds (index * factor) XOR key to each code. Here the XOR is written as (a | b) &
                // (~a | ~b).
                codes[count] = mapper.fromCode(((scaled | key) & (~scaled | ~key)) + code);
                count = (count & 1) + (count | 1);
            }
            return builder.append(new String(codes, 0, count)).append(prefix).append(separator).append(suffix).toString();
        }
        int seed2 = SeedHolder.randomInt();
        int seed3 = SeedHolder.randomInt();
        return remainDuration + AppUtils2.decodeWithKey("", (short) ((seed2 | 0x2dc7) & (~seed2 | ~11719)),
                (short) ((seed3 | 0x176) & (~seed3 | ~374))) + prefix + separator + suffix;
    }
}
