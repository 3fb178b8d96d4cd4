package Me;

import Ee.d_2;

public final class a_2 extends Fe.b_2 {
    /**
     * Passes the client straight to the superclass without other state.
     */
    public a_2(d_2 client) {
        super(client);
    }
}
