package com.zalnerix.common.entities.api.healthtest

/** The member's answers to the eleven PAR-Q health-screening questions, on [date]. */
data class PARQ11TestData(val date: String?, val questions: List<PARQ11Question>)

/** One question and the member's answer; [answer] is null while it is unanswered. */
data class PARQ11Question(val question: String, val answer: Boolean?)
