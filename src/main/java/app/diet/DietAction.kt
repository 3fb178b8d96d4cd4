package app.diet

/**
 * What the diary does after DietLoader's fetch: open the member's diet, open it to generate one,
 * or, with neither, nothing of the diet (MainDiaryNavHandler takes the member to the center's
 * contact instead).
 */
enum class DietAction { DIET, GENERATE_DIET, NOTHING }
