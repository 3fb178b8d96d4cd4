package headers;

import Ff.LazyThreadSafetyMode;

import Re.o_2;
import Re.q_2;

public abstract class PartData {
    public final o_2 headers;

    public PartData(q_2 headers) {
        this.headers = headers;
        // NONE means the lazy values are computed without locking, so they should be read from one
        // thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        // Two lazily computed values over this part
        com.bumptech.glide.c_2.F0(mode, new j_2(this, 0));
        com.bumptech.glide.c_2.F0(mode, new j_2(this, 1));
    }
}
