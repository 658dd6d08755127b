/*
 * A RecyclerView adapter for benefit notifications that adds an edit mode on top of a base
 * notification list adapter. Getters, view-type lookup, holder creation, binding and edit-mode
 * changes each become a call code sent through one routine, which reduces the code by a
 * DispatchSeed-derived modulus and passes codes it does not handle to the base adapter's dispatch.
 * Every list passed to setNotifications or addNotifications first has the current edit mode
 * stamped onto each item, and setEditMode restamps the held list and refreshes the view. Holder
 * creation and binding are delegated to a separate BenefitNotificationAdapter.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.alarm.benefit.model.PAYCO_NOTIFICATION_EDIT_MODE;
import com.milevo.payapp.model.noti.PaycoNotification;

import java.util.ArrayList;
import java.util.List;

public class BenefitNotificationAdapter2 extends NotificationListAdapter {
    /**
     * Set once in the static block by TagDecoder, using a key built from KeyMask and KeyPivot.
     */
    public static final String TAG;

    /**
     * Starts as NORMAL, so items added before any setEditMode call have their selection and edit
     * flags cleared.
     */
    public PAYCO_NOTIFICATION_EDIT_MODE editMode = PAYCO_NOTIFICATION_EDIT_MODE.NORMAL;
    /**
     * Passed to every created view holder; nothing here assigns it, so it stays null unless set
     * from outside.
     */
    public NotificationBenefitHandler adapterHelper;
    /**
     * Creates and binds the per-type holders; it is built in the constructor from the same
     * context.
     */
    public BenefitNotificationAdapter viewFactory;

    static {
        int seed = KeyMask.value() ^ 0x26ec1948;
        TAG = TagDecoder.decode("", (short) (KeyPivot.value() ^ seed));
    }

    @Override
    public List<PaycoNotification> getNotifications() {
        return notifications;
    }

    public BenefitNotificationAdapter2(Context context) {
        super(context);
        viewFactory = new BenefitNotificationAdapter(context);
    }

    public PAYCO_NOTIFICATION_EDIT_MODE getEditMode() {
        return (PAYCO_NOTIFICATION_EDIT_MODE) handleAdapterCall(485239);
    }

    public NotificationBenefitHandler getAdapterHelper() {
        return (NotificationBenefitHandler) handleAdapterCall(363938);
    }

    /**
     * Changes the given list's items in place and returns that same list. In DELETE mode only
     * mEditMode is set, so earlier selections stay; any other mode clears both mSelected and
     * mEditMode, so switching from DELETE to NORMAL drops every selection. A null list throws
     * NullPointerException.
     */
    private List<PaycoNotification> applyEditMode(List<PaycoNotification> notifications, PAYCO_NOTIFICATION_EDIT_MODE editMode) {
        for (int i=0; i<notifications.size(); i++) {
            if (PAYCO_NOTIFICATION_EDIT_MODE.DELETE == editMode) {
                notifications.get(i).mEditMode = true;
            } else {
                notifications.get(i).mSelected = false;
                notifications.get(i).mEditMode = false;
            }
        }
        return notifications;
    }

    @Override
    public void setNotifications(List<PaycoNotification> notifications) {
        // Items are stamped before the base stores them, so new items match the mode already on
        // screen.
        super.setNotifications(applyEditMode(notifications, editMode));
    }

    @Override
    public void addNotifications(List<PaycoNotification> notifications) {
        super.addNotifications(applyEditMode(notifications, editMode));
    }

    // Routes a call code to its handler; unknown codes go to the base adapter.
    private Object handleAdapterCall(int code, Object... args) {
        Object result = null;
        // The base dispatch receives this reduced value, not the original code.
        int reduced = code % (0x586c8949 ^ DispatchSeed.value());
        switch (reduced) {
            // Gives the item's benefit code, or UNKNOWN's code when there is no list or the
            // position is -1.
            case 7: {
                int position = (Integer) args[0];
                result = notifications != null && -1 != position
                        ? notifications.get(position).getBenefitType().getBenefitCode()
                        : BenefitCatalog.BENEFIT_TYPE.UNKNOWN.getBenefitCode();
                break;
            }
            // Forwards to bindBenefitHolder, which re-enters this routine with its own code; the
            // holder must be a BaseNotificationViewHolder.
            case 22: {
                RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) args[0];
                int position = (Integer) args[1];
                bindBenefitHolder((BaseNotificationViewHolder) holder, position);
                break;
            }
            // The view type is turned back into a BENEFIT_TYPE by code, so it must be a benefit
            // code like the ones the code lookup above returns.
            case 24: {
                ViewGroup parent = (ViewGroup) args[0];
                BenefitCatalog.BENEFIT_TYPE type = BenefitCatalog.BENEFIT_TYPE.getBenefitTypeFromCode((Integer) args[1]);
                result = viewFactory.createViewHolder(parent, type, adapterHelper);
                break;
            }
            case 38:
                result = adapterHelper;
                break;
            case 39:
                result = editMode;
                break;
            // This case looks up the type by the notification's mType name, not by its benefit
            // code.
            case 41: {
                BaseNotificationViewHolder holder = (BaseNotificationViewHolder) args[0];
                int position = (Integer) args[1];
                // Position -1 means the holder has no adapter position, so binding is skipped.
                if (-1 == position) {
                    break;
                }
                PaycoNotification mNotification = this.notifications.get(position);
                BenefitCatalog.BENEFIT_TYPE mType = BenefitCatalog.BENEFIT_TYPE.getBenefitTypeFromName(mNotification.mType);
                this.viewFactory.bindNotification(holder, mType, mNotification);
                break;
            }
            // The mode is stored even when there is no list, so a later setNotifications still
            // applies it.
            case 42: {
                this.editMode = (PAYCO_NOTIFICATION_EDIT_MODE) args[0];
                if (null == this.notifications) {
                    break;
                }
                applyEditMode(notifications, editMode);
                // A full refresh is used because every item's flags may have changed.
                notifyDataSetChanged();
                break;
            }
            default:
                return super.dispatch(reduced, args);
        }
        return result;
    }

    @Override
    public int getItemViewType(int position) {
        return (Integer) handleAdapterCall(557987, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return (RecyclerView.ViewHolder) handleAdapterCall(1140244, parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        handleAdapterCall(230492, holder, position);
    }

    public void bindBenefitHolder(BaseNotificationViewHolder holder, final int position) {
        handleAdapterCall(84951, holder, position);
    }

    public void setEditMode(PAYCO_NOTIFICATION_EDIT_MODE editMode) {
        handleAdapterCall(1079612, editMode);
    }

    /**
     * determine is notification selected
     *
     * @return list included only selected notification
     */
    public List<PaycoNotification> getSelectedNotifications() {
        // A new list is built on each call, so callers get an empty list, never null, when nothing
        // is loaded or selected.
        List<PaycoNotification> selectedNotificationList = new ArrayList<>();
        if (null == this.notifications || this.notifications.isEmpty()) {
            return selectedNotificationList;
        }

        // The loop is bounded by getItemCount rather than by the list size, so the two must agree
        // or get(i) goes out of range.
        for (int i = 0; i < getItemCount(); i++) {
            if (this.notifications.get(i).mSelected) {
                selectedNotificationList.add(this.notifications.get(i));
            }
        }

        return selectedNotificationList;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handleAdapterCall(code, args);
    }
}
