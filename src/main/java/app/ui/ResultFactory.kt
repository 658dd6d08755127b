package app.ui

/**
 * Creates results for documents.
 */
internal object ResultFactory {

    /**
     * Creates a result for the first term of [subject].
     * @return the result, or null if [subject] has no terms
     */
    @JvmStatic
    fun create(
        subject: DocumentModel,
        isOriginal: Boolean = false,
        flag: Boolean = true
    ): ApiResult5? {
        val terms = subject.terms

        if (terms.isNullOrEmpty()) {
            return null
        }

        val classType = terms[0]
        return ResultInfo(classType, subject, isOriginal, flag)
    }
}
