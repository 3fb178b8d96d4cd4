/*
 * Two shared do-nothing lambdas, exposed as static fields through @JvmField.
 */
package ui.compose

object NoopLambda {
	@JvmField val NOOP: () -> Unit = {}
	
	@JvmField val NOOP_ALT: () -> Unit = {}
}
