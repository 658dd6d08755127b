/*
 * Shows one money-stream card of the card or account inquiry type. It inflates a layout, then
 * fills the title, amount, unregistered text and error views according to the stream's status. The
 * type comes from the constructor, from an XML attribute (falling back to CARD if reading fails)
 * or from a setter. Every method routes through handle by action code modulo a seed-derived value;
 * setters store args[0] and refresh. A refresh, which runs after each setter and on attach, checks
 * the views, sets texts, then visibility, then the click and error listeners.
 */
package com.milevo.payapp.menu.main.finance.collection.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.milevo.payapp.model.home.finance.AppFinanceInquiryAccountMoneyStream;
import com.milevo.payapp.model.home.finance.AppFinanceInquiryCardMoneyStream;
import com.milevo.payapp.model.home.finance.AppFinanceInquiryMoneyStreamBase;

import app.ui.AmountFormatter;
import app.ui.AnimationUtil;
import app.ui.AppFinanceInquiryListener;
import app.ui.AppFinanceInquiryTypes;
import app.ui.CardClickListener;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.DispatchSeedProvider;
import app.ui.DrawableLoader;
import app.ui.IntMath2;
import app.ui.KeyProvider2;
import app.ui.Logger2;
import app.ui.ResourceIds;
import app.ui.StringUtils2;
import app.ui.XorSeedProvider;

public class AppFinanceInquiryCardView extends LinearLayout {

    // View Objects
    public View listener;
    /**
     * Title line, set for each type and status; for cards its format argument is the card count.
     */
    public TextView defaultTag;
    /**
     * Unregistered text, visible only in the unregistered state and drawn over a tinted
     * background.
     */
    public TextView collapsedLimit;
    public AppFinanceInquirySmallErrorView keyPrefix;
    /**
     * Amount row holding displayLimit, shown for success and partial error.
     */
    public View response;
    public TextView displayLimit;
    /**
     * Image shown only in the all-error state, in place of the amount row.
     */
    public ImageView columnCount;

    // data objects
    public AppFinanceInquiryMoneyStreamBase analyticsAction;
    public AppFinanceInquiryTypes.INQUIRY_TYPE analyticsLabel;

    // delegate listener
    public AppFinanceInquiryListener analyticsCategory;
    /**
     * Clickable container that gets the templates listener on each refresh; every visibility
     * branch with a status shows it.
     */
    public View context;

    public View.OnClickListener templates = new CardClickListener(this);


    public AppFinanceInquiryCardView(Context context) {
        super(context);
        initViews();
    }

