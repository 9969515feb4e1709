package collection

/** The permission result's check (collections.CollectionUtils holds the list helpers). */
object CollectionUtils {
    /** The list is the denied permissions: none (null or empty) means every one was granted. */
    @JvmStatic
    fun isAllGranted(deniedPermissions: List<*>?): Boolean = deniedPermissions.isNullOrEmpty()
}
