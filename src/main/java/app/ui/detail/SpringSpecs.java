package app.ui.detail;

import V.c_2;

public abstract class SpringSpecs {

    /**
     * Each spec is built once when the class loads and is shared by every use.
     */
    public static final c_2 softSpring = new c_2(SpringSpecLambdas.SOFT, false, -1070148134);
    public static final c_2 mediumSpring = new c_2(SpringSpecLambdas.MEDIUM, false, 531200145);
    public static final c_2 stiffSpring = new c_2(SpringSpecLambdas.STIFF, false, 581885138);
}
