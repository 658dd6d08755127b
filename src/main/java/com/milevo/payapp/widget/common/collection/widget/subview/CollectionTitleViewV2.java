/*
 * A collection header row with a title, an "all" label and an "all" button, driven by a
 * CollectionViewOption, a title string and a titleEnabled flag. Each public method passes a
 * numeric code to the private dispatch. That method reduces the code by a modulus built from
 * MersenneRandom and switches on the remainder, so subclasses can override invoke and handle some
 * remainders first. Setters store their value and then call updateView, which rebuilds visibility,
 * text, enabled state and content description from all three inputs. Redrawing does nothing until
 * initViews has inflated the layout and found all five child views.
 */
package com.milevo.payapp.widget.common.collection.widget.subview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.common.collection.CollectionViewOption;

import app.AppResources5;
import app.ui.CertificateUtil;
import app.ui.CollectionOptionListener2;
import app.ui.CollectionTitleClickListener2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RandomGenerator;
import app.ui.ShiftStrategy;
import app.ui.StringCursor;
import app.ui.StringUtils2;
import app.ui.ViewVisibility;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CollectionTitleViewV2 extends LinearLayout {

    public View contentView;
    public View titleContainer;
    /**
     * Set to true in the constructor before initViews, so a new view shows its title by default.
     */
    public boolean titleEnabled;
    public CollectionOptionListener2 collectionViewOptionListener;
    public View allButton;
    public CollectionViewOption collectionViewOption;
    public TextView titleTextView;
    public String title;
    public TextView allViewLabelView;
    public static final String DECODED_TEXT;

    // Decodes the obfuscated constant when the class is loaded.
    static {
        int mask = 0x39d5d4e7 ^ 0x3890f614;
        // This is mask XOR 0x1456fee written with AND, OR and NOT; the call below XORs it with a
        // PcgRandom value and keeps 16 bits as the decode key.
        int key = ~21327854 & mask | ~mask & 0x1456fee;
        int seed = PcgRandom.nextInt();
        DECODED_TEXT = CertificateUtil.decodeStringB("", (short) (~key & seed | ~seed & key));
    }

    /**
     * Initialised after the LinearLayout constructor returns and before the constructor body calls
     * initViews, so the inflate case attaches a non-null listener.
     */
    public View.OnClickListener titleClickListener = new CollectionTitleClickListener2(this);

    public CollectionTitleViewV2(Context context) {
        this(context, null);
    }

    public CollectionTitleViewV2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CollectionTitleViewV2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.titleEnabled = true;
        initViews();
    }

    /**
     * Remainders with no case return null; unlike the shortcut view, there is no parent dispatcher
     * to defer to.
     */
    private Object dispatch(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                return this.collectionViewOption;
            case 2:
                return this.collectionViewOptionListener;
            case 3:
                return this.title;
            case 4:
                // With this view as root, inflate attaches the layout and returns the root, so
                // contentView.findViewById and findViewById search the same tree.
                this.contentView = inflate(getContext(), AppResources5.layout.collection_title_view_v2, this);
                this.titleContainer = this.contentView.findViewById(AppResources5.id.title_container);
                this.titleTextView = (TextView) this.contentView.findViewById(AppResources5.id.title_text_view);
                this.allViewLabelView = (TextView) findViewById(AppResources5.id.all_view_label_text_view);
                this.allButton = this.contentView.findViewById(AppResources5.id.all_view_button);
                this.titleContainer.setOnClickListener(this.titleClickListener);
                return null;
            case 5:
                // The flag is boxed here and unboxed again by isTitleEnabled.
                return this.titleEnabled;
            case 6:
                this.collectionViewOption = (CollectionViewOption) args[0];
                updateView();
                return null;
            case 7:
                this.collectionViewOptionListener = (CollectionOptionListener2) args[0];
                return null;
            case 8:
                this.title = (String) args[0];
                updateView();
                return null;
            case 9:
                // args[0] must be a non-null Boolean, or the cast or unboxing throws.
                this.titleEnabled = ((Boolean) args[0]).booleanValue();
                updateView();
                return null;
            case 10:
                // If any view is still missing, the redraw is skipped and setters only store
                // state.
                if (!(this.contentView == null || this.titleContainer == null || this.titleTextView == null || this.allViewLabelView == null || this.allButton == null)) {
                    // The row is VISIBLE (0) when either the option is enabled or the title is
                    // enabled; otherwise it is GONE (8) and takes no space.
                    if ((this.collectionViewOption != null && this.collectionViewOption.mEnabled) || this.titleEnabled) {
                        setVisibility(0);
                    } else {
                        setVisibility(8);
                    }
                    if (this.titleEnabled) {
                        this.titleTextView.setVisibility(0);
                    } else {
                        // INVISIBLE (4) keeps the title's space, so the all label and button stay
                        // in place.
                        this.titleTextView.setVisibility(4);
                    }
                    // A null or empty title leaves the previous text in place rather than clearing
                    // it.
                    if (!TextUtils.isEmpty(this.title)) {
                        this.titleTextView.setText(StringUtils2.toDisplayText(this.title));
                    }
                    if (this.collectionViewOption != null) {
                        // The title container only takes taps when the option carries a non-empty
                        // URL.
                        if (TextUtils.isEmpty(this.collectionViewOption.getUrl())) {
                            this.titleContainer.setEnabled(false);
                        } else {
                            this.titleContainer.setEnabled(true);
                        }
                        ViewVisibility.setVisible(this.allViewLabelView, this.collectionViewOption.mEnabled);
                        ViewVisibility.setVisible(this.allButton, this.collectionViewOption.mEnabled);
                        this.allViewLabelView.setText(this.collectionViewOption.getTitle4());
                        // A blank label would give the button no useful accessibility text, so a
                        // resource string is used instead.
                        if (StringUtils2.isBlank(this.collectionViewOption.getTitle4())) {
                            // Resolves the more_item resource through a reflected call on the context.
                            try {
                                Context context = getContext();
                                int moreItem = AppResources5.string.more_item;
                                int seed = KeyTable.nextInt();
                                Class<?> contextClass = Class.forName(PayloadParser.decodeString("",
                                        (short) (~-31557 & seed | ~seed & ~0x7b44)));
                                Class<?>[] parameterTypes = {int.class};
                                Object[] arguments = {moreItem};
                                // The decode key is a RandomGenerator value XORed with a constant
                                // and cut to 16 bits.
                                short key = (short) (RandomGenerator.nextInt() ^ 0xffffa3f0);
                                int[] codes = new int["".length()];
                                StringCursor cursor = new StringCursor("");
                                int length = 0;
                                while (cursor.hasNext()) {
                                    int code = cursor.next();
                                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                                    int value = strategy.toValue(code);
                                    // This loop adds key to itself by carry propagation, doubling
                                    // it; key 3 goes 0/6, then 6/0, giving 6.
                                    int doubled = key;
                                    int carry = key;
                                    while (carry != 0) {
                                        int partial = doubled ^ carry;
                                        carry = (doubled & carry) << 1;
                                        doubled = partial;
                                    }
                                    // shifted is doubled plus length, and the next line adds the
                                    // code value; doubled 6, length 1 and value 2 give 9.
                                    int shifted = (doubled & length) + (doubled | length);
                                    codes[length] = strategy.fromValue((shifted & value) + (shifted | value));
                                    length++;
                                }
                                Method method = contextClass.getMethod(new String(codes, 0, length), parameterTypes);
                                Object description;
                                try {
                                    method.setAccessible(true);
                                    description = method.invoke(context, arguments);
                                } catch (InvocationTargetException e) {
                                    // The target's own exception is unwrapped so the caller sees
                                    // it instead of the reflection wrapper.
                                    throw e.getCause();
                                }
                                // The reflected result is cast to String, so the method found must
                                // return one.
                                this.allButton.setContentDescription((String) description);
                            } catch (Throwable thrown) {
                                // Every failure, checked or not, leaves as-is through rethrow
                                // without being declared.
                                throw rethrow(thrown);
                            }
                        } else {
                            this.allButton.setContentDescription(this.collectionViewOption.getTitle4());
                        }
                    } else {
                        // With no option, only the container is disabled; the label, button and
                        // description keep their earlier state.
                        this.titleContainer.setEnabled(false);
                    }
                }
                return null;
            case 15:
                // The parent attach runs first, then a redraw.
                super.onAttachedToWindow();
                updateView();
                return null;
            default:
                return null;
        }
    }

    public void updateView() {
        dispatch(630770);
    }

    public boolean isTitleEnabled() {
        return ((Boolean) dispatch(739935)).booleanValue();
    }

    public CollectionViewOption getCollectionViewOption() {
        return (CollectionViewOption) dispatch(84911);
    }

    public CollectionOptionListener2 getCollectionViewOptionListener() {
        return (CollectionOptionListener2) dispatch(473072);
    }

    public String getTitle() {
        return (String) dispatch(1152353);
    }

    @Override // android.view.View
    public void onAttachedToWindow() {
        dispatch(1043195);
    }

    public void setCollectionViewOption(CollectionViewOption collectionViewOption) {
        dispatch(873366, collectionViewOption);
    }

    public void setCollectionViewOptionListener(CollectionOptionListener2 collectionViewOptionListener) {
        dispatch(121307, collectionViewOptionListener);
    }

    public void setTitle(String title2) {
        dispatch(824848, title2);
    }

    public void setTitleEnable(boolean enable) {
        dispatch(121309, Boolean.valueOf(enable));
    }

    /**
     * Subclasses override this so their own dispatcher handles some remainders and hands the rest
     * back here.
     */
    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    /**
     * Called from the constructor; a subclass override runs in its place.
     */
    public void initViews() {
        dispatch(1188744);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
