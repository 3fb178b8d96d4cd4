/*
 * A function object that ignores its argument and returns null. The index is not stored, so all
 * nine companion instances behave the same.
 */
package app.workout.ui3

class NullResultFunction(
  index: Int,
) : (Any?) -> Any? {
  override fun invoke(p1: Any?): Any? = null
  companion object { val slot0: NullResultFunction = NullResultFunction(0); val slot1: NullResultFunction = NullResultFunction(1); val slot2: NullResultFunction = NullResultFunction(2); val slot3: NullResultFunction = NullResultFunction(3); val slot4: NullResultFunction = NullResultFunction(4); val slot5: NullResultFunction = NullResultFunction(5); val slot6: NullResultFunction = NullResultFunction(6); val slot7: NullResultFunction = NullResultFunction(7); val slot8: NullResultFunction = NullResultFunction(8) }
}
