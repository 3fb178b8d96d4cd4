/*
 * Turns two untyped callback values into one navigate call on the held NavController, with kind
 * choosing both the route and how the values are cast. The Any? invoke handles kinds 0, 1, 2, 5
 * and 6 itself and passes every other kind to the String overload, which switches on kind again. A
 * value of the wrong type makes its cast throw before navigation.
 */
package app.ui.actions2

import category.CategoryTemplates
import category.CategoryValue
import com.zalnerix.common.entities.api.BasicValue
import com.zalnerix.common.entities.api.healthtest.WeightUnitData
import com.zalnerix.common.entities.api.healthtest.toWeightData
import com.zalnerix.common.entities.api.register.centers.CenterRegisterInfo
import com.zalnerix.common.entities.uimodel.rewards.redeem.RewardRedeemProduct
import com.zalnerix.common.entities.uimodel.workout.program.WorkoutItemInProgram
import exercise.ExerciseBankState
import exercise.ExerciseBasicTemplates
import exercise.ExerciseMapper
import exercise.ExerciseState
import exercise.ScreenRoutes
import navigation.NavController
import register.RegisterData2
import register.RegisterDestinations
import register.RegisterNavOptions
import rewards.RewardTemplates

// kind selects which navigation action runs for the two received values.
class BasicValueDispatcher(
    private val sink: NavController,
    private val kind: Int
) : (Any?, Any?) -> Any {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> {
                // Kind 0 needs a non-null Boolean as its second value; the route gets the
                // converted weight, that flag and the item id, in that order.
                val data = p1 as WeightUnitData
                val canDeleteWeight = p2 as Boolean
                sink.navigate(
                    WeightRoutes.weightDetail.build(
                        arrayOf(data.toWeightData(), canDeleteWeight, data.id)
                    )
                )
            }
            // Only this kind passes navigation options to navigate, and the RegisterData2 always
            // gets null as its third argument.
            1 -> sink.navigate(
                RegisterDestinations.registerTemplate.build(
                    arrayOf(RegisterData2(p1 as String, p2 as CenterRegisterInfo, null))
                ),
                RegisterNavOptions.navOptions
            )
            2 -> {
                val product = p1 as RewardRedeemProduct
                // Any Number is accepted and truncated, so 2.9 becomes a quantity of 2.
                val quantity = (p2 as Number).toInt()
                sink.navigate(RewardTemplates.redeemTemplate.build(arrayOf(product, quantity)))
            }
            // The String casts make Kotlin choose the typed overload rather than recurse into this
            // method; kinds 4, 7 and else rely on the same.
            3 -> invoke(p1 as String, p2 as String)
            4 -> invoke(p1 as String, p2 as String)
            5 -> {
                val exercise = p1 as ExerciseState
                val workoutId = p2 as String
                sink.navigate(
                    ScreenRoutes.exerciseDetailTemplate.build(
                        arrayOf(ExerciseMapper.toDetailItem(exercise), workoutId)
                    )
                )
            }
            6 -> {
                val program = p1 as WorkoutItemInProgram
                val idProgram = p2 as String
                sink.navigate(
                    ScreenRoutes.programDetailTemplate.build(
                        arrayOf(program.toProgramDetailsItemDto(), idProgram)
                    )
                )
            }
            7 -> invoke(p1 as String, p2 as String)
            else -> invoke(p1 as String, p2 as String)
        }
        return Unit
    }

    /**
     * Reached for kinds 3, 4, 7 and any kind outside 0..7, with both strings already cast.
     */
    fun invoke(p1: String, p2: String) {
        when (kind) {
            // Kind 3 alone keeps both strings together in a single CategoryValue.
            3 -> sink.navigate(
                CategoryTemplates.categoryTemplate.build(
                    arrayOf(
                        CategoryValue(
                            p1,
                            p2
                        )
                    )
                )
            )

            4 -> sink.navigate(
                ExerciseBasicTemplates.basicTemplate.build(
                    arrayOf(
                        BasicValue(
                            p1
                        ),
                        BasicValue(p2)
                    )
                )
            )

            // Kinds 4, 7 and the fallback wrap both strings as BasicValue in the same order and
            // differ only in template, so any kind outside 0..7 opens the exercise bank template.
            7 -> sink.navigate(
                ScreenRoutes.exerciseSearchTemplate.build(
                    arrayOf(
                        BasicValue(
                            p1
                        ),
                        BasicValue(p2)
                    )
                )
            )

            else -> sink.navigate(
                ExerciseBankState.template.build(
                    arrayOf(
                        BasicValue(
                            p1
                        ),
                        BasicValue(p2)
                    )
                )
            )
        }
    }
}
