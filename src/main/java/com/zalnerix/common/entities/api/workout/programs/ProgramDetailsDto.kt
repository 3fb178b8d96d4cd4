package com.zalnerix.common.entities.api.workout.programs

/** The weeks of a program as the server sends them; nothing in the app reads them yet. */
class ProgramDetailsDto
