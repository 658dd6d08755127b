/*
 * Fills one notice row from the owner's notices list, and has a separate branch that starts a
 * login flow for a link. bindItem and startLogin each pass an opcode to the private dispatch,
 * which picks its branch from the opcode modulo a value combined with MersenneRandom.nextInt().
 * Binding first resets the title, the typeface style, the date and the background. It then fills
 * them from the notice at the given position. When the notice's accentYn matches a string built in
 * a loop, the title becomes bold and the row gets a computed colour. Finally it attaches a click
 * listener that carries the notice.
 */
package app.ui;

import com.milevo.payapp.R;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NoticeListViewHolder extends ListItemViewHolder {
    public final AdapterOwner owner;
    public FrameLayout wrapper;
    public TextView titleView;
    public TextView dateView;

    public NoticeListViewHolder(AdapterOwner owner, View itemView) {
        super(owner, itemView);
        this.owner = owner;
        this.wrapper = (FrameLayout) itemView.findViewById(R.id.wrapper);
        this.titleView = (TextView) itemView.findViewById(R.id.title);
        this.dateView = (TextView) itemView.findViewById(R.id.date);
    }

    private Object dispatch(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43: {
                // The position arrives boxed, so a null argument would throw when it is unboxed to
                // int.
                int position = (Integer) args[0];
                // Holders are reused, so everything is cleared first; otherwise a previous row's
                // text, bold style or colour would remain when the new notice lacks those fields.
                this.titleView.setText("");
                TextView title = this.titleView;
                // Style 0 is Typeface.NORMAL, which undoes the bold (style 1) set for accented
                // notices.
                title.setTypeface(title.getTypeface(), 0);
                this.dateView.setText("");
                // As an ARGB int, -1 is 0xFFFFFFFF, which is opaque white.
                this.wrapper.setBackgroundColor(-1);
                // A null list, or a position at or beyond its size, leaves the row blank and
                // without a click listener.
                if (this.owner.notices != null && this.owner.notices.size() > position) {
                    Notice3 mNotice = this.owner.notices.get(position);
                    if (mNotice != null) {
                        String titleText = mNotice.title;
                        String date = mNotice.noticeDate;
                        String accentYn = mNotice.accentYn;
                        // The accent check sits inside this test, so a notice with an empty title
                        // is never made bold or recoloured.
                        if (!StringUtils2.isEmpty(titleText)) {
                            this.titleView.setText(titleText);
                            // key and offset feed the loop below, which builds a comparison string
                            // one character at a time from the cursor, these two values and the
                            // running index.
                            short key = (short) (MersenneRandom.nextInt() ^ 0xffffbd81);
                            int seed = MersenneRandom.nextInt();
                            short offset = (short) (~-28714 & seed | ~seed & ~0x7029);
                            int[] chars = new int["".length()];
                            StringCursor cursor = new StringCursor("");
                            int length = 0;
                            // decodes the accent flag value
                            while (cursor.hasNext()) {
                                int code = cursor.nextChar();
                                ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                int measured = strategy.measure(code);
                                int sum = key;
                                int carry = length;
                                // Adds length to key using XOR with a shifted AND carry until no
                                // carry remains. Example: key 5 and length 3 go 6/2, 4/4, 0/8,
                                // 8/0, giving 8.
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                chars[length] = strategy.transform((sum & measured) + (sum | measured) - offset);
                                // (length & 1) + (length | 1) equals length + 1: for 4 it is 0 + 5
                                // = 5, and for 5 it is 1 + 5 = 6.
                                length = (length & 1) + (length | 1);
                            }
                            // The built string is the receiver of equals, so a null accentYn
                            // simply fails the match.
                            if (new String(chars, 0, length).equals(accentYn)) {
                                TextView accentTitle = this.titleView;
                                accentTitle.setTypeface(accentTitle.getTypeface(), 1);
                                FrameLayout layout = this.wrapper;
                                int seed2 = SeedTable.getIntValue();
                                short colorKey = (short) ((seed2 | 0x188c) & (~seed2 | ~6284));
                                int[] colorChars = new int["".length()];
                                StringCursor colorCursor = new StringCursor("");
                                int colorLength = 0;
                                // decodes the accent background color
                                while (colorCursor.hasNext()) {
                                    int code = colorCursor.nextChar();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    colorChars[colorLength] = strategy.transform(strategy.measure(code) - ((colorKey & colorLength) + (colorKey | colorLength)));
                                    colorLength = (colorLength & 1) + (colorLength | 1);
                                }
                                // Color.parseColor throws IllegalArgumentException for an
                                // unrecognised colour string, and that exception would propagate
                                // out of bindItem.
                                layout.setBackgroundColor(Color.parseColor(new String(colorChars, 0, colorLength)));
                            }
                        }
                        // The date is set whether or not the title was present.
                        if (!StringUtils2.isEmpty(date)) {
                            this.dateView.setText(date);
                        }
                        // The listener is attached for any non-null notice, even one with no title
                        // or date.
                        this.wrapper.setOnClickListener(new ShowAgreementClickListener(this, mNotice));
                    }
                }
                break;
            }
            case 46: {
                String link = (String) args[0];
                // Holds one boolean flag set to true, under a computed key, and is handed to
                // AnalyticsTracker together with this holder.
                Bundle data = new Bundle();
                data.putBoolean(PayloadParser.transformStringWithTable("",
                        (short) (KeyTable.getIntValue() ^ 0x4195)), true);
                // The tracker built from this holder and the bundle is the last argument to the
                // asynchronous login start.
                LoginBridge.startLoginAsync(link, false, false, new AnalyticsTracker(this, data));
                break;
            }
            default:
                return null;
        }
        return null;
    }

    private void startLogin(String link) {
        dispatch(157736, link);
    }

    public void bindItem(int position) {
        dispatch(982573, position);
    }

    public Object dispatchEntry(int requestType, Object... args) {
        return dispatch(requestType, args);
    }
}
