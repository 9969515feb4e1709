package common

/** Array checks of the permission request. */
object ArrayUtils {

    /** True for a null array and for an array with no elements. */
    @JvmStatic
    fun isEmpty(array: Array<*>?): Boolean = array == null || array.isEmpty()
}
