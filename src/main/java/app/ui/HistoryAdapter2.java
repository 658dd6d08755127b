/*
 * Adapts a list of TradeRecord rows to a RecyclerView through ListAdapterBase. Every overridden
 * callback passes a fixed id and its arguments to one private handler. That handler's switch picks
 * a branch at run time by reducing the id modulo a value mixed from MersenneRandom.nextInt(). The
 * constructor prepares the state the branches share: a tag string, a match color, a default color,
 * the context and mode. Binding a row colors it by comparing its trade type with a string built at
 * bind time, reformats the trade timestamp and fills in the amount. The footer branch shows or
 * hides the footer from hideFooter and getTypeBase(), then logs a warning.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class HistoryAdapter2 extends ListAdapterBase {
    /**
     * Set once in the constructor from two RandomGenerator seeds and final after that.
     */
    public final String tagText;
    /**
     * Text color for rows whose trade type differs from the string built in the bind branch;
     * parsed once in the constructor.
     */
    public int defaultColor;
    public Context context;
    /**
     * When true, the footer branch hides the footer before it checks getTypeBase(), so the footer
     * stays gone whatever getTypeBase() returns.
     */
    public boolean hideFooter;
    /**
     * Color for the type, amount and won-amount text of rows whose trade type matches.
     */
    public int matchColor;
    public int mode;

    public HistoryAdapter2(Context context) {
        int seed = RandomGenerator.getSeedInt();
        int seed1 = RandomGenerator.getSeedInt();
        // Both short keys come from fresh RandomGenerator seeds, so the decoded tag depends on
        // what that generator returns during construction.
        this.tagText = StringDecoder.decode("", (short) ((seed | 0xffffc476) & (~seed | ~-15242)),
                (short) (~-26152 & seed1 | ~seed1 & ~0x6627));
        int seed2 = MersenneRandom.nextInt();
        int seed3 = MersenneRandom.nextInt();
        // Color.parseColor throws IllegalArgumentException for a string it does not accept, which
        // would abort construction of the adapter.
        this.matchColor = Color.parseColor(sha256.decode("", (short) ((seed2 | 0xffff8cc6) & (~seed2 | ~-29498)),
                (short) ((seed3 | 0xffffbc32) & (~seed3 | ~-17358))));
        int seed4 = RegisterBank.computeIntHash();
        // colorKey is XORed with each character index below; for example, index 3 adds (3 ^
        // colorKey) to that code point's decoded value.
        short colorKey = (short) ((seed4 | 0x6f5d) & (~seed4 | ~28509));
        int[] colorCodes = new int["".length()];
        CodePointReader colorReader = new CodePointReader("");
        int colorIndex = 0;
        // Walks the source one code point at a time, decodes each with the GlyphCodec chosen for
        // it, shifts the value and re-encodes it with the same codec; colorIndex ends as the
        // number of code points written.
        while (colorReader.hasNext()) {
            int codePoint = colorReader.next();
            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            codes:
            colorCodes[colorIndex] = codec.encode((colorIndex ^ colorKey) + value);
            colorIndex++;
        }
        // Only the first colorIndex entries form the string, and parseColor throws if they are not
        // a valid color.
        this.defaultColor = Color.parseColor(new String(colorCodes, 0, colorIndex));
        // The context is kept for the footer holder and for the branch that returns the context.
        this.context = context;
        this.mode = 0;
    }

    // Decoded event ids select the adapter callback to run; unknown ids go to the base class.
    private Object handleEvent(int eventId, Object... args) {
        Object result = null;
        // The modulus is recomputed from MersenneRandom.nextInt() on every call, so the case an id
        // reaches depends on that generator's output at that moment; a caseId with no matching
        // case goes to super.dispatch.
        int caseId = eventId % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (caseId) {
            case 38: {
                ((Integer) args[0]).intValue();
                result = 1;
                break;
            }
            case 41: {
                ViewHolderBase viewHolder = (ViewHolderBase) args[0];
                int position = (Integer) args[1];
                // Assumes the holder is a HistoryItemViewHolder and the item at this position is a
                // TradeRecord; either cast throws ClassCastException otherwise.
                HistoryItemViewHolder itemHolder = (HistoryItemViewHolder) viewHolder;
                TradeRecord tradeRecord = (TradeRecord) getItemForPosition(position);
                String tradeType = tradeRecord.tradeType;
                // typeKey appears twice in the shift below, so index i adds DecodeTable.keys[i mod
                // length] XOR (2*typeKey + i); the table keys repeat when the text is longer than
                // the table.
                short typeKey = (short) (SeedSource.getValue() ^ 0xfffffdb8);
                int[] typeCodes = new int["".length()];
                CodePointReader typeReader = new CodePointReader("");
                int typeIndex = 0;
                while (typeReader.hasNext()) {
                    int codePoint = typeReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    short tableKey = DecodeTable.keys[typeIndex % DecodeTable.keys.length];
                    typeCodes[typeIndex] = codec.encode((tableKey ^ (typeKey + typeKey + typeIndex)) + value);
                    typeIndex++;
                }
                // equals is called on the built string, so a null tradeType falls to the default
                // color instead of throwing.
                if (new String(typeCodes, 0, typeIndex).equals(tradeType)) {
                    // Both branches set all three colors, so a recycled holder never keeps a color
                    // from the row it showed before.
                    itemHolder.typeText.setTextColor(this.matchColor);
                    itemHolder.amountText.setTextColor(this.matchColor);
                    itemHolder.amountWonText.setTextColor(this.matchColor);
                } else {
                    itemHolder.typeText.setTextColor(this.defaultColor);
                    itemHolder.amountText.setTextColor(this.defaultColor);
                    itemHolder.amountWonText.setTextColor(this.defaultColor);
                }
                String tradeYmdt = tradeRecord.tradeYmdt;
                // sourceFormat is the pattern tradeYmdt is parsed with; the loop below builds the
                // output pattern, raising each code point by formatKey plus its index.
                String sourceFormat = StringDecoder.decodeKeyed("", (short) (SecureSeed.randomInt() ^ 0x59d7));
                short formatKey = (short) (RegisterBank.computeIntHash() ^ 0x6173);
                int[] formatCodes = new int["".length()];
                CodePointReader formatReader = new CodePointReader("");
                int formatIndex = 0;
                while (formatReader.hasNext()) {
                    int codePoint = formatReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    formatCodes[formatIndex] = codec.encode(formatKey + formatIndex + value);
                    formatIndex++;
                }
                // StringUtils2.reformat converts the stored timestamp from sourceFormat into the
                // built pattern for display.
                String timeText = StringUtils2.reformat(tradeYmdt, sourceFormat, new String(formatCodes, 0, formatIndex));
                itemHolder.typeText.setText(tradeRecord.tradeType);
                itemHolder.timeText.setText(timeText);
                itemHolder.amountText.setText(AmountFormatter.formatObject(Integer.valueOf(tradeRecord.tradeAmount)));
                break;
            }
            case 42: {
                ViewHolderBase viewHolder = (ViewHolderBase) args[0];
                int position = (Integer) args[1];
                FooterViewHolder2 footerHolder = (FooterViewHolder2) viewHolder;
                // hideFooter takes priority: the footer is set to GONE (8) and the branch ends
                // before the visibility check and the log.
                if (this.hideFooter) {
                    footerHolder.footerView.setVisibility(8);
                    break;
                }
                // Otherwise the footer is VISIBLE (0) only when getTypeBase() is positive; zero or
                // a negative value leaves it GONE (8).
                if (getTypeBase() > 0) {
                    footerHolder.footerView.setVisibility(0);
                } else {
                    footerHolder.footerView.setVisibility(8);
                }
                // The log arguments capture the position, getTypeBase() and the visibility just
                // applied.
                Object[] logArgs = {position, getTypeBase(), footerHolder.footerView.getVisibility()};
                short tagKey = (short) (RandomGenerator.getSeedInt() ^ 0xffff9aec);
                int[] tagCodes = new int["".length()];
                CodePointReader tagReader = new CodePointReader("");
                int tagIndex = 0;
                while (tagReader.hasNext()) {
                    int codePoint = tagReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    int value = codec.decode(codePoint);
                    // Tag code points are raised by three times tagKey plus the index; for
                    // example, index 2 adds 3*tagKey + 2.
                    int keySum = tagKey + tagKey + tagKey;
                    tagCodes[tagIndex] = codec.encode(keySum + tagIndex + value);
                    tagIndex++;
                }
                String logTag = new String(tagCodes, 0, tagIndex);
                int seed = SeedProviderT.getSeedValue();
                short messageKey = (short) (~-32227 & seed | ~seed & ~0x7de2);
                int seed1 = SeedProviderT.getSeedValue();
                short messageOffset = (short) (~-11739 & seed1 | ~seed1 & ~0x2dda);
                int[] messageCodes = new int["".length()];
                CodePointReader messageReader = new CodePointReader("");
                int messageIndex = 0;
                while (messageReader.hasNext()) {
                    int codePoint = messageReader.next();
                    GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                    // Message code points are lowered by messageKey plus the index and raised by
                    // messageOffset, so index 1 adds messageOffset - messageKey - 1.
                    messageCodes[messageIndex] = codec.encode(codec.decode(codePoint) - (messageKey + messageIndex) + messageOffset);
                    messageIndex++;
                }
                // ErrorLogger.warnf formats the built message with logArgs under logTag.
                ErrorLogger.warnf(logTag, new String(messageCodes, 0, messageIndex), logArgs);
                break;
            }
            case 43: {
                // Only checks the argument types, throwing ClassCastException on a mismatch, and
                // yields null.
                ViewHolderBase viewHolder = (ViewHolderBase) args[0];
                ((Integer) args[1]).intValue();
                break;
            }
            case 44: {
                ViewGroup parent = (ViewGroup) args[0];
                ((Integer) args[1]).intValue();
                // Inflates the history row layout against parent without attaching it, leaving
                // attachment to the RecyclerView, and wraps the view in a HistoryItemViewHolder.
                View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_atm_history_list_item, parent, false);
                result = new HistoryItemViewHolder(inflate);
                break;
            }
            case 45: {
                ViewGroup parent = (ViewGroup) args[0];
                ((Integer) args[1]).intValue();
                View inflate2 = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_atm_history_list_item_footer, parent, false);
                // Footer holders also receive the adapter's context.
                result = new FooterViewHolder2(inflate2, this.context);
                break;
            }
            case 46: {
                ViewGroup parent = (ViewGroup) args[0];
                ((Integer) args[1]).intValue();
                // This branch yields no holder, so a caller expecting one gets null.
                result = null;
                break;
            }
            // Cases 50 and 51 yield fixed Boolean values for the boolean callbacks to unbox; a
            // null result would throw NullPointerException on that unboxing.
            case 50:
                result = true;
                break;
            case 51:
                result = false;
                break;
            case 52:
                result = this.context;
                break;
            case 1077:
                break;
            case 6138: {
                // Casts and unboxes the RecyclerView and both offsets, throwing if any of them has
                // the wrong type.
                RecyclerView recyclerView = (RecyclerView) args[0];
                ((Integer) args[1]).intValue();
                ((Integer) args[2]).intValue();
                break;
            }
            default:
                // Passes the already reduced caseId, not the original id, to the base dispatcher.
                return super.dispatch(caseId, args);
        }
        return result;
    }

    @Override // app.ui.ListAdapterBase
    public ViewHolderBase createItemViewHolder(ViewGroup parent, int viewType) {
        // The cast to ViewHolderBase also accepts null from a branch that yields no holder.
        return (ViewHolderBase) handleEvent(667194, parent, viewType);
    }

    @Override // app.ui.ListAdapterBase
    public ViewHolderBase createHeaderViewHolder(ViewGroup parent, int viewType) {
        return (ViewHolderBase) handleEvent(266906, parent, viewType);
    }

    @Override // app.ui.ListAdapterBase
    public ViewHolderBase createFooterViewHolder(ViewGroup parent, int viewType) {
        return (ViewHolderBase) handleEvent(218385, parent, viewType);
    }

    @Override // app.ui.ListAdapterBase
    public boolean isReversed() {
        // Unboxing throws NullPointerException if the selected branch yields null.
        return (Boolean) handleEvent(764240);
    }

    @Override // app.ui.ListAdapterBase
    public boolean isHeaderEnabled() {
        return (Boolean) handleEvent(970451);
    }

    @Override // app.ui.ListAdapterBase
    public void onBindItemViewHolder(ViewHolderBase viewHolder, int position) {
        handleEvent(1031091, viewHolder, position);
    }

    @Override // app.ui.ListAdapterBase
    public void onBindFooterViewHolder(ViewHolderBase viewHolder, int position) {
        handleEvent(1091742, viewHolder, position);
    }

    @Override // app.ui.ListAdapterBase
    public void onBindHeaderViewHolder(ViewHolderBase viewHolder, int position) {
        handleEvent(1091743, viewHolder, position);
    }

    @Override // app.ui.ListAdapterBase
    public void onRefreshStart() {
        handleEvent(546927);
    }

    @Override // app.ui.ListAdapterBase
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        handleEvent(806718, recyclerView, dx, dy);
    }

    @Override // app.ui.ListAdapterBase
    public int getItemTypeKey(int position) {
        // Unboxing to int needs the selected branch to return an Integer.
        return (Integer) handleEvent(776358, position);
    }

    public Context getContext() {
        return (Context) handleEvent(1043232);
    }

    @Override // app.ui.ListAdapterBase
    @Override
    public Object dispatch(int eventId, Object... args) {
        // Outside callers enter the same handler, so their ids are reduced the same way as the
        // callbacks' ids.
        return handleEvent(eventId, args);
    }
}
