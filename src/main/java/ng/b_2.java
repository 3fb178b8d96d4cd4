/*
 * Declares element-indexed writes. Each value method takes a SerialDescriptor, an element index
 * and the value, and A and s take a KSerializer and an object instead. v returns a d_2 for one
 * element, and l returns a boolean from the descriptor alone.
 */
package ng;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface b_2 {
	void A(SerialDescriptor descriptor, int index, KSerializer strategy, Object value);

	void B(SerialDescriptor descriptor, int index, char value);

	void a(SerialDescriptor descriptor);

	void e(SerialDescriptor descriptor, int index, long value);

	void i(SerialDescriptor descriptor, int index, double value);

	boolean l(SerialDescriptor descriptor);

	void n(SerialDescriptor descriptor, int index, byte value);

	/**
	 * o and y take the index first and the descriptor last, unlike the other writes, so arguments
	 * must be passed in this order.
	 */
	void o(int index, String value, SerialDescriptor descriptor);

	void q(SerialDescriptor descriptor, int index, boolean value);

	void s(SerialDescriptor descriptor, int index, KSerializer strategy, Object value);

	void t(SerialDescriptor descriptor, int index, float value);

	void u(SerialDescriptor descriptor, int index, short value);

	/**
	 * Returns a d_2, whose c and D methods return a b_2 again, so the two interfaces nest.
	 */
	d_2 v(SerialDescriptor descriptor, int index);

	void y(int index, int value, SerialDescriptor descriptor);
}
