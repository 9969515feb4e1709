/*
 * A compound text field that inflates InputBinding into a ConstraintLayout. The construction-time
 * attributes set the field's height, input type, hint, hint color and info line. Setting error
 * switches the view to an error look: the error text is shown, the field gets a pink background,
 * and the info line is hidden. The other accessors expose the inner EditText and TextViews
 * directly.
 */
package com.callenia.run2gather.ui.widget

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.callenia.run2gather.R
import app.di.ResourceIds
import app.databinding.InputBinding
import app.farm.ui.EmptyTextWatcher

class ErrorEditText(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    val binding: InputBinding
    private var errorText: String? = null
    private var infoText: String? = null

    init {
        // Inflating with attachToRoot false and then calling addView adds the root exactly once.
        binding = InputBinding.inflate(LayoutInflater.from(context), this, false)
        addView(binding.root)

        val editField = binding.textInput
        if (attrs != null) {
            // Indexes 0 to 4 below are positions within ResourceIds.resourceIdsSecond.
            val resolved = context.obtainStyledAttributes(attrs, ResourceIds.resourceIdsSecond)
            if (resolved != null) {
                // Only a positive size is applied; a missing attribute (-1) or 0 keeps the
                // layout's own height.
                val heightPx = resolved.getDimensionPixelSize(0, -1)
                if (heightPx > 0) {
                    editField.layoutParams.height = heightPx
                }

                // The default TYPE_NULL is 0, which setInputType maps to plain text without
                // suggestions, so leaving the attribute out gives case 0.
                val inputTypeVal = resolved.getInt(4, InputType.TYPE_NULL)
                val hintStr = resolved.getString(1)
                val hintColor = resolved.getColor(2, 0)
                val infoStr = resolved.getString(3)

                setInputType(inputTypeVal)

                infoText = infoStr
                // A null info string leaves textInfo as the layout defines it; an empty string
                // hides it; any other string shows it.
                if (infoStr != null) {
                    var isEmpty = true
                    if (infoStr.length != 0) {
                        isEmpty = false
                    }
                    val messageView = binding.textInfo
                    if (isEmpty) {
                        messageView.visibility = View.GONE
                    } else {
                        messageView.visibility = View.VISIBLE
                        messageView.text = infoStr
                    }
                }
                editField.hint = hintStr
                editField.setHintTextColor(hintColor)
                // Called after all reads, because a TypedArray must not be used once recycled.
                resolved.recycle()
            }
        }

        editField.addTextChangedListener(EmptyTextWatcher())
    }

    /**
     * Values 0 and 1 give the same type. Any value outside 0 to 3 leaves the current inputType
     * unchanged.
     */
    private fun setInputType(type: Int) {
        when (type) {
            0 -> binding.textInput.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_TEXT
            1 -> binding.textInput.inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_CLASS_TEXT
            2 -> binding.textInput.inputType = InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS or InputType.TYPE_CLASS_TEXT
            3 -> binding.textInput.inputType = InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_CLASS_NUMBER
        }
    }

    /**
     * Any assignment, including null, makes the error view visible and applies the pink
     * background. Nothing in this class restores the info line or the background afterwards.
     */
    var error: String?
        get() = errorText
        set(value) {
            errorText = value
            binding.textError.text = value
            binding.textError.visibility = View.VISIBLE
            binding.textInput.background = ContextCompat.getDrawable(context, R.drawable.bg_round_fill_pink_err)
            binding.textInfo.visibility = View.GONE
        }

    val editText: AppCompatEditText
        get() = binding.textInput

    /**
     * Only the stored string changes; textInfo keeps whatever it showed before.
     */
    var info: String?
        get() = infoText
        set(value) {
            infoText = value
        }

    val inputContent: EditText
        get() = binding.textInput

    val inputError: TextView
        get() = binding.textError

    val inputInfo: TextView
        get() = binding.textInfo

    /**
     * Assigning null is ignored, so the field keeps its current text.
     */
    var text: String?
        get() = binding.textInput.text.toString()
        set(value) {
            if (value != null) {
                binding.textInput.setText(value as CharSequence)
            }
        }
}
