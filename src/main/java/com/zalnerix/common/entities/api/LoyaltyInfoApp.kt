package com.zalnerix.common.entities.api

/** What the loyalty service tells of the member's partner programme; no file reads a member of it. */
class LoyaltyInfoApp
