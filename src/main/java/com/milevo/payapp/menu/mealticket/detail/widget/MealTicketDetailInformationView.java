/*
 * Shows the information sections of a valid meal ticket: expiration date, approve times, place of
 * use, use-detail and use/cancel links, guide and caution lists, and contact. The constructor
 * inflates one layout, caches its child views and attaches the four click listeners held in final
 * fields. bindDetail runs when a detail is set and again when the view is attached to a window. It
 * first calls refresh to show or hide each section's container from the detail's has* checks. It
 * then fills text or list items only for the sections the detail reports as present.
 */
package com.milevo.payapp.menu.mealticket.detail.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.milevo.payapp.widget.UnderlineTextView;
import com.milevo.payapp.model.mealticket.details.ValidMealTicketDetail;

import app.ui.DetailInfoClickListener;
import app.ui.MealTicketContactClickListener;
import app.DensityUtil;
import app.ui.MersenneRandom;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.RegisterBank;
import app.ui.ReflectionHelper;
import app.ui.ResourceIds6;
import app.ui.StringUtils2;
import app.ui.UseDetailClickListener;
import app.ui.UseMethodClickListener;
import app.ui.ViewVisibility;

import java.util.List;

/**
 * @see ValidMealTicketDetail
 */
@Deprecated
public class MealTicketDetailInformationView extends LinearLayout {
    /**
     * Assigned once, in the static block below, when the class is loaded.
     */
    public static final String TAG;

    // The decoding keys are derived at runtime.
    static {
        // nameKey is a fixed XOR of three literals, while tagKey mixes in MersenneRandom.next(),
        // so its value depends on that generator's output at class load.
        int nameKey = 0xd86dbf4 ^ 0x393dc4ec ^ 0xcb44ded9;
        int tagKey = MersenneRandom.next() ^ 0x79ab8975 ^ 0xde389d75;
        // Java evaluates arguments left to right, so the first PcgRandom.next() pairs with nameKey
        // and the second with tagKey. Swapping the arguments would change the pairing. The short
        // casts keep only the low 16 bits of each key.
        TAG = ReflectionHelper.decode("OfakRf_f_m<\\jV]_;_V^`ZM_SXV=OJ[", (short) (PcgRandom.next() ^ nameKey),
                (short) (PcgRandom.next() ^ tagKey));
    }

    /**
     * Drives everything refresh and bindDetail do; while it is null, binding leaves the view as it
     * is.
     */
    public ValidMealTicketDetail detail;

    public View rootView;

    // Expiration
    public View expirationDateContainer;
    public TextView expirationDateTextView;
    public View expirationTimesContainer;
    public TextView expirationTimesTextView;

    // Place where used.
    public View usePlaceContainer;
    public TextView usePlaceTextView;

    // Use detail
    public View useDetailContainer;
    public UnderlineTextView useDetailTextView;

    public View useAndCancelContainer;
    public UnderlineTextView useMethodTextView;
    public UnderlineTextView cancelMethodTextView;

    // 사용안내
    public View useGuideContainer;
    public LinearLayout useGuideListContainer;

    // 주의사항
    public View cautionsContainer;
    public LinearLayout cautionListContainer;

    // 문의처
    public View contactContainer;
    public TextView contactNameTextView;
    public TextView contactTelNoTextView;

    public MealTicketDetailInformationView(Context context) {
        this(context, null);
    }

    public MealTicketDetailInformationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MealTicketDetailInformationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Because this view is passed as root, the inflated children are attached to it and
        // inflate returns the root, so rootView is this view itself.
        rootView = inflate(getContext(), ResourceIds6.layout.meal_ticket_detail_information_view, this);

        expirationDateContainer = rootView.findViewById(ResourceIds6.id.expiration_date_container);
        expirationDateTextView = (TextView) rootView.findViewById(ResourceIds6.id.expiration_date_text_view);
        expirationTimesContainer = rootView.findViewById(ResourceIds6.id.expiration_times_container);
        expirationTimesTextView = (TextView) rootView.findViewById(ResourceIds6.id.expiration_times_text_view);

        usePlaceContainer = rootView.findViewById(ResourceIds6.id.use_place_container);
        usePlaceTextView = (TextView) rootView.findViewById(ResourceIds6.id.use_place_text_view);

        useDetailContainer = rootView.findViewById(ResourceIds6.id.use_detail_container);
        useDetailTextView = (UnderlineTextView) rootView.findViewById(ResourceIds6.id.use_detail_text_view);
        // The listener fields are declared at the end of the class, but instance field
        // initializers run after super() returns and before this body, so they are already
        // non-null here.
        useDetailTextView.setOnClickListener(useDetailClickListener);

        useAndCancelContainer = rootView.findViewById(ResourceIds6.id.use_and_cancel_container);
        useMethodTextView = (UnderlineTextView) rootView.findViewById(ResourceIds6.id.use_method_text_view);
        useMethodTextView.setOnClickListener(useMethodClickListener);
        cancelMethodTextView = (UnderlineTextView) rootView.findViewById(ResourceIds6.id.cancel_method_text_view);
        cancelMethodTextView.setOnClickListener(cancelMethodClickListener);

        useGuideContainer = rootView.findViewById(ResourceIds6.id.use_guide_container);
        useGuideListContainer = (LinearLayout) rootView.findViewById(ResourceIds6.id.use_guide_list_container);

