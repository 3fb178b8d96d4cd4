/*
 * Publishes one shared Dimension constant, created once from the values 8 and 0.
 */
package app.login.listeners;

import styles.Dimension;

public abstract class DefaultStyles {

    public static final Dimension defaultStyle =
            new Dimension(
                    8,
                    0
            );
}
