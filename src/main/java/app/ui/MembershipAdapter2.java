/*
 * Backs a RecyclerView of membership cards plus a register row. Each row's type is the ordinal of
 * its item's itemType, used as an index into BridgeType.ITEM_TYPE.values(). Every adapter callback
 * forwards to one dispatcher with a fixed selector, and the branch run depends on the remainder
 * against a MersenneRandom-based value. Binding a card first hides the wrapper, register button
 * and registered mark. It then shows only what the item supports: image, name, explanation and its
 * colour, event badges, and either a registered mark or a register button. Any throwable inside
 * the dispatcher is rethrown unchecked.
 */
package app.ui;

import app.AppResources5;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class MembershipAdapter2 extends RecyclerView.Adapter {
    /**
     * Used to build badge ImageViews and to reach the display metrics for badge margins.
     */
    public Context context;
    /**
     * Row count and order come straight from this list.
     */
    public List<MembershipCard3> items;
    public GiftShopListener itemListener;
    public MembershipInfo6 headerHolder;

    public MembershipAdapter2(Context context, List<MembershipCard3> list) {
        this.context = context;
        this.items = list;
    }

    private Object dispatch(int randomToolsRandomInt, Object... objArr) {
        try {
            // The divisor mixes a constant with a fresh MersenneRandom.nextInt(). A remainder
            // matching no case returns null.
            switch (randomToolsRandomInt % (0x586c8949 ^ MersenneRandom.nextInt())) {
                case 5:
                    return Integer.valueOf(this.items.size());
                case 7:
                    return Integer.valueOf(this.items.get(((Integer) objArr[0]).intValue()).itemType.ordinal());
                case 22:
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) objArr[0];
                    int intValue = ((Integer) objArr[1]).intValue();
                    BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
                    // If getItemViewType returns anything but a valid ordinal, indexing values()
                    // throws ArrayIndexOutOfBoundsException.
                    switch (BridgeType.ITEM_TYPE.values()[getItemViewType(intValue)]) {
                        case MEMBERSHIP_CARD:
                            MembershipCardViewHolder membershipCardViewHolder = (MembershipCardViewHolder) baseViewHolder;
                            // Holders are reused by RecyclerView. Hiding these three up front
                            // stops a recycled row from keeping a previous card's image, button or
                            // registered mark.
                            membershipCardViewHolder.wrapper.setVisibility(View.GONE);
                            membershipCardViewHolder.registerButton.setVisibility(View.GONE);
                            membershipCardViewHolder.alreadyRegisteredImage.setVisibility(View.GONE);
                            // The item is read through the holder's own adapter. A null item
                            // leaves every optional part hidden.
                            MembershipCard3 giftItem = membershipCardViewHolder.adapter.items.get(intValue);
                            if (giftItem != null) {
                                String str = giftItem.cardImageUrl;
                                String str2 = giftItem.displayName;
                                String str3 = giftItem.membershipInfo;
                                String str4 = giftItem.membershipInfoColor;
                                List<LabeledImage> list = giftItem.eventBadges;
                                String str5 = giftItem.joinYn;
                                // The wrapper becomes visible only when an image URL is present. A
                                // card without an image stays hidden even when its texts are set.
                                if (!StringUtils2.isEmpty(str)) {
                                    ImageLoader2.getInstance().loadWithAppContext(membershipCardViewHolder.membershipCardImage, str);
                                    membershipCardViewHolder.wrapper.setVisibility(View.VISIBLE);
                                }
                                if (!StringUtils2.isEmpty(str2)) {
                                    membershipCardViewHolder.membershipName.setText(StringUtils2.toDisplayText(StringUtils2.sanitize(str2)));
                                }
                                if (!StringUtils2.isEmpty(str3)) {
                                    membershipCardViewHolder.membershipExplanation.setText(StringUtils2.toDisplayText(StringUtils2.sanitize(str3)));
                                }
                                if (!StringUtils2.isEmpty(str4)) {
                                    // Color.parseColor throws IllegalArgumentException for a
                                    // malformed colour string, and the dispatcher rethrows it to
                                    // the caller.
                                    membershipCardViewHolder.membershipExplanation.setTextColor(Color.parseColor(str4));
                                }
                                // Old badges are cleared first, so rebinding never stacks badges
                                // from earlier items.
                                membershipCardViewHolder.badgeWrapper.removeAllViews();
                                if (list != null) {
                                    for (LabeledImage productLabel : list) {
                                        ImageView imageView = new ImageView(membershipCardViewHolder.adapter.context);
                                        // Each badge is WRAP_CONTENT (-2) wide and MATCH_PARENT
                                        // (-1) tall.
                                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-2, -1);
                                        Context adapterContext = membershipCardViewHolder.adapter.context;
                                        // The context's resources are fetched reflectively by a decoded method name.
                                        Class<?> contextClass = Class.forName(StringDecoder.decodeKey("", (short) (ShiftProvider.get() ^ 0xffff8552)));
                                        Class[] parameterTypes = new Class[0];
                                        Object[] arguments = new Object[0];
                                        short key = (short) (OffsetProvider.get() ^ 0x1e09);
                                        int[] codes = new int["".length()];
                                        CodePointIterator iterator = new CodePointIterator("");
                                        int index = 0;
                                        while (iterator.hasNext()) {
                                            int codePoint = iterator.next();
                                            CharCodec codec = CharCodec.of(codePoint);
                                            codes[index] = codec.fromCode(key + key + index + codec.toCode(codePoint));
                                            index++;
                                        }
                                        Method method = contextClass.getMethod(new String(codes, 0, index), parameterTypes);
                                        Object resources;
                                        // The InvocationTargetException is unwrapped so the real
                                        // failure of the call surfaces, and the outer catch
                                        // rethrows it unchecked.
                                        try {
                                            method.setAccessible(true);
                                            resources = method.invoke(adapterContext, arguments);
                                        } catch (InvocationTargetException e) {
                                            throw e.getCause();
                                        }
                                        // Unit 1 is COMPLEX_UNIT_DIP, so 2dp becomes pixels. At a
                                        // density of 3.0 the left margin is 6 px.
                                        layoutParams.leftMargin = (int) TypedValue.applyDimension(1, 2.0f, ((Resources) resources).getDisplayMetrics());
                                        imageView.setLayoutParams(layoutParams);
                                        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                                        imageView.setAdjustViewBounds(true);
                                        membershipCardViewHolder.badgeWrapper.addView(imageView);
                                        ImageLoader2.getInstance().loadWithAppContext(imageView, productLabel.imageUrl);
                                    }
                                }
                                // The badge row and the name changed their children or text, so
                                // they are redrawn and re-measured.
                                membershipCardViewHolder.badgeWrapper.invalidate();
                                membershipCardViewHolder.badgeWrapper.requestLayout();
                                membershipCardViewHolder.membershipName.invalidate();
                                membershipCardViewHolder.membershipName.requestLayout();
                                // An empty joinYn shows neither the registered mark nor the
                                // register button, and sets no click listener.
                                if (!StringUtils2.isEmpty(str5)) {
                                    short actionKey = (short) (MaskProvider.get() ^ 0x1d2e);
                                    short actionStep = (short) (MaskProvider.get() ^ 0x92d);
                                    int[] actionCodes = new int["".length()];
                                    CodePointIterator actionIterator = new CodePointIterator("");
                                    int actionIndex = 0;
                                    while (actionIterator.hasNext()) {
                                        int codePoint = actionIterator.next();
                                        CharCodec codec = CharCodec.of(codePoint);
                                        // Each output code subtracts (position * actionStep) XOR
                                        // actionKey from the input code. For position 2, step 3
                                        // and key 5, that is 6 ^ 5 = 3.
                                        actionCodes[actionIndex] = codec.fromCode(codec.toCode(codePoint) - ((actionIndex * actionStep) ^ actionKey));
                                        actionIndex++;
                                    }
                                    // A match shows the registered mark, wires BoundClickListener2
                                    // with the item and position, and returns early. Any other
                                    // value shows the register button with
                                    // SelectionClickListener2.
                                    if (str5.equals(new String(actionCodes, 0, actionIndex))) {
                                        membershipCardViewHolder.alreadyRegisteredImage.setVisibility(View.VISIBLE);
                                        membershipCardViewHolder.wrapper.setOnClickListener(new BoundClickListener2(membershipCardViewHolder, giftItem, intValue));
                                        return null;
                                    }
                                    membershipCardViewHolder.registerButton.setVisibility(View.VISIBLE);
                                    membershipCardViewHolder.wrapper.setOnClickListener(new SelectionClickListener2(membershipCardViewHolder, giftItem));
                                }
                            }
                            return null;
                        case REGISTER_NEW_MEMBERSHIP:
                            RegisterViewHolder registerViewHolder = (RegisterViewHolder) baseViewHolder;
                            // The register row wires only its button and reads no item data.
                            registerViewHolder.registerButton.setOnClickListener(new RegisterMembershipClickListener(registerViewHolder));
                            return null;
                        default:
                            return null;
                    }
                case 24:
                    // Forwards to createItemHolder, which calls the dispatcher again with its own
                    // selector.
                    return createItemHolder((ViewGroup) objArr[0], ((Integer) objArr[1]).intValue());
                case 34:
                    ViewGroup viewGroup = (ViewGroup) objArr[0];
                    int intValue2 = ((Integer) objArr[1]).intValue();
                    // The view type is used as an ITEM_TYPE ordinal. Each type inflates its own
                    // layout without attaching it, since RecyclerView attaches it later. Any other
                    // type yields null.
                    switch (BridgeType.ITEM_TYPE.values()[intValue2]) {
                        case MEMBERSHIP_CARD:
                            return new MembershipCardViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(AppResources5.layout.membership_main_list_view, viewGroup, false));
                        case REGISTER_NEW_MEMBERSHIP:
                            return new RegisterViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(AppResources5.layout.membership_main_list_register_view, viewGroup, false));
                        default:
                            return null;
                    }
                default:
                    return null;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public BaseViewHolder createItemHolder(ViewGroup viewGroup, int i) {
        return (BaseViewHolder) dispatch(558014, viewGroup, Integer.valueOf(i));
    }

    @Override
    public int getItemCount() {
        return ((Integer) dispatch(84915, new Object[0])).intValue();
    }

    @Override
    public int getItemViewType(int i) {
        return ((Integer) dispatch(1091707, Integer.valueOf(i))).intValue();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        dispatch(1091722, viewHolder, Integer.valueOf(i));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return (RecyclerView.ViewHolder) dispatch(982554, viewGroup, Integer.valueOf(i));
    }

    public Object invoke(int randomToolsRandomInt, Object... objArr) {
        return dispatch(randomToolsRandomInt, objArr);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
