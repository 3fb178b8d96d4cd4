package headers;

import Re.q_2;

import Rf.Function0;

public final class h_2 extends PartData {
    public final Function0 provider;

    /**
     * Keeps provider as given; headers are handed to PartData.
     */
    public h_2(Function0 provider, Function0 dispose, q_2 headers) {
        super(headers);
        zf.e_2.X(provider, "provider");
        this.provider = provider;
    }
}
