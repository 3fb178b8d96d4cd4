/*
 * Saves the owner's weightUnit through healthTestRepository, and returns null without calling it
 * when no unit is set.
 */
package app.weight

class WeightLookup(
    private val owner: WeightDetailViewModel,
) {
    suspend fun lookup(): ApiResult<*>? {
        val weightUnit = owner.weightUnit ?: return null
        return owner.healthTestRepository.saveWeightUnit(weightUnit)
    }
}
