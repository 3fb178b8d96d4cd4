package com.zalnerix.common.entities.api.polls

import com.zalnerix.common.entities.uimodel.services.StaffUI

/** The polls waiting for the member's answer. */
data class PollData(val polls: List<PollDataItem> = emptyList())

/**
 * A poll: its kind ([PollType] id), the class or service it asks about, its questions and, for
 * the experience surveys, the staff the member may name.
 */
data class PollDataItem(
    val idPoll: String = "",
    val typePoll: Int = 0,
    val title: String? = null,
    val infoDetail: PollInfo? = null,
    val questions: List<Question> = emptyList(),
    val staffAvailable: List<StaffUI> = emptyList(),
)

/** The class or service a poll asks about. */
data class PollInfo(
    val name: String? = null,
    val dateStart: String? = null,
    val dateEnd: String? = null,
    val roomName: String? = null,
    val staff: String? = null,
)

data class Question(val idQuestion: String = "", val question: String? = null, val answers: List<Answer> = emptyList())

/** An answer; [icon] is its place on the rating scale. */
data class Answer(val idAnswer: String = "", val answer: String? = null, val icon: Int = 0)

/** The answer given to one question, with the member's remark. */
data class QuestionAndAnswer(val observation: String?, val idAnswer: String?, val idQuestion: String?)

data class ParamsAnswerPoll(
    val idPoll: String,
    val staffSelected: String? = null,
    val answers: List<QuestionAndAnswer> = emptyList(),
)

/** Whether the member wants to be asked polls. */
data class ParamsChangeWantPolls(val wantPolls: Boolean)

/** A poll shown in its dialog. */
data class ResultPollData(val pollDataItem: PollDataItem)

/** One row of a poll's details: its text and what it tells. */
data class PollInfoDetail(val info: String, val type: PollInfoDetailType)
