/*
 * Shows a screen of postpaid transit cards in a primary and a secondary list, and sends its
 * lifecycle calls and user actions through one numeric switch. Each wrapper method hands a code
 * and arguments to dispatchEvent, or to dispatchStatic for the card-list request. The code is
 * reduced modulo a seed-derived value and the remainder picks a case, and codes no case matches go
 * to the superclass handleEvent. The creation case binds the views, builds both adapters, decodes
 * the notice lines and a broadcast action, loads card templates, creates the presenter and then
 * requests the card list. The destroy case unregisters the receiver, and fields set at creation
 * are read by later cases.
 */
package com.milevo.payapp.transportation.tmoney.charge.postpaid.select;
import app.ui.ProgressDialogs;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.R;
import com.milevo.payapp.base.BaseRecyclerView;
import com.milevo.payapp.base.compat.PaycoCompatActivity;
import com.milevo.payapp.transportation.tmoney.StaticWebViewActivity;
import com.milevo.payapp.transportation.tmoney.StaticWebViewType;
import com.milevo.payapp.widget.DotTextListView;
import com.milevo.payapp.widget.common.appbar.PaycoAppBar;
import com.fenlera.Tmoney;

import java.util.List;

import app.ui.ActionButtonClickListener;
import app.ui.ActionSeed;
import app.ui.ActivityNavigator;
import app.ui.IntMath;
import app.ui.BottomButtonClickListener;
import app.ui.CardBroadcastReceiver;
import app.ui.CardInfo;
import app.ui.CardInfoLoader;
import app.ui.CardRegisterPresenter;
import app.ui.CharCodec;
import app.ui.CodePointIterator;
import app.ui.PaycoAlertDialog;
import app.ui.DispatchSeed;
import app.ui.DotTextClickListener;
import app.ui.DrawableLoader;
import app.ui.ExtraSeed;
import app.ui.ItemSeed;
import app.ui.LineSeed;
import app.ui.NoticeSeed;
import app.ui.PostpaidCardInfo;
import app.ui.PresenterListener;
import app.ui.PrimaryCardAdapter;
import app.ui.PrimaryItemClickListener;
import app.ui.PrimaryItemDecoration;
import app.ui.SecondaryCardAdapter;
import app.ui.SecondaryItemClickListener;
import app.ui.SecondaryItemDecoration;
import app.ui.StringCipher;
import app.ui.StringDecoder;
import app.ui.StringUtils;
import app.ui.TextDecoder;
import app.ui.TextSeed;

public class PostpaidCardSelectRenewalActivity extends PaycoCompatActivity {

    public PaycoAppBar appBar;

    public TextView titleText;

    public BaseRecyclerView primaryRecyclerView;

    public RecyclerView secondaryRecyclerView;

    public PrimaryCardAdapter primaryAdapter;

    public SecondaryCardAdapter secondaryAdapter;

    public List<PostpaidCardInfo> items;

    public View bottomButton;

    public DotTextListView noticeTextList;

    public View actionButton;

    /**
     * Card templates from CardInfoLoader, assigned only when both the loader and its templates
     * list are non-null.
     */
    public List<CardInfo> cardInfos;

    /**
     * Assigned during setup before requestCardList runs, because the static card-list case reads
     * it to attach a PresenterListener; a null here would throw there.
     */
    public CardRegisterPresenter presenter;

    public ImageView iconImage;

    /**
     * Built with this activity at construction, registered with LocalBroadcastManager in the
     * creation case and unregistered in the destroy case.
     */
    public BroadcastReceiver broadcastReceiver = new CardBroadcastReceiver(this);

