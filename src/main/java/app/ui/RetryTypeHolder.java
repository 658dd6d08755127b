package app.ui;

/**
 * Holds the kinds of request that the document-submission screens retry and the states of their sync.
 */
public final class RetryTypeHolder {

    private RetryTypeHolder() {
    }

    /** The request that a retry repeats. */
    public enum RETRY_TYPE {
        MY_ADDRESS,
        ISSUE_ADDRESS,
        ISSUE_TERMS,
        HISTORY,
        PACKAGES,
        SEARCH,
        DOC_APPLY,
        REGISTER_STATE,
        REGISTER_TERMS_INFO,
        POSSIBLE_SUBMIT_LIST,
        ONCE_SUBMIT,
        SUBMIT_CANCEL,
        DELETE_DOCUMENT
    }

    /** Where a submitted document's sync stands. */
    public enum SYNC_STATE {
        DEFAULT,
        REQUESTED,
        COMPLETE_SUCCESS,
        COMPLETE_FAIL
    }
}
