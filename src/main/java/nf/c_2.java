/*
 * Function that returns its argument unchanged, including null, and names itself IdentityFunction
 * in toString.
 */
package nf;

import io.reactivex.functions.Function;

public final class c_2 implements Function {
    @Override
    public final Object apply(Object obj) {
        return obj;
    }

    @Override
    public final String toString() {
        return "IdentityFunction";
    }
}