    /**
     * Every handled case returns null; only the default branch returns a value, the one from
     * super.handleEvent.
     */
    private Object dispatchEvent(int eventCode, Object... params) {
        // The caller's code is reduced by a modulus derived from DispatchSeed.seed(), so only the
        // remainder selects a case; dispatchStatic uses the same reduction.
        int code = eventCode % (0xa00ffc5f ^ DispatchSeed.seed());
        switch (code) {
            case 39:
                // params[0] must be a String, or the cast throws ClassCastException.
                PaycoAlertDialog.showMessage(this, (String) params[0]);
                break;

            case 40:
                // A true Boolean shows the loading dialog and false hides it; a null argument
                // would throw NullPointerException on unboxing.
                if ((Boolean) params[0]) {
                    ProgressDialogs.showLoading(this, true);
                    break;
                }
                ProgressDialogs.hideProgress();
                break;

            case 41:
                {
                    View view = (View) params[0];
                    Intent intent = new Intent(this, StaticWebViewActivity.class);
                    StaticWebViewType type = StaticWebViewType.TMONEY_CARD_AVAILABLE_INFO;
                    // The extra key is decoded with a short key derived from ExtraSeed, and the
                    // enum value goes in as a Serializable extra for StaticWebViewActivity to
                    // read.
                    intent.putExtra(StringDecoder.decodeText("",
                            (short) StringCipher.mix(ExtraSeed.seed(), -13504)), type);
                    ActivityNavigator.navigate(this, intent);
                    break;
                }

            case 44:
                {
                    // Repeats the view setup without findViewById and without registering the
                    // receiver, so the view fields must already be bound by the creation case or
                    // these calls throw NullPointerException.
                    appBar
                            .configure(null)
                            .setTheme(R.color.colorPaco, R.color.colorFontBasic);

                    // A vertical, non-reversed layout, so cards appear top to bottom in adapter
                    // order.
                    primaryRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

                    (primaryAdapter = new PrimaryCardAdapter(this)).setListener(new PrimaryItemClickListener(this));

                    primaryRecyclerView.setAdapter(primaryAdapter);
                    primaryRecyclerView.addItemDecoration(new PrimaryItemDecoration(this));

                    secondaryRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    (secondaryAdapter = new SecondaryCardAdapter(this)).listener = new SecondaryItemClickListener(this);

                    secondaryRecyclerView.setAdapter(secondaryAdapter);
                    secondaryRecyclerView.addItemDecoration(new SecondaryItemDecoration(this));

                    bottomButton.setOnClickListener(new BottomButtonClickListener(this));
                    this.noticeTextList.setOnClickDotTextView(new DotTextClickListener(this));
                    actionButton.setOnClickListener(new ActionButtonClickListener(this));

                    // Picks the alternate title when Tmoney.NuK.getRegistedCreditCardCode() is
                    // non-empty according to StringUtils.isEmpty, and the standard title
                    // otherwise.
                    String label = getString(
                            (!StringUtils.isEmpty(Tmoney.NuK.getRegistedCreditCardCode()))
                                    ? R.string.tmoney_postpaid_list_title_nuk
                                    : R.string.tmoney_postpaid_list_title);
                    titleText.setText(StringUtils.normalize(label));

                    // notice lines, each decoded from its encoded text
                    DotTextListView textList = this.noticeTextList;
                    int noticeSeed = NoticeSeed.seed();
                    textList.addText(TextDecoder.decode("",
                            (short) (~21687 & noticeSeed | ~noticeSeed & 0x54b7)));

                    DotTextListView textList1 = this.noticeTextList;
                    int lineSeed = LineSeed.seed();
                    short key = (short) (~9863 & lineSeed | ~lineSeed & 0x2687);
                    // The array is sized by char count, and a string never has more code points
                    // than chars, so it always fits; index ends as the number of code points
                    // written.
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toInt(codePoint);
                        // adds the index to the key bit by bit
                        int shift = key;
                        int carry = index;
                        while (carry != 0) {
                            int partial = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = partial;
                        }
                        codes[index] = codec.fromInt(value - shift);
                        index = TextDecoder.add(index, 1);
                    }
                    // Only the first index entries are used, which matters when surrogate pairs
                    // leave the array longer than the decoded text.
                    textList1.addText(new String(codes, 0, index));

                    this.noticeTextList.addText(TextDecoder.decodeText("",
                            (short) IntMath.mix(DispatchSeed.seed(), -14325)));

                    DotTextListView textList2 = this.noticeTextList;
                    short firstKey = (short) TextDecoder.mix(ExtraSeed.seed(), -9491);
                    int extraSeed = ExtraSeed.seed();
                    textList2.addText(StringCipher.decodePair("",
                            firstKey, (short) (~-5448 & extraSeed | ~extraSeed & ~0x1547)));

                    // The tint is applied only when the layout supplies a drawable, so
                    // DrawableLoader.tint is never given null.
                    if (this.iconImage.getDrawable() != null) {
                        ImageView icon = this.iconImage;
                        icon.setImageDrawable(DrawableLoader.tint(icon.getDrawable(), ContextCompat.getColor(this, R.color.colorTextPrimary)));
                    }

                    CardInfoLoader infoLoader = CardInfoLoader.load(this);

                    if (infoLoader != null && infoLoader.templates != null) {
                        cardInfos = infoLoader.templates;
                    } else {
                        // finish() only marks the activity to close, so the presenter creation and
                        // card-list request below still run in that case.
                        finish();
                    }

                    // Must come before requestCardList, whose static case dereferences presenter.
                    presenter = new CardRegisterPresenter(this);

                    requestCardList(this);
                    break;
                }

            case 45:
                {
                    // The superclass onCreate has to run before setContentView, and the layout has
                    // to be set before any findViewById below can return views.
                    super.onCreate((Bundle) params[0]);
                    setContentView(R.layout.tmoney_postpaid_card_select_renewal_activity);

                    appBar = (PaycoAppBar) findViewById(R.id.tmoney_card_appbar);
                    titleText = (TextView) findViewById(R.id.title_text);

                    primaryRecyclerView = (BaseRecyclerView) findViewById(R.id.tmoney_payco_card_select_primary_list);
                    secondaryRecyclerView = (RecyclerView) findViewById(R.id.tmoney_payco_card_select_secondary_list);

                    this.iconImage = (ImageView) findViewById(R.id.icon_img);

                    actionButton = findViewById(R.id.main_action_layout);
                    bottomButton = findViewById(R.id.tmoney_card_select_bottom_view);
                    this.noticeTextList = (DotTextListView) findViewById(R.id.notice_text_list);

                    appBar
                            .configure(null)
                            .setTheme(R.color.colorPaco, R.color.colorFontBasic);

                    primaryRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

                    (primaryAdapter = new PrimaryCardAdapter(this)).setListener(new PrimaryItemClickListener(this));

                    primaryRecyclerView.setAdapter(primaryAdapter);
                    primaryRecyclerView.addItemDecoration(new PrimaryItemDecoration(this));

                    secondaryRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
                    (secondaryAdapter = new SecondaryCardAdapter(this)).listener = new SecondaryItemClickListener(this);

                    secondaryRecyclerView.setAdapter(secondaryAdapter);
                    secondaryRecyclerView.addItemDecoration(new SecondaryItemDecoration(this));

                    bottomButton.setOnClickListener(new BottomButtonClickListener(this));
                    this.noticeTextList.setOnClickDotTextView(new DotTextClickListener(this));
                    actionButton.setOnClickListener(new ActionButtonClickListener(this));

                    String top = getString(
                            (!StringUtils.isEmpty(Tmoney.NuK.getRegistedCreditCardCode()))
                                    ? R.string.tmoney_postpaid_list_title_nuk
                                    : R.string.tmoney_postpaid_list_title);
                    titleText.setText(StringUtils.normalize(top));

                    // notice lines, each decoded from its encoded text
                    DotTextListView textList = this.noticeTextList;
                    // As above, (~c & s) | (~s & c) is s ^ c, here with c equal to -8464.
                    short firstKey = (short) IntMath.mix(DispatchSeed.seed(), -31671);
                    int dispatchSeed = DispatchSeed.seed();
                    textList.addText(StringCipher.decode("",
                            firstKey, (short) (~-8464 & dispatchSeed | ~dispatchSeed & ~0x210f)));

                    DotTextListView textList1 = this.noticeTextList;
                    // XOR with a constant, truncated to 16 bits by the short cast.
                    short lineKey = (short) (LineSeed.seed() ^ 0x2345);
                    int[] codes = new int[""
                            .length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int index = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toInt(codePoint);
                        codes[index] = codec.fromInt(TextDecoder.add(IntMath.combine(lineKey, index), value));
                        // increments the index bit by bit
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    textList1.addText(new String(codes, 0, index));

                    DotTextListView textList2 = this.noticeTextList;
                    // The int result is truncated to a 16-bit short, so only the low bits of the
                    // seed matter.
                    short textKey = (short) (TextSeed.seed() ^ 0xffffb8a6);
                    short textOffset = (short) TextDecoder.mix(TextSeed.seed(), -29279);
                    int[] codes1 = new int[""
                            .length()];
                    CodePointIterator iterator1 = new CodePointIterator("");
                    int index1 = 0;
                    while (iterator1.hasNext()) {
                        int codePoint = iterator1.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        // (textKey & index1) + (textKey | index1) equals textKey + index1, since a
                        // & b and a | b together hold every set bit of a and b.
                        codes1[index1] = codec.fromInt(StringDecoder.combine((textKey & index1) + (textKey | index1), codec.toInt(codePoint)) - textOffset);
                        // The same identity with 1, for example 2 gives 0 + 3 = 3 and 3 gives 1 +
                        // 3 = 4, so this is index1 + 1.
                        index1 = (index1 & 1) + (index1 | 1);
                    }
                    textList2.addText(new String(codes1, 0, index1));

                    DotTextListView textList3 = this.noticeTextList;
                    int itemSeed = ItemSeed.seed();
                    // With both constants equal, (s | c) & (~s | ~c) is s ^ c.
                    short itemKey = (short) ((itemSeed | 0xffffa51a) & (~itemSeed | ~-23270));
                    int[] codes2 = new int[""
                            .length()];
                    CodePointIterator iterator2 = new CodePointIterator("");
                    int index2 = 0;
                    while (iterator2.hasNext()) {
                        int codePoint = iterator2.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toInt(codePoint);
                        int doubledKey = TextDecoder.add(itemKey, itemKey);
                        // By the sum identity, this subtracts doubledKey + index2 from each value.
                        codes2[index2] = codec.fromInt(value - ((doubledKey & index2) + (doubledKey | index2)));
                        index2 = TextDecoder.add(index2, 1);
                    }
                    textList3.addText(new String(codes2, 0, index2));

                    if (this.iconImage.getDrawable() != null) {
                        ImageView icon = this.iconImage;
                        icon.setImageDrawable(DrawableLoader.tint(icon.getDrawable(), ContextCompat.getColor(this, R.color.colorTextPrimary)));
                    }

                    CardInfoLoader infoLoader = CardInfoLoader.load(this);

                    if (infoLoader != null && infoLoader.templates != null) {
                        cardInfos = infoLoader.templates;
                    } else {
                        finish();
                    }

                    presenter = new CardRegisterPresenter(this);

                    requestCardList(this);

                    // The receiver is registered only here, after the card list request, under an
                    // action string decoded below.
                    LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
                    BroadcastReceiver receiver = this.broadcastReceiver;
                    short actionKey = (short) (ActionSeed.seed() ^ 0x1c9);
                    short actionMask = (short) (ActionSeed.seed() ^ 0x3f82);
                    int[] actionCodes = new int["".length()];
                    CodePointIterator actionIterator = new CodePointIterator("");
                    int actionIndex = 0;
                    while (actionIterator.hasNext()) {
                        int codePoint = actionIterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toInt(codePoint);
                        // adds the decoded value to the key bit by bit
                        int sum = actionKey + actionIndex;
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        actionCodes[actionIndex] = codec.fromInt(IntMath.combine(sum, actionMask));
                        actionIndex = TextDecoder.add(actionIndex, 1);
                    }
                    String action = new String(actionCodes, 0, actionIndex);
                    // Only broadcasts sent through LocalBroadcastManager with exactly this action
                    // reach the receiver.
                    localBroadcastManager.registerReceiver(receiver, new IntentFilter(action));
                    break;
                }

            case 46:
                // Unregistering before super.onDestroy keeps the destroyed activity from receiving
                // further local broadcasts.
                LocalBroadcastManager.getInstance(this).unregisterReceiver(this.broadcastReceiver);
                super.onDestroy();
                break;

            default:
                // Codes that match no case here are left to the superclass.
                return super.handleEvent(code, params);
        }
        return null;
    }

