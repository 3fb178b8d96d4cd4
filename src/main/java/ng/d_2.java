package ng;

import mg.g_2;

/**
 * Primitive methods take one value. D takes a size alongside the descriptor.
 */
public interface d_2 {
	void C(String value);

	b_2 D(g_2 descriptor, int size);

	rg.a_2 b();

	b_2 c(g_2 descriptor);

	void d();

	void f(double value);

	void g(short value);

	d_2 h(g_2 descriptor);

	void j(byte value);

	void k(boolean value);

	void m(float value);

	void p(char value);

	void r(g_2 descriptor, int index);

	void w(int value);

	void x(lg.b_2 strategy, Object value);

	void z(long value);
}
