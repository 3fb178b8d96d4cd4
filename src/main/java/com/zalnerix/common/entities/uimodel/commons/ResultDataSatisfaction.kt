package com.zalnerix.common.entities.uimodel.commons

import dialog.SatisfactionCallback

/** A satisfaction dialog's data: its texts and the three answers it offers, each told to [listener]. */
fun ResultData(
    title: String,
    subTitle: String,
    message: String,
    resScreen: TypeResultScreen,
    levelScreen: LevelResultScreen,
    satisfactionNo: Satisfaction,
    satisfactionYes: Satisfaction,
    resActionTwo: Satisfaction,
    listener: SatisfactionCallback,
) = ResultData().apply {
    this.title = title
    subtitle = subTitle
    text1 = message
    type = resScreen
    level = levelScreen
    satisfactions = listOf(satisfactionNo, resActionTwo, satisfactionYes)
    satisfactionListener = listener
}
