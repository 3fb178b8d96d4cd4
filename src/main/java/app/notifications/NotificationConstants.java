package app.notifications;

import app.template.RegisterTemplate;

/**
 * Constantes relacionadas con las notificaciones de la app.
 */
public abstract class NotificationConstants {
    /**
     * Entrada de registro correspondiente a las notificaciones.
     */
    public static final RegisterTemplate NOTIFICATIONS = new RegisterTemplate(6, "Notifications", null);
}
