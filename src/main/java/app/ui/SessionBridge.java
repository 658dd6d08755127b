/*
 * Contract for a session component: compare two strings, report the session id, save a keyed
 * record with time and extra data, clear a cache, and dispatch by code.
 */
package app.ui;

public interface SessionBridge extends ManagedComponent {
    public boolean isSameValue(String first, String second);

    public String getSessionId();

    public void saveRecord(String key, String value, long time, String extra);

    public void clearCache();

    @Override
    public Object dispatch(int opCode, Object ... args);
}
