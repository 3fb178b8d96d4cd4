package diary.component

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.binding.EditSerieBinding
import app.training.editserie.EditSerieParameter

/**
 * Watches a field the member types in. Kind 1, the one made here: a serie's value that failed its
 * check ([owner] its row, [arg] its parameter); once the member edits it, its confirm button shows
 * again, the error goes and the line under it takes the screen's colour. The workout details' kind
 * (2, on a header holder) waits with that screen.
 */
class EditTextWatcher(private val owner: Any, private val kind: Int, private val arg: Any) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        val binding = owner as EditSerieBinding
        binding.btnEditParameter.visibility = View.VISIBLE
        binding.tvEditSerieError.visibility = View.GONE
        binding.editParameterBottomSeparator.setBackgroundColor((arg as EditSerieParameter).tintColor)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
