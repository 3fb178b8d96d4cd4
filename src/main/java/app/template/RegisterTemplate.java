package app.template;

import java.util.List;

/**
 * A navigation destination: its route name and the arguments it takes, or null when it takes none.
 */
public final class RegisterTemplate {
    public final String route;
    public final List<?> arguments;

    public RegisterTemplate(int kind, String route, List<?> arguments) {
        this.route = route;
        this.arguments = arguments;
    }
}
