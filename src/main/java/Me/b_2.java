package Me;

import Jf.j_2;

import Pe.c_2;

import Re.o_2;
import Re.w_2;
import Re.x_2;

import io.ktor.utils.io.n_2;
import io.ktor.utils.io.r_2;

public final class b_2 extends c_2 {
    public final Fe.b_2 y;
    public final r_2 z;
    public final c_2 A;
    public final j_2 B;

    /**
     * The coroutine context is taken from the origin once at construction, so later changes to the
     * origin's context are not seen.
     */
    public b_2(a_2 call, n_2 content, c_2 origin) {
        this.y = call;
        this.z = content;
        A = origin;
        B = origin.getCoroutineContext();
    }

    /**
     * All getters except the call, content and context delegate to the origin on every call.
     */
    @Override
    public final o_2 a() {
        return A.a();
    }

    @Override
    public final Fe.b_2 b() {
        return y;
    }

    @Override
    public final r_2 c() {
        return z;
    }

    @Override
    public final Ze.b_2 d() {
        return A.d();
    }

    @Override
    public final Ze.b_2 e() {
        return A.e();
    }

    @Override
    public final x_2 f() {
        return A.f();
    }

    @Override
    public final w_2 g() {
        return A.g();
    }

    @Override
    public final j_2 getCoroutineContext() {
        return B;
    }
}
