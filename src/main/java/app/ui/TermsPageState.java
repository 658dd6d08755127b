/*
 * Holds paging numbers and, through createSession, builds an RgbColor from this state, validates
 * it and returns it cast to CallbackTask. buildStep returns null unless the remainder of op,
 * against a value mixed from IntSequence.nextInt(), is 587; in that case createSession returns
 * null.
 */
package app.ui;

public final class TermsPageState implements SessionSource {

    /**
     * These are boxed Integers, but the constructor fills them from ints, so they start out
     * non-null.
     */
    public Integer pageIndex;
    public Integer pageSize;
    public Integer totalCount;

    public TermsPageState(int pageIndex, int pageSize, int totalCount) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.totalCount = totalCount;
    }

    private Object buildStep(int op, Object... params) {
        if ((op % (0x586c8949 ^ IntSequence.nextInt())) != 587) {
            return null;
        }
        RgbColor rgb = new RgbColor(this);
        rgb.validate();
        return rgb;
    }

    @Override
    public CallbackTask createSession() {
        return (CallbackTask) this.buildStep(328097);
    }

    @Override
    public Object dispatch(int op, Object... params) {
        return buildStep(op, params);
    }
}
