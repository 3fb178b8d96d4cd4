/*
 * Shows a full-screen dialog with the details of one poll and lets the user pick a rating of one
 * to three icons and one of two options. The caller sets pollData and timeZoneData before the view
 * is built. onViewCreated reads them once to fill the header, the question and a list of info
 * rows, or dismisses the dialog when pollData is null. Header subtitles come from the shared view
 * model's settings, which decide between a text with points and one without. The three rating
 * icons share one click listener, which works with preClick and viewIcon so the selected icons
 * always form a run starting at the first icon.
 */
package app.poll.fragment

import app.binding3.FragmentPollDetailBinding
import app.binding3.PollPollDataItemBinding
import app.common.DateFormatter
import app.diet.PollsViewModel
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import com.zalnerix.common.entities.api.TimeZoneData
import com.zalnerix.common.entities.api.polls.PollInfoDetail
import com.zalnerix.common.entities.api.polls.PollInfoDetailType
import com.zalnerix.common.entities.api.polls.PollType
import com.zalnerix.common.entities.api.polls.ResultPollData
import java.util.TimeZone
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PollDetailFragment : DialogFragment() {

    private val viewModel: PollsViewModel by sharedViewModel()
    private lateinit var binding: FragmentPollDetailBinding
    /**
     * Holds 0 or 1 for the last tapped option, or -1 until one is tapped. The option listeners
     * compare against it, so tapping the option that is already chosen changes nothing.
     */
    private var selectedIndex: Int = -1
    /**
     * Lazy because binding is only assigned in onCreateView, and the first use is in
     * onViewCreated. An icon's position in this list is its rating position, so index 0 is the
     * first icon and a selection always grows from it.
     */
    private val iconViews by lazy {
        arrayListOf(
            binding.imgRating1,
            binding.imgRating2,
            binding.imgRating3
        )
    }

    /**
     * Read only in onViewCreated, so it must be set before the fragment's view is created. A null
     * value at that point dismisses the dialog.
     */
    var pollData: ResultPollData? = null
    /**
     * Optional. When it or its timeZoneByIana is null, the times and the date are formatted in the
     * device's default time zone.
     */
    var timeZoneData: TimeZoneData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The frameless full-screen style is set in onCreate, before the dialog is built, so that
        // it applies to the dialog.
        setStyle(
            DialogFragment.STYLE_NO_FRAME, R.style.FullScreenDialogLight
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPollDetailBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) = binding.run {
        super.onViewCreated(view, savedInstanceState)

        // Copies the mutable property into a local so the null check below holds for the whole
        // branch.
        val safeData = pollData
        when {
            safeData != null -> {
                val headerDoubleTextBinding = header.headerDoubleTextBinding
                // Only TODAY_CLASS and ATTENTION_RECEIVED set header text, and any other poll type
                // keeps what the layout shows. Each branch shows a points figure only while the
                // member program is active, taking it from pointsPollMemberActivity or
                // pointsPollMemberServices respectively.
                if (safeData.pollDataItem.typePoll == PollType.TODAY_CLASS.id) {
                    headerDoubleTextBinding.title.text = getString(R.string.title_fragment_poll_detail)
                    headerDoubleTextBinding.subtitle.text = if (viewModel.settingsRepository.getSettings().isActivePollMemberProgram) {
                        val points =
                            viewModel.settingsRepository.getSettings().pointsPollMemberActivity
                        getString(
                            R.string.poll_have_your_say_subtitle, points
                        )
                    } else {
                        getString(
                            R.string.poll_have_your_say_subtitle_no_points
                        )
                    }
                } else if (
                    safeData.pollDataItem.typePoll == PollType.ATTENTION_RECEIVED.id
                ) {
                    headerDoubleTextBinding.title.text = getString(
                        R.string.title_fragment_poll_detail
                    )
                    headerDoubleTextBinding.subtitle.text = if (viewModel.settingsRepository.getSettings().isActivePollMemberProgram) {
                        val points = viewModel.settingsRepository.getSettings().pointsPollMemberServices
                        getString(R.string.have_your_say_subtitle, points)
                    } else {
                        getString(
                            R.string.have_your_say_subtitle_no_points
                        )
                    }
                }

                txtQuestion.text = getString(R.string.poll_question_about_attention)

                // All three icons share iconClickListener, which finds the tapped icon by its
                // position in iconViews.
                iconViews.forEach { imageView: ImageView -> imageView.setOnClickListener(iconClickListener) }

                // Tapping an option highlights it and resets the other one. The early return skips
                // this when the option is already chosen.
                txtPollOptionNps1.setOnClickListener {
                    if (selectedIndex == 0) return@setOnClickListener
                    txtPollOptionNps1.setBackgroundResource(R.drawable.bg_poll_selector_selected)
                    txtPollOptionNps2.setBackgroundResource(R.drawable.bg_poll_selector)
                    selectedIndex = 0
                }

                txtPollOptionNps2.setOnClickListener {
                    if (selectedIndex == 1) return@setOnClickListener
                    txtPollOptionNps2.setBackgroundResource(R.drawable.bg_poll_selector_selected)
                    txtPollOptionNps1.setBackgroundResource(R.drawable.bg_poll_selector)
                    selectedIndex = 1
                }

                pollData?.pollDataItem?.infoDetail?.name?.let { name ->
                    txtPollName.text = name
                }

                // Start and end are parsed and reformatted as HH:mm in the chosen zone. A missing
                // dateStart leaves timeStart and pollInfo null, which drops both the date row and
                // the duration row below.
                val timeStart = pollData?.pollDataItem?.infoDetail?.dateStart?.let { safeDate ->
                    DateFormatter.parse(
                        safeDate
                    ).run {
                        DateFormatter.format(
                            this, "HH:mm",
                            timeZoneData?.timeZoneByIana ?: TimeZone.getDefault()
                        )
                    }
                }

                val timeEnd = pollData?.pollDataItem?.infoDetail?.dateEnd?.let { safeDate ->
                    DateFormatter.parse(
                        safeDate
                    ).run {
                        DateFormatter.format(
                            this, "HH:mm",
                            timeZoneData?.timeZoneByIana ?: TimeZone.getDefault()
                        )
                    }
                }

                val pollInfo = pollData?.pollDataItem?.infoDetail?.dateStart?.let { pollDate ->
                    DateFormatter.parse(pollDate).run {
                        DateFormatter.format(
                            this, "dd-MM-yyyy",
                            timeZoneData?.timeZoneByIana ?: TimeZone.getDefault()
                        )
                    }
                }

                // Holds four entries in the fixed order date, duration, room, staff. Absent fields
                // become null entries, so positions stay fixed, and the row-building loop skips
                // them.
                val info = arrayListOf(
                    pollInfo?.let { datePlusData ->
                        PollInfoDetail(
                            datePlusData, PollInfoDetailType.POLL_INFO_DATE
                        )
                    },
                    pollData?.pollDataItem?.infoDetail?.dateStart?.let {
                        // Added whenever dateStart exists, even without dateEnd. In that case the
                        // text shows only the start time.
                        PollInfoDetail(
                            if (timeEnd != null) "$timeStart - $timeEnd" else "$timeStart",
                            PollInfoDetailType.POLL_INFO_DURATION
                        )
                    },
                    pollData?.pollDataItem?.infoDetail?.roomName?.let { room ->
                        PollInfoDetail(room, PollInfoDetailType.POLL_INFO_ROOM)
                    },
                    pollData?.pollDataItem?.infoDetail?.staff?.let { coach ->
                        PollInfoDetail(coach, PollInfoDetailType.POLL_INFO_TECHNICAL)
                    }
                )

                // Divider layout params use the full width and the height from
                // poll_poll_item_height. They are computed once and reused for every divider.
                val params = context?.resources?.let { safeResources ->
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        safeResources.getDimension(
                            R.dimen.poll_poll_item_height
                        ).toInt()
                    )
                }
                // Clears any children the container already holds, so only the rows and dividers
                // built below appear.
                containerPollInfo.removeAllViews()

                // Example: for info = [date, duration, null, staff], the last non-null index is 3.
                // Rows 0, 1 and 3 are added, with dividers after rows 0 and 1 and none after row
                // 3, and the null at index 2 adds nothing.
                info.forEachIndexed { index, item ->
                    item?.let { safeItem ->
                        PollPollDataItemBinding.inflate(
                            LayoutInflater.from(context), null, false
                        ).run {
                            // The row binding's fields get local names: text1 is the icon image,
                            // title1 shows the value, and body1 shows the label taken from the
                            // item's type.
                            val ivImageDetail = text1
                            val tvTitleDetail = title1
                            val tvDescDetail = body1
                            val layoutPollData = root

                            tvDescDetail.text = layoutPollData.context.getString(
                                safeItem.type.resourceString
                            )
                            tvTitleDetail.text = safeItem.info
                            ivImageDetail.setImageResource(safeItem.type.resourceImage)

                            containerPollInfo.addView(layoutPollData)
                            // A divider goes after every row except the last non-null entry, so
                            // no trailing divider shows after the last visible
                            // row.
                            if (index != info.indexOfLast { it != null }) containerPollInfo.addView(
                                View.inflate(
                                context, R.layout.view_divider, null
                            ), params
                            )
                        }
                    }
                }
            }

            else -> {
                // Without poll data there is nothing to show, so the dialog closes itself.
                dismiss()
            }
        }
    }

    /**
     * Handles a tap on any rating icon in three steps. preClick may veto the tap; viewIcon then
     * toggles the tapped icon and turns earlier icons on; if the tapped icon ends up selected,
     * every icon before it is selected and every icon after it is cleared. Example: with none
     * selected, tapping the third icon selects all three, and tapping the third again clears only
     * it, leaving two.
     */
    private val iconClickListener = View.OnClickListener { view: View ->
        val clickedIcon = view as ImageView
        val clickedIndex = iconViews.indexOf(view)
        if (!preClick(clickedIcon)) return@OnClickListener
        viewIcon(view)
        // A deselect stops here and leaves earlier icons as they are, so the rating drops to the
        // icons before the tapped one.
        if (iconViews[clickedIndex]?.isSelected == false) return@OnClickListener
        for (index2 in 0 until clickedIndex) {
            iconViews[index2]?.isSelected = true
        }
        for (index3 in clickedIndex + 1 until iconViews.size) {
            iconViews[index3]?.isSelected = false
        }
    }

    // A selected icon can only be toggled while no later icon is selected
    private fun preClick(imageView: ImageView): Boolean {
        // Walks iconViews in order and sets canPreClick once it reaches the tapped icon. Example:
        // with all three selected, tapping the second finds the third selected and returns false,
        // so nothing changes.
        if (!imageView.isSelected) {
            return true
        }
        var canPreClick = false
        for (index in iconViews.indices) {
            if (imageView == iconViews[index]
            ) {
                canPreClick = true
            } else if (canPreClick) {
                if (iconViews[index]?.isSelected == true) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Toggles the tapped icon by position and forces the icons before it on. For the middle icon,
     * it copies the middle icon's new state onto the third. When that state is selected, the
     * listener then clears the third, so the net result is that only the first two are selected.
     */
    private fun viewIcon(view: View) {
        when (iconViews.indexOf(view)) {
            0 -> iconViews[0]?.isSelected = !(view as ImageView).isSelected

            1 -> {
                val imageView = view as ImageView?
                iconViews[0]?.isSelected = true
                iconViews[1]?.isSelected = !(view as ImageView).isSelected
                iconViews[2]?.isSelected = imageView!!.isSelected
            }

            2 -> {
                iconViews[0]?.isSelected = true
                iconViews[1]?.isSelected = true
                iconViews[2]?.isSelected = !(view as ImageView).isSelected
            }
        }
    }
}
