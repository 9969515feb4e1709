package app.ranking

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.callenia.run2gather.R

/** The ranking list's region helpers: a region is a position in R.array.addr_city. */
object User {
    private val districtArrays = intArrayOf(
        R.array.addr_city_1, R.array.addr_city_2, R.array.addr_city_3, R.array.addr_city_4, R.array.addr_city_5,
        R.array.addr_city_6, R.array.addr_city_7, R.array.addr_city_8, R.array.addr_city_9, R.array.addr_city_10,
        R.array.addr_city_11, R.array.addr_city_12, R.array.addr_city_13, R.array.addr_city_14, R.array.addr_city_15,
        R.array.addr_city_16, R.array.addr_city_17,
    )

    /** The districts of the region at [region]; null for a position outside the list (e.g. "all"). */
    @JvmStatic
    fun getRegionItems(context: Context, region: Int): List<String>? =
        districtArrays.getOrNull(region)?.let { context.resources.getStringArray(it).toList() }
}

/** A spinner adapter over [items]. */
fun Fragment.arrayAdapter(items: Array<String>): ArrayAdapter<String> =
    ArrayAdapter(requireContext(), android.R.layout.simple_spinner_dropdown_item, items)

/** A short message at the bottom of the screen. */
fun Context.snack(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
