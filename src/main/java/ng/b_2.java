package ng;

import mg.g_2;

import og.k0_2;

/**
 * Typed writes take the descriptor first, except o and y, which put index and value before the
 * descriptor.
 */
public interface b_2 {
	void A(g_2 descriptor, int index, lg.b_2 strategy, Object value);

	void B(k0_2 descriptor, int index, char value);

	void a(g_2 descriptor);

	void e(g_2 descriptor, int index, long value);

	void i(g_2 descriptor, int index, double value);

	boolean l(g_2 descriptor);

	void n(k0_2 descriptor, int index, byte value);

	void o(int index, String value, g_2 descriptor);

	void q(k0_2 descriptor, int index, boolean value);

	void s(g_2 descriptor, int index, lg.b_2 strategy, Object value);

	void t(k0_2 descriptor, int index, float value);

	void u(k0_2 descriptor, int index, short value);

	d_2 v(k0_2 descriptor, int index);

	void y(int index, int value, g_2 descriptor);
}
