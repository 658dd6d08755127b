package app.ui;

/**
 * Told which recent name the user picked in the meal ticket recent-name dialog list.
 */
public interface RecentNameSelectedListener {
    void onItemSelected(MemberInfo member);
}
