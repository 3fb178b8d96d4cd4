package com.zalnerix.common.entities.uimodel.rewards

enum class ReferralType {
    PROOF_REQUESTED,
    DISCHARGE_CONFIRMED,
    PROOF_VALIDATED
}
