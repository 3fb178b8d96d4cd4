package weightgraph

/** A weight card's kind, as its cards read it: the icon and the title it shows. */
interface WeightCardItem {
    val iconRes: Int
    val titleRes: Int
}
