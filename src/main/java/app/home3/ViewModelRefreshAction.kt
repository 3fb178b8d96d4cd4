/*
 * No-argument action that, when invoked, calls onPollsResult on the PollExperienceViewModel it
 * holds.
 */
package app.home3

import poll.ui.PollExperienceViewModel

class ViewModelRefreshAction : () -> Unit {
    private val kind: Int
    private val viewModel: PollExperienceViewModel

    constructor(viewModel: PollExperienceViewModel, kind: Int) {
        this.kind = kind
        this.viewModel = viewModel
    }

    override operator fun invoke() {
        viewModel.onPollsResult()
    }
}
