/*
 * Shows a collection header with a title, an optional subtitle and an "all view" label and button,
 * rebuilding its child views from a layout resource chosen by the bound CollectionTitleData. Each
 * public method and the onAttachedToWindow override hands an opcode to dispatchState, which
 * divides it by the XOR of a constant with MersenneRandom.nextInt() and runs the case the
 * remainder selects. refreshView does the same through the static refresh. Setting a title stores
 * the data, switches layoutResId to the data's layout and rebuilds, and attaching to a window
 * rebuilds again.
 */
package com.milevo.payapp.widget.common.collection;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.model.common.collection.CollectionViewOption;

import app.ui.BaseEventHandler2;
import app.ui.CollectionTitleClickListener;
import app.ui.CollectionTitleData;
import app.ui.MersenneRandom;
import app.ui.ResourceIds6;
import app.ui.StringUtils2;
import app.ui.ViewTemplateProvider;
import app.ui.ViewVisibility;

public class CollectionTitleViewV3 extends LinearLayout implements ViewTemplateProvider {
    /**
     * Default layout, used until setCollectionTitle replaces it with the data's own layout;
     * refresh inflates whatever value is here at that moment.
     */
    public int layoutResId =  ResourceIds6.layout.collection_title_view_v3_type1;
    public View containerView;
    public View clickableContainer;
    public TextView titleTextView;
    public TextView subTitleTextView;
    public TextView allViewLabelTextView;
    public View allViewButton;
    public CollectionTitleData collectionTitle;
    public BaseEventHandler2 viewTemplateListener;

    /**
     * Built once per instance with a reference to this view; every rebuild attaches it again to
     * the newly inflated clickable container.
     */
    public final View.OnClickListener clickListener = new CollectionTitleClickListener(this);

    public CollectionTitleViewV3(Context context) {
        this(context, null);
    }

    public CollectionTitleViewV3(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public CollectionTitleViewV3(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onAttachedToWindow() {
        dispatchState(1043188);
    }

    // The opcode is reduced modulo a runtime key to pick the operation.
    private Object dispatchState(int opcode, Object... args) {
       Object result = null;
       // A divisor of zero makes % throw ArithmeticException; a remainder with no matching case
       // falls to default and yields null.
       switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
           case 1: // getCollectionTitle
               result = this.collectionTitle;
               break;
           case 2: // setCollectionTitle
               collectionTitle = (CollectionTitleData) args[0];
               // A null argument fails here on getLayoutRes() before anything is rebuilt; the
               // layout must be switched before refreshView so that the new resource is the one
               // inflated.
               layoutResId = this.collectionTitle.getLayoutRes();
               refreshView(this);
               break;
           case 7: { // applyAllViewOption
               CollectionViewOption viewOption = (CollectionViewOption) args[0];
               // A null option leaves the container's enabled state, the visibility and the label
               // text as they were.
               if (viewOption == null) {
                   break;
               }
               this.clickableContainer.setEnabled(viewOption.isEnabled());
               ViewVisibility.setVisible(this.allViewLabelTextView, viewOption.mEnabled);
               ViewVisibility.setVisible(this.allViewButton, viewOption.mEnabled);
               this.allViewLabelTextView.setText(viewOption.getLoginType());
               break;
           }
           case 8: // onAttachedToWindow
               // Runs the LinearLayout attach handling, then rebuilds the children from the
               // current layoutResId and data.
               super.onAttachedToWindow();
               refreshView(this);
               break;
           case 1076: // getViewTemplate
               result = this.viewTemplateListener;
               break;
           case 10366: // setViewTemplateListener
               this.viewTemplateListener = (BaseEventHandler2) args[0];
               break;
           default :
               return null;
       }

        return result;
    }

    public static Object refresh(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6: { // refreshView
                CollectionTitleViewV3 view = (CollectionTitleViewV3) args[0];
                // Clears the old children and every cached reference so none points into a
                // previous layout; with the type3 layout the subtitle and all-view fields stay
                // null afterwards.
                view.removeAllViews();
                view.containerView = null;
                view.clickableContainer = null;
                view.titleTextView = null;
                view.subTitleTextView = null;
                view.allViewLabelTextView = null;
                view.allViewButton = null;

                // With a non-null root, inflate attaches the layout to this view and returns that
                // root, so containerView is this view and the lookups below search the children
                // just added.
                view.containerView = inflate(view.getContext(), view.layoutResId, view);

                view.clickableContainer = view.containerView.findViewById(ResourceIds6.id.title_view_container);
                view.titleTextView = (TextView) view.containerView.findViewById(ResourceIds6.id.title_text_view);
                // The type3 layout is treated as having only the container and the title, so the
                // other three lookups are skipped.
                if (view.layoutResId != ResourceIds6.layout.collection_title_view_v3_type3) {
                    view.subTitleTextView = (TextView) view.containerView.findViewById(ResourceIds6.id.sub_title_text_view);
                    view.allViewLabelTextView = (TextView) view.containerView.findViewById(ResourceIds6.id.all_view_label_text_view);
                    view.allViewButton = view.containerView.findViewById(ResourceIds6.id.all_view_button);
                }

                // Wired before the data check, so the container gets the click listener even when
                // no title has been set.
                view.clickableContainer.setOnClickListener(view.clickListener);
                if (view.containerView != null && view.collectionTitle != null) {
                    // A null or empty title leaves the text that came with the inflated layout.
                    if (!TextUtils.isEmpty(view.collectionTitle.title)) {
                        view.titleTextView.setText(StringUtils2.formatText(view.collectionTitle.title));
                    }
                    if (view.layoutResId != ResourceIds6.layout.collection_title_view_v3_type3) {
                        if ((view.subTitleTextView != null) && !TextUtils.isEmpty(view.collectionTitle.subTitle)) {
                            view.subTitleTextView.setText(StringUtils2.formatText(view.collectionTitle.subTitle));
                        }

                        // Only non-type3 layouts reach this, because the all-view label and button
                        // it changes are looked up only for them.
                        view.applyAllViewOption(view.collectionTitle.viewOption);
                    } else {
                        //noinspection ConstantConditions
                        if (view.collectionTitle.viewOption == null) {
                            // For type3 the container is enabled only when an option exists and
                            // its mEnabled flag is set; a missing option disables it.
                            view.clickableContainer.setEnabled(false);
                        } else {
                            view.clickableContainer.setEnabled(view.collectionTitle.viewOption.mEnabled);
                        }
                    }

                }
                return null;
            }
            default:
                return null;
        }
    }

    public static void refreshView(CollectionTitleViewV3 view) {
        // Passes the view as args[0] to the static dispatcher, so any instance can be rebuilt from
        // the cases.
        refresh(303256, view);
    }

    public void setCollectionTitle(CollectionTitleData collectionTitle) {
        dispatchState(606502, collectionTitle);
    }

    @Override
    public void setViewTemplateListener(BaseEventHandler2 viewTemplateListener) {
        dispatchState(1102066, viewTemplateListener);
    }

    public CollectionTitleData getCollectionTitle() {
        return (CollectionTitleData) dispatchState(1152351);
    }

    @Override
    public BaseEventHandler2 getViewTemplate() {
        return (BaseEventHandler2) dispatchState(922956);
    }

    private void applyAllViewOption(CollectionViewOption collectionViewOption) {
        dispatchState(679287, collectionViewOption);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        // The args array is passed on as the varargs array itself, so callers must place values
        // where each case reads them, such as args[0] for the setters.
        return dispatchState(opcode, args);
    }
}
