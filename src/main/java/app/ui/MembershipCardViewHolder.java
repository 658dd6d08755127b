/*
 * Row holder for a membership card list that binds the adapter item at a position into a card
 * image, name, explanation, badge strip and registration state. Binding first hides the card
 * wrapper and both status views, then reveals each one only when the item carries matching data.
 * This clears visibility left over from a recycled row's previous item. Badges are rebuilt as
 * ImageViews with a 2 dp left margin, using Resources fetched by a reflective call on the
 * adapter's context. The wrapper's click goes to BoundClickListener2 when the join value matches a
 * decoded constant, and to SelectionClickListener2 otherwise.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public class MembershipCardViewHolder extends BaseViewHolder {
    public final MembershipAdapter2 adapter;
    public FrameLayout wrapper;
    public ImageView membershipCardImage;
    public TextView membershipName;
    public TextView membershipExplanation;
    public ImageView registerButton;
    public ImageView alreadyRegisteredImage;
    public LinearLayout badgeWrapper;

    public MembershipCardViewHolder(MembershipAdapter2 adapter, View view) {
        super(view, false);
        this.adapter = adapter;

        // All child views are looked up once here and reused on every bind.
        wrapper = view.findViewById(ResourceIds6.id.wrapper);
        membershipCardImage = view.findViewById(ResourceIds6.id.membership_card_image);
        membershipName = view.findViewById(ResourceIds6.id.membership_name);
        membershipExplanation = view.findViewById(ResourceIds6.id.membership_explanation);
        registerButton = view.findViewById(ResourceIds6.id.membership_register);
        alreadyRegisteredImage = view.findViewById(ResourceIds6.id.membership_already_registered);
        badgeWrapper = view.findViewById(ResourceIds6.id.badge_wrapper);
    }

    private void bindItem(int selectedPosition) throws Throwable {
        // selectedPosition indexes adapter.items; a fixed opcode routes the call into
        // dispatchBind.
        dispatchBind(1128135, selectedPosition);
    }

    private Object dispatchBind(int i, Object... args) throws Throwable {
        int i2 = i % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (i2) {
            case 45:
                int position = (int) args[0];

                // Resets visibility before binding, because a recycled row may still show the
                // previous item's card or status views.
                wrapper.setVisibility(View.GONE);
                registerButton.setVisibility(View.GONE);
                alreadyRegisteredImage.setVisibility(View.GONE);

                // A null entry skips all binding and leaves the card and both status views hidden.
                MembershipCard3 item = adapter.items.get(position);

                if (item != null) {
                    String cardImageUrl = item.cardImageUrl;
                    String name = item.displayName;
                    String explanation = item.membershipInfo;
                    String explanationColor = item.membershipInfoColor;
                    List<LabeledImage> badges = item.eventBadges;
                    String registerStatus = item.joinYn;

                    // The wrapper becomes visible only when an image URL is present, so an item
                    // without one keeps the whole card hidden.
                    if (!StringUtils2.isEmpty(cardImageUrl)) {
                        ImageLoader2.getInstance().loadWithAppContext(membershipCardImage, cardImageUrl);
                        wrapper.setVisibility(View.VISIBLE);
                    }

                    if (!StringUtils2.isEmpty(name)) {
                        // The name is normalized first and then converted for display. An empty
                        // name leaves whatever text the view already had.
                        String normalizedName = StringUtils2.normalize(name);

                        membershipName.setText(StringUtils2.toDisplayText(normalizedName));
                    }

                    if (!StringUtils2.isEmpty(explanation)) {
                        String normalizedExplanation = StringUtils2.normalize(explanation);

                        membershipExplanation.setText(StringUtils2.toDisplayText(normalizedExplanation));
                    }

                    if (!StringUtils2.isEmpty(explanationColor)) {
                        // Color.parseColor throws IllegalArgumentException on a string it can't
                        // parse, such as "#12345" with five hex digits, which aborts the rest of
                        // the bind.
                        int parseColor = Color.parseColor(explanationColor);

                        membershipExplanation.setTextColor(parseColor);
                    }

                    // Old badge views are removed first so repeated binds of a recycled row don't
                    // stack badges.
                    badgeWrapper.removeAllViews();

                    if (badges != null) {
                        for (LabeledImage badge : badges) {
                            ImageView badgeView = new ImageView(adapter.context);
                            // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height.
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-2, -1);
                            Context context = adapter.context;

                            // Decode the lookup names and fetch the Resources reflectively
                            int keySeed = KeySeed.get();
                            short key = (short) ((keySeed | 0x50a) & (~keySeed | ~1290));
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CharCodec codec = CharCodec.forCodePoint(codePoint);
                                int decoded = codec.decode(codePoint);
                                short mask = KeyTable.values[count % KeyTable.values.length];
                                // (key & count) + (key | count) equals key + count; for key 5 and
                                // count 3 it is 1 + 7 = 8.
                                int offset = (key & count) + (key | count);
                                // (mask | offset) & (~mask | ~offset) is mask XOR offset, which is
                                // subtracted from each decoded code point.
                                codes[count] = codec.encode(decoded - ((mask | offset) & (~mask | ~offset)));
                                count++;
                            }
                            // The class and method are resolved again for every badge inside this
                            // loop.
                            Class<?> contextClass = Class.forName(new String(codes, 0, count));
                            int firstSeed = HashSeed.get();
                            int secondSeed = HashSeed.get();
                            Method method = contextClass.getMethod(StringDecoder.decode("",
                                    (short) (~13646 & firstSeed | ~firstSeed & 0x354e), (short) (~12951 & secondSeed | ~secondSeed & 0x3297)),
                                    new Class[0]);
                            Object resources;
                            try {
                                method.setAccessible(true);
                                resources = method.invoke(context, new Object[0]);
                            } catch (InvocationTargetException e) {
                                // Unwraps the reflective wrapper so the invoked method's own
                                // exception reaches the caller.
                                throw e.getCause();
                            }
                            // Unit 1 is COMPLEX_UNIT_DIP, so 2 dp becomes pixels; at density 3.0
                            // that is 6.0, and the int cast truncates any fraction.
                            params.leftMargin = (int) TypedValue.applyDimension(1, 2.0F,
                                    ((Resources) resources).getDisplayMetrics());

                            badgeView.setLayoutParams(params);
                            badgeView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            badgeView.setAdjustViewBounds(true);

                            // The view is added to the strip before its image load starts.
                            badgeWrapper.addView(badgeView);

                            ImageLoader2.getInstance().loadWithAppContext(badgeView, badge.imageUrl);
                        }
                    }

                    // The badge strip and name are invalidated and relaid out so the row
                    // remeasures after views were added and text changed.
                    badgeWrapper.invalidate();
                    badgeWrapper.requestLayout();

                    membershipName.invalidate();
                    membershipName.requestLayout();

                    // With an empty join value, neither status view is shown and no click listener
                    // is set in this bind.
                    if (!StringUtils2.isEmpty(registerStatus)) {
                        String registeredStatus = CertificateUtil.decodeStringB("", (short) (RegisterBank.computeIntHash() ^ 0x3b63));

                        // On a match, the registered marker is shown and the listener gets both
                        // the item and its position; otherwise the register button is shown and
                        // the listener gets only the item.
                        if (registerStatus.equals(registeredStatus)) {
                            alreadyRegisteredImage.setVisibility(View.VISIBLE);

                            wrapper.setOnClickListener(
                                    new BoundClickListener2(this, item, position)
                            );
                        } else {
                            registerButton.setVisibility(View.VISIBLE);

                            wrapper.setOnClickListener(
                                    new SelectionClickListener2(this, item)
                            );
                        }
                    }
                }

                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int opcode, Object... args) throws Throwable {
        return dispatchBind(opcode, args);
    }
}
