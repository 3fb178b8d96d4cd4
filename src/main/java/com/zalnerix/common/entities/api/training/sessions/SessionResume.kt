package com.zalnerix.common.entities.api.training.sessions

/** The summary of the member's training sessions that the sessions tab keeps. */
class SessionResume
