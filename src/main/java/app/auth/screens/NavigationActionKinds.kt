/*
 * Kinds of NavigationAction whose destinations belong to parts not yet in the build (sign-in, face
 * recognition, home, profile, services, settings), moved here word for word from NavigationAction.kt; each
 * goes back there when its classes compile.
 */

package app.auth.screens

import app.facerecognition.FaceRecognitionEvents
import facerecognition.FaceRecognitionNavOptions
import home.HomeDestination
import home.HomeNavOptions
import app.navigation.IcebreakerNavEvents
import app.navigation.NavigateLambda
import kotlin.jvm.internal.Lambda
import navigation.NavController
import profile.ProfileDestination
import profile.ProfileDetailDestination
import profile.ProfileNavOptions
import services.ServicesDestination
import services.ServicesNavOptions
import settings.SettingsDestination

            0 -> navigator.navigate(AuthDestination.Main.route)
            2 -> navigator.navigate(AuthDestination.Detail.route)
            4 -> navigator.navigate(AuthDestination.Main.route)
            5 -> navigator.navigate(AuthDestination.Detail.route)
            /**
             * The face-recognition routes carry their own options from FaceRecognitionNavOptions,
             * unlike the auth routes above, which pass none.
             */
            6 -> navigator.navigate(FaceRecognitionEvents.Intro.route, FaceRecognitionNavOptions.optionsForIntro)
            7 -> navigator.navigate(FaceRecognitionEvents.Capture.route, FaceRecognitionNavOptions.optionsForCapture)
            /**
             * Home search, overview and filters pass no options; only detail, on kind 12, takes
             * HomeNavOptions.optionsForDetail.
             */
            9 -> navigator.navigate(HomeDestination.Search.route)
            10 -> navigator.navigate(HomeDestination.Overview.route)
            11 -> navigator.navigate(HomeDestination.Filters.route)
            12 -> navigator.navigate(HomeDestination.Detail.route, HomeNavOptions.optionsForDetail)
            /**
             * Profile overview and edit use ProfileDestination, whereas kind 16 opens
             * ProfileDetailDestination.Main with ProfileNavOptions.optionsForDetail.
             */
            14 -> navigator.navigate(ProfileDestination.Overview.route)
            15 -> navigator.navigate(ProfileDestination.Edit.route)
            16 -> navigator.navigate(ProfileDetailDestination.Main.route, ProfileNavOptions.optionsForDetail)
            /**
             * Settings main passes no options. Any kind that no branch of this when matches falls
             * to the else line and opens the services main route with
             * ServicesNavOptions.optionsForMain.
             */
            19 -> navigator.navigate(SettingsDestination.Main.route)
            else -> navigator.navigate(ServicesDestination.Main.route, ServicesNavOptions.optionsForMain)
