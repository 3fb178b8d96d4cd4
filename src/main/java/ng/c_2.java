package ng;

import mg.g_2;

/**
 * Primitive methods take no arguments. Only B, c, d and h take input.
 */
public interface c_2 {
	short A();

	c_2 B(g_2 descriptor);

	float C();

	double E();

	a_2 c(g_2 descriptor);

	int d(g_2 descriptor);

	boolean e();

	char f();

	Object h(lg.a_2 strategy);

	int o();

	String q();

	long s();

	boolean t();

	byte z();
}
