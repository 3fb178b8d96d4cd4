package v8

import androidx.activity.ComponentActivity

/** Base of the activities whose whole screen is Compose. */
abstract class BaseComposeActivity : ComponentActivity()
