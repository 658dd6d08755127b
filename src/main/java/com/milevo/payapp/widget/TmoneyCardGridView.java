/*
 * A LinearLayout base class that inflates a container layout, fills it with a chosen number of
 * inflated row layouts and highlights whichever cell is clicked, leaving subclasses to clear old
 * selections and react to new ones. Constructors, setters and onClick all pass a selector and
 * arguments to the private handle method, whose switch picks a case from the selector modulo a
 * seed-derived value. The initialization case must run first, because row building reads
 * this.context and adds rows to gridContainer, both set there. A click clears the prior selection,
 * recolours the cell's text children, marks the cell selected and reports it.
 */
package com.milevo.payapp.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DensityHelper;
import app.ui.CardTypes;
import app.ui.IntMath;
import app.ui.IntMath2;
import app.ui.KeyProvider;
import app.ui.RegistrationState;
import app.ui.SeedProvider;
import app.ui.SeedProvider2;
import app.ui.DispatchSeed;
import app.ui.StringDecoder;
import app.ui.StringDecoder2;
import app.ui.StringDecoderD;

public abstract class TmoneyCardGridView extends LinearLayout implements View.OnClickListener {
    public Context context;
    public LinearLayout gridContainer;
    public boolean showFee;
    public boolean showPostpaidAmount;
    public int gridRows;
    public RegistrationState registrationState;
    public CardTypes.TmoneyCardType cardType;
    /**
     * Holds the inflated rows in the order they were added to gridContainer, so list index equals
     * row index; it is null until rows are built.
     */
    public List<LinearLayout> rowLayouts;
    public final String label;
    /**
     * Each array holds three view ids; the thirdCellIds values are the same ids the row-building
     * case restyles in the first and last rows.
     */
    public final int[] partIds;
    public final int[] secondCellIds;
    public final int[] firstCellIds;
    public final int[] thirdCellIds;

    /**
     * Each constructor decodes label with its own decoder and key, sets identical id arrays, then
     * calls initView so the container exists before any setter runs.
     */
    public TmoneyCardGridView(Context context) {
        super(context);
        label = StringDecoder2.decode("", (short) IntMath2.combine(SeedProvider.value(), 1883));
        partIds = new int[]{2131303664, 2131303665, 2131303666};
        secondCellIds = new int[]{2131303661, 2131303662, 2131303663};
        firstCellIds = new int[]{2131303658, 2131303659, 2131303660};
        thirdCellIds = new int[]{2131303668, 2131303669, 2131303670};
        initView(context);
    }

