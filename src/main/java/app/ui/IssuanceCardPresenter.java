/*
 * Presents issuance-card status for one card number. It owns a RequestState model, asks the
 * issuance status API for cards, and routes the outcome either to the view or to screens opened
 * through ActivityLauncher7. The contract methods pass fixed codes to route; its cases share the
 * view, model and cardsObserver fields. Once a case drops the model, the load case does nothing.
 * dispatchCards picks the view call from the size of the card list.
 */
package app.ui;

import android.content.Context;

import com.google.common.base.Preconditions;
import com.milevo.payapp.model.issuancecard.IssuanceCard;
import com.milevo.payapp.model.issuancecard.IssuanceCards;

import java.util.ArrayList;
import java.util.List;

public class IssuanceCardPresenter implements IssuanceCardContract {
    /**
     * Computed once in the static block, by a decode call whose short key comes from fixed masks
     * and a startup seed.
     */
    public static final String EMPTY_TEXT;
    public final IssuanceCardView2 view;
    public final String cardNumber;
    public String apiKey;
    public String source;
    /**
     * Per-request state. The clearing case in route sets it to null, after which the cases that
     * check it skip their work.
     */
    public RequestState model;
    /**
     * Placed into model.issuanceCardsResult by the start case, and cleared from it by the clearing
     * case.
     */
    public LoadCallback2<IssuanceCards> cardsObserver = new IssuanceCardCallback2(this);

    static {
        // The final short is key XOR seed, since (a | b) & (~a | ~b) equals a ^ b.
        int mask = 0x185134f7 ^ 0x6e2cd086;
        int key = ~1987948236 & mask | ~mask & 0x767daecc;
        int seed = StartupSeed.seedInt();
        EMPTY_TEXT = NotificationSettingReader.decode("", (short) ((seed | key) & (~seed | ~key)));
    }

