/*
 * View holder for one membership card row in an edit list. Its bind path reads the card at a
 * position from the adapter's items and shows one of two layouts. A selected card gets an editable
 * name, a colour swatch and a colour picker list. Any other card gets its logo image and name. The
 * holder shares the adapter's item list, colour ids and scroll listener, and the name text watcher
 * is attached once, in the constructor.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.widget.HorizontalListView;
import com.milevo.payapp.widget.RoundRectView;

public class CustomCardViewHolder extends RecyclerView.ViewHolder {

    /**
     * Owning adapter; bind reads items, ids, getItemCount and listener from it, so it must be set
     * before any bind.
     */
    public final MembershipEditAdapter adapter;
    public LinearLayout cardWrap;
    public ImageButton deleteButton;

    public ImageView logoImage;
    public FrameLayout customLogoFrame;
    public RoundRectView customBgLayer;
    public TextView nameText;
    public LinearLayout customNameFrame;
    public EditText nameEdit;
    public ImageButton clearButton;

    public FrameLayout handleView;
    public FrameLayout colorView;
    public RelativeLayout colorFrame;
    public HorizontalListView colorList;
    public ImageView cornImage;

    /**
     * Forwards the context, card and position to the private switch as an argument array.
     */
    private void bindCard(Context context, MembershipTarget card, int position) {
        dispatch(533766, context, card, position);
    }

    /**
     * Full rebind entry: the position is the only argument and is used as an index into
     * adapter.items.
     */
    public void bindPosition(int position) {
        dispatch(72823, position);
    }

    /**
     * The branch is the selector's remainder against 0x586c8949 XORed with the next MersenneRandom
     * value. Remainder 43 is the full bind. Remainder 46 only reconfigures the name editor.
     */
    private Object dispatch(int selector, Object... args) {
        switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 43: {
                int position = (int) args[0];

                MembershipTarget card = this.adapter.items.get(position);

                boolean isSelected = card.isSelected();
                // All four logo and name parts are hidden first, so a recycled holder keeps
                // nothing visible from the card it showed before; each branch then shows only its
                // own parts.
                logoImage.setVisibility(View.GONE);
                customLogoFrame.setVisibility(View.GONE);
                nameText.setVisibility(View.GONE);
                customNameFrame.setVisibility(View.GONE);

                if (isSelected) {

                    customLogoFrame.setVisibility(View.VISIBLE);
                    customNameFrame.setVisibility(View.VISIBLE);

                    final Context context = itemView.getContext();
                    //set custom Name
                    String nameStr = card.getAutoSaveYn();
                    // A missing custom name is treated as empty, so the clear button below ends up
                    // hidden.
                    if (nameStr == null) {
                        nameStr = "";
                    }

                    nameEdit.setText(nameStr);
                    nameEdit.setOnEditorActionListener(new HideKeyboardEditorActionListener(this));
                    nameEdit.setOnKeyListener(new BackKeyListener(this));

                    int curLen = nameEdit.getText().length();
                    // The clear button is shown only when the editor holds text, so an empty name
                    // offers nothing to clear.
                    if (curLen == 0) {
                        clearButton.setVisibility(View.GONE);
                    } else {
                        clearButton.setVisibility(View.VISIBLE);
                    }

                    clearButton.setOnClickListener(new ResetSearchClickListener(this, context, card));
                    nameEdit.setOnFocusChangeListener(new SearchFocusListener2(this, context, card));

                    // If the editor already has focus, the caret goes to the end of the new text
                    // so typing appends to it.
                    if (nameEdit.isFocused()) {
                        int length = nameEdit.getText().length();
                        nameEdit.setSelection(length, length);
                    }

                    // Fallback colour; if parsing the card's colour string throws, the swatch
                    // keeps this value.
                    int color = -11184811;
                    try {
                        color = StringUtils2.parseColor(card.getCustomBenefit());
                    } catch (Exception e) {
                    }

                    customBgLayer.setColor(color);
                    colorView.setVisibility(View.VISIBLE);
                    if (card.selected) {
                        cornImage.setVisibility(View.VISIBLE);
                        colorFrame.setVisibility(View.VISIBLE);
                        colorList.setVisibility(View.VISIBLE);

                        // Keeps the opened picker in view at the list ends. The last row scrolls
                        // with false and the first with true. With a single item, position 0 is
                        // also the last, so the first check wins and false is passed.
                        if (position == adapter.getItemCount() - 1) {
                            adapter.listener.adjustScroll(false);
                        } else if (position == 0) {
                            adapter.listener.adjustScroll(true);
                        }
                    } else {
                        cornImage.setVisibility(View.GONE);
                        colorFrame.setVisibility(View.GONE);
                    }
                    colorView.setOnClickListener(new ColorFrameClickListener(this, card));


                    // A new colour adapter is built on every bind from the shared ids, and its
                    // selection is set from the card's grade colour before the list is refreshed.
                    EasyPaymentColorAdapter colorAdapter = new EasyPaymentColorAdapter(this, adapter.ids);
                    colorList.setAdapter(colorAdapter);
                    colorAdapter.selectedColor = StringUtils2.parseColor(card.membershipGradeColor);
                    colorAdapter.notifyDataSetChanged();

                    colorList.setOnItemClickListener(new RecyclerItemClickListener(this, card, colorAdapter));
                } else {
                    logoImage.setVisibility(View.VISIBLE);
                    nameText.setVisibility(View.VISIBLE);

                    // Unselected cards show the small card image and the membership name, and all
                    // colour controls are hidden.
                    ImageLoader2.getInstance().loadImage(itemView.getContext(), logoImage, card.membershipCardSmallImgUrl);
                    nameText.setText(card.membershipName);

                    colorView.setVisibility(View.GONE);
                    colorList.setVisibility(View.GONE);
                    colorFrame.setVisibility(View.GONE);
                    cornImage.setVisibility(View.GONE);
                }

                // Both layouts get fresh delete and drag-handle listeners. Each setOn call
                // replaces the previous listener, so rebinding does not stack them.
                deleteButton.setOnClickListener(new PasswordCheckClickListener(this, card));
                handleView.setOnTouchListener(new ItemTouchListener2(this));
                break;
            }
            // Name-editor-only path. It repeats the selected-card name setup from the full bind
            // for the given context and card.
            case 46: {
                final Context context = (Context) args[0];
                MembershipTarget card = (MembershipTarget) args[1];
                int position = (int) args[2];

                //set custom Name
                String nameStr = card.getAutoSaveYn();
                if (nameStr == null) {
                    nameStr = "";
                }

                nameEdit.setText(nameStr);
                nameEdit.setOnEditorActionListener(new HideKeyboardEditorActionListener(this));
                nameEdit.setOnKeyListener(new BackKeyListener(this));

                int curLen = nameEdit.getText().length();
                if (curLen == 0) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                }

                clearButton.setOnClickListener(new ResetSearchClickListener(this, context, card));
                nameEdit.setOnFocusChangeListener(new SearchFocusListener2(this, context, card));

                if (nameEdit.isFocused()) {
                    int length = nameEdit.getText().length();
                    nameEdit.setSelection(length, length);
                }
                break;
            }
        }

        return null;
    }

    public Object dispatch2(int selector, Object... args) {
        return dispatch(selector, args);
    }

    /**
     * Looks up every child view by id once per holder.
     */
    public CustomCardViewHolder(MembershipEditAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        cardWrap = (LinearLayout) itemView.findViewById(ResourceIds6.id.frame_card_wrap);
        deleteButton = (ImageButton) itemView.findViewById(ResourceIds6.id.btn_del);
        logoImage = (ImageView) itemView.findViewById(ResourceIds6.id.img_logo);
        customLogoFrame = (FrameLayout) itemView.findViewById(ResourceIds6.id.frame_custom_logo);
        customBgLayer = (RoundRectView) itemView.findViewById(ResourceIds6.id.layer_custom_bg);
        nameText = (TextView) itemView.findViewById(ResourceIds6.id.txt_name);
        customNameFrame = (LinearLayout) itemView.findViewById(ResourceIds6.id.frame_custom_name);
        nameEdit = (EditText) itemView.findViewById(ResourceIds6.id.edt_custom_name);
        clearButton = (ImageButton) itemView.findViewById(ResourceIds6.id.btn_text_clear);
        handleView = (FrameLayout) itemView.findViewById(ResourceIds6.id.view_handle);
        colorView = (FrameLayout) itemView.findViewById(ResourceIds6.id.view_color);
        colorFrame = (RelativeLayout) itemView.findViewById(ResourceIds6.id.frame_color);
        colorList = (HorizontalListView) itemView.findViewById(ResourceIds6.id.list_color);
        cornImage = (ImageView) itemView.findViewById(ResourceIds6.id.img_corn);

        // The watcher is added here, not at bind time. addTextChangedListener adds rather than
        // replaces, so adding it on each bind would stack watchers.
        InputLimitWatcher watcher = new InputLimitWatcher(this, adapter);
        nameEdit.addTextChangedListener(watcher);
    }

    /**
     * Delegates to the two-argument constructor.
     */
    public CustomCardViewHolder(MembershipEditAdapter adapter, View itemView, CustomCardViewHolderAccess access) {
        this(adapter, itemView);
    }
}
