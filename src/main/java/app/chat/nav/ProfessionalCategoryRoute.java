/*
 * Chat route carrying one ProfessionalCategory, set once by the constructor in a final field and
 * exposed unchanged.
 */
package app.chat.nav;

import com.zalnerix.common.entities.uimodel.chat.ProfessionalCategory;

public final class ProfessionalCategoryRoute extends ChatRoute {
    public final ProfessionalCategory category;

    static {
        int i = ProfessionalCategory.$stable;
    }

    public ProfessionalCategoryRoute(ProfessionalCategory data) {
        this.category = data;
    }
}
