/*
 * The index of KoinLazyResolver whose class is of a part not yet in the build (part 02's induction
 * assistant), moved here word for word from KoinLazyResolver.kt; it goes back there when that class
 * compiles. Until then index 12 falls to the resolver's else branch.
 */

      12 -> com.bumptech.glide.d_2.N(componentCallbacks).a(null, InductionAssistantViewModel::class, null)
