package app.session2

/** The member's health data, which app/di/modules resolves for `HealthDataViewModel`; no file calls a member of it. */
interface HealthRepository
