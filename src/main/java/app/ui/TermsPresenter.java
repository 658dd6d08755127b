/*
 * RecyclerView adapter that lists terms agreements and picks one of five row layouts per item from
 * its termsKind, termsSubKind and subCheckOptions. The framework overrides and the public
 * createHolder and bindHolder helpers all enter handleEvent with a call id that is reduced by a
 * seed-derived modulus; some cases forward to createHolder or bindHolder, which re-enter
 * handleEvent with other ids. Each row type wires its own click listeners, and types 0 to 3 ask
 * the shared recycler to draw the checkbox image. Any throwable raised inside a case is rethrown
 * unchecked.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.allianceproduct.termsagreement.SelectView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class TermsPresenter extends RecyclerView.Adapter {
    /**
     * Not assigned in this class; bind paths dereference it for checkbox images and for the select
     * view, so it must be set before any row is bound.
     */
    public TermsAgreementView2 recycler;
    /**
     * Counter compared with each type-4 item's flags: starting at 0, binding a row with flags 0
     * raises it to 1, after which only a row with flags 1 can match.
     */
    public int selectedIndex;
    public final String label;
    public Context context;
    public List<TermsAgreement> items;
    /**
     * Text placed in front of the terms_for string in type-1 row titles.
     */
    public String selectedKey;
    /**
     * Lines listed under type-1 rows; null or an empty array hides that list.
     */
    public String[] options;

    public TermsPresenter(Context context, List<TermsAgreement> items, String selectedKeyParam, String[] selectedOptions) {
        int seed = SaltSeed.nextInt();
        this.label = NameDecoder.decode("",
                (short) ((seed | 0x2513) & (~seed | ~9491)));
        this.context = context;
        this.items = items;
        this.selectedKey = selectedKeyParam;
        this.options = selectedOptions;
    }

    private Object handleEvent(int msg, Object... event) {
        try {
            Object result = null;
            switch (msg % (0x586c8949 ^ DispatchSeed.nextInt())) {
                case 5:
                    // The count comes straight from items, so items must be non-null before the
                    // list is laid out.
                    result = this.items.size();
                    break;
                case 7:
                    {
                        int position = (Integer) event[0];
                        String termsKind = this.items.get(position).termsKind;
                        int seed = ShiftSeed.nextInt();
                        int seed2 = ShiftSeed.nextInt();
                        // The view type rests on two string tests, termsKind against one decoded
                        // value and termsSubKind against another, with non-empty subCheckOptions
                        // deciding the rest.
                        boolean kindMatches = PaycoCryptoHelperX.decode("", (short) (~7123 & seed | ~seed & 0x1bd3),
                                (short) (~28335 & seed2 | ~seed2 & 0x6eaf)).equals(termsKind);
                        String subKind = Sha256Util.decodeString("", (short) (OffsetSeed.nextInt() ^ 0xffffcb06), (short) (OffsetSeed.nextInt() ^ 0xfffff6e7));
                        // Kind and sub-kind both matching gives 0; kind only gives -1 with
                        // sub-options or 2 without; sub-kind only gives 1; neither gives 4 with
                        // sub-options or 3 without. For example, neither matching and
                        // subCheckOptions of length 2 gives 4, while type -1 falls to the default
                        // holder in creation.
                        result = kindMatches
                                ? subKind.equals(this.items.get(position).termsSubKind) ? 0
                                : this.items.get(position).subCheckOptions != null && this.items.get(position).subCheckOptions.length > 0 ? -1 : 2
                                : subKind.equals(this.items.get(position).termsSubKind) ? 1
                                : this.items.get(position).subCheckOptions != null && this.items.get(position).subCheckOptions.length > 0 ? 4 : 3;
                        break;
                    }
                case 22:
                    {
                        RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) event[0];
                        int position = (Integer) event[1];
                        // Forwards to bindHolder, which re-enters handleEvent under another id, so
                        // the binding itself happens in the row-binding case.
                        bindHolder((RecyclerItemHolder3) holder, position);
                        break;
                    }
                case 24:
                    // Forwards to createHolder, which re-enters handleEvent under another id to
                    // build the holder for viewType.
                    result = createHolder((ViewGroup) event[0], (Integer) event[1]);
                    break;
                case 34:
                    {
                        RecyclerItemHolder3 holder = (RecyclerItemHolder3) event[0];
                        int position = (Integer) event[1];
                        // -1 is RecyclerView.NO_POSITION; a holder without a position is left
                        // unbound.
                        if (position == -1) {
                            break;
                        }
                        TermsAgreement item = this.items.get(position);
                        // The view type is recomputed for this position and the holder is cast to
                        // the matching class; type -1 has no case here, so its placeholder row
                        // binds nothing.
                        switch (getItemViewType(position)) {
                            case 0:
                                TermsAgreementViewHolder2 viewHolder = (TermsAgreementViewHolder2) holder;
                                viewHolder.item = item;
                                viewHolder.adapter.recycler.bindImage(position, viewHolder.checkboxView);
                                // 0 is View.VISIBLE and 8 is View.GONE: this row shows its header
                                // title and link and hides the option list and arrow.
                                viewHolder.titleView.setVisibility(0);
                                viewHolder.titleView.setText(ResourceIds6.string.payco_terms);
                                viewHolder.agreementTitleView.setText(viewHolder.item.termsName);
                                viewHolder.agreementList.setVisibility(8);
                                viewHolder.arrowView.setVisibility(8);
                                viewHolder.showLinkView.setVisibility(0);
                                // The row and its link each get a listener that keeps this holder
                                // and position.
                                viewHolder.agreementLayout.setOnClickListener(new TermsItemClickListener(viewHolder, position));
                                viewHolder.showLinkView.setOnClickListener(new ItemClickListener30(viewHolder, position));
                                break;
                            case 1:
                                {
                                    TermsAgreementViewHolder5 viewHolder2 = (TermsAgreementViewHolder5) holder;
                                    String selectKey = this.selectedKey;
                                    String[] options = this.options;
                                    viewHolder2.termsInfo = item;
                                    // The option list is cleared first because a recycled holder
                                    // can still carry lines from an earlier bind.
                                    viewHolder2.agreementList.clearItems();
                                    viewHolder2.host.recycler.bindImage(position, viewHolder2.checkboxView);
                                    // A null selectedKey is appended by StringBuilder as the text
                                    // null.
                                    StringBuilder builder = new StringBuilder().append(selectKey);
                                    Context context = viewHolder2.host.context;
                                    int termsFor = ResourceIds6.string.terms_for;
                                    // The terms_for string is fetched by reflection: a class
                                    // loaded by a decoded name and a method taking one int whose
                                    // name is decoded just below.
                                    Class<?> cls = Class.forName(NameDecoder.decodeType("",
                                            (short) (OffsetSeed.nextInt() ^ 0xffff9966)));
                                    Class[] paramTypes = {int.class};
                                    Object[] args = {termsFor};
                                    short shift = (short) (PadSeed.nextInt() ^ 0x829);
                                    // codes is sized from the source string, and the carry loop
                                    // inside is a bitwise add that raises length by one per code
                                    // point.
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int code = codec.decode(codePoint);
                                        int doubled = shift + shift;
                                        // (doubled & length) + (doubled | length) equals doubled +
                                        // length, so with shift 3 the code point at index 2 is
                                        // lowered by 8.
                                        codes[length] = codec.encode(code - ((doubled & length) + (doubled | length)));
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = length ^ carry;
                                            carry = (length & carry) << 1;
                                            length = sum;
                                        }
                                    }
                                    // The string lookup on the context goes through a decoded method name
                                    Method method = cls.getMethod(new String(codes, 0, length), paramTypes);
                                    Object title;
                                    try {
                                        method.setAccessible(true);
                                        title = method.invoke(context, args);
                                    } catch (InvocationTargetException e) {
                                        // Unwrapping InvocationTargetException lets the called
                                        // method's own exception reach the outer catch and be
                                        // rethrown unchanged.
                                        throw e.getCause();
                                    }
                                    String text = builder.append((String) title).toString();
                                    viewHolder2.titleView.setText(text);
                                    // Each option becomes a gray line; with no options the list is
                                    // hidden instead of shown empty.
                                    if (options != null && options.length != 0) {
                                        for (String option : options) {
                                            viewHolder2.agreementList.addItem(ResourceIds6.color.gray_aaaaaa, option);
                                        }
                                        viewHolder2.agreementList.setVisibility(0);
                                    } else {
                                        viewHolder2.agreementList.setVisibility(8);
                                    }
                                    viewHolder2.agreementTitleView.setText(viewHolder2.termsInfo.termsName);
                                    viewHolder2.arrowView.setVisibility(0);
                                    viewHolder2.linkView.setVisibility(8);
                                    viewHolder2.agreementLayout.setOnClickListener(new RowClickListener2(viewHolder2, position));
                                    break;
                                }
                            case 2:
                                TermsAgreementViewHolder3 viewHolder3 = (TermsAgreementViewHolder3) holder;
                                viewHolder3.item = item;
                                viewHolder3.adapter.recycler.bindImage(position, viewHolder3.checkBox);
                                viewHolder3.titleView.setText(viewHolder3.item.termsName);
                                // Type 2 hides the arrow and shows a link with its own listener;
                                // type 3 below does the reverse and wires no link listener.
                                viewHolder3.arrowView.setVisibility(8);
                                viewHolder3.linkView.setVisibility(0);
                                viewHolder3.termsLayout.setOnClickListener(new RemoveItemListener(viewHolder3, position));
                                viewHolder3.linkView.setOnClickListener(new RetryClickListener8(viewHolder3, position));
                                break;
                            case 3:
                                TermsAgreementViewHolder viewHolder4 = (TermsAgreementViewHolder) holder;
                                viewHolder4.item = item;
                                viewHolder4.adapter.recycler.bindImage(position, viewHolder4.checkBox);
                                viewHolder4.titleView.setText(viewHolder4.item.termsName);
                                viewHolder4.arrowView.setVisibility(0);
                                viewHolder4.linkView.setVisibility(8);
                                viewHolder4.termsLayout.setOnClickListener(new TermsRowClickListener(viewHolder4, position));
                                break;
                            case 4:
                                {
                                    TermsAgreementViewHolder4 viewHolder5 = (TermsAgreementViewHolder4) holder;
                                    viewHolder5.titleView.setText(item.getTermsName());
                                    // The expected terms code is decoded here: index XOR salt is
                                    // formed, and the carry loop adds the decoded code point to
                                    // it.
                                    short salt = (short) (SaltSeed.nextInt() ^ 0x5ad1);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int length = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        int code = codec.decode(codePoint);
                                        int mixed = ~length & salt | ~salt & length;
                                        while (code != 0) {
                                            int sum = mixed ^ code;
                                            code = (mixed & code) << 1;
                                            mixed = sum;
                                        }
                                        codes[length] = codec.encode(mixed);
                                        // (length & 1) + (length | 1) equals length + 1, so the
                                        // index moves one step per code point.
                                        length = (length & 1) + (length | 1);
                                    }
                                    // A matching termsCode sets the checkbox group to one column;
                                    // without a match the column count is left unchanged.
                                    boolean codeMatches = new String(codes, 0, length).equals(item.termsCode);
                                    int increment = 1;
                                    if (codeMatches) {
                                        viewHolder5.checkBoxGroup.columnCount = 1;
                                    }
                                    SelectView selectView = viewHolder5.checkBoxGroup;
                                    RelativeLayout layout = viewHolder5.agreementLayout;
                                    ImageView imageView = viewHolder5.checkBoxImage;
                                    String[] subOptions = item.subCheckOptions;
                                    // The check-all helper, tied to the row's image and layout, is
                                    // installed before the items are set, and buildItemViews then
                                    // creates one view per sub-option.
                                    selectView.checkAllHelper = new CheckableSelectView(selectView, imageView, layout, null);
                                    selectView.items = subOptions;
                                    selectView.buildItemViews();
                                    // increment starts at 1 and the carry loop adds it to
                                    // selectedIndex, so selectedIndex 2 with flags 2 leaves 3 and
                                    // makes this row's group the recycler's select view; rebinding
                                    // the same row later no longer matches.
                                    if (viewHolder5.adapter.selectedIndex == item.flags) {
                                        TermsPresenter adapter = viewHolder5.adapter;
                                        int index = adapter.selectedIndex;
                                        while (increment != 0) {
                                            int sum = index ^ increment;
                                            increment = (index & increment) << 1;
                                            index = sum;
                                        }
                                        adapter.selectedIndex = index;
                                        viewHolder5.adapter.recycler.setSelectView(viewHolder5.checkBoxGroup);
                                    }
                                    // This listener receives the item itself rather than the
                                    // position.
                                    viewHolder5.showLinkLayout.setOnClickListener(new BenefitTrackListener(viewHolder5, item));
                                    break;
                                }
                        }
                        break;
                    }
                case 35:
                    {
                        ViewGroup parent = (ViewGroup) event[0];
                        int viewType = (Integer) event[1];
                        // Types 0 and 1 share terms_layout_with_disc, 2 and 3 share
                        // terms_layout_basic, and 4 uses terms_checkbox_layout; any other type,
                        // such as -1, gets a holder around an empty View.
                        switch (viewType) {
                            case 0:
                                result = new TermsAgreementViewHolder2(this, LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.terms_layout_with_disc, parent, false), null);
                                break;
                            case 1:
                                result = new TermsAgreementViewHolder5(this, LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.terms_layout_with_disc, parent, false), null);
                                break;
                            case 2:
                                result = new TermsAgreementViewHolder3(this, LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.terms_layout_basic, parent, false), null);
                                break;
                            case 3:
                                result = new TermsAgreementViewHolder(this, LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.terms_layout_basic, parent, false), null);
                                break;
                            case 4:
                                result = new TermsAgreementViewHolder4(this, LayoutInflater.from(parent.getContext()).inflate(ResourceIds6.layout.terms_checkbox_layout, parent, false), null);
                                break;
                            default:
                                result = new RecyclerItemHolder3(this, new View(this.context));
                                break;
                        }
                        break;
                    }
                default:
                    return null;
            }
            return result;
        } catch (Throwable thrown) {
            // Checked exceptions from reflection and the rethrown cause leave here unchecked
            // through rethrow.
            throw rethrow(thrown);
        }
    }

    @Override
    public int getItemCount() {
        // The Integer cast unboxes whatever handleEvent returns, so a null from an unmatched id
        // throws NullPointerException.
        return (Integer) handleEvent(97045);
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) handleEvent(266867, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleEvent(24282, holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleEvent(1128114, parent, viewType);
    }

    public RecyclerItemHolder3 createHolder(ViewGroup parent, int viewType) {
        return (RecyclerItemHolder3) handleEvent(533755, parent, viewType);
    }

    public void bindHolder(RecyclerItemHolder3 holder, int position) {
        handleEvent(448844, holder, position);
    }

    public Object dispatch(int msg, Object... event) {
        return handleEvent(msg, event);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
