package app.pages

import N.h0_2
import kotlinx.coroutines.CoroutineScope

// Collects every page emitted by the repository into a fresh list, handing both to the state.
fun loadPagesStepThree(
  repository: PagesRepository,
  state: h0_2<Any?>,
): suspend CoroutineScope.() -> Unit = {
  val pages = ArrayList<Any?>()
  (repository as PagesRepositoryImpl).pages
    .collect(PageLoader(pages, state, 2))
}