    public TmoneyCardGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        label = IntMath2.decodePair("", (short) IntMath2.combine(KeyProvider.value(), 20359),
                (short) (KeyProvider.value() ^ 0x78b));
        partIds = new int[]{2131303664, 2131303665, 2131303666};
        secondCellIds = new int[]{2131303661, 2131303662, 2131303663};
        firstCellIds = new int[]{2131303658, 2131303659, 2131303660};
        thirdCellIds = new int[]{2131303668, 2131303669, 2131303670};
        initView(context);
    }

    public TmoneyCardGridView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        label = IntMath.decode("", (short) IntMath.mix(DispatchSeed.value(), -19662));
        partIds = new int[]{2131303664, 2131303665, 2131303666};
        secondCellIds = new int[]{2131303661, 2131303662, 2131303663};
        firstCellIds = new int[]{2131303658, 2131303659, 2131303660};
        thirdCellIds = new int[]{2131303668, 2131303669, 2131303670};
        initView(context);
    }

    /**
     * Central switch for all behaviour here: the case is chosen by i modulo a value derived from
     * DispatchSeed.seed(), and objArr carries the arguments that case casts to its expected type.
     */
    private Object handle(int i, Object... objArr) {
        switch (i % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 3:
                this.cardType = (CardTypes.TmoneyCardType) objArr[0];
                return null;
            case 4: {
                this.gridRows = ((Integer) objArr[0]).intValue();
                // Each call makes a new list; rows added by an earlier call stay in gridContainer
                // but drop out of rowLayouts.
                this.rowLayouts = new ArrayList<>();
                Context context = this.context;
                // Decodes the system service name at runtime
                short key = (short) (SeedProvider2.value() ^ 0x2101);
                int[] chars = new int["".length()];
                CodePointIterator iterator = new CodePointIterator("");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int code = codec.toCode(codePoint);
                    chars[index] = codec.fromCode(StringDecoderD.add(IntMath.merge(StringDecoderD.add(key + key, key), index), code));
                    index++;
                }
                // The result is cast to LayoutInflater, so the decoded name must select that
                // service or a ClassCastException follows.
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(new String(chars, 0, index));
                int row = 0;
                // A gridRows of zero or less adds no rows; for example, gridRows = 3 gives row 0
                // the top backgrounds, leaves row 1 as inflated and gives row 2 the bottom
                // styling.
                while (row < this.gridRows) {
                    LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(2131495235, null);
                    // With gridRows = 1 only this branch runs, so the single row gets top
                    // backgrounds and keeps its default cell height.
                    if (row == 0) {
                        linearLayout.findViewById(2131303668).setBackgroundResource(2131233801);
                        linearLayout.findViewById(2131303669).setBackgroundResource(2131233802);
                        linearLayout.findViewById(2131303670).setBackgroundResource(2131233803);
                    } else if (row == this.gridRows - 1) {
                        LinearLayout[] linearLayoutArr = {(LinearLayout) linearLayout.findViewById(2131303668),
                                (LinearLayout) linearLayout.findViewById(2131303669),
                                (LinearLayout) linearLayout.findViewById(2131303670)};
                        for (int i2 = 0; i2 < 3; i2++) {
                            // The cells' parent must be a LinearLayout for this cast to
                            // LinearLayout.LayoutParams to hold.
                            LayoutParams layoutParams = (LayoutParams) linearLayoutArr[i2].getLayoutParams();
                            // The params are edited in place before the row is attached, so the
                            // first layout pass uses the 55dp height and 2dp bottom margin.
                            layoutParams.height = DensityHelper.dpToPx(55.0f);
                            layoutParams.bottomMargin = DensityHelper.dpToPx(2.0f);
                        }
                        linearLayoutArr[0].setBackgroundResource(2131233807);
                        linearLayoutArr[1].setBackgroundResource(2131233808);
                        linearLayoutArr[2].setBackgroundResource(2131233809);
                        // Visibility 8 is View.GONE, so this view takes no space in the last row.
                        linearLayout.findViewById(2131296997).setVisibility(8);
                    }
                    this.gridContainer.addView(linearLayout);
                    this.rowLayouts.add(linearLayout);
                    row++;
                }
                return null;
            }
            case 5:
                this.showFee = ((Boolean) objArr[0]).booleanValue();
                return null;
            case 6:
                this.showPostpaidAmount = ((Boolean) objArr[0]).booleanValue();
                return null;
            case 12:
                this.context = (Context) objArr[0];
                this.registrationState = RegistrationState.getInstance();
                // Inflating with this as root attaches the layout's views directly, which is why
                // gridContainer can be found on the next line.
                inflate(getContext(), 2131495234, this);
                this.gridContainer = (LinearLayout) findViewById(2131300652);
                return null;
            case 4901: {
                View view = (View) objArr[0];
                // The subclass resets the previous cell first, so only the newly clicked cell ends
                // up recoloured and selected.
                clearSelection();
                LinearLayout linearLayout2 = (LinearLayout) view;
                // Child 0 is used without a null check, so every clickable cell needs at least one
                // TextView child; children 1 and 2 may be missing, since getChildAt returns null
                // past the last child.
                TextView textView = (TextView) linearLayout2.getChildAt(0);
                TextView textView2 = (TextView) linearLayout2.getChildAt(1);
                TextView textView3 = (TextView) linearLayout2.getChildAt(2);
                // Decodes the selected text color at runtime
                short key = (short) StringDecoder.blend(SeedProvider.value(), 437);
                int[] chars = new int["8\\]^_`a".length()];
                CodePointIterator iterator = new CodePointIterator("8\\]^_`a");
                int index = 0;
                while (iterator.hasNext()) {
                    int codePoint = iterator.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    chars[index] = codec.fromCode(codec.toCode(codePoint) - (key + index));
                    index++;
                }
                String color = new String(chars, 0, index);
                // Color.parseColor throws IllegalArgumentException if the decoded string is not a
                // colour it recognises.
                textView.setTextColor(Color.parseColor(color));
                if (textView2 != null) {
                    textView2.setTextColor(Color.parseColor(color));
                }
                if (textView3 != null) {
                    textView3.setTextColor(Color.parseColor(color));
                }
                linearLayout2.setSelected(true);
                // The subclass is called only after the cell is marked selected, so it sees the
                // cell's final state.
                onCardSelected(linearLayout2);
                return null;
            }
            default:
                return null;
        }
    }

    private void initView(Context context) {
        handle(737292, context);
    }

    public abstract void onCardSelected(LinearLayout linearLayout);

    @Override
    public void onClick(View view) {
        handle(312101, view);
    }

    public void setCardType(CardTypes.TmoneyCardType cardType) {
        handle(222723, cardType);
    }

    public void setGridRows(int i) {
        handle(130564, Integer.valueOf(i));
    }

    public void setShowFee(boolean z) {
        handle(115205, Boolean.valueOf(z));
    }

    public void setShowPostpaidAmount(boolean z) {
        handle(199686, Boolean.valueOf(z));
    }

    /**
     * Exposes handle to outside callers with any selector, so they reach whichever case the
     * modulus gives.
     */
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    public abstract void clearSelection();
}
