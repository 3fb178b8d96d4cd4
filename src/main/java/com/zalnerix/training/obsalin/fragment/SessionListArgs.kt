package com.zalnerix.training.obsalin.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of a routine's session list: the routine's header ("idWorkoutHeader"). */
data class SessionListArgs(val idWorkoutHeader: Int) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SessionListArgs(bundle.getInt("idWorkoutHeader"))
    }
}
