package nf;

import if_.w_2;

import java.util.concurrent.Callable;

public final class g_2 implements Callable {
    public final int y;

    public g_2(int kind) {
        this.y = kind;
    }

    public final w_2 a() {
        // Only 1, 2 and 3 have their own branch. Any other value, including 0 and negatives, takes
        // the default.
        switch (this.y) {
            case 1:
                return Cf.a_2.a;
            case 2:
                return Cf.b_2.a;
            case 3:
                return Cf.c_2.a;
            default:
                return Cf.d_2.a;
        }
    }

    @Override
    public final Object call() {
        w_2 one;
        switch (this.y) {
            case 0:
                // Kind 0 supplies no value.
                return null;
            case 1:
                one = a();
                return one;
            case 2:
                one = a();
                return one;
            case 3:
                one = a();
                return one;
            // Kinds outside 0 to 3 still return a non-null value through the default branch of
            // a().
            default:
                one = a();
                return one;
        }
    }
}
