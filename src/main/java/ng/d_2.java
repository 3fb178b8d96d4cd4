/*
 * Declares single-value writes: one method per primitive type, plus one for String and one for an
 * object through a KSerializer. Methods that take a descriptor return a b_2 or another d_2, and b
 * returns a SerializersModule, as a_2's b does.
 */
package ng;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

public interface d_2 {
	void C(String value);

	/**
	 * Unlike c, D takes a size along with the descriptor before returning a b_2.
	 */
	b_2 D(SerialDescriptor descriptor, int size);

	SerializersModule b();

	b_2 c(SerialDescriptor descriptor);

	void d();

	void f(double value);

	void g(short value);

	d_2 h(SerialDescriptor descriptor);

	void j(byte value);

	void k(boolean value);

	void m(float value);

	void p(char value);

	void r(SerialDescriptor descriptor, int index);

	void w(int value);

	void x(KSerializer strategy, Object value);

	void z(long value);
}
