package com.zalnerix.common.entities.api.reward.referrals

/** The people the member invited. */
class Referrals : ArrayList<ReferralsItem>()
