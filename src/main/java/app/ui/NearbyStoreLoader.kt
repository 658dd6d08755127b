/*
 * Loads stores near a given latitude and longitude and publishes the outcome into a view model's
 * state holders. load() raises the progress flag, asks the repository held by the view model's
 * lazy delegate for nearby stores, then clears progress in each of the three result branches.
 * Success publishes the store list, optionally narrowed to stores carrying a decoded tag, while an
 * error or exception publishes a NamedMessage with its text.
 */
package app.ui

import com.milevo.payapp.menu.store.v2.nearby.NearbyStoreListData
import com.milevo.payapp.toast.logger.Log2

class NearbyStoreLoader(
    private val viewModel: NearbyStoreViewModel2,
    private val latitude: Double,
    private val longitude: Double,
    private val filtered: Boolean
) {
    suspend fun load() {
        viewModel.progress.value = true

        // The delegate's value must be a NearbyStoreRepository; any other type makes this cast
        // throw before progress is ever cleared.
        when (val result = (viewModel.lazyDelegate.value as NearbyStoreRepository).requestNearbyStores(
            "",
            latitude,
            longitude
        )) {
            is ApiSuccess -> {
                val response = result.value
                Log2.d.print("", "")
                viewModel.progress.value = false

                val storeList = (response.result as NearbyStoreListData).storeList
                val displayedStores =
                    if (filtered) {
                        // A store with a null tagList is dropped, since the safe call yields null
                        // and null == true is false.
                        storeList.filter { store ->
                            store.tagList?.contains(
                                PayloadCodec.decodeString("", (FilterKeySeed.seed() xor 0x3d4a).toShort())
                            ) == true
                        }
                    } else {
                        storeList
                    }

                // When nothing remains, mutableStores is left unchanged, so it keeps whatever list
                // it held before.
                if (displayedStores.isEmpty()) {
                    viewModel.mutableState.value = NamedMessage("")
                } else {
                    viewModel.mutableState.value = TermsNone
                    viewModel.mutableStores.value = displayedStores
                }
            }

            is ApiError2 -> {
                val errorResponse = result.source
                Log2.d.print(
                    StringDecoderR.decodeText("", (ErrorKeySeed.seed() xor 0x2c68).toShort()),
                    MessageDecoder.decode("", (MessageKeySeed.seed() xor 0x6bb4).toShort())
                )
                viewModel.progress.value = false
                viewModel.mutableState.value = NamedMessage(errorResponse.message)
            }

            is ApiException2 -> {
                val source = result.exception
                val errorData =
                    ErrorInfo3(
                        false,
                        -1,
                        source.message.takeUnless { it.isNullOrBlank() } ?: ""
                    )
                Log2.d.print(
                    StringDecoderN.decodeTag(
                        "",
                        (TagKeySeed.seed() xor -32759).toShort(),
                        (TagKeySeed.seed() xor -27609).toShort()
                    ),
                    ""
                )
                viewModel.progress.value = false
                viewModel.mutableState.value = NamedMessage(errorData.message)
            }
        }
    }
}
