/*
 * Collects seven integer amounts and an optional list of colors, then builds a validated PngHeader
 * from itself when a session is requested. The constructor sets the amounts, withItems optionally
 * attaches the list, and createSession runs the build through an op-code switch. The calls go in
 * that order: construct, optional withItems, then createSession.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * Builder 클래스
 * </pre>
 */
public final class CouponBundleBuilder implements SessionSource {
    public List<RgbColor> items;
    public Integer baseAmount;
    public Integer limitAmount;
    public Integer countValue;
    public Integer rateValue;
    public Integer stepValue;
    public Integer bonusValue;
    public Integer extraValue;

    /**
     * Each int is boxed into an Integer field; items starts null until withItems supplies a list.
     */
    public CouponBundleBuilder(int baseAmount, int limitAmount, int countValue, int rateValue, int stepValue, int bonusValue, int extraValue) {
        this.baseAmount = Integer.valueOf(baseAmount);
        this.limitAmount = Integer.valueOf(limitAmount);
        this.countValue = Integer.valueOf(countValue);
        this.rateValue = Integer.valueOf(rateValue);
        this.stepValue = Integer.valueOf(stepValue);
        this.bonusValue = Integer.valueOf(bonusValue);
        this.extraValue = Integer.valueOf(extraValue);
        this.items = null;
    }

    /**
     * The marker argument is ignored; this overload only forwards to the seven-value constructor.
     */
    public CouponBundleBuilder(int baseAmount, int limitAmount, int countValue, int rateValue, int stepValue, int bonusValue, int extraValue, BuilderMarker marker) {
        this(baseAmount, limitAmount, countValue, rateValue, stepValue, bonusValue, extraValue);
    }

    /**
     * A null list leaves items as it was; otherwise the builder keeps its own ArrayList copy, so
     * later changes to the caller's list do not reach it. Returns this for chaining.
     */
    public CouponBundleBuilder withItems(List<RgbColor> items) {
        if (items != null) {
            this.items = new ArrayList(items);
        }
        return this;
    }

    // 연산 코드를 키 값으로 나눈 나머지에 따라 처리를 선택
    private Object handleBuild(int op, Object... args) {
        switch (op % (0x586c8949 ^ DispatchKey.get())) {
            case 587:
                // The header is built from this builder with a null second argument and validated
                // before being returned; anything validate throws propagates out of createSession.
                PngHeader pngHeader = new PngHeader(this, null);
                pngHeader.validate();
                return pngHeader;
            default:
                return null;
        }
    }

    @Override
    public CallbackTask createSession() {
        // Casts the switch result to CallbackTask; if the remainder misses case 587 the result is
        // null.
        return (CallbackTask) handleBuild(704127, new Object[0]);
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handleBuild(op, args);
    }
}
