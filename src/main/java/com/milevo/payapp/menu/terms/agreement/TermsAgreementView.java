/*
 * A LinearLayout that inflates its own layout and shows a vertical list of TermsAgreementElement
 * rows under one all-check button. Rows come in through the addTerm family, and each row gets the
 * shared elementListener. After row changes, refreshAllChecked works out whether every row and
 * every required row is checked, notifies the two listeners and restyles the button when the
 * all-checked state flips. updateTermsLayout sets the button's visibility and the first row's top
 * margin from the row count and allCheckedButtonVisible. The other methods assume initView has
 * already run inside the constructor.
 */
package com.milevo.payapp.menu.terms.agreement;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.milevo.payapp.PaycoApplication;

import app.ui.AllCheckClickListener;
import app.ui.AppUtils2;
import app.ui.ByteUtils2;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.CompletionListener2;
import app.ui.KeyTable;
import app.ui.MersenneRandom;
import app.ui.OnTermsElementListener;
import app.ui.PayloadCodec;
import app.ui.PayloadParser;
import app.ui.PcgRandom;
import app.ui.Refreshable;
import app.ui.RegisterBank;
import app.ui.ResourceIds6;
import app.ui.SecureSeed;
import app.ui.SeedProviderT;
import app.ui.ShiftStrategy;
import app.ui.StringUtils2;
import app.ui.TermsAgreement5;
import app.ui.TermsViewElementListener;
import app.ui.ToggleListener2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class TermsAgreementView extends LinearLayout {
	public LinearLayout selectButton;	// 약관동의 버튼
	public LinearLayout termsContainer;	// 약관 필드
	public TextView selectButtonText;	// 약관동의 text
	public ImageView checkImage;	// 약관 체크 이이미지
	/**
	 * Cached result of the last check and changed only in initView and refreshAllChecked, so it
	 * can lag behind the rows until refreshAllChecked runs again.
	 */
	public boolean allChecked;	// 전체약관 체크 상태
	/**
	 * Called with refresh() only when the cached all-checked state actually changes.
	 */
	public Refreshable allCheckedListener;
	/**
	 * Called with the required-rows result on every refreshAllChecked, whether or not anything
	 * changed.
	 */
	public ToggleListener2 allRequiredCheckedListener;
	public Context context;
	/**
	 * Color read from the fieldTextColor attribute in initView; it is applied to the label and to
	 * each new row's title, and zero is treated as "no color" by addTerm and applySelectStyle.
	 */
	public int textColor;
	/**
	 * When true, updateTermsLayout hides the select button and gives the first row no top margin,
	 * whatever the row count.
	 */
	public boolean allCheckedButtonVisible;
	public CompletionListener2 entireAgreementClickListener;

	/**
	 * One shared instance, attached to every row in addTerm so that row checkbox changes reach
	 * this view.
	 */
	public OnTermsElementListener elementListener = new TermsViewElementListener(this);

	/**
	 * All three constructors pass their arguments straight to initView, so every way of building
	 * the view runs the same setup.
	 */
	public TermsAgreementView(final Context context) {
		super(context);
		initView(context, null, 0);
	}

	public TermsAgreementView(final Context context, final AttributeSet attrs) {
		super(context, attrs);
		initView(context, attrs, 0);
	}

	public TermsAgreementView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context, attrs, defStyleAttr);
	}

	/**
	 * Order matters here: the layout must be inflated and attached before findViewById can find
	 * the child views, and selectButtonText must exist before the attribute values are applied to
	 * it.
	 */
	private void initView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
		LayoutInflater inflater;
		// the inflater is looked up reflectively on the context
		try {
			// The service name, the class name and the method name are each built at runtime by a
			// keyed decoder from generator seeds XORed with constants; the result is cast to
			// LayoutInflater.
			int serviceSeed = PcgRandom.seedInt();
			int serviceSeed2 = PcgRandom.seedInt();
			String serviceName = KeyTable.decode("", (short) (serviceSeed ^ -482), (short) (serviceSeed2 ^ -23616));
			int classSeed = MersenneRandom.nextSeed();
			short classKey = (short) (classSeed ^ 26034);
			int[] classChars = new int["".length()];
			CodePointIterator classIterator = new CodePointIterator("");
			int classLength = 0;
			// Each code point is shifted by the key mixed with its position, so the same input
			// character decodes differently at different indexes.
			while (classIterator.hasNext()) {
				int c = classIterator.next();
				CharCodec codec = CharCodec.forCodePoint(c);
				classChars[classLength] = codec.fromValue(codec.toValue(c) - (classKey ^ classLength));
				classLength++;
			}
			Class<?> contextClass = Class.forName(new String(classChars, 0, classLength));
			Class[] parameterTypes = {Class.forName(PayloadParser.decode("", (short) (MersenneRandom.nextSeed() ^ 0x29b6), (short) (MersenneRandom.nextSeed() ^ 0xfaa)))};
			Object[] arguments = {serviceName};
			Method method = contextClass.getMethod(ShiftStrategy.decodeText("", (short) (PcgRandom.seedInt() ^ 0xffffde11)), parameterTypes);
			Object service;
			// InvocationTargetException is unwrapped so callers see the exception the invoked
			// method threw, not the reflection wrapper.
			try {
				method.setAccessible(true);
				service = method.invoke(context, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			inflater = (LayoutInflater) service;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
		// Passing this as root with attachToRoot true makes the layout's views children of this
		// LinearLayout.
		inflater.inflate(ResourceIds6.layout.terms_agreement_view_layout, this, true);

		this.context = context;
		selectButton = (LinearLayout) findViewById(ResourceIds6.id.selectButton);
		checkImage = (ImageView) findViewById(ResourceIds6.id.checkImage);
		selectButtonText = (TextView) findViewById(ResourceIds6.id.selectButtonText);
		termsContainer = (LinearLayout) findViewById(ResourceIds6.id.termsField);

		// Starts with the select button allowed to show; setAllCheckedButtonVisible can change
		// this later.
		allCheckedButtonVisible = false;
		TypedArray a;
		// the styled attributes are obtained reflectively on the context
		try {
			int[] styleable = ResourceIds6.styleable.TermsAgreementView;
			int styleSeed = RegisterBank.read();
			short styleKey = (short) (styleSeed ^ -31141);
			int styleSeed2 = RegisterBank.read();
			short styleOffset = (short) (styleSeed2 ^ -1659);
			int[] styleChars = new int["".length()];
			CodePointIterator styleIterator = new CodePointIterator("");
			int styleLength = 0;
			while (styleIterator.hasNext()) {
				int c = styleIterator.next();
				CharCodec codec = CharCodec.forCodePoint(c);
				styleChars[styleLength] = codec.fromValue(styleKey + styleLength + codec.toValue(c) - styleOffset);
				styleLength++;
			}
			Class<?> styleContextClass = Class.forName(new String(styleChars, 0, styleLength));
			Class[] parameterTypes = new Class[2];
			int attrsSeed = MersenneRandom.nextSeed();
			short attrsKey = (short) (attrsSeed ^ 599);
			int[] attrsChars = new int["".length()];
			CodePointIterator attrsIterator = new CodePointIterator("");
			int attrsLength = 0;
			while (attrsIterator.hasNext()) {
				int c = attrsIterator.next();
				CharCodec codec = CharCodec.forCodePoint(c);
				attrsChars[attrsLength] = codec.fromValue(codec.toValue(c) - (attrsKey + attrsLength));
				attrsLength++;
			}
			parameterTypes[0] = Class.forName(new String(attrsChars, 0, attrsLength));
			parameterTypes[1] = int[].class;
			// Argument order must match parameterTypes: the AttributeSet first, then the styleable
			// index array.
			Object[] arguments = {attrs, styleable};
			Method method = styleContextClass.getMethod(ShiftStrategy.decodeKeyed("", (short) (RegisterBank.read() ^ 0xffff8340)), parameterTypes);
			Object result;
			try {
				method.setAccessible(true);
				result = method.invoke(context, arguments);
			} catch (InvocationTargetException e) {
				throw e.getCause();
			}
			a = (TypedArray) result;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
		// Missing dimensions default to 0, which the checks below treat as "keep the layout's own
		// value".
		String allCheckLabel = a.getString(ResourceIds6.styleable.TermsAgreementView_allCheckLabel);
		float allCheckLabelTextSize = a.getDimension(ResourceIds6.styleable.TermsAgreementView_allCheckLabelTextSize, 0);
		float allcheckLabelTitleMarginLeft = a.getDimension(ResourceIds6.styleable.TermsAgreementView_allCheckLabelTitleMarginLeft, 0);
		float allcheckLabelTitleMarginRight = a.getDimension(ResourceIds6.styleable.TermsAgreementView_allCheckLabelTitleMarginRight, 0);
		// The size is already in pixels from getDimension, so it is applied with COMPLEX_UNIT_PX
		// to avoid scaling it twice.
		if(allCheckLabelTextSize > 0) {
			selectButtonText.setTextSize(TypedValue.COMPLEX_UNIT_PX, allCheckLabelTextSize);
		}
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) selectButtonText.getLayoutParams();
		if(allcheckLabelTitleMarginLeft > 0) {
			params.leftMargin = (int) allcheckLabelTitleMarginLeft;
		}
		// Unlike the left margin, the right margin is always written, so an absent attribute sets
		// it to 0.
		params.rightMargin = (int) allcheckLabelTitleMarginRight;
		selectButtonText.setLayoutParams(params);
		// Falls back to the application's black_two color when the attribute is not set.
		textColor = a.getColor(ResourceIds6.styleable.TermsAgreementView_fieldTextColor, ContextCompat.getColor(PaycoApplication.instance, ResourceIds6.color.black_two));
		selectButtonText.setTextColor(textColor);

		selectButtonText.setText(allCheckLabel);
		// Builds the first description while allChecked still has its default false, so the button
		// is described as unchecked.
		refreshContentDescription(this);
		selectButton.setOnClickListener(new AllCheckClickListener(this));
		allChecked = false;
		// With no rows yet, this hides the select button and returns early.
		updateTermsLayout();
	}

	public void setOnAllCheckedChangeListener(Refreshable listener) {
		allCheckedListener = listener;
	}

	public void setOnAllRequiredCheckedChangeListener(ToggleListener2 listener) {
		allRequiredCheckedListener = listener;
	}

	/**
	 * An index at or past the row count is ignored; a valid index updates the row and then
	 * recomputes the aggregate state.
	 */
	public void setChecked( int index, boolean checked ) {
		if(index < termsContainer.getChildCount()) {
			TermsAgreementElement element = (TermsAgreementElement) termsContainer.getChildAt(index);
			element.setChecked(checked);
			refreshAllChecked(this);
		}
	}

	/**
	 * Acts only when the requested state differs from the cached one, and then goes through the
	 * button's own click handler instead of setting rows directly.
	 */
	public void setDisabledTermsButton(boolean checked) {
		if (allChecked != checked) {
			selectButton.callOnClick();
		}
	}

	public void setAllCheckLabel(String label) {
		selectButtonText.setText(label);
		refreshContentDescription(this);
	}

	public void setAllCheckLabel(int stringResourceId) {
		selectButtonText.setText(stringResourceId);
		refreshContentDescription(this);
	}

	/**
	 * Does nothing when visible is false or there are no rows; otherwise it shows the button and
	 * gives the first row a 17.3dp top margin.
	 */
	public void setAllCheckButton(boolean visible) {
		if(visible && getTermsCount() > 0) {
			selectButton.setVisibility(View.VISIBLE);
			TermsAgreementElement element = (TermsAgreementElement) termsContainer.getChildAt(0);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) element.getLayoutParams();
			params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.3f, getResources().getDisplayMetrics());
			element.setLayoutParams(params);
		}
	}

	/**
	 * Button is shown only with two or more rows and allCheckedButtonVisible false. For example,
	 * with 2 rows and the flag false the button shows and row 0 gets 17.3dp; with 1 row the button
	 * hides and row 0 gets 0dp.
	 */
	private void updateTermsLayout() {
		int childCount = termsContainer.getChildCount();
		if(!allCheckedButtonVisible && childCount > 1) {
			selectButton.setVisibility(View.VISIBLE);
		} else {
			selectButton.setVisibility(View.GONE);
		}
		if(childCount == 0) {
			return;
		}
		if(allCheckedButtonVisible ||  childCount == 1) {
			TermsAgreementElement element = (TermsAgreementElement) termsContainer.getChildAt(0);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) element.getLayoutParams();
			params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, getResources().getDisplayMetrics());
			element.setLayoutParams(params);
		} else if(childCount > 1) {
			TermsAgreementElement element = (TermsAgreementElement) termsContainer.getChildAt(0);
			LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) element.getLayoutParams();
			params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 17.3f, getResources().getDisplayMetrics());
			element.setLayoutParams(params);
		}
	}

	public void setAllCheckedButtonVisible(boolean visible) {
		allCheckedButtonVisible = visible;
		updateTermsLayout();
	}

	public void addTermWithText(String termSeq, String termsTitle, String termsText, boolean isRequiredAgree) {
		addTerm(new TermsAgreement5(termSeq, termsTitle, termsText), isRequiredAgree);
	}

	/**
	 * The row's initial checked state comes from isRequiredAgree; addTerms and addDefaultTerm
	 * always pass false, so their rows start unchecked.
	 */
	public void addTerm(TermsAgreement5 item, boolean isRequiredAgree) {
		TermsAgreementElement element;
		if(!TextUtils.isEmpty(null)) {
			element = TermsAgreementElement.create(context, item, null);
		}else {
			element = TermsAgreementElement.create(context, item, null);
		}
		element.setOnCheckBoxChangeListener(elementListener);
		element.setChecked( isRequiredAgree );
		if(textColor != 0) {
			element.titleView.setTextColor(textColor);
		}
		termsContainer.addView(element);

		// Layout params exist only after addView, so the 14dp top margin is set afterwards;
		// updateTermsLayout may then override it for the first row.
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) element.getLayoutParams();
		params.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14f, getResources().getDisplayMetrics());
		element.setLayoutParams(params);

		// Layout only changes between 0, 1 and 2 rows; from the third row on, the button
		// visibility and the first row's margin are already right.
		if(getTermsCount() < 3) {
			updateTermsLayout();
		}
		refreshAllChecked(this);
	}

	/**
	 * Rows not marked required are skipped; with no rows, or no required rows, this returns true.
	 */
	public boolean isAllRequiredChecked() {
		for (int i = 0, childCount = termsContainer.getChildCount(); i < childCount; i++) {
			TermsAgreementElement element = (TermsAgreementElement) termsContainer.getChildAt(i);
			if (element.getTermsInfo().isRequiredAgree()) {
				if (!element.isChecked()) {
					return false;
				}
			}
		}
		return  true;
	}

	/**
	 * Returns true for an empty container, so an empty list counts as all checked when
	 * refreshAllChecked runs.
	 */
	private boolean isAllChecked() {
		for (int i = 0, childCount = termsContainer.getChildCount(); i < childCount; i++) {
			TermsAgreementElement element = (TermsAgreementElement) termsContainer.getChildAt(i);
			if (!element.isChecked()) {
				return false;
			}
		}
		return  true;
	}

	/**
	 * Example: three rows with two checked and allChecked cached true gives false, so the cache
	 * flips, the listener is refreshed, and the unchecked style and description are applied.
	 */
	public static void refreshAllChecked(TermsAgreementView termsAgreementView) {
		if (termsAgreementView.allRequiredCheckedListener != null) {
			termsAgreementView.allRequiredCheckedListener.onToggled(termsAgreementView.isAllRequiredChecked());
		}
		final boolean isAllChecked = termsAgreementView.isAllChecked();
		if (isAllChecked != termsAgreementView.allChecked) {
			termsAgreementView.allChecked = isAllChecked;

			if (termsAgreementView.allCheckedListener != null) {
				termsAgreementView.allCheckedListener.refresh();
			}

			applySelectStyle(termsAgreementView, termsAgreementView.allChecked);
			refreshContentDescription(termsAgreementView);
		}
	}

	/**
	 * Concatenates the label, a decoded separator, the button string and a checked or unchecked
	 * suffix chosen from the cached allChecked.
	 */
	public static void refreshContentDescription(TermsAgreementView termsAgreementView) {
		String label = termsAgreementView.selectButtonText.getText().toString();
		int seed = SeedProviderT.nextSeedValue();
		int seed2 = SeedProviderT.nextSeedValue();
		String description = label + ByteUtils2.decodeWithKey("", (short) (seed ^ 0x4aeb), (short) (seed2 ^ 0x5639)) + termsAgreementView.getResources().getString(ResourceIds6.string.button);
		if (termsAgreementView.allChecked) {
			description += termsAgreementView.getResources().getString(ResourceIds6.string.terms_checked_description);
		} else {
			description += termsAgreementView.getResources().getString(ResourceIds6.string.terms_unchecked_description);
		}

		termsAgreementView.selectButton.setContentDescription(description);
	}

	/**
	 * Checked state uses a decoded fixed color and the selected drawables; unchecked state uses
	 * textColor if it is non-zero, or a decoded fallback color, with the normal drawables.
	 */
	public static void applySelectStyle(final TermsAgreementView termsAgreementView, final boolean allChecked) {
		if (allChecked) {
			int seed = PcgRandom.seedInt();
			termsAgreementView.selectButtonText.setTextColor(Color.parseColor(PayloadCodec.decode("", (short) (seed ^ -14239))));
			termsAgreementView.selectButton.setBackgroundResource(ResourceIds6.drawable.bg_terms_agreement_select_s);
			termsAgreementView.checkImage.setBackgroundResource(ResourceIds6.drawable.regi_terms_check_2_s);
		} else {
			if (termsAgreementView.textColor == 0) {
				int seed = PcgRandom.seedInt();
				short key = (short) (seed ^ -23382);
				int seed2 = PcgRandom.seedInt();
				short step = (short) (seed2 ^ -27642);
				int[] colorChars = new int["".length()];
				CodePointIterator iterator = new CodePointIterator("");
				int length = 0;
				while (iterator.hasNext()) {
					int c = iterator.next();
					CharCodec codec = CharCodec.forCodePoint(c);
					// Each code point is shifted by its position times step, XORed with key.
					colorChars[length] = codec.fromValue(codec.toValue(c) - (length * step ^ key));
					length++;
				}
				termsAgreementView.selectButtonText.setTextColor(Color.parseColor(new String(colorChars, 0, length)));
			} else {
				termsAgreementView.selectButtonText.setTextColor(termsAgreementView.textColor);
			}
			termsAgreementView.selectButton.setBackgroundResource(ResourceIds6.drawable.bg_terms_agreement_select_n);
			termsAgreementView.checkImage.setBackgroundResource(ResourceIds6.drawable.regi_terms_check_2_n);
		}
	}

	/**
	 * Clears the rows and resets the layout before adding, so the list fully replaces the old
	 * rows; it does not call refreshAllChecked when the new list is empty.
	 */
	public void setTermsList(List<TermsAgreement5> termItemList) {
		termsContainer.removeAllViews();
		updateTermsLayout();
		addTerms(termItemList);
	}

	public void addTerms(List<TermsAgreement5> termItemList) {
		// A null list is treated as empty, so no rows are added.
		if(termItemList == null) {
			termItemList = new ArrayList<>();
		}
		for(TermsAgreement5 item : termItemList) {
			addTerm(item, false);
		}
	}

	public void addDefaultTerm(TermsAgreement5 item) {
		addTerm(item, false);
	}

	/**
	 * Despite the name, this collects each row's URL in row order and skips rows whose URL is
	 * empty.
	 */
	public List<String> getTermTexts() {
		List<String> termItemList = new ArrayList<>();
		for (int i = 0, termsCount = getTermsCount(); i < termsCount; i++) {
			TermsAgreementElement element = (TermsAgreementElement) termsContainer.getChildAt(i);
			if(!StringUtils2.isEmpty(element.getUrl())) {
				termItemList.add(element.getUrl());
			}
		}
		return termItemList;
	}

	public List<String> getRequiredTermTexts() {
		List<String> termItemList = new ArrayList<>();
		for (int i = 0, termsCount = getTermsCount(); i < termsCount; i++) {
			TermsAgreementElement element = (TermsAgreementElement) termsContainer.getChildAt(i);
			// Only rows whose needSaveAgreeYn equals the decoded marker contribute their URL; a
			// null needSaveAgreeYn never matches.
			String needSaveAgreeYn = element.getTermsInfo().needSaveAgreeYn;
			int seed = SecureSeed.nextSeed();
			int seed2 = SecureSeed.nextSeed();
			if (AppUtils2.decode("", (short) (seed ^ 0x5c57), (short) (seed2 ^ 0x3fdd)).equals(needSaveAgreeYn)) {
				if (!StringUtils2.isEmpty(element.getUrl())) {
					termItemList.add(element.getUrl());
				}
			}
		}
		return termItemList;
	}

	public void clearTerms() {
		if (termsContainer != null) {
			termsContainer.removeAllViews();
			updateTermsLayout();
		}
	}

	/**
	 * Recomputes the aggregate state before returning it, so the result reflects the current rows
	 * and not a stale cache.
	 */
	public boolean isDisabledTermsButton() {
		refreshAllChecked(this);
		return allChecked;
	}

	/**
	 * Sets the button's visibility directly; a later updateTermsLayout call, for example from
	 * addTerm with fewer than three rows, will override it.
	 */
	public void setAllCheckedButtonVisibility(int visibility) {
		selectButton.setVisibility(visibility);
	}

	public int getTermsCount() {
		return termsContainer.getChildCount();
	}

	public void setOnEntireAgreementClickListener(CompletionListener2 listener) {
		entireAgreementClickListener = listener;
	}

	/**
	 * The unchecked cast to T is erased at runtime, so any Throwable is thrown as is; the
	 * RuntimeException return type lets callers write throw sneakyThrow(t) so the compiler sees
	 * the path end.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
