/*
 * Shows a full-screen NPS dialog that asks a question built from pollText and records the user's
 * answer in selectedIndex. The header subtitle includes the NPS points from the shared view
 * model's settings only while the member program is active. A slider and two option buttons all
 * write the same selectedIndex, so whichever was used last decides its value. The close button and
 * the option taps are wired only when the caller has set pollData before the view is created;
 * otherwise the dialog dismisses itself.
 */
package app.poll.fragment

import app.binding3.FragmentPollNpsBinding
import app.diet.PollsViewModel
import app.util.AppHelpers
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.zalnerix.common.entities.api.polls.ResultPollData
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PollNpsFragment : DialogFragment() {

    private val viewModel: PollsViewModel by sharedViewModel()
    private lateinit var binding: FragmentPollNpsBinding

    /**
     * Stays -1 until an answer is given. The slider stores its value truncated to an integer, so
     * 7.6 becomes 7, and the option buttons store 0 or 1.
     */
    private var selectedIndex: Int = -1
    var pollText: String? = null
    var pollData: ResultPollData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogLight
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPollNpsBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = with(binding) {
        super.onViewCreated(view, savedInstanceState)

        header.title.text = getString(R.string.poll_title_nps)
        header.subtitle.text = if (
            viewModel.settingsRepository.getSettings().isActivePollMemberProgram
        ) {
            val points =
                viewModel.settingsRepository.getSettings().pointsPollMemberNPS
            getString(R.string.poll_nps_top_desc, points)
        } else {
            getString(R.string.poll_nps_top_desc_no_points)
        }

        txtPollTitleNps.text = getString(
            R.string.poll_nps_question, pollText
        )

        // The slider listener is attached even when pollData is null. It runs before the null
        // check, which then dismisses the dialog.
        seekBarPollDetail.addOnChangeListener { _, value, _ ->
            selectedIndex = value.toInt()
        }
        // The close and option listeners are attached only inside this block, so with a null
        // pollData none of them exists and the dialog is dismissed instead.
        pollData?.let { safeResult ->
            view.findViewById<ImageView>(R.id.imgNpsClose)!!.setOnClickListener {
                dismiss()
            }
            // A tapped option gets the selected style and the other is reset.
            txtPollOptionNps1.setOnClickListener {
                txtPollOptionNps1.setTextColor(AppHelpers.getColorRes(R.color.white))
                txtPollOptionNps1.background = AppHelpers.getDrawableRes(R.drawable.bg_poll_selector_selected)
                txtPollOptionNps2.setTextColor(AppHelpers.getColorRes(R.color.gray8))
                txtPollOptionNps2.background = AppHelpers.getDrawableRes(R.drawable.bg_poll_selector)
                selectedIndex = 0
            }
            txtPollOptionNps2.setOnClickListener {
                txtPollOptionNps2.setTextColor(AppHelpers.getColorRes(R.color.white))
                txtPollOptionNps2.background = AppHelpers.getDrawableRes(R.drawable.bg_poll_selector_selected)
                txtPollOptionNps1.setTextColor(AppHelpers.getColorRes(R.color.gray8))
                txtPollOptionNps1.background = AppHelpers.getDrawableRes(R.drawable.bg_poll_selector)
                selectedIndex = 1
            }
        } ?: run {
            dismiss()
        }
    }
}
