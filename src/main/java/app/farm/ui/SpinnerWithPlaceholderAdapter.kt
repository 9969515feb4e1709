package app.farm.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.BaseAdapter
import android.widget.SpinnerAdapter
import android.widget.TextView
import com.callenia.run2gather.R

/**
 * A spinner adapter whose row 0 is an empty placeholder ahead of [items]; row n shows
 * items[n - 1] through [adapter]'s views, so the selection listeners read entry position - 1.
 */
class SpinnerWithPlaceholderAdapter(
    private val adapter: ArrayAdapter<String>,
    private val context: Context?,
    private val items: List<String>,
) : BaseAdapter(), SpinnerAdapter {

    override fun getCount(): Int = items.size + 1

    override fun getItem(position: Int): Any? = if (position == 0) null else items[position - 1]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View =
        if (position == 0) placeholder(parent) else adapter.getView(position - 1, null, parent)

    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View =
        if (position == 0) placeholder(parent) else adapter.getDropDownView(position - 1, null, parent)

    /** The placeholder row: the spinner's row layout, left empty. */
    private fun placeholder(parent: ViewGroup): View {
        val view = LayoutInflater.from(context ?: parent.context).inflate(R.layout.spinner_layout, parent, false)
        (view as? TextView)?.text = ""
        return view
    }
}
