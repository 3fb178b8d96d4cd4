/*
 * Abstract OutgoingContent subtype that adds no members of its own.
 */
package headers;

public abstract class d_2 extends OutgoingContent {}
