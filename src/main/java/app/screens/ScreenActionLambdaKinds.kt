/*
 * Kinds of ScreenActionLambda whose screens belong to parts not yet in the build (registration, rewards,
 * workouts, self-training), moved here word for word from ScreenActionLambda.kt; each goes back there when
 * its classes compile.
 */

package app.screens

import K1.BackStackEntry
import K1.HostNavController
import N.Composer
import Yf.ComposerUpdater
import Lg.AppComposables
import p6.BookingLauncher
import pe.ExerciseMapper
import pe.ExerciseState
import M1.ScreenEventSender
import app.ui.actions2.BasicValueDispatcher
import app.auth.screens.NavigationAction
import Wb.RegisterData2
import Qc.RewardLambda
import Gb.NavHostBuilder
import e6.AppScreens
import b5.FeatureComposables

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.api.workout.programs.ProgramItemDetailsDto
import com.zalnerix.common.entities.uimodel.rewards.ReferralData
import com.zalnerix.common.entities.uimodel.rewards.home.RedeemViewData
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import com.zalnerix.common.entities.uimodel.workout.workoutlist.WorkoutExerciseItem

import i5.AlertDialogComposable
import kotlin.jvm.internal.Lambda


            /**
             * Index 0 opens the schedule screen with a ScheduleActionLambda built from index 0.
             * The null between the callback and the composer is passed as given, and arguments are
             * not read.
             */
            0 -> AlertDialogComposable.ScheduleScreen(
                content,
                ScheduleActionLambda(navController, 0),
                null,
                composer,
                0,
                4
            )
            /**
             * Index 1 reads no arguments either. Its callback is a NavigationAction with index 6.
             */
            1 -> ComposerUpdater.ActionScreen(
                content,
                NavigationAction(navController, 6),
                null,
                composer,
                0,
                4
            )
            /**
             * Unlike the neighbouring branches, OverviewScreen receives no null slot and one
             * trailing integer fewer. Its NavigationAction uses index 12.
             */
            4 -> AppScreens.OverviewScreen(
                content,
                NavigationAction(navController, 12),
                composer,
                0
            )
            /**
             * Index 5 hands control to a BasicValueDispatcher with index 1, the same class that
             * index 7 uses with index 2.
             */
            5 -> ComposerUpdater.DispatcherScreen(
                content,
                BasicValueDispatcher(navController, 1),
                null,
                composer,
                0,
                4
            )
            6 -> {
                // A null arguments bundle skips the lookup entirely, so dataToRegister is null
                // without the key being touched.
                val dataToRegister = arguments?.let {
                    e_2.a0(it, "dataToRegister", RegisterData2::class.java)
                }
                // dataToRegister may be null here and is passed through as is. Index 2 of
                // ScheduleActionLambda handles the next registration step.
                AppComposables.RegisterScreen(
                    dataToRegister,
                    content,
                    ScheduleActionLambda(navController, 2),
                    null,
                    composer,
                    CenterRegisterInfo.`$stable`,
                    8
                )
            }
            /**
             * Index 7 reads nothing from arguments. It wires two callbacks, a RewardLambda with
             * index 1 and a dispatcher with index 2, and the leading null is passed as given.
             */
            7 -> BookingLauncher.RewardsHomeScreen(
                null,
                RewardLambda(navController, content, 1),
                BasicValueDispatcher(navController, 2),
                composer,
                0,
                1
            )
            8 -> {
                // The bundle is read once and reused. With a bundle but no currentPoints key,
                // getInt also yields 0, so both paths give 0.
                val bundle = arguments
                val product = bundle?.let {
                    // With a bundle but no stored product, product is null while currentPoints is
                    // still read from the bundle.
                    e_2.a0(it, "rewardProduct", RewardRedeemProduct::class.java)
                }
                // currentPoints falls back to 0 when there are no arguments. A missing
                // rewardProduct is passed as null.
                BookingLauncher.RedeemProductScreen(
                    bundle?.getInt("currentPoints") ?: 0,
                    product,
                    null,
                    RewardLambda(navController, content, 2),
                    composer,
                    RewardRedeemProduct.`$stable` shl 3,
                    4
                )
            }
            9 -> {
                // The RewardLambda with index 3 is created before the URL is resolved, and it is
                // passed first.
                val onAction = RewardLambda(navController, content, 3)
                // An absent "urlAmbassador" value becomes an empty string rather than null.
                val url = arguments?.let {
                    e_2.a0(it, "urlAmbassador", BasicValue::class.java)
                }?.value ?: ""
                // The callbacks go in two places: the RewardLambda first, and a ScreenEventSender
                // with index 7 after the null.
                c_2.w(
                    onAction,
                    url,
                    null,
                    ScreenEventSender(navController, 7),
                    composer,
                    0,
                    4
                )
            }
            10 -> {
                // Index 10 builds its RewardLambda with index 4 before it reads referralData.
                val onAction = RewardLambda(navController, content, 4)
                // A null referralData, whether from missing arguments or a missing key, reaches
                // the screen unchanged.
                AppComposables.ReferralScreen(
                    onAction,
                    arguments?.let { e_2.a0(it, "referralData", ReferralData::class.java) },
                    composer,
                    ReferralData.`$stable` shl 3
                )
            }
            /**
             * Index 11 reads no arguments; only RewardLambda index 5 links it back to navigation.
             */
            11 -> AppScreens.RewardScreen(
                null,
                RewardLambda(navController, content, 5),
                composer,
                0,
                1
            )
            /**
             * A null redeemViewData is passed on unchanged rather than replaced by a default.
             */
            12 -> FeatureComposables.RedeemScreen(
                arguments?.let { e_2.a0(it, "redeemViewData", RedeemViewData::class.java) },
                null,
                RewardLambda(navController, content, 6),
                composer,
                RedeemViewData.`$stable`,
                2
            )
            /**
             * Index 13 uses NavHostBuilder rather than RewardLambda. It is still built from
             * navController and content, with index 1.
             */
            13 -> AppScreens.CallbackScreen(
                null,
                NavHostBuilder(navController, content, 1),
                composer,
                0,
                1
            )
            /**
             * programItemDetail may be null in the same two ways and is passed through.
             * RewardLambda here takes index 11.
             */
            14 -> c_2.A(
                arguments?.let { e_2.a0(it, "programItemDetail", ProgramItemDetailsDto::class.java) },
                null,
                RewardLambda(navController, content, 11),
                composer,
                ProgramItemDetailsDto.`$stable`,
                2
            )
            15 -> {
                // A missing id or title becomes an empty string, so the screen always receives
                // non-null text.
                val exerciseId = arguments?.let {
                    // Each lookup guards arguments on its own, so with no bundle both fall back to
                    // the empty string.
                    e_2.a0(it, "idExercise", BasicValue::class.java)
                }?.value ?: ""
                val exerciseTitle = arguments?.let {
                    e_2.a0(it, "titleExercise", BasicValue::class.java)
                }?.value ?: ""
                BookingLauncher.ExerciseScreen(
                    exerciseId,
                    exerciseTitle,
                    null,
                    RewardLambda(navController, content, 13),
                    composer,
                    0,
                    4
                )
            }
            16 -> {
                // The callback is built before the lookup. Its index 14 differs from the 13 of the
                // exercise screen.
                val onAction = RewardLambda(navController, content, 14)
                val exercise = arguments?.let {
                    // A missing bundle or key leaves exercise null, which selects the default
                    // state below.
                    e_2.a0(it, "exerciseValidated", WorkoutExerciseItem::class.java)
                }
                // Without a validated exercise, a default ExerciseState is shown instead of a
                // mapped one.
                val exerciseState = if (exercise != null) {
                    // ExerciseMapper.toState runs only on a non-null item, so it never receives
                    // null.
                    ExerciseMapper.toState(exercise)
                } else {
                    ExerciseState()
                }
                // Besides onAction, the screen gets a BasicValueDispatcher with index 8 as its
                // second callback.
                FeatureComposables.ExerciseValidatedScreen(
                    onAction,
                    exerciseState,
                    null,
                    BasicValueDispatcher(navController, 8),
                    composer,
                    64,
                    4
                )
            }
            else -> {
                // Same lookup as index 15. Only the callback index passed to RewardLambda differs
                // (15 instead of 13).
                val exerciseId = arguments?.let {
                    // Any index not matched above lands here, so an unlisted value opens this
                    // exercise screen rather than failing.
                    e_2.a0(it, "idExercise", BasicValue::class.java)
                }?.value ?: ""
                val exerciseTitle = arguments?.let {
                    e_2.a0(it, "titleExercise", BasicValue::class.java)
                }?.value ?: ""
                BookingLauncher.ExerciseScreen(
                    exerciseId,
                    exerciseTitle,
                    null,
                    RewardLambda(navController, content, 15),
                    composer,
                    0,
                    4
                )
            }
