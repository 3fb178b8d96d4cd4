package options

/** How an option list draws its entries: [PLAIN], as bare labels. */
enum class OptionStyle { PLAIN }
