/*
 * Static entry points that forward to Kotlin's Intrinsics checks and to kotlinx.coroutines launch,
 * and they keep no state of their own. The checks throw from Intrinsics when a value is null.
 * launch first settles its default arguments from a bit mask.
 */
package app.runtime;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The Kotlin runtime checks and the coroutine launcher that compiled Kotlin code calls.
 */
public final class KotlinHelpers {
    /**
     * Private, so the class only holds static methods.
     */
    private KotlinHelpers() {
    }

    /**
     * Equality that allows nulls: two nulls are equal, a single null is not, and otherwise the
     * result is first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object object) {
        Intrinsics.checkNotNull(object);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /**
     * launch with Kotlin's default arguments: bit 1 of defaults leaves context empty, bit 2 starts
     * the coroutine at once.
     */
    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ?> block, int defaults) {
        // With defaults 3, both context and start are replaced; with defaults 1, only the context
        // is. A value the caller passed is ignored when its bit is set.
        if ((defaults & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }
}
