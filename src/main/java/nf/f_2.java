package nf;

import if_.k_2;

public final class f_2 implements lf.a_2, lf.f_2, lf.c_2 {

    public final lf.f_2 y;

    public f_2(lf.f_2 target) {
        this.y = target;
    }

    @Override
    public final void a(Object obj) {
        // A null value throws NullPointerException before anything reaches y.
        h_2.b(obj, "value is null");
        this.y.a(new k_2(obj));
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        // obj2 must be an if_.e_2 or the cast throws. obj is returned unchanged.
        if_.e_2 notification = (if_.e_2) obj2;
        lf.f_2 target = this.y;
        target.a(notification);
        return obj;
    }

    @Override
    public final void run() {
        this.y.a(k_2.b);
    }
}
