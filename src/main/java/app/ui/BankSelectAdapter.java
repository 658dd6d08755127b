/*
 * Shows a list of BankInfo entries on top of ItemListAdapter, each row with a logo, a name, a
 * divider and a selection marker. Every override passes a fixed id and its arguments to handle.
 * handle reduces the id by a modulus built from DispatchSeed and runs the matching case, and any
 * key it does not know goes to the superclass dispatch. The one case that builds a holder inflates
 * select_bank_item with the stored context, while the other holder-building cases return null.
 * Rows read the inherited items list, and selectedPosition picks the single row whose marker is
 * shown.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class BankSelectAdapter extends ItemListAdapter {
    public static final String ImageBinder;
    public ResultListener15 itemListener;
    public Context context;
    /**
     * Adapter position of the highlighted row. The constructor sets it to -1, which matches no row
     * because positions start at 0.
     */
    public int selectedPosition;

    static {
        // Both seeds are read once at class load, so ImageBinder stays fixed for the life of the
        // class.
        int key = ClassSeed.value() ^ (0x3713542c ^ 0x4a1e843f);
        ImageBinder = SingleKeyDecoder.decode("", (short) (CharSeed.value() ^ key));
    }

    public BankSelectAdapter(Context context) {
        this.context = context;
        this.selectedPosition = -1;
    }

    @Override
    public SimpleViewHolder2 createHeader(ViewGroup parent, int viewType) {
        // The cast needs the chosen case to return a SimpleViewHolder2 or null; any other object
        // throws ClassCastException.
        return (SimpleViewHolder2) handle(363943, parent, viewType);
    }

    @Override
    public SimpleViewHolder2 createFooter(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) handle(897662, parent, viewType);
    }

    @Override
    public SimpleViewHolder2 createItem(ViewGroup parent, int viewType) {
        return (SimpleViewHolder2) handle(460981, parent, viewType);
    }

    @Override
    public boolean hasFooter() {
        // Unboxing needs a non-null Boolean from the chosen case, or it throws
        // NullPointerException; the same holds for the Integer in getRawItemType.
        return (Boolean) handle(715716);
    }

    @Override
    public boolean hasHeader() {
        return (Boolean) handle(1103877);
    }

    @Override
    public void onBindViewHolder14(SimpleViewHolder2 holder, int position) {
        handle(109208, holder, position);
    }

    public void bindItem(BankItemViewHolder2 holder, int position) {
        handle(715718, holder, position);
    }

    @Override
    public int getRawItemType(int position) {
        return (Integer) handle(776356, position);
    }

    @Override
    public void onViewDetachedFromWindow(SimpleViewHolder2 holder, int position) {
        handle(970439, holder, position);
    }

    @Override
    public void onViewRecycled(SimpleViewHolder2 holder, int position) {
        handle(594410, holder, position);
    }

    private Object handle(int i, Object... objArr) {
        Object result = null;
        // Reduces the handler id to the case key of this class
        int caseKey = i % (0x586c8949 ^ DispatchSeed.value());
        // The modulus depends on DispatchSeed at run time, so that seed alone decides which case
        // each public method reaches.
        switch (caseKey) {
            case 36:
                {
                    ((Integer) objArr[0]).intValue();
                    // Gives boxed 0 for any integer argument; the argument is read only to be
                    // cast.
                    result = 0;
                    break;
                }
            case 38:
                {
                    SimpleViewHolder2 simpleViewHolder = (SimpleViewHolder2) objArr[0];
                    int position = (Integer) objArr[1];
                    BankItemViewHolder2 holder = (BankItemViewHolder2) simpleViewHolder;
                    BankInfo bankInfo = (BankInfo) this.items.get(position);
                    // The expression always equals position + 1: for even positions it is 0 +
                    // (position + 1), for odd ones 1 + position. So positions 2, 5 and 8 hide the
                    // divider (3, 6, 9 are multiples of 3), while 0, 1, 3 and 4 show it.
                    if (((position & 1) + (1 | position)) % 3 == 0) {
                        // 4 is View.INVISIBLE, which keeps the divider's space in the layout; 0 is
                        // View.VISIBLE.
                        holder.rightLine.setVisibility(4);
                    } else {
                        holder.rightLine.setVisibility(0);
                    }
                    BindingAdapters3.bind(holder.logo, bankInfo.bankCode);
                    holder.nameText.setText(bankInfo.bankName);
                    // Both branches set the marker, so a recycled holder never keeps the
                    // visibility it had for an earlier row.
                    if (this.selectedPosition == position) {
                        holder.selectedRect.setVisibility(0);
                    } else {
                        holder.selectedRect.setVisibility(4);
                    }
                    // A new listener on each bind captures this position and item, so a reused
                    // holder reports its current row.
                    holder.itemWrap.setOnClickListener(new ItemClickListener43(this, position, bankInfo));
                    break;
                }
            case 39:
                {
                    SimpleViewHolder2 simpleViewHolder = (SimpleViewHolder2) objArr[0];
                    ((Integer) objArr[1]).intValue();
                    // Only casts the holder; a holder of another type throws ClassCastException,
                    // and otherwise nothing changes.
                    BankItemViewHolder2 holder = (BankItemViewHolder2) simpleViewHolder;
                    break;
                }
            case 40:
                {
                    SimpleViewHolder2 simpleViewHolder = (SimpleViewHolder2) objArr[0];
                    ((Integer) objArr[1]).intValue();
                    BankItemViewHolder2 holder = (BankItemViewHolder2) simpleViewHolder;
                    break;
                }
            case 41:
                {
                    ViewGroup parent = (ViewGroup) objArr[0];
                    ((Integer) objArr[1]).intValue();
                    // With attachToRoot false, the parent only supplies layout parameters and the
                    // view is not added to it here.
                    View view = LayoutInflater.from(this.context).inflate(R.layout.select_bank_item, parent, false);
                    result = new BankItemViewHolder2(view);
                    break;
                }
            case 42:
                {
                    ViewGroup parent = (ViewGroup) objArr[0];
                    ((Integer) objArr[1]).intValue();
                    // No holder is built for this parent and view type.
                    result = null;
                    break;
                }
            case 43:
                {
                    ViewGroup parent = (ViewGroup) objArr[0];
                    ((Integer) objArr[1]).intValue();
                    result = null;
                    break;
                }
            case 46:
                // Boxed false, for the callers that unbox a Boolean.
                result = false;
                break;
            case 47:
                result = false;
                break;
            case 48:
                {
                    BankItemViewHolder2 holder = (BankItemViewHolder2) objArr[0];
                    int position = (Integer) objArr[1];
                    BankInfo bankInfo = (BankInfo) this.items.get(position);
                    // (1 + position) % 3 gives the same divider pattern as the other bind case, so
                    // both binds lay out rows alike.
                    if ((1 + position) % 3 == 0) {
                        holder.rightLine.setVisibility(4);
                    } else {
                        holder.rightLine.setVisibility(0);
                    }
                    BindingAdapters3.bind(holder.logo, bankInfo.bankCode);
                    holder.nameText.setText(bankInfo.bankName);
                    if (this.selectedPosition == position) {
                        holder.selectedRect.setVisibility(0);
                    } else {
                        holder.selectedRect.setVisibility(4);
                    }
                    holder.itemWrap.setOnClickListener(new ItemClickListener43(this, position, bankInfo));
                    break;
                }
            default:
                // Passes the reduced caseKey, not the original id, to ItemListAdapter's dispatch.
                return super.dispatch(caseKey, objArr);
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        // Outside callers go through the same id reduction as the overrides.
        return handle(i, objArr);
    }
}
