/*
 * Abstract packet base that adds a primary and a secondary model accessor for subclasses to
 * supply, and passes dispatch straight to BasePacket.
 */
package app.ui;

public abstract class BaseModelHolder extends BasePacket {
    public BaseModelHolder(short s) {
        super(s);
    }

    public abstract BytesMessage getPrimaryModel();

    public abstract SecondaryModel getSecondaryModel();

    @Override
    public Object dispatch(int i, Object... objArr) {
        return super.dispatch(i, objArr);
    }
}
