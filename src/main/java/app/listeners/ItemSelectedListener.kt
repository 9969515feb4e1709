package app.listeners

import android.view.View
import android.widget.AdapterView
import androidx.databinding.InverseBindingListener

/** A spinner's selection listener that tells the binding's inverse listener of each change. */
class ItemSelectedListener(private val listener: InverseBindingListener) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        listener.onChange()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        listener.onChange()
    }
}
