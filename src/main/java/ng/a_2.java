package ng;

import mg.g_2;

import og.k0_2;

/**
 * Each typed read takes a descriptor and an element index. g and l also take a strategy and a
 * prior value.
 */
public interface a_2 {
	double D(g_2 descriptor, int index);

	void a(g_2 descriptor);

	rg.a_2 b();

	Object g(g_2 descriptor, int index, lg.a_2 strategy, Object value);

	c_2 i(k0_2 descriptor, int index);

	boolean j(k0_2 descriptor, int index);

	byte k(k0_2 descriptor, int index);

	Object l(g_2 descriptor, int index, lg.b_2 strategy, Object value);

	int m(g_2 descriptor, int index);

	String p(g_2 descriptor, int index);

	long r(g_2 descriptor, int index);

	float v(k0_2 descriptor, int index);

	short w(k0_2 descriptor, int index);

	int x(g_2 descriptor);

	char y(k0_2 descriptor, int index);
}
