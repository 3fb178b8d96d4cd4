package com.zalnerix.rewards.activities

import androidx.lifecycle.ViewModel

/** The view model the rewards tutorial holds; the tutorial calls none of its members. */
class HomeNavViewModel : ViewModel()
