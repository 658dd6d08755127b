/*
 * Holds two strings and, as a SessionSource, turns them into an AssertionInfo that is checked
 * before it is returned. createSession and dispatch code 1 both end in buildAssertionInfo.
 */
package app.ui;

public final class CredentialPair implements SessionSource {
    public String first;
    public String second;

    public CredentialPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public CallbackTask createSession() {
        return buildAssertionInfo();
    }

    /**
     * validate() runs before the object is handed out, so callers of createSession only ever get
     * an instance that has passed it; whatever validate() throws on bad fields propagates to them.
     */
    public AssertionInfo buildAssertionInfo() {
        AssertionInfo assertionInfo = new AssertionInfo(this);
        assertionInfo.validate();
        return assertionInfo;
    }

    // Routes a numeric call code to the member it stands for.
    @Override
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                return buildAssertionInfo();
            }
            case 587: {
                return createSession();
            }
            default: {
                return null;
            }
        }
    }
}
