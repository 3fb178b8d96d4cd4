package app.scenes

import java.util.UUID
import kotlin.jvm.internal.Lambda

/** Produces a new random UUID string on every call. */
class UuidSupplier(arity: Int) : Lambda<String>(arity), () -> String
{
    // Each call yields a fresh value; callers needing a stable id must keep the result.
    override fun invoke(): String = UUID.randomUUID().toString()

    companion object
    {
        @JvmField val INSTANCE = UuidSupplier(0)
    }
}
