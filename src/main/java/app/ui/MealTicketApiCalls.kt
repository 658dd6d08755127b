/*
 * Calls a request on ApiService2 with some arguments blanked out by a mask. Each top-level
 * function passes a fixed selector and its arguments, in a fixed order, to dispatchApi.
 * dispatchApi takes the remainder of the selector and picks a branch, which reads the arguments
 * back by position and casts them. A branch throws if its trailing marker is not null, then
 * replaces masked arguments with null and calls the matching request.
 */
package app.ui

/**
 * Argument order here must match the indexes read in branch 2: api, first, second, mask, then
 * marker.
 */
suspend fun fetchMealTicket(api: ApiService2, first: String?, second: String?, mask: Int, marker: Any?): Any? =
    dispatchApi(473072, api, first, second, mask, marker)

/**
 * The eight arguments are read back by index in branch 1, so their order here cannot change on its
 * own.
 */
suspend fun fetchMealTicketDetail(
    api: ApiService2,
    first: String?,
    second: String?,
    third: String?,
    number: Int?,
    fourth: String?,
    mask: Int,
    marker: Any?
): Any? =
    dispatchApi(824841, api, first, second, third, number, fourth, mask, marker)

// Each bit set in the mask replaces the matching argument with null.
suspend fun dispatchApi(selector: Int, vararg args: Any?): Any? {
    // The divisor is 0x586c8949 xor a value from MersenneRandom, so which branch runs depends on
    // that value as well as on the selector.
    val mod = selector % (0x586c8949 xor MersenneRandom.nextInt())
    return when (mod) {
        2 -> {
            val api = args[0] as ApiService2
            val first = args[1] as String?
            val second = args[2] as String?
            val mask = args[3] as Int
            // Any non-null marker stops the call with UnsupportedOperationException before any
            // request is made.
            if (args[4] != null) {
                throw UnsupportedOperationException(
                    TextDecoder.decode(
                        "",
                        (MersenneRandom.nextInt() xor 0xa2c4).toShort(),
                        (MersenneRandom.nextInt() xor 0x9dc9).toShort()
                    )
                )
            }
            // With mask 1, first goes out as null and second is kept; with mask 3, both go out as
            // null.
            api.requestMealTicket(
                if ((mask and 1) != 0) null else first,
                if ((mask and 2) != 0) null else second
            )
        }
        1 -> {
            val api = args[0] as ApiService2
            val first = args[1] as String?
            val second = args[2] as String?
            val third = args[3] as String?
            val number = args[4] as Int?
            val fourth = args[5] as String?
            val mask = args[6] as Int
            if (args[7] != null) {
                throw UnsupportedOperationException(
                    MessageDecoder.decode(
                        "",
                        (SeedStore.seed() xor 0xb150).toShort(),
                        (SeedStore.seed() xor 0x93a0).toShort()
                    )
                )
            }
            // Bits 1, 2, 4, 8 and 16 blank first, second, third, number and fourth. For example,
            // mask 5 sends null for first and third.
            api.requestMealTicketDetail(
                if ((mask and 1) != 0) null else first,
                if ((mask and 2) != 0) null else second,
                if ((mask and 4) != 0) null else third,
                if ((mask and 8) != 0) null else number,
                if ((mask and 16) == 0) fourth else null
            )
        }
        else -> null
    }
}
