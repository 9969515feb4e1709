package androidx.appcompat.app

import androidx.databinding.InverseBindingListener
import app.databinding.ChartBinding

/**
 * The bindings' two-way listeners (a view's text, checked state or selection changed), selected
 * by kind; owner is the binding whose view changed. Kind 21: the chart's period spinner writes
 * the chosen position back to the view model's range.
 */
class r0_2(private val owner: Any, private val kind: Int) : InverseBindingListener {

    override fun onChange() {
        when (kind) {
            21 -> {
                val binding = owner as ChartBinding
                binding.mViewModel?.rangeSource?.setValue(binding.periodSpinner.selectedItemPosition)
            }
        }
    }
}
