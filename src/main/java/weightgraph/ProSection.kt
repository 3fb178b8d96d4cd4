package weightgraph

/** The cards of a body-composition weighing, in the order they are shown. */
enum class ProSection { IMC, BODY_FAT, MUSCLE_MASS, VISCERAL_FAT, WATER }