    /**
     * The XML constructors read the type attribute after inflating; this sets the type without
     * starting a refresh.
     */
    public AppFinanceInquiryCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
        readAttributes(attrs);
    }

    public AppFinanceInquiryCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
        readAttributes(attrs);
    }

    /**
     * Stores the type before inflating; binding waits for a setter or for attach.
     */
    public AppFinanceInquiryCardView(Context context, AppFinanceInquiryTypes.INQUIRY_TYPE inquiryType) {
        super(context);
        analyticsLabel = inquiryType;
        initViews();
    }

    private void initViews() {
        handle(199695);
    }

    private void refresh() {
        handle(38418);
    }

    private void showUnregistered() {
        handle(522254);
    }

    public AppFinanceInquiryTypes.INQUIRY_TYPE getInquiryType() {
        return (AppFinanceInquiryTypes.INQUIRY_TYPE) handle(568323);
    }

    public AppFinanceInquiryMoneyStreamBase getInquiryMoneyStream() {
        return (AppFinanceInquiryMoneyStreamBase) handle(529922);
    }

    private void updateErrorView() {
        handle(422413);
    }

    private void updateVisibility() {
        handle(414732);
    }

    private void updateTexts() {
        handle(330257);
    }

    private void readAttributes(AttributeSet attrs) {
        handle(591376, attrs);
    }

    @Override
    public void onAttachedToWindow() {
        handle(368659);
    }

    /**
     * Chooses a branch by action modulo (0xa00ffc5f XOR the dispatch seed). Branches 1 to 3 return
     * fields, 4 to 6 store args[0] and refresh, 12 sets texts, 13 sets the error message, 14 shows
     * the unregistered state, 15 inflates, 16 reads attributes, 17 sets visibility, 18 refreshes,
     * and 19 handles attach. Any other remainder returns null without doing anything.
     */
    private Object handle(int action, Object... args) {
        switch(action % (0xa00ffc5f ^ DispatchSeedProvider.seed())){
            case 1: return this.analyticsCategory;
            case 2: return this.analyticsAction;
            case 3: return this.analyticsLabel;
            case 4: analyticsCategory = (AppFinanceInquiryListener)args[0];refresh();
                    break;
            case 5: this.analyticsAction = (AppFinanceInquiryMoneyStreamBase)args[0];refresh();
                    break;
            case 6: analyticsLabel = (AppFinanceInquiryTypes.INQUIRY_TYPE)args[0];refresh();
                    break;
            // A null stream shows the unregistered state, and a stream with a null status leaves
            // every view as it is. Otherwise the status decides which of the unregistered text,
            // amount row and error image are visible.
            case 12: if (analyticsAction == null) {
                showUnregistered();
            } else if (analyticsAction.getStatus() == null) {
                // no status: leave the views as they are
            } else switch (analyticsAction.getStatus()) {
                case UNREGISTER:
                    // 개별카드 미조회
                    showUnregistered();
                    break;
                case PARTIAL_ERROR:
                    // 부분(전체) 실패
                    AnimationUtil.setVisible(collapsedLimit, false);
                    AnimationUtil.setVisible(response, true);
                    AnimationUtil.setVisible(columnCount, false);

                    // Needs a non-null type. The stream is cast to the card or account class
                    // according to the type, so the two must match or a ClassCastException
                    // follows.
                    switch (analyticsLabel) {
                        case CARD:
                            int cardCount = ((AppFinanceInquiryCardMoneyStream) analyticsAction).getCardCount();
                            // With a card count of 3, for example, 3 is passed as the format
                            // argument of the title string resource.
                            defaultTag.setText(getContext().getString(2131820672, cardCount));
                            displayLimit.setText(AmountFormatter.formatObject(((AppFinanceInquiryCardMoneyStream) analyticsAction).mTotalAmount));
                            break;
                        case ACCOUNT:
                            defaultTag.setText(getContext().getString(2131820668));
                            displayLimit.setText(AmountFormatter.formatObject(((AppFinanceInquiryAccountMoneyStream) analyticsAction).mTotalAmount));
                            break;
                    }
                    // 에러
                    updateErrorView();
                    break;
                // Unlike the partial-error case, no amount is written; the image replaces the
                // amount row before the error message is copied.
                case ALL_ERROR:
                    // 전체 실패 (전체 조회 실패)
                    AnimationUtil.setVisible(collapsedLimit, false);
                    AnimationUtil.setVisible(response, false);
                    AnimationUtil.setVisible(columnCount, true);
                    // 에러 (에러 메시지 표시해주기 + 총카드 개수 표시해주기)
                    switch (analyticsLabel) {
                        case CARD:
                            int cardCount = ((AppFinanceInquiryCardMoneyStream) analyticsAction).getCardCount();
                            defaultTag.setText(getContext().getString(2131820672, cardCount));
                            break;
                        case ACCOUNT:
                            defaultTag.setText(getContext().getString(2131820668));
                            break;
                    }
                    updateErrorView();
                    break;
                case SUCCESS:
                    // 성공
                    AnimationUtil.setVisible(collapsedLimit, false);
                    AnimationUtil.setVisible(response, true);
                    AnimationUtil.setVisible(columnCount, false);

                    switch (analyticsLabel) {
                        case CARD:
                            int cardCount = ((AppFinanceInquiryCardMoneyStream) analyticsAction).getCardCount();
                            defaultTag.setText(getContext().getString(2131820672, cardCount));
                            displayLimit.setText(AmountFormatter.formatObject(((AppFinanceInquiryCardMoneyStream) analyticsAction).mTotalAmount));
                            break;
                        case ACCOUNT:
                            defaultTag.setText(getContext().getString(2131820668));
                            displayLimit.setText(AmountFormatter.formatObject(((AppFinanceInquiryAccountMoneyStream) analyticsAction).mTotalAmount));
                            break;
                    }
                    break;
            }
            break;
            // The message is copied only when it is non-blank, so a blank message leaves the
            // earlier text in the error view.
            case 13: if (keyPrefix != null) {
                if (analyticsAction == null || StringUtils2.isBlank(analyticsAction.mErrorMessage)) {
                } else {
                    keyPrefix.setErrorMessage(analyticsAction.mErrorMessage);
                }
            }
                    break;
            // Unregistered state: only the unregistered text is visible, and both it and the title
            // are chosen by type, which must be non-null.
            case 14:
            AnimationUtil.setVisible(collapsedLimit, true);
            AnimationUtil.setVisible(response, false);
            AnimationUtil.setVisible(columnCount, false);
            switch (analyticsLabel) {
                case CARD:
                    collapsedLimit.setText(getContext().getString(2131822322));
                    defaultTag.setText(getContext().getString(2131820673));
                    break;
                case ACCOUNT:
                    collapsedLimit.setText(getContext().getString(2131822315));
                    defaultTag.setText(getContext().getString(2131820668));
                    break;
            }
                        break;
            case 15: // 처음 한번 만
                // The root is this view, so inflate attaches the layout here and returns this view
                // for the lookups.
                listener = inflate(getContext(), 2131493392, this);
                context = listener.findViewById(2131299981);
                defaultTag = (TextView) listener.findViewById(2131303563);
                collapsedLimit = (TextView) listener.findViewById(2131299990);
                response = listener.findViewById(2131296606);
                displayLimit = (TextView) listener.findViewById(2131296602);
                columnCount = (ImageView) listener.findViewById(2131296659);
                keyPrefix = (AppFinanceInquirySmallErrorView) listener.findViewById(2131303087);

                // 배경 그리기
                ViewCompat.setBackground(collapsedLimit, DrawableLoader.loadTinted(getContext(), 2131232006, 2131100237));
                break;
            // Reads the type's enum ordinal from attribute index 0, defaulting to 0. Any
            // exception, such as an ordinal past the last constant, is logged and the type becomes
            // CARD. The finally block recycles the TypedArray on every path.
            case 16: TypedArray a = getContext().obtainStyledAttributes((AttributeSet) args[0], ResourceIds.styleable.AppFinanceInquiryCardView);
                    try {
                        int inquiryTypeNumber = a.getInt(0, 0);
                        analyticsLabel = AppFinanceInquiryTypes.INQUIRY_TYPE.values()[inquiryTypeNumber];
                    } catch (Exception e) {
                        // decode the log tag
                        short shift = (short) (KeyProvider2.seed() ^ 0xffff92c1);
                        short offset = (short) (KeyProvider2.seed() ^ 0xfffff45e);
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            CharCodec codec = CharCodec.of(codePoint);
                            codePoints[index] = codec.fromInt(shift + index + codec.toInt(codePoint) - offset);
                            index++;
                        }
                        Logger2.error(new String(codePoints, 0, index), e.getMessage(), e);
                        analyticsLabel = AppFinanceInquiryTypes.INQUIRY_TYPE.CARD;
                    } finally {
                        a.recycle();
                    }
                    break;
            // A null stream shows the container and hides the error view; with a status present,
            // the error view shows only for partial and all errors.
            case 17: if (analyticsAction == null) {
                AnimationUtil.setVisible(context, true);
                AnimationUtil.setVisible(keyPrefix, false);
            } else if (analyticsAction.getStatus() == null) {
                // no status: leave the views as they are
            } else switch (analyticsAction.getStatus()) {
                case UNREGISTER:
                    // 개별카드 미조회
                    AnimationUtil.setVisible(context, true);
                    AnimationUtil.setVisible(keyPrefix, false);
                    break;
                case PARTIAL_ERROR:
                    // 부분(전체) 실패
                    // 에러
                    AnimationUtil.setVisible(context, true);
                    AnimationUtil.setVisible(keyPrefix, true);
                    break;
                case ALL_ERROR:
                    // 전체 실패 (전체 조회 실패)
                    // 에러 (에러 메시지 표시해주기 + 총카드 개수 표시해주기)
                    AnimationUtil.setVisible(context, true);
                    AnimationUtil.setVisible(keyPrefix, true);
                    break;
                case SUCCESS:
                    // 성공
                    AnimationUtil.setVisible(context, true);
                    AnimationUtil.setVisible(keyPrefix, false);
                    break;
            }
                    break;
            // Does nothing until all the core views are found, so setters called before inflation
            // only store their values.
            case 18: if (listener == null || context == null || defaultTag == null || collapsedLimit == null || response == null || displayLimit == null || columnCount == null) {
                // views are not ready
            } else {
                // Without the error view the refresh stops here, before any texts are set.
                if (keyPrefix == null) { return null; }
                if (analyticsLabel != null) {
                    keyPrefix.setInquiryType(analyticsLabel);
                }
                // Texts are set before visibility, and both read the same stream and status.
                updateTexts();
                updateVisibility();

                context.setOnClickListener(templates);
                // The listener reaches the error view only when set; a null listener leaves the
                // earlier one in place.
                if (analyticsCategory != null) {
                    keyPrefix.setAppFinanceInquiryListener(analyticsCategory);
                }
            }
                    break;
            // The superclass attach runs first, then a refresh shows any values stored while the
            // view was detached.
            case 19: super.onAttachedToWindow();refresh();
    }
        return null;
    }

    public AppFinanceInquiryListener getInquiryListener() {
        return (AppFinanceInquiryListener) handle(737281);
    }

    public void setAppFinanceInquiryListener(AppFinanceInquiryListener inquiryListener) {
        handle(92164,inquiryListener);
    }

    public void setInquiryMoneyStream(AppFinanceInquiryMoneyStreamBase moneyStream) {
        handle(430085,moneyStream);
    }

    public void setInquiryType(AppFinanceInquiryTypes.INQUIRY_TYPE inquiryType) {
        handle(760326,inquiryType);
    }

    // decoded constant
    public static final String itemCount;

    static {
        // itemCount comes from IntMath2.decode with a short key that combines a KeyProvider2 seed
        // with a masked XorSeedProvider seed.
        int key = XorSeedProvider.seed() ^ 0xfd8bdd8;
        itemCount = IntMath2.decode("", (short) IntMath2.combine(KeyProvider2.seed(), key));
    }

    /**
     * Public entry into handle that takes any action code and arguments.
     */
    public Object dispatch(int action, Object... args) {
        return this.handle(action, args);
    }
}
