/*
 * Declares element-indexed reads. Most members take a SerialDescriptor and an element index and
 * return one primitive or String value. g and l return an object through a strategy and a prior
 * value, i returns a c_2, and a, b and x take no index.
 */
package ng;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.modules.SerializersModule;

public interface a_2 {
	double D(SerialDescriptor descriptor, int index);

	void a(SerialDescriptor descriptor);

	SerializersModule b();

	/**
	 * g and l differ only in the strategy type: DeserializationStrategy here and KSerializer in l.
	 * Both also take the previous value for that element.
	 */
	Object g(SerialDescriptor descriptor, int index, DeserializationStrategy strategy, Object value);

	/**
	 * Returns a c_2 for one element; c_2's c method in turn returns an a_2.
	 */
	c_2 i(SerialDescriptor descriptor, int index);

	boolean j(SerialDescriptor descriptor, int index);

	byte k(SerialDescriptor descriptor, int index);

	Object l(SerialDescriptor descriptor, int index, KSerializer strategy, Object value);

	int m(SerialDescriptor descriptor, int index);

	String p(SerialDescriptor descriptor, int index);

	long r(SerialDescriptor descriptor, int index);

	float v(SerialDescriptor descriptor, int index);

	short w(SerialDescriptor descriptor, int index);

	int x(SerialDescriptor descriptor);

	char y(SerialDescriptor descriptor, int index);
}