        cautionsContainer = rootView.findViewById(ResourceIds6.id.cautions_container);
        cautionListContainer = (LinearLayout) rootView.findViewById(ResourceIds6.id.caution_list_container);

        contactContainer = rootView.findViewById(ResourceIds6.id.contact_container);
        contactNameTextView = (TextView) rootView.findViewById(ResourceIds6.id.contact_name_text_view);
        contactTelNoTextView = (TextView) rootView.findViewById(ResourceIds6.id.contact_tel_no_text_view);
        contactTelNoTextView.setOnClickListener(contactClickListener);
    }

    /**
     * Bind detail to view.
     */
    public static void bindDetail(MealTicketDetailInformationView view) {
        // With no detail, bindDetail returns without touching visibility or text, so whatever an
        // earlier bind showed stays on screen.
        if (view.rootView == null || view.detail == null)
            return;

        // Visibility must be updated first so that sections missing from the new detail are
        // hidden. Text from an earlier bind is not cleared; it only sits in hidden containers.
        view.refresh();

        // Show selectively detail informations.
        if (view.detail.hasExpirationDate()) {
            view.expirationDateTextView.setText(view.detail.mExpirationDate);
        }

        if (view.detail.hasApproveTimes()) {
            // The separator is decoded from a one-character string at each bind, keyed with
            // RegisterBank.next(), so its value depends on that call.
            String format = PayloadParser.decode("N", (short) (RegisterBank.next() ^ 0x593c));
            // The approve times go into the expiration times row, whose container refresh toggles
            // with hasApproveTimes.
            String timesString = StringUtils2.join(view.detail.mApproveTimes, format);
            view.expirationTimesTextView.setText(timesString);
        }

        if (view.detail.hasUsePlaceName()) {
            view.usePlaceTextView.setText(view.detail.mUsePlaceName);
        }

        if (view.detail.hasUseGuides()) {
            // addGuideItems clears the container before adding, so rebinding the same detail does
            // not duplicate guide rows.
            view.addGuideItems(view.detail.mUseGuides, view.useGuideListContainer);
        }

        if (view.detail.hasCautions()) {
            view.addGuideItems(view.detail.mCautions, view.cautionListContainer);
        }

        if (view.detail.hasContact()) {
            view.contactNameTextView.setText(view.detail.mContact.mContactUs);
            view.contactTelNoTextView.setText(view.detail.mContact.mContactUsTel);
        }
    }

    /**
     * One guide is shown as a plain value view with no dot. Two or more become dotted items with a
     * spacer between each pair: for 3 guides the children are dot, spacer, dot, spacer, dot, which
     * is 5 views. An empty list leaves the container empty.
     */
    private void addGuideItems(List<String> guides, LinearLayout container) {
        container.removeAllViews();
        int count = guides.size();
        if (count == 1) {
            String guide = guides.get(0);
            container.addView(new MealTicketDetailInformationValueView(getContext(), guide));
        } else {
            for (int i = 0; i < count; i++) {
                MealTicketDotGuideView dotGuideView = new MealTicketDotGuideView(getContext(), guides.get(i));
                container.addView(dotGuideView);
                if (i < count - 1) {
                    // The spacer is added only between items, so n items get n-1 spacers and none
                    // trails the last one.
                    container.addView(DensityUtil.createHorizontalSpacer(getContext(), 7.0F));
                }
            }
        }

    }

    private void refresh() {
        if (detail == null)
            return;

        ViewVisibility.setVisible(expirationDateContainer, detail.hasExpirationDate());
        ViewVisibility.setVisible(expirationTimesContainer, detail.hasApproveTimes());
        ViewVisibility.setVisible(usePlaceContainer, detail.hasUsePlaceName());
        // For the link sections only visibility comes from the detail; their labels come from the
        // layout.
        ViewVisibility.setVisible(useDetailContainer, detail.hasUsageDetailButton());
        // The shared row is shown when either button flag is set, and the use and cancel links
        // inside it are not toggled one by one.
        ViewVisibility.setVisible(useAndCancelContainer, detail.hasHowToUseButton() || detail.hasHowToCancelButton());
        ViewVisibility.setVisible(useGuideContainer, detail.hasUseGuides());
        ViewVisibility.setVisible(cautionsContainer, detail.hasCautions());
        ViewVisibility.setVisible(contactContainer, detail.hasContact());
    }

    /**
     * Binding on attach covers a detail set before attachment; in that case the detail is bound
     * twice, once by the setter and once here.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        bindDetail(this);
    }

    public ValidMealTicketDetail getValidMealTicketDetail() {
        return detail;
    }

    /**
     * Binds at once, whether or not the view is attached. Passing null keeps the previous content
     * because bindDetail returns early.
     */
    public void setValidMealTicketDetail(ValidMealTicketDetail item) {
        detail = item;
        bindDetail(this);
    }

    /**
     * 사용상세
     */
    public final OnClickListener useDetailClickListener = new UseDetailClickListener(this);

    /**
     * 사용방법
     */
    public final OnClickListener useMethodClickListener = new UseMethodClickListener(this);

    /**
     * 취소방법
     */
    public final OnClickListener cancelMethodClickListener = new DetailInfoClickListener(this);

    /**
     * 제휴사 문의
     */
    public final OnClickListener contactClickListener = new MealTicketContactClickListener(this);
}
