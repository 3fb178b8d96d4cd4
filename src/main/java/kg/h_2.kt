/*
 * Function reference to SemaphoreKt.createSegment, held in the companion as y. invoke turns p1
 * into a Long and p2 into a nullable SemaphoreSegment, then returns a new SemaphoreSegment built
 * from them and 0.
 */
package kg

import kotlin.jvm.internal.FunctionReferenceImpl

class h_2 : FunctionReferenceImpl, Function2<Any?, Any?, Any?> {
    constructor(
        arity: Int,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int
    ) : super(arity, owner, name, signature, flags)

    companion object {
        val y = h_2(
            2, SemaphoreKt::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any {
        // A p1 that is not a Number throws ClassCastException.
        return SemaphoreSegment((p1 as Number).toLong(), (p2 as SemaphoreSegment?), 0)
    }
}
