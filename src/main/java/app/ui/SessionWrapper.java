/*
 * Wraps a MultiSelectContactFragment2 so that run() refreshes its index through
 * MultiSelectContactFragment2.refreshIndex. The reflection exceptions declared on handleEvent pass
 * up through run and dispatch.
 */
package app.ui;

public class SessionWrapper implements ReflectiveAction {
    public final MultiSelectContactFragment2 session;

    public SessionWrapper(MultiSelectContactFragment2 multiSelectContactFragment2) {
        this.session = multiSelectContactFragment2;
    }

    private Object handleEvent(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        // Only case 1019 acts; the case reached depends on i modulo a value mixed from
        // MersenneRandom.nextInt().
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1019:
                MultiSelectContactFragment2.refreshIndex(this.session);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void run() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        handleEvent(1092719);
    }

    @Override
    public Object dispatch(int i, Object... objArr) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException {
        return handleEvent(i, objArr);
    }
}
