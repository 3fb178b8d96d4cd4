/*
 * Declares reads without element indexes. The no-argument methods return single primitives or a
 * String, h reads an object through a DeserializationStrategy, and the descriptor-taking methods
 * return an int, another c_2 or an a_2.
 */
package ng;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface c_2 {
	short A();

	c_2 B(SerialDescriptor descriptor);

	float C();

	double E();

	/**
	 * Returns an a_2, the element-indexed interface, for the given descriptor.
	 */
	a_2 c(SerialDescriptor descriptor);

	int d(SerialDescriptor descriptor);

	boolean e();

	char f();

	Object h(DeserializationStrategy strategy);

	int o();

	String q();

	long s();

	boolean t();

	byte z();
}
