/*
 * Hands out session and flow objects through dispatchFlow, which picks a branch from a code modulo
 * a runtime divisor; one branch builds a cleared ContentData bound to this provider.
 */
package app.ui;

public final class FlowProvider implements SessionSource {

    public String sessionId;

    public FlowProvider() {
        this.sessionId = null;
    }

    @Override
    public CallbackTask createSession() {

        Object result;

        result = dispatchFlow(413007);
        // A null from an unmatched branch passes this cast unchanged.
        return (CallbackTask) result;
    }

    public ContentData createFlow() {
        Object result;
        result = dispatchFlow(497331);
        return (ContentData)result;
    }

    private Object dispatchFlow(int option,Object ... args) {

        switch (option % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1 : {
                    ContentData ret = new ContentData(this);
                    ret.clear();
                return ret;
            }
            // Remainder 587 re-enters createFlow, which dispatches again with its own code.
            case 587 : {
                return createFlow();
            }
        }
        return null;
    }


    public Object invokeByCode(int i,Object ... args) {
        return dispatchFlow(i, args);
    }
}