    public static Object dispatchStatic(int eventCode, Object... params) {
        // Only one remainder is handled; any other code returns null with no effect.
        switch (eventCode % (0xa00ffc5f ^ DispatchSeed.seed())) {
            case 43:
                {
                    PostpaidCardSelectRenewalActivity instance = (PostpaidCardSelectRenewalActivity) params[0];

                    // Needs an instance whose presenter was already created, as the setup cases
                    // arrange.
                    instance.presenter.attachListener(new PresenterListener(instance));
                    return null;
                }

            default:
                return null;
        }
    }

    /**
     * Routes through dispatchEvent with no arguments; the case it reaches depends on the
     * seed-derived modulus.
     */
    private void initConfig() { dispatchEvent(384044); }

    public void showLoading(boolean show) {
        // The Boolean is boxed into the params array for the loading case to unbox.
        dispatchEvent(199720, show); }

    public void showMessage(String message) {
        // Passes the message as params[0] for the case that shows it in PaycoAlertDialog.
        dispatchEvent(614439, message); }

    public static void requestCardList(PostpaidCardSelectRenewalActivity self) {
        // Static so the presenter hookup can be reached with the activity passed in explicitly.
        dispatchStatic(437803, self); }

    public void _lambda$initConfig$0$com_milevo_payapp_transportation_tmoney_charge_postpaid_select_PostpaidCardSelectRenewalActivity(View view) {
        // Forwards the clicked view as params[0].
        dispatchEvent(391721, view); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Forwards the saved state as params[0]; the case it reaches is the one that calls
        // super.onCreate.
        dispatchEvent(384045, savedInstanceState); }

    @Override
    public void onDestroy() {
        // The case reached is the one that unregisters the receiver and then calls
        // super.onDestroy.
        dispatchEvent(145966); }

    @Override
    public Object handleEvent(int eventCode, Object... params) {
        // Overrides the superclass hook so that events sent through handleEvent also go through
        // this class's switch before falling back to super.
        return dispatchEvent(eventCode, params);
    }
}
