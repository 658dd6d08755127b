/*
 * Feeds a RecyclerView with credit-info rows of two kinds. Finance entries show a title, an
 * optional subtitle and two label/value lines; footer rows list guide entries. Each adapter
 * callback hands its arguments to one dispatch method that branches on the call id modulo a
 * key-derived divisor. Binding reads the view type back through getItemViewType, and the holder
 * classes made for each type must match the casts in the bind branch. Any Throwable from a branch
 * is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import app.DensityUtil;
import com.milevo.payapp.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.creditinfo.state.widgets.CreditInfoStateGuideRowView;
import com.milevo.payapp.model.creditinfo.CreditInfoGuide;
import com.milevo.payapp.model.creditinfo.detail.CreditInfoDetailListItem;
import com.milevo.payapp.model.creditinfo.state.CreditInfoGuideItem;
import com.milevo.payapp.model.creditinfo.state.CreditInfoItemBase;
import com.milevo.payapp.widget.common.LabelValueView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class InfoAdapter extends RecyclerView.Adapter {
    /**
     * Also read by the holders through their parentAdapter or owner5 reference to build views and
     * resolve labels.
     */
    public Context context;
    /**
     * Holds the caller's list reference as given, so changes to that list show up in the next
     * count and bind; the count branch treats null as empty.
     */
    public List<CreditInfoItemBase> items;

    public InfoAdapter(Context context, List<CreditInfoItemBase> items) {
        this.context = context;
        this.items = items;
    }

    /**
     * Only the count, type and create branches fill result; binding and unmatched ids give null.
     */
    private Object dispatch(int idx, Object... params) {
        try {
            Object result = null;
            switch (idx % (0x586c8949 ^ DispatchKey.value())) {
                case 5:
                    {
                        List<CreditInfoItemBase> items = this.items;
                        // A null list yields 0 rows rather than throwing.
                        result = items == null ? 0 : items.size();
                        break;
                    }
                case 7:
                    {
                        int position = (Integer) params[0];
                        // The view type is the item's type code; fromIndex in the bind and create
                        // branches turns it back into an ITEM_TYPE, so both sides must use the
                        // same numbering.
                        result = this.items.get(position).getItemType().getItemType();
                        break;
                    }
                case 22:
                    {
                        RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) params[0];
                        int position = (Integer) params[1];
                        // The casts assume the holder came from this adapter's create branch for
                        // the same view type.
                        ItemViewHolder24 holder = (ItemViewHolder24) viewHolder;
                        // Reads the type through getItemViewType, which re-enters dispatch,
                        // instead of asking the item directly.
                        CreditTypes.ITEM_TYPE type = CreditTypes.ITEM_TYPE.fromIndex(getItemViewType(position));
                        switch (type) {
                            case FINANCE:
                                {
                                    CreditInfoDetailListItem item = (CreditInfoDetailListItem) this.items.get(position);
                                    CreditInfoLabelValueViewHolder financeHolder = (CreditInfoLabelValueViewHolder) holder;
                                    financeHolder.item = item;
                                    financeHolder.titleTextView.setText(item.mCorporationName);
                                    // Visibility follows hasPurpose, so a recycled holder never
                                    // shows a stale subtitle from an earlier item.
                                    ViewVisibility.setVisible(financeHolder.subTitleTextView, item.hasPurpose());
                                    if (item.hasPurpose()) {
                                        financeHolder.subTitleTextView.setText(item.mPurpose);
                                    }
                                    // Rows from a previous bind are removed first; without this a
                                    // recycled holder would pile up label/value lines on each
                                    // bind.
                                    if (financeHolder.labelValueContainer.getChildCount() > 0) {
                                        financeHolder.labelValueContainer.removeAllViews();
                                    }
                                    Context dateViewContext = financeHolder.parentAdapter.context;
                                    int dateLayoutResId = financeHolder.layoutResId;
                                    Context dateLabelContext = financeHolder.parentAdapter.context;
                                    int registerDateLabel = R.string.credit_info_register_date_label;
                                    // Both tweaks come from DispatchKey, and each short key
                                    // reduces to the tweak XOR its constant by the (x | c) & (~x |
                                    // ~c) identity.
                                    int firstTweak = DispatchKey.value();
                                    short classKey = (short) ((firstTweak | 0xffffa706) & (~firstTweak | ~-22778));
                                    int secondTweak = DispatchKey.value();
                                    short classStep = (short) ((secondTweak | 0xffff9824) & (~secondTweak | ~-26588));
                                    // decode the class name for the reflective lookup
                                    int[] classBuffer = new int[""
                                            .length()];
                                    StringCursor classReader = new StringCursor("");
                                    int classPosition = 0;
                                    while (classReader.hasNext()) {
                                        int codePoint = classReader.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                        int measured = strategy.measure(codePoint);
                                        // Each position's shift is classPosition × classStep XORed
                                        // with classKey, subtracted from the measured value.
                                        int offset = classPosition * classStep;
                                        classBuffer[classPosition] = strategy.transform(measured - (~classKey & offset | ~offset & classKey));
                                        // classPosition += 1
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = classPosition ^ carry;
                                            carry = (classPosition & carry) << 1;
                                            classPosition = sum;
                                        }
                                    }
                                    // The found class must declare or inherit a public method
                                    // taking one int, since getMethod sees only public members; a
                                    // missing class or method throws and leaves through
                                    // sneakyThrow.
                                    Class<?> dateLabelClass = Class.forName(new String(classBuffer, 0, classPosition));
                                    Class[] dateParameterTypes = {int.class};
                                    // The string resource id is boxed into the argument array that
                                    // Method.invoke expects.
                                    Object[] dateArguments = {registerDateLabel};
                                    int firstSalt = SaltProvider.value();
                                    short methodKey = (short) ((firstSalt | 0x49d9) & (~firstSalt | ~18905));
                                    int secondSalt = SaltProvider.value();
                                    short methodOffset = (short) ((secondSalt | 0xdab) & (~secondSalt | ~3499));
                                    // decode the method name for the reflective lookup
                                    int[] methodBuffer = new int["".length()];
                                    StringCursor methodReader = new StringCursor("");
                                    int methodPosition = 0;
                                    while (methodReader.hasNext()) {
                                        int codePoint = methodReader.nextChar();
                                        ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                                        // Subtracts methodKey plus position, using (a & b) + (a |
                                        // b) = a + b, and then the fixed methodOffset.
                                        methodBuffer[methodPosition] = strategy.transform(strategy.measure(codePoint) - ((methodKey & methodPosition) + (methodKey | methodPosition)) - methodOffset);
                                        methodPosition++;
                                    }
                                    Method dateMethod = dateLabelClass.getMethod(new String(methodBuffer, 0, methodPosition), dateParameterTypes);
                                    Object dateResult;
                                    try {
                                        dateMethod.setAccessible(true);
                                        // The method is invoked on the adapter's context with the
                                        // resource id, and its result is cast to String for the
                                        // row label.
                                        dateResult = dateMethod.invoke(dateLabelContext, dateArguments);
                                    } catch (InvocationTargetException e) {
                                        // Unwraps the reflective wrapper so callers see the
                                        // invoked method's own exception.
                                        throw e.getCause();
                                    }
                                    String dateLabel = (String) dateResult;
                                    String registrationDate = item.mRegistrationDate;
                                    // The first row pairs the registration-date label with the
                                    // item's date value, using the holder's layout resource.
                                    LabelValueView labelValueView1 = new LabelValueView(dateViewContext, dateLayoutResId, dateLabel, registrationDate);
                                    Context sourceViewContext = financeHolder.parentAdapter.context;
                                    int sourceLayoutResId = financeHolder.layoutResId;
                                    Context sourceLabelContext = financeHolder.parentAdapter.context;
                                    int sourceLabelId = R.string.credit_info_source_label;
                                    // The second lookup repeats the same reflective steps for the
                                    // source label, taking the class and method names from codec
                                    // helpers.
                                    Class<?> sourceLabelClass = Class.forName(StringCodec.decodeWithKey("",
                                            (short) (ShiftProvider.value() ^ 0xffffbcd0)));
                                    Class[] sourceParameterTypes = {int.class};
                                    Object[] sourceArguments = {sourceLabelId};
                                    Method sourceMethod = sourceLabelClass.getMethod(GlyphCodec.decodeWithKey("", (short) (SeedProvider.value() ^ 0x295d)), sourceParameterTypes);
                                    Object sourceResult;
                                    try {
                                        sourceMethod.setAccessible(true);
                                        sourceResult = sourceMethod.invoke(sourceLabelContext, sourceArguments);
                                    } catch (InvocationTargetException e) {
                                        throw e.getCause();
                                    }
                                    String sourceLabel = (String) sourceResult;
                                    String source = item.mSource;
                                    LabelValueView labelValueView2 = new LabelValueView(sourceViewContext, sourceLayoutResId, sourceLabel, source);
                                    // The order of addView fixes the on-screen order, date row
                                    // above source row; requestLayout then asks the container to
                                    // measure again.
                                    financeHolder.labelValueContainer.addView(labelValueView1);
                                    financeHolder.labelValueContainer.addView(labelValueView2);
                                    financeHolder.labelValueContainer.requestLayout();
                                    break;
                                }
                            case FOOTER:
                                {
                                    CreditInfoGuideItem guideItem = (CreditInfoGuideItem) this.items.get(position);
                                    CreditInfoGuideViewHolder2 guideHolder = (CreditInfoGuideViewHolder2) holder;
                                    guideHolder.guideItem = guideItem;
                                    // A null guide item or list leaves the container as it was,
                                    // including any rows from an earlier bind.
                                    if (guideItem != null && guideItem.mCreditInfoGuideList != null) {
                                        if (guideHolder.guideContainer.getChildCount() > 0) {
                                            guideHolder.guideContainer.removeAllViews();
                                        }
                                        List<CreditInfoGuide> guides = guideHolder.guideItem.mCreditInfoGuideList;
                                        int size = guides.size();
                                        // (index & 1) + (index | 1) equals index + 1, so this is a
                                        // plain counting loop over the guides.
                                        for (int index = 0; index < size; index = (index & 1) + (index | 1)) {
                                            Context ownerContext = guideHolder.owner5.context;
                                            CreditInfoStateGuideRowView guideView = new CreditInfoStateGuideRowView(ownerContext);
                                            guideView.setCreditInfoGuide(guides.get(index));
                                            guideHolder.guideContainer.addView(guideView);
                                            // Spacers go only between rows: with 3 guides the
                                            // container gets row, space, row, space, row.
                                            if (index < -1 + size) {
                                                // The spacer size is 6.0F passed to DensityUtil, and
                                                // the view is built from the owner adapter's
                                                // context.
                                                Space space = DensityUtil.createHorizontalSpacer(guideHolder.owner5.context, 6.0F);
                                                guideHolder.guideContainer.addView(space);
                                            }
                                        }
                                    }
                                    break;
                                }
                            default:
                                break;
                        }
                        break;
                    }
                case 24:
                    // Goes through createHolder, which re-enters dispatch with its own call id.
                    result = createHolder((ViewGroup) params[0], (Integer) params[1]);
                    break;
                case 35:
                    {
                        ViewGroup parent = (ViewGroup) params[0];
                        CreditTypes.ITEM_TYPE type = CreditTypes.ITEM_TYPE.fromIndex((Integer) params[1]);
                        switch (type) {
                            case FINANCE:
                                {
                                    View view = LayoutInflater.from(parent.getContext())
                                            .inflate(R.layout.credit_info_detail_list_item, parent, false);
                                    result = new CreditInfoLabelValueViewHolder(this, view);
                                    break;
                                }
                            case FOOTER:
                                {
                                    // Inflates with the adapter's stored context rather than the
                                    // parent's, unlike the finance branch.
                                    View view = LayoutInflater.from(this.context)
                                            .inflate(R.layout.credit_info_state_guide_item_view, parent, false);
                                    result = new CreditInfoGuideViewHolder2(this, view);
                                    break;
                                }
                            // Unknown and unmatched types both get a holder around an empty View,
                            // and the bind branch does nothing for them.
                            case UNKNOWN:
                                {
                                    Context context = this.context;
                                    View view = new View(context);
                                    result = new ItemViewHolder24(this, view);
                                    break;
                                }
                            default:
                                {
                                    Context context = this.context;
                                    View view = new View(context);
                                    result = new ItemViewHolder24(this, view);
                                    break;
                                }
                        }
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Catching Throwable means failures from the casts and reflection above all reach the
            // RecyclerView caller unchanged.
            throw sneakyThrow(thrown);
        }
    }

    public List<CreditInfoItemBase> getItems() {
        return this.items;
    }

    @Override
    public int getItemCount() {
        // Unboxes the count returned by dispatch into an int.
        return (Integer) dispatch(1018925);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) dispatch(885497, position);
    }

    /**
     * Returns whatever holder dispatch builds for the given parent and view type, cast to
     * ItemViewHolder24.
     */
    public ItemViewHolder24 createHolder(ViewGroup parent, int viewType) {
        return (ItemViewHolder24) dispatch(194115, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        dispatch(1164502, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) dispatch(1128114, parent, viewType);
    }

    public Object handle(int idx, Object... params) {
        return dispatch(idx, params);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check and the original Throwable is thrown as-is; the
        // declared RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
