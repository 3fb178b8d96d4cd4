package com.zalnerix.common.entities.uimodel.rewards

import com.zalnerix.common.R

/** How far an invited friend has come; [resourceText] names the step. */
enum class ReferralType(val resourceText: Int) {
    PROOF_REQUESTED(R.string.rewards_referral_proof_requested),
    DISCHARGE_CONFIRMED(R.string.rewards_referral_discharge_confirmed),
    PROOF_VALIDATED(R.string.rewards_referral_proof_validated)
}
