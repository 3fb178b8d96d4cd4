package com.zalnerix.common.entities.uimodel.programs

/** The validation of a program event: the state the member leaves it in (a ProgramItemState id). */
data class EventValidateConfig(val state: Int)
