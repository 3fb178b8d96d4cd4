package nf;

import lf.n_2;

/**
 * Returns its input unchanged, including null.
 */
public final class c_2 implements n_2 {
    @Override
    public final Object apply(Object obj) {
        return obj;
    }

    @Override
    public final String toString() {
        return "IdentityFunction";
    }
}
