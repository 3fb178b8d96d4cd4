package app.template;

import java.util.List;

/**
 * A navigation destination, by its route name.
 */
public final class RegisterTemplate {
    public final String route;

    public RegisterTemplate(int kind, String route, List<?> arguments) {
        this.route = route;
    }
}
