/*
 * Holds one shared instance in INSTANCE and declares nothing else.
 */
package headers;

public final class b_2 {
    public static final b_2 INSTANCE = new b_2();
}
