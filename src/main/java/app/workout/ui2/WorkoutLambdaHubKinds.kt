/*
 * The fallback kind of WorkoutLambdaHub, whose view model (WorkoutDetailViewModel2, out) and action
 * (app.action.UriAction, which nothing describes) are not in the build, moved here word for word from
 * WorkoutLambdaHub.kt with its imports; it goes back there when its classes compile.
 */

import android.content.Context
import android.net.Uri
import app.action.UriAction
import app.workout4.WorkoutDetailViewModel2

            else -> {
                // The fallback kind launches a URI action through the view model with the given
                // context.
                val action = p1 as UriAction
                val uri = p2 as Uri
                val viewModel = primary as WorkoutDetailViewModel2
                val context = secondary as Context
                viewModel.launch(action, uri, context)
                return Unit
            }