    /**
     * Both the view and the card number must be non-null, or Preconditions fails fast with a
     * decoded message. The view is also cast to Context for RequestState, so it must be one.
     */
    public IssuanceCardPresenter(IssuanceCardView2 v, String cardNumber, String apiKey) {
        this.view = Preconditions.checkNotNull(v, ReflectionHelper.decodeString("", (short) (PcgRandom.seedInt() ^ 0xffffa096), (short) (PcgRandom.seedInt() ^ 0xffffddbf)));
        // decodes the message for the card number check
        short baseShift = (short) (PcgRandom.seedInt() ^ 0xfffffb42);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            // Keys cycle through ShiftKeys.values by index modulo its length. For example, with 4
            // keys, index 5 uses key 1.
            short key = ShiftKeys.values[index % ShiftKeys.values.length];
            int shift = baseShift;
            int carry = index;
            // adds index to shift
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // (key | shift) & (~key | ~shift) is key XOR shift. It is subtracted from the glyph
            // index before mapping back.
            codePoints[index] = mapper.fromIndex(value - ((key | shift) & (~key | ~shift)));
            // (i & 1) + (i | 1) is the same as i + 1.
            index = (index & 1) + (index | 1);
        }
        this.cardNumber = Preconditions.checkNotNull(cardNumber, new String(codePoints, 0, index));
        this.apiKey = apiKey;
        // The model is created only after both checks pass, with the view serving as its Context.
        this.model = new RequestState((Context) this.view, cardNumber);
    }

    /**
     * Applies the same non-null checks as the three-argument constructor, and also passes source
     * through to RequestState.
     */
    public IssuanceCardPresenter(IssuanceCardView2 v, String cardNumber, String apiKey, String source) {
        // decodes the message for the view check
        int seed = PcgRandom.seedInt();
        short baseShift = (short) ((seed | 0xffffaa45) & (~seed | ~-21947));
        int seed1 = PcgRandom.seedInt();
        short offset = (short) (~-28754 & seed1 | ~seed1 & ~0x7051);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            int value = mapper.toIndex(codePoint);
            int shift = baseShift;
            int carry = index;
            // adds index and value to shift
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            while (value != 0) {
                int sum = shift ^ value;
                value = (shift & value) << 1;
                shift = sum;
            }
            // The sum from the two loops, less offset, is mapped back to a code point.
            codePoints[index] = mapper.fromIndex(shift - offset);
            index++;
        }
        this.view = Preconditions.checkNotNull(v, new String(codePoints, 0, index));
        int seed2 = SecureSeed.randomInt();
        // The key is seed2 XOR 0x5634, written as (~a & s) | (~s & a).
        this.cardNumber = Preconditions.checkNotNull(cardNumber, NotificationSettingReader.decodeStringA("", (short) (~22068 & seed2 | ~seed2 & 0x5634)));
        this.apiKey = apiKey;
        this.source = source;
        this.model = new RequestState((Context) this.view, cardNumber, source);
    }

    /**
     * A null view makes this a no-op. Null or empty cards fall back to showCardInfo with the card
     * number, key and model label. Exactly one card opens its detail, and two or more show the
     * list; for example, size 3 calls showCards.
     */
    public static void dispatchCards(IssuanceCardPresenter p, List cards) {
        if (p.view == null) {
            return;
        }

        if (cards == null) {
            p.view.showCardInfo(p.cardNumber, p.apiKey, p.model.label);
        } else {
            final int size = cards.size();
            if (size == 0) {
                p.view.showCardInfo(p.cardNumber, p.apiKey, p.model.label);
            } else if (size == 1) {
                p.view.showCardDetail((IssuanceCard) cards.get(0));
            } else {
                p.view.showCards(cards);
            }
        }
    }

    /**
     * The case is selected by code modulo (0x586c8949 XOR MersenneRandom.nextInt()). Only the
     * label case sets result; the other cases return null.
     */
    private Object route(int code, Object... args) {
        String result = null;
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            // Card chosen: loading is hidden when a view exists, then the issuance-card screen
            // opens with the card number and key.
            case 443: {
                IssuanceCard card = (IssuanceCard) args[0];
                if (view != null) {
                    view.hideLoading();
                }
                ActivityLauncher7.openIssuanceCard((Context) view, card, cardNumber, apiKey);
                break;
            }
            // Label case: returns "" when the model or its label is missing, else the label.
            case 1011:
                result = model == null || StringUtils2.isEmpty(model.label) ? "" : model.label;
                break;
            // Loading is hidden when a view exists, then payment opens for this card number and
            // key.
            case 1068:
                if (view != null) {
                    view.hideLoading();
                }
                ActivityLauncher7.openPayment((Context) view, cardNumber, apiKey);
                break;
            // Opens the card screen without touching the loading state.
            case 1779: {
                IssuanceCard card = (IssuanceCard) args[0];
                ActivityLauncher7.openIssuanceCard((Context) view, card, cardNumber, apiKey);
                break;
            }
            // Load case: skipped once the model is gone. Otherwise it shows loading and posts a
            // status request with the model's context, user id and token. The response goes to
            // IssuanceCardTask along with the status URL.
            case 2040: {
                if (model == null) {
                    break;
                }
                view.setLoading(true);
                RequestState state = model;
                String issuanceCardUrl = ApiEndpoints.ISSUANCE_CREDIT_CARD.STATUS.getUrl();
                IssuanceRequests.request(state.context, state.userId, state.token, new RequestParams3(), new IssuanceCardTask(state, issuanceCardUrl));
                break;
            }
            // Clearing case: detaches the observer from the model, then drops the model; a missing
            // model is left as is.
            case 9281:
                if (model != null) {
                    model.issuanceCardsResult = null;
                    model = null;
                }
                break;
            // Start case: attaches cardsObserver to the model and shows loading. The model is not
            // null-checked here, so one must exist.
            case 10497:
                model.issuanceCardsResult = cardsObserver;
                if (view != null) {
                    view.showLoading();
                }
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public void addCard(IssuanceCard card) {
        dispatch(716113, card);
    }

    @Override
    public String getCardNumber() {
        return (String) dispatch(1153361);
    }

    @Override
    public void clear() {
        dispatch(619698);
    }

    @Override
    public void updateCard(IssuanceCard card) {
        dispatch(571889, card);
    }

    @Override
    public void refresh() {
        dispatch(996700);
    }

    @Override
    public void release() {
        dispatch(773471);
    }

    @Override
    public void start() {
        dispatch(350137);
    }

    /**
     * Returns the model's cards, or a new empty list when the model or its list is null, so
     * callers never receive null.
     */
    @Override
    public List<IssuanceCard> getCards() {
        RequestState requestState = model;
        if (requestState != null && requestState.issuanceCards != null) {
            return model.issuanceCards;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
