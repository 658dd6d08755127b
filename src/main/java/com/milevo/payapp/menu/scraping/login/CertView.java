/*
 * Shows one certificate as a list row: it inflates a layout into this LinearLayout, caches the
 * child views in fields and fills them from a CertInfo. Every public method passes an integer
 * selector and its arguments to the private dispatch method, which picks a branch by reducing the
 * selector modulo a seed-derived value. The binding branch sets the icon and subject, maps the
 * issuer and policy through ordered string comparisons to display labels, formats the expiry date,
 * and shows an extra notice when CertUtil flags that date. Binding reads view fields that only the
 * inflating branch assigns, so inflation must come first; each constructor calls init before doing
 * anything else.
 */
package com.milevo.payapp.menu.scraping.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.AlphaSeed;
import app.ui.BetaSeed;
import app.ui.CertClickListener;
import app.ui.CertInfo;
import app.ui.CertUtil;
import app.ui.CharCodec;
import app.ui.CodePointReader;
import app.ui.DeltaSeed;
import app.ui.EpsilonSeed;
import app.ui.EtaSeed;
import app.ui.FoldCodec;
import app.ui.GammaSeed;
import app.ui.MixCodec;
import app.ui.OnCertItemClickListener;
import app.ui.RotateCodec;
import app.ui.ScrambleCodec;
import app.ui.ShiftCodec;
import app.ui.ThetaSeed;
import app.ui.ZetaSeed;

/**
 * All behaviour goes through dispatch, so a new operation needs a new case there and a selector
 * that reduces to it under the same modulus.
 */
public class CertView extends LinearLayout {

    /**
     * Stored by case 2 from objArr[0]. It is public, so code holding this view, such as the
     * CertClickListener built in case 6, can reach it; it is null until a listener is set.
     */
    public OnCertItemClickListener itemClickListener;

    /**
     * These view references stay null until the inflating branch (case 6) runs, and case 1
     * dereferences them without a null check.
     */
    public ImageView iconView;
    public TextView titleView;
    public TextView expiryView;
    public TextView issuerView;
    public TextView dateView;

    /**
     * Kept as a field because the layout inflater and both getString calls in dispatch read it
     * after the constructor has returned.
     */
    public Context context;

    /**
     * Constructor used for inflation from XML; it only builds the layout, and no certificate is
     * bound until setCertInfo is called.
     */
    public CertView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Same as the two-argument constructor, but it also forwards a default style attribute to
     * LinearLayout.
     */
    public CertView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    /**
     * Programmatic constructor: init must run before setCertInfo, because binding writes into
     * views that exist only after the layout has been inflated.
     */
    public CertView(Context context, CertInfo certInfo) {
        super(context);
        this.context = context;
        init();
        setCertInfo(certInfo);
    }

    /**
     * Passes a selector with an empty argument array, so the branch it reaches must not read
     * objArr.
     */
    private void init() {
        dispatch(460806);
    }

    /**
     * The CertInfo becomes objArr[0]; the binding branch casts it without a check, so a null
     * certInfo fails at the first field read.
     */
    public void setCertInfo(CertInfo certInfo) {
        dispatch(599041, certInfo);
    }

    /**
     * The listener travels as objArr[0] and is stored, replacing any earlier one.
     */
    public void setOnItemClickListener(OnCertItemClickListener listener) {
        dispatch(53762, listener);
    }

