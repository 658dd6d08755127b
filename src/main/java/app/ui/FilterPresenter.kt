/*
 * Handles the outcome of a load request for an AuthFlowPresenter, and every callback first hides
 * loading through the presenter's listener. On success it stores the returned category data on the
 * presenter. It then picks a date range and a trade category code, preferring entries that match
 * sessionId and sessionToken and otherwise the first entries, and passes the three values to
 * report. Failures, exceptions and unlisted server codes show the default error, while the two
 * listed server codes show the server's message or a fallback string built in place.
 */
package app.ui

class FilterPresenter(val presenter: AuthFlowPresenter) : LoadCallback2<Any?> {
    override fun onSuccess(data: Any?) {
        // The cast throws ClassCastException if data is anything but an ErrorPayload, null
        // included.
        val response = data as ErrorPayload
        presenter.listener?.hideLoading()
        presenter.callback = response.category
        if (presenter.sessionId != null) {
            presenter.title = presenter.sessionId
            // The first entry's toDate is the default, so message is set even when no fromDate
            // matches; an empty dateCategories list makes index 0 throw.
            presenter.message = presenter.callback!!.dateCategories[0].toDate
            // Example: sessionId "B" with categories (A to X) and (B to Y) gives title B and
            // message Y, and with no match gives title B and message X.
            for (dto in presenter.callback!!.dateCategories) {
                if (StringUtils2.isEqual(presenter.title, dto.fromDate)) {
                    presenter.message = dto.toDate
                    break
                }
            }
        } else {
            presenter.title = presenter.callback!!.dateCategories[0].fromDate
            presenter.message = presenter.callback!!.dateCategories[0].toDate
        }
        if (presenter.sessionToken != null) {
            // The result is the matching code when the list contains sessionToken, and otherwise
            // the first code.
            presenter.actionLabel = presenter.callback!!.tradeCategories[0].categoryCode
            for (dto in presenter.callback!!.tradeCategories) {
                if (StringUtils2.isEqual(presenter.sessionToken, dto.categoryCode)) {
                    presenter.actionLabel = dto.categoryCode
                    break
                }
            }
        } else {
            presenter.actionLabel = presenter.callback!!.tradeCategories[0].categoryCode
        }
        presenter.report(presenter.title!!, presenter.message!!, presenter.actionLabel!!)
    }

    override fun onFail(message: String) {
        presenter.listener?.hideLoading()
        presenter.listener?.showDefaultError()
    }

    override fun onServerError(errorCode: Int, errorMessage: String?) {
        presenter.listener?.hideLoading()
        when (errorCode) {
            9777001 -> {
                val listener = presenter.listener
                if (listener != null) {
                    val msg = errorMessage ?: StringCipher.decode(
                        "",
                        (RuntimeSeed.current() xor 0xfffff97c.toInt()).toShort(),
                        (RuntimeSeed.current() xor -4617).toShort()
                    )
                    listener.showErrorMessage(msg)
                }
            }
            9777002 -> {
                val listener = presenter.listener
                if (listener != null) {
                    val msg = errorMessage ?: run {
                        // 인코딩된 기본 안내 문구를 복원
                        val key = (RuntimeMask.current() xor 0x6815).toShort()
                        val encoded = ""
                        val decoded = IntArray(encoded.length)
                        val reader = CodePointReader(encoded)
                        var index = 0
                        while (reader.hasMore()) {
                            val codePoint = reader.read()
                            val codec = GlyphCodec.of(codePoint)
                            val offset = codec.toOffset(codePoint)
                            val tableKey = CipherTable.keys[index % CipherTable.keys.size]
                            decoded[index] = codec.fromOffset(offset - (tableKey.toInt() xor (key + index)))
                            index++
                        }
                        String(decoded, 0, index)
                    }
                    listener.showErrorMessage(msg)
                }
            }
            else -> {
                presenter.listener?.showDefaultError()
            }
        }
    }

    override fun onException(message: String, throwable: Exception) {
        presenter.listener?.hideLoading()
        presenter.listener?.showDefaultError()
    }
}
