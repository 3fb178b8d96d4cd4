package com.zalnerix.common.entities.uimodel.programs

/** The validation of a program event; nothing in the app fills it yet. */
class EventValidateConfig
