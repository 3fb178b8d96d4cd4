package com.zalnerix.common.entities.api.wallet

/** The member's wallet: the balance of credits left to spend at the centre. */
data class WalletData(val balance: Double = 0.0)