    /**
     * Holds every behaviour of the view in one switch. The selector decides the branch and objArr
     * carries its arguments; every path returns null.
     */
    private Object dispatch(int i, Object... objArr) {
        // Java's % keeps the sign of the dividend, so the positive selectors used here give a
        // remainder from zero up to one less than the divisor's magnitude. A selector whose
        // remainder matches no case falls to default and does nothing.
        switch (i % (0xa00ffc5f ^ AlphaSeed.value())) {
            case 1:
                {
                    // A ClassCastException is thrown here if the first argument is not a CertInfo.
                    CertInfo certInfo = (CertInfo) objArr[0];
                    // expireTime is multiplied by the long 1000L, so the product is computed in
                    // long arithmetic and cannot overflow int before it reaches CertUtil.
                    iconView.setImageResource(CertUtil.getIconResource(certInfo.expireTime * 1000L));
                    titleView.setText(certInfo.subject);
                    // The issuer view, the context and a two-slot argument array are captured
                    // first; slot 0 receives the issuer label and slot 1 the policy label before
                    // the string resource is formatted.
                    TextView issuerText = this.issuerView;
                    Context issuerContext = this.context;
                    Object[] issuerArgs = new Object[2];
                    // Resolve the issuer's display name
                    String issuer = certInfo.issuer;
                    // The issuer goes through a fixed sequence of comparisons. Each compareTo
                    // result of 0 (an exact match) replaces issuer, and later checks see the
                    // replaced value, so reordering them changes which label wins.
                    short key1 = (short) ShiftCodec.combine(AlphaSeed.value(), -31444);
                    int seed1 = AlphaSeed.value();
                    int issuerMatch = RotateCodec.decode("",
                            key1, (short) ((seed1 | 0xffffe70b) & (~seed1 | ~-6389))).compareTo(issuer);
                    short key2 = (short) MixCodec.combine(AlphaSeed.value(), -4918);
                    // The array is sized by the literal's UTF-16 length; a string never has more
                    // code points than chars, so length1 cannot run past the end.
                    int[] codes1 = new int["".length()];
                    CodePointReader reader1 = new CodePointReader("");
                    int length1 = 0;
                    while (reader1.hasNext()) {
                        int ch = reader1.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // The offset is recomputed on every pass from key2 alone, so it is the
                        // same each time before the index is added.
                        int offset = FoldCodec.add(ScrambleCodec.add(key2, key2), key2);
                        // Bitwise addition of the index
                        int carry = length1;
                        // Adds the index through XOR and shifted AND until no carry is left. For
                        // offset 5 and carry 3 the passes give (6, 2), (4, 4), (0, 8) and then (8,
                        // 0), so offset ends at 8.
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // Each code point is moved down by the key-derived offset plus its
                        // position, so equal characters at different positions are shifted by
                        // different amounts.
                        codes1[length1] = codec.fromCode(code - offset);
                        length1 = ScrambleCodec.add(length1, 1);
                    }
                    // primaryLabel is built once here and reused as the replacement in later
                    // matches, until it is overwritten near the end of the chain.
                    String primaryLabel = new String(codes1, 0, length1);
                    if (issuerMatch == 0) {
                        issuer = primaryLabel;
                    }
                    // (s | C) & (~s | ~C) equals s ^ C; for s = 0b1100 and C = 0b1010 it gives
                    // 0b0110.
                    int seed2 = BetaSeed.value();
                    if (FoldCodec.decode("", (short) ((seed2 | 0xffff8077) & (~seed2 | ~-32649))).compareTo(issuer)
                            == 0) {
                        issuer = ShiftCodec.decode("",
                                (short) ShiftCodec.combine(DeltaSeed.value(), 770));
                    }
                    int seed3 = GammaSeed.value();
                    short key3 = (short) ((seed3 | 0x6e0f) & (~seed3 | ~28175));
                    short key4 = (short) RotateCodec.combine(GammaSeed.value(), 4736);
                    int[] codes2 = new int["".length()];
                    CodePointReader reader2 = new CodePointReader("");
                    int length2 = 0;
                    while (reader2.hasNext()) {
                        int ch = reader2.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Shifts each code point down by key3 plus the index and then by key4,
                        // which adds one to the shift at each later position.
                        codes2[length2] = codec.fromCode(codec.toCode(ch) - ShiftCodec.add(key3, length2) - key4);
                        length2++;
                    }
                    if (new String(codes2, 0, length2).compareTo(issuer) == 0) {
                        issuer = ScrambleCodec.decode("",
                                (short) MixCodec.combine(EpsilonSeed.value(), -2608));
                    }
                    short key5 = (short) MixCodec.combine(GammaSeed.value(), 5232);
                    int seed4 = GammaSeed.value();
                    // The comparison result is taken before secondaryLabel is built and applied
                    // after, so the label is built whether or not the issuer matches.
                    int labelMatch = MixCodec.decode("", key5, (short) ((seed4 | 0x821) & (~seed4 | ~2081)))
                            .compareTo(issuer);
                    String secondaryLabel = RotateCodec.unmask("", (short) (GammaSeed.value() ^ 0x29df));
                    if (labelMatch == 0) {
                        issuer = secondaryLabel;
                    }
                    int seed5 = EtaSeed.value();
                    // (~(-518) & s) | (~s & ~0x205) keeps the bits where s agrees with 0x205,
                    // which equals ~(s ^ 0x205), because ~(-518) is 517, which is 0x205.
                    if (FoldCodec.unmask("", (short) (~-518 & seed5 | ~seed5 & ~0x205),
                            (short) (EtaSeed.value() ^ 0xfffff983)).compareTo(issuer) == 0) {
                        short key6 = (short) MixCodec.combine(EtaSeed.value(), -10890);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int length3 = 0;
                        while (reader3.hasNext()) {
                            int ch = reader3.next();
                            CharCodec codec = CharCodec.of(ch);
                            // (k & k) + (k | k) is k + k, so the shift is twice key6 plus the
                            // index.
                            codes3[length3] = codec.fromCode(codec.toCode(ch) - ((key6 & key6) + (key6 | key6) + length3));
                            length3 = ScrambleCodec.add(length3, 1);
                        }
                        issuer = new String(codes3, 0, length3);
                    }
                    short key7 = (short) (EpsilonSeed.value() ^ 0xffffa0c4);
                    int seed6 = EpsilonSeed.value();
                    // ~(-27876) is 27875, which is 0x6CE3, so this expression equals ~(seed6 ^
                    // 0x6CE3).
                    short key8 = (short) (~-27876 & seed6 | ~seed6 & ~0x6ce3);
                    int[] codes4 = new int["".length()];
                    CodePointReader reader4 = new CodePointReader("");
                    int length4 = 0;
                    while (reader4.hasNext()) {
                        int ch = reader4.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // Unlike the earlier loops this one adds: code, key7 plus the index and
                        // key8 are summed, so the shift grows with position.
                        codes4[length4] = codec.fromCode(ShiftCodec.add(FoldCodec.add(ScrambleCodec.add(key7, length4), code), key8));
                        length4++;
                    }
                    if (new String(codes4, 0, length4).compareTo(issuer) == 0) {
                        short key9 = (short) (ZetaSeed.value() ^ 0x3840);
                        int[] codes5 = new int["".length()];
                        CodePointReader reader5 = new CodePointReader("");
                        int length5 = 0;
                        while (reader5.hasNext()) {
                            int ch = reader5.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // Starting total and carry both at key9 doubles it: for key9 3 the
                            // passes give (0, 6), (6, 0), so total is 6.
                            int total = key9;
                            int carry = key9;
                            while (carry != 0) {
                                int sum = total ^ carry;
                                carry = (total & carry) << 1;
                                total = sum;
                            }
                            // The shift is 2·key9 + key9 + index, which is three times key9 plus
                            // the position.
                            codes5[length5] = codec.fromCode(code - FoldCodec.add(ShiftCodec.add(total, key9), length5));
                            length5 = ScrambleCodec.add(length5, 1);
                        }
                        issuer = new String(codes5, 0, length5);
                    }
                    // A match replaces issuer with another value built from a literal and a
                    // GammaSeed key, not with one of the shared labels.
                    if (FoldCodec.decode("",
                            (short) (GammaSeed.value() ^ 0x37ea)).compareTo(issuer) == 0) {
                        issuer = ShiftCodec.decode("",
                                (short) RotateCodec.combine(GammaSeed.value(), 12798));
                    }
                    short key10 = (short) MixCodec.combine(BetaSeed.value(), -20671);
                    int seed7 = BetaSeed.value();
                    short key11 = (short) (~-9614 & seed7 | ~seed7 & ~0x258d);
                    int[] codes6 = new int[""
                            .length()];
                    CodePointReader reader6 = new CodePointReader("");
                    int length6 = 0;
                    while (reader6.hasNext()) {
                        int ch = reader6.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each character is moved down by key10 plus its index and then by key11.
                        codes6[length6] = codec.fromCode(codec.toCode(ch) - ScrambleCodec.add(key10, length6) - key11);
                        // Increments length6 by one through carry propagation; for length6 3 the
                        // passes give (2, 2), (0, 4), (4, 0).
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length6 ^ carry;
                            carry = (length6 & carry) << 1;
                            length6 = sum;
                        }
                    }
                    // A match maps this issuer to the same primaryLabel as the first check, so two
                    // different inputs can share one display label.
                    if (new String(codes6, 0, length6).compareTo(issuer) == 0) {
                        issuer = primaryLabel;
                    }
                    int seed8 = EtaSeed.value();
                    short key12 = (short) ((seed8 | 0xffffe0b7) & (~seed8 | ~-8009));
                    int[] codes7 = new int["".length()];
                    CodePointReader reader7 = new CodePointReader("");
                    int length7 = 0;
                    while (reader7.hasNext()) {
                        int ch = reader7.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // key12 is doubled and then added to the index and the code point.
                        codes7[length7] = codec.fromCode(ShiftCodec.add(ShiftCodec.add(key12 + key12, length7), code));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length7 ^ carry;
                            carry = (length7 & carry) << 1;
                            length7 = sum;
                        }
                    }
                    if (new String(codes7, 0, length7).compareTo(issuer) == 0) {
                        issuer = secondaryLabel;
                    }
                    int seed9 = EtaSeed.value();
                    // When this matches, issuer is rebuilt from a fresh literal shifted up by
                    // key13 plus the index.
                    if (MixCodec.decode("", (short) (~-10976 & seed9 | ~seed9 & ~0x2adf),
                            (short) RotateCodec.combine(EtaSeed.value(), -30965)).compareTo(issuer) == 0) {
                        int seed10 = AlphaSeed.value();
                        short key13 = (short) (~-11527 & seed10 | ~seed10 & ~0x2d06);
                        int[] codes8 = new int["".length()];
                        CodePointReader reader8 = new CodePointReader("");
                        int length8 = 0;
                        while (reader8.hasNext()) {
                            int ch = reader8.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes8[length8] = codec.fromCode(ShiftCodec.add(key13 + length8, codec.toCode(ch)));
                            length8 = ShiftCodec.add(length8, 1);
                        }
                        issuer = new String(codes8, 0, length8);
                    }
                    // FoldCodec.unmask and ScrambleCodec.unmask take seed-derived shorts from
                    // ThetaSeed and GammaSeed, so those seeds must hold steady for the match and
                    // its result to agree.
                    if (FoldCodec.unmask("", (short) (ThetaSeed.value() ^ 0x2403), (short) MixCodec.combine(ThetaSeed.value(), 29569))
                            .compareTo(issuer) == 0) {
                        issuer = ScrambleCodec.unmask("",
                                (short) MixCodec.combine(GammaSeed.value(), 32042));
                    }
                    short key14 = (short) MixCodec.combine(EtaSeed.value(), -23604);
                    short key15 = (short) ShiftCodec.combine(EtaSeed.value(), -23124);
                    int[] codes9 = new int[""
                            .length()];
                    CodePointReader reader9 = new CodePointReader("");
                    int length9 = 0;
                    while (reader9.hasNext()) {
                        int ch = reader9.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // total starts at key14 plus the index, and the inner loop then adds the
                        // code point into it; the loop stops once code has no carry bits left.
                        int total = ShiftCodec.add(key14, length9);
                        while (code != 0) {
                            int sum = total ^ code;
                            code = (total & code) << 1;
                            total = sum;
                        }
                        codes9[length9] = codec.fromCode(ScrambleCodec.add(total, key15));
                        length9++;
                    }
                    if (new String(codes9, 0, length9).compareTo(issuer) == 0) {
                        issuer = ShiftCodec.unmask("", (short) MixCodec.combine(DeltaSeed.value(), 7856));
                    }
                    // These two checks reuse the shared labels, so at this point primaryLabel and
                    // secondaryLabel may still be replacement targets.
                    if (FoldCodec.decode("", (short) (DeltaSeed.value() ^ 0xb2)).compareTo(issuer) == 0) {
                        issuer = primaryLabel;
                    }
                    if (ShiftCodec.decode("", (short) MixCodec.combine(BetaSeed.value(), -24949)).compareTo(issuer) == 0) {
                        issuer = secondaryLabel;
                    }
                    int seed11 = AlphaSeed.value();
                    short key16 = (short) (~-7180 & seed11 | ~seed11 & ~0x1c0b);
                    int seed12 = AlphaSeed.value();
                    short key17 = (short) ((seed12 | 0xffffec59) & (~seed12 | ~-5031));
                    int[] codes10 = new int[""
                            .length()];
                    CodePointReader reader10 = new CodePointReader("");
                    int length10 = 0;
                    while (reader10.hasNext()) {
                        int ch = reader10.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each character is shifted down by key16 plus its index, then by key17.
                        codes10[length10] = codec.fromCode(codec.toCode(ch) - ScrambleCodec.add(key16, length10) - key17);
                        length10 = FoldCodec.add(length10, 1);
                    }
                    // fallbackMatch reflects the issuer as it stands here; fallbackLabel is built
                    // next and is also used for the final choice of slot 0.
                    int fallbackMatch = new String(codes10, 0, length10).compareTo(issuer);
                    short key18 = (short) MixCodec.combine(EpsilonSeed.value(), -12732);
                    int[] codes11 = new int["".length()];
                    CodePointReader reader11 = new CodePointReader("");
                    int length11 = 0;
                    while (reader11.hasNext()) {
                        int ch = reader11.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int total = key18;
                        int carry = key18;
                        while (carry != 0) {
                            int sum = total ^ carry;
                            carry = (total & carry) << 1;
                            total = sum;
                        }
                        // (a & b) + (a | b) equals a + b; with total 6 and index 3 it gives 2 + 7
                        // = 9, and the next line adds the code point the same way.
                        int shifted = (total & length11) + (total | length11);
                        codes11[length11] = codec.fromCode((shifted & code) + (shifted | code));
                        length11 = ShiftCodec.add(length11, 1);
                    }
                    String fallbackLabel = new String(codes11, 0, length11);
                    if (fallbackMatch == 0) {
                        issuer = fallbackLabel;
                    }
                    int seed13 = EpsilonSeed.value();
                    // Unless the issuer equals this literal, primaryLabel takes the resolved
                    // issuer, so from here on primaryLabel normally carries the result of the
                    // whole chain.
                    if (MixCodec.decode("",
                            (short) (~-28429 & seed13 | ~seed13 & ~0x6f0c), (short) RotateCodec.combine(EpsilonSeed.value(), -30585)).compareTo(issuer)
                            != 0) {
                        primaryLabel = issuer;
                    }
                    // secondaryLabel follows primaryLabel unless primaryLabel equals this literal,
                    // in which case it keeps the value built earlier.
                    if (RotateCodec.unmask("", (short) MixCodec.combine(ZetaSeed.value(), 15903)).compareTo(primaryLabel) != 0) {
                        secondaryLabel = primaryLabel;
                    }
                    // Slot 0 gets secondaryLabel, or fallbackLabel when secondaryLabel equals the
                    // literal built here.
                    issuerArgs[0] = FoldCodec.unmask("", (short) RotateCodec.combine(EtaSeed.value(), -7829),
                            (short) MixCodec.combine(EtaSeed.value(), -11545)).compareTo(secondaryLabel) != 0 ? secondaryLabel : fallbackLabel;
                    // Resolve the policy's display name
                    String policy = certInfo.policy;
                    // Substring checks run on a lowercase copy, while policy itself keeps its
                    // original text if no branch replaces it; a null policy throws here.
                    String lowerPolicy = policy.toLowerCase();
                    int seed14 = DeltaSeed.value();
                    // ~14348 & s | ~s & 0x380C is s ^ 0x380C, because 14348 is 0x380C.
                    short key19 = (short) (~14348 & seed14 | ~seed14 & 0x380c);
                    int[] codes12 = new int["".length()];
                    CodePointReader reader12 = new CodePointReader("");
                    int length12 = 0;
                    while (reader12.hasNext()) {
                        int ch = reader12.next();
                        CharCodec codec = CharCodec.of(ch);
                        codes12[length12] = codec.fromCode(codec.toCode(ch) - (ScrambleCodec.add(key19, key19) + length12));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = length12 ^ carry;
                            carry = (length12 & carry) << 1;
                            length12 = sum;
                        }
                    }
                    // The policy tests are tried in order and the first contained substring wins,
                    // so later branches run only when every earlier test failed.
                    if (lowerPolicy.contains(new String(codes12, 0, length12))) {
                        short key20 = (short) ShiftCodec.combine(DeltaSeed.value(), 13709);
                        short key21 = (short) ShiftCodec.combine(DeltaSeed.value(), 1833);
                        int[] codes13 = new int["".length()];
                        CodePointReader reader13 = new CodePointReader("");
                        int length13 = 0;
                        while (reader13.hasNext()) {
                            int ch = reader13.next();
                            CharCodec codec = CharCodec.of(ch);
                            // The shift is key20 plus the index plus the code point, and the next
                            // line adds key21.
                            int shifted = ShiftCodec.add((key20 & length13) + (key20 | length13), codec.toCode(ch));
                            codes13[length13] = codec.fromCode((shifted & key21) + (shifted | key21));
                            // (n & 1) + (n | 1) is n + 1; for n 4 it gives 0 + 5.
                            length13 = (length13 & 1) + (length13 | 1);
                        }
                        policy = new String(codes13, 0, length13);
                    } else {
                        short key22 = (short) MixCodec.combine(AlphaSeed.value(), -32318);
                        int[] codes14 = new int["".length()];
                        CodePointReader reader14 = new CodePointReader("");
                        int length14 = 0;
                        while (reader14.hasNext()) {
                            int ch = reader14.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // The shift per character is 2·key22 + key22, which is three times
                            // key22, plus the index.
                            int doubled = FoldCodec.add(key22, key22);
                            codes14[length14] = codec.fromCode(code - ShiftCodec.add((doubled & key22) + (doubled | key22), length14));
                            length14 = ShiftCodec.add(length14, 1);
                        }
                        if (lowerPolicy.contains(new String(codes14, 0, length14))) {
                            int seed15 = ZetaSeed.value();
                            short key23 = (short) (~31727 & seed15 | ~seed15 & 0x7bef);
                            int[] codes15 = new int["".length()];
                            CodePointReader reader15 = new CodePointReader("");
                            int length15 = 0;
                            while (reader15.hasNext()) {
                                int ch = reader15.next();
                                CharCodec codec = CharCodec.of(ch);
                                codes15[length15] = codec.fromCode(codec.toCode(ch) - ((key23 & length15) + (key23 | length15)));
                                length15 = FoldCodec.add(length15, 1);
                            }
                            policy = new String(codes15, 0, length15);
                        } else {
                            int seed16 = BetaSeed.value();
                            short key24 = (short) ((seed16 | 0xffffb735) & (~seed16 | ~-18635));
                            int[] codes16 = new int["".length()];
                            CodePointReader reader16 = new CodePointReader("");
                            int length16 = 0;
                            while (reader16.hasNext()) {
                                int ch = reader16.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                // offset starts at 2·key24 + key24 and the carry loop adds the
                                // index, so characters are shifted up by 3·key24 + index.
                                int offset = FoldCodec.add((key24 & key24) + (key24 | key24), key24);
                                int carry = length16;
                                while (carry != 0) {
                                    int sum = offset ^ carry;
                                    carry = (offset & carry) << 1;
                                    offset = sum;
                                }
                                codes16[length16] = codec.fromCode(offset + code);
                                length16 = (length16 & 1) + (length16 | 1);
                            }
                            // This branch and the one after it compare against strings returned
                            // directly by codec calls rather than built in a loop.
                            if (lowerPolicy.contains(new String(codes16, 0, length16))) {
                                int seed17 = ThetaSeed.value();
                                int seed18 = ThetaSeed.value();
                                policy = MixCodec.unmask("",
                                        (short) ((seed17 | 0x2be8) & (~seed17 | ~11240)),
                                        (short) ((seed18 | 0x146a) & (~seed18 | ~5226)));
                            } else if (lowerPolicy.contains(ScrambleCodec.decode("", (short) RotateCodec.combine(EpsilonSeed.value(), -26014)))) {
                                short key25 = (short) ShiftCodec.combine(BetaSeed.value(), -7415);
                                short key26 = (short) RotateCodec.combine(BetaSeed.value(), -31778);
                                int[] codes17 = new int["".length()];
                                CodePointReader reader17 = new CodePointReader("");
                                int length17 = 0;
                                while (reader17.hasNext()) {
                                    int ch = reader17.next();
                                    CharCodec codec = CharCodec.of(ch);
                                    // Each code point is moved down by key25 plus its index and
                                    // then up by key26.
                                    codes17[length17] = codec.fromCode(FoldCodec.add(codec.toCode(ch) - ScrambleCodec.add(key25, length17), key26));
                                    length17++;
                                }
                                policy = new String(codes17, 0, length17);
                            } else {
                                int seed19 = DeltaSeed.value();
                                if (lowerPolicy.contains(RotateCodec.unmask("", (short) ((seed19 | 0x1b42) & (~seed19 | ~6978))))) {
                                    short key27 = (short) RotateCodec.combine(GammaSeed.value(), 31785);
                                    short key28 = (short) ShiftCodec.combine(GammaSeed.value(), 12297);
                                    int[] codes18 = new int["".length()];
                                    CodePointReader reader18 = new CodePointReader("");
                                    int length18 = 0;
                                    while (reader18.hasNext()) {
                                        int ch = reader18.next();
                                        CharCodec codec = CharCodec.of(ch);
                                        int code = codec.toCode(ch);
                                        // total starts at key27 plus the index, the loop adds the
                                        // code point, and key28 is subtracted afterwards.
                                        int total = ScrambleCodec.add(key27, length18);
                                        while (code != 0) {
                                            int sum = total ^ code;
                                            code = (total & code) << 1;
                                            total = sum;
                                        }
                                        codes18[length18] = codec.fromCode(total - key28);
                                        length18 = ScrambleCodec.add(length18, 1);
                                    }
                                    policy = new String(codes18, 0, length18);
                                } else if (lowerPolicy.contains(ScrambleCodec.unmask("",
                                        (short) MixCodec.combine(ZetaSeed.value(), 27415)))) {
                                    policy = RotateCodec.decode("", (short) (ZetaSeed.value() ^ 0x637b),
                                            (short) RotateCodec.combine(ZetaSeed.value(), 13313));
                                }
                            }
                        }
                    }
                    // Slot 1 receives the policy label; slot 0 was filled at the end of the issuer
                    // chain.
                    issuerArgs[1] = policy;
                    // Context.getString(int, Object...) formats the resource with both arguments,
                    // so the resource must accept two format arguments.
                    issuerText.setText(issuerContext.getString(2131824742, issuerArgs));
                    TextView dateText = this.dateView;
                    Context dateContext = this.context;
                    Object[] dateArgs = new Object[1];
                    // Seconds are turned into milliseconds for java.util.Date, using long
                    // arithmetic as at the icon lookup.
                    long dateMillis = certInfo.expireTime * 1000L;
                    short key29 = (short) ShiftCodec.combine(GammaSeed.value(), 4103);
                    int[] codes19 = new int["".length()];
                    CodePointReader reader19 = new CodePointReader("");
                    int length19 = 0;
                    while (reader19.hasNext()) {
                        int ch = reader19.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        // offset is 2·key29, and the carry loop below adds key29 again; for key29
                        // 2 the value is 6.
                        int offset = FoldCodec.add(key29, key29);
                        int carry = key29;
                        while (carry != 0) {
                            int sum = offset ^ carry;
                            carry = (offset & carry) << 1;
                            offset = sum;
                        }
                        // Each character is shifted down by 3·key29 plus its index.
                        codes19[length19] = codec.fromCode(code - FoldCodec.add(offset, length19));
                        // Increments length19 by one through carry propagation, the same way
                        // length6 and length7 are advanced.
                        int step = 1;
                        while (step != 0) {
                            int next = length19 ^ step;
                            step = (length19 & step) << 1;
                            length19 = next;
                        }
                    }
                    String datePattern = new String(codes19, 0, length19);
                    // SimpleDateFormat(String) uses the default locale and time zone, so the shown
                    // date depends on device settings; an invalid pattern throws
                    // IllegalArgumentException. A new formatter is made on each bind.
                    dateArgs[0] = new SimpleDateFormat(datePattern).format(new Date(dateMillis));
                    // The formatted date goes in as the single argument of a second string
                    // resource.
                    dateText.setText(dateContext.getString(2131824741, dateArgs));
                    long expiryMillis = certInfo.expireTime * 1000L;
                    short key30 = (short) (DeltaSeed.value() ^ 0x3970);
                    int[] codes20 = new int["".length()];
                    CodePointReader reader20 = new CodePointReader("");
                    int length20 = 0;
                    while (reader20.hasNext()) {
                        int ch = reader20.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Each character is shifted down by key30 plus its index, with the sum
                        // written as (a & b) + (a | b).
                        codes20[length20] = codec.fromCode(codec.toCode(ch) - ((key30 & length20) + (key30 | length20)));
                        length20 = ScrambleCodec.add(length20, 1);
                    }
                    String expiryPattern = new String(codes20, 0, length20);
                    // CertUtil.isExpiringSoon receives the date as formatted text built from
                    // expiryPattern, not as milliseconds, so it depends on that pattern's format.
                    if (CertUtil.isExpiringSoon(new SimpleDateFormat(expiryPattern).format(new Date(expiryMillis)))) {
                        this.expiryView.setText(ShiftCodec.decode("",
                                (short) RotateCodec.combine(DeltaSeed.value(), 29425)));
                        // 0 is View.VISIBLE. This branch only makes the notice visible and has no
                        // path that hides it.
                        this.expiryView.setVisibility(0);
                    }
                    return null;
                }
            // Replaces any earlier listener; a null argument is stored as null.
            case 2:
                this.itemClickListener = (OnCertItemClickListener) objArr[0];
                return null;
            case 6:
                // Because this view is passed as the root, inflate attaches the layout to it and
                // returns it, so the lookups below search this view's own children.
                View root = LayoutInflater.from(this.context).inflate(2131495080, this);
                // The click handler goes on this child view rather than on the whole row.
                View clickTarget = root.findViewById(2131297543);
                this.iconView = (ImageView) root.findViewById(2131299691);
                this.titleView = (TextView) root.findViewById(2131304067);
                this.issuerView = (TextView) root.findViewById(2131304023);
                this.dateView = (TextView) root.findViewById(2131303978);
                this.expiryView = (TextView) root.findViewById(2131303969);
                // The CertClickListener is given this view, so through it a click can reach the
                // public fields, including itemClickListener.
                clickTarget.setOnClickListener(new CertClickListener(this));
                return null;
            // Any remainder without a case returns null and leaves the view unchanged.
            default:
                return null;
        }
    }

    /**
     * Public route into dispatch, so other code can run any branch by selector; it takes the same
     * arguments and gives the same null result.
     */
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
