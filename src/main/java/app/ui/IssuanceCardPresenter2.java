/*
 * Presenter that links a card issuance screen (the host) to an IssuanceCardLoader. The constructor
 * null-checks all three arguments and creates the loader with the host as its Context. The public
 * interface methods forward fixed codes and their arguments to dispatchAction. Its cases attach
 * the card callback and show loading, handle activity results, reload cards, react to card image
 * clicks, launch issuance and open the first FES item. A release case detaches the callback and
 * drops the loader, so later loader-dependent actions return early. getFesList and getCardItems
 * read the loader's lists and fall back to new empty lists.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;

import com.google.common.base.Preconditions;
import com.milevo.payapp.model.cms.DynamicMenuType;
import com.milevo.payapp.model.issuancecard.AvailableIssuanceCard;
import com.milevo.payapp.model.issuancecard.CreditCard;
import com.milevo.payapp.model.issuancecard.IssuanceCardItemBase;

import java.util.ArrayList;
import java.util.List;

public class IssuanceCardPresenter2 implements IssuanceCardView
{
    /**
     * The host is cast to Context in the constructor and to Activity on the web-page and issuance
     * paths. An implementation that is neither throws ClassCastException there.
     */
    public final CardIssuanceView host;
    /**
     * Holds the card and FES item lists. It is set to null by the release case, after which
     * reload, activity-result reloads and FES clicks do nothing.
     */
    public IssuanceCardLoader model;
    public final String cardType;
    public final String webUrl;

    /**
     * Built once at class load. Each code point is lowered by (index * step) XOR key and then
     * mapped back through GlyphMapper.
     */
    public static final String LABEL;

    static {
        short key = (short) (KeySeed.value() ^ 0x79e8dcc5 ^ 0x86173f62);
        short step = (short) (KeySeed.value() ^ 0x7ba704e8 ^ 0x1a9d3d35 ^ 0x9ec5b234);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            chars[length] = mapper.fromValue(mapper.toValue(codePoint) - ((length * step) ^ key));
            length++;
        }
        LABEL = new String(chars, 0, length);
    }

    public IssuanceCardPresenter2(CardIssuanceView v, String cardType, String url) {

        // The null-check message for the host is built in the same way: each code point is lowered
        // by hostKey plus its index, and then by hostShift.
        short hostKey = (short) (KeySeed.value() ^ 0xffff9672);
        short hostShift = (short) ~(KeySeed.value() ^ 0x664a);
        int[] hostChars = new int["".length()];
        CharCursor hostCursor = new CharCursor("");
        int hostLength = 0;
        while (hostCursor.hasNext()) {
            int codePoint = hostCursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            hostChars[hostLength] = mapper.fromValue(mapper.toValue(codePoint) - (hostKey + hostLength) - hostShift);
            hostLength++;
        }
        // checkNotNull returns v unchanged, or throws NullPointerException carrying the built
        // message.
        this.host = Preconditions.checkNotNull(v, new String(hostChars, 0, hostLength));

        short typeKey = (short) (MaskSeed.value() ^ 0x5bce);
        int[] typeChars = new int["".length()];
        CharCursor typeCursor = new CharCursor("");
        int typeLength = 0;
        while (typeCursor.hasNext()) {
            int codePoint = typeCursor.next();
            GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
            // This message adds typeKey XOR the index to each code point instead of subtracting.
            typeChars[typeLength] = mapper.fromValue((typeKey ^ typeLength) + mapper.toValue(codePoint));
            typeLength++;
        }
        this.cardType = Preconditions.checkNotNull(cardType, new String(typeChars, 0, typeLength));
        // The URL check message comes from PayloadCodec rather than from a local loop.
        this.webUrl = Preconditions.checkNotNull(url,
                PayloadCodec.decodeText("", (short) ~(KeySeed.value() ^ 0x13a6)));

        // The loader is created only after every check has passed. A host that is not a Context
        // fails here with ClassCastException.
        this.model = new IssuanceCardLoader((Context)v, cardType);
    }

    /**
     * The callback is constructed with this presenter and is assigned to the loader's
     * issuanceCards field by the case below.
     */
    public LoadCallback2<AvailableIssuanceCard> cardAdapter = new IssuanceCardCallback(this);

    private Object dispatchAction(int $func, Object... $args) {

        // Any code whose remainder matches no case falls through and returns null.
        switch ($func % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10497: { // start
                // The callback is attached before the host is touched. The release case clears it
                // again.
                this.model.issuanceCards = this.cardAdapter;

                if (this.host != null) {
                    this.host.showMessage4(webUrl);
                    this.host.showLoading();
                }
                return null;
            }
            case 7431: {

                // Both arguments arrive boxed. Unboxing throws NullPointerException on null, and
                // the cast throws ClassCastException on a non-Integer.
                final int _requestCode = (Integer)$args[0];
                final int _resultCode = (Integer)$args[1];

                if (this.host == null) {
                    return null;
                }

                // Request 201 is the code passed to openCardIssuance in the issuance-launch case,
                // and it counts as success only on result 310. Request 7002 uses the standard
                // RESULT_OK instead. Any other request code is ignored.
                switch (_requestCode) {
                    case 201:
                    {
                        if (_resultCode == 310) {

                            if (this.model != null) {
                                this.model.loadIssuanceCards();
                            }
                        }
                        else {
                            // On a failed result the host shows an error and the loader is left
                            // untouched.
                            this.host.showError();
                        }
                        return null;
                    }
                    case 7002:
                    {
                        if (_resultCode == Activity.RESULT_OK) {

                            if (this.model != null) {
                                this.model.loadIssuanceCards();
                            }
                        }
                        else {
                            this.host.showError();
                        }
                        return null;
                    }
                    default:
                        break;
                }
                return null;
            }
            case 9281: {
                if (this.model != null) {
                    this.model.issuanceCards = null;
                    this.model = null;
                }
                return null;
            }
            case 1139: {
                // The cast throws if the argument is not a CreditCard. A null card or a null
                // corporation code throws NullPointerException at the prefix check.
                final CreditCard card = (CreditCard)$args[0];

                if (this.host == null) {
                    return null;
                }

                // Cards whose corporation code starts with the decoded prefix open their own web
                // page. If UrlHandler reports that it did not handle the URL, the order screen
                // opens instead.
                if (card.getCardCorporationCode().startsWith(ApkCertLoader.decodeString("", (short) (SaltSeed.value() ^ 0xffffc44f)))) {

                    if (UrlHandler.handleUrlOrFallback((Activity) host, null, card.mCardWebPageUrl, null, true) == false) {
                        ActivityLauncher7.openOrderScreen(((Context)host));
                    }
                    return null;
                }

                short authKey = (short) (OffsetSeed.value() ^ 0x1211);
                int[] authChars = new int["".length()];
                CharCursor authCursor = new CharCursor("");
                int authLength = 0;
                while (authCursor.hasNext()) {
                    int codePoint = authCursor.next();
                    GlyphMapper mapper = GlyphMapper.forCodePoint(codePoint);
                    // Each code point is raised by authKey plus its index. equals is called on the
                    // built string, so a null mNeedAuthYn simply yields false.
                    authChars[authLength] = mapper.fromValue(mapper.toValue(codePoint) + authKey + authLength);
                    authLength++;
                }

                // All other cards open a dynamic menu. It receives the presenter's URL, the card's
                // page URL, the auth flag and the card's link type mapped through DynamicMenuType.
                ActivityLauncher7.openDynamicMenu(
                        ((Context)host),
                        webUrl,
                        card.mCardWebPageUrl,
                        new String(authChars, 0, authLength).equals(card.mNeedAuthYn),
                        DynamicMenuType.getDynamicMenuType(card.mLinkType));
                return null;
            }
            case 864: {
                if (this.model == null) {
                    return null;
                }

                // show loading
                this.host.setLoading(true);
                // The loading indicator is switched on before the reload is requested.
                this.model.loadIssuanceCards();
                return null;
            }
            case 542: {
                if (this.host == null) {
                    return null;
                }

                // Starts the issuance screen for a result with request code 201, which the
                // activity-result case handles.
                ActivityLauncher7.openCardIssuance((Activity) host, 201);
                return null;
            }
            case 2333: {
                if (this.host == null) {
                    return null;
                }

                // fesItems must be non-null and non-empty here, because get(0) throws
                // IndexOutOfBoundsException on an empty list.
                if (this.model != null && this.model.fesItems.get(0) != null) {

                    final DetailTarget fes = this.model.fesItems.get(0);
                    ActivityLauncher7.openDetail(((Context) host), fes, this.cardType);
                }
                return null;
            }
        }

        return null;
    }

    @Override
    public void openCardIssuance() {
        this.dispatchAction(1104372);
    }

    @Override
    public void refresh() {
        this.dispatchAction(97904);
    }

    @Override
    public void onImageClick(CreditCard card) {
        this.dispatchAction(25399, card);
    }

    @Override
    public void onFesItemClick() {
        this.dispatchAction(160023);
    }

    @Override
    public void dispatchActivityResult(int requestCode, int resultCode) {
        this.dispatchAction(844401, requestCode, resultCode);
    }

    @Override
    public void release() {
        this.dispatchAction(567261);
    }

    @Override
    public void start() {
        this.dispatchAction(277357);
    }

    @Override
    public Object dispatch(int i0, Object... args) {
        // args is already an Object[], so Java hands it to dispatchAction as its $args array
        // rather than wrapping it.
        return this.dispatchAction(i0, args);
    }

    @Override
    public List<DetailTarget> getFesList() {

        // Returns the loader's own list object. Without a loader or a list, a fresh empty list is
        // returned so callers never get null.
        if (this.model != null && this.model.fesItems != null) {
            return model.fesItems;
        }

        return new ArrayList<>();
    }

    @Override
    public List<IssuanceCardItemBase> getCardItems() {

        // Same fallback as getFesList, applied to the card items.
        if (this.model != null && this.model.issuanceCardItems != null) {
            return model.issuanceCardItems;
        }

        return new ArrayList<>();
    }
}
