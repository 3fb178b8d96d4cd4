/*
 * Declares navigation templates for three weight screens, each built from a number, a route name
 * and either a list of typed arguments or null. The detail templates are built in the static block
 * so the string type captured while listing the classic screen's arguments can be reused.
 */
package app.ui.actions2;

import androidx.navigation.NavType;

import app.template.ClassNavArgType;
import app.template.NavArgumentHolder;
import app.template.RegisterTemplate;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;

public abstract class WeightScreens {
    /**
     * Passes null as the argument list, so this route carries no arguments.
     */
    public static final RegisterTemplate weightHistoryScreen = new RegisterTemplate(6, "weightHistoryScreen", null);
    public static final RegisterTemplate classicDetailScreen;
    public static final RegisterTemplate weightProDetailScreen;

    static {
        NavType idType;
        classicDetailScreen = new RegisterTemplate(4, "classicDetailScreen",
                kotlin.collections.CollectionsKt.listOf(new NavArgumentHolder[]{new NavArgumentHolder("WeightData", new ClassNavArgType(WeightData.class)),
                new NavArgumentHolder("CanDeleteWeight", NavType.BoolType), new NavArgumentHolder("IdWeightData", idType = NavType.StringType)}));
        // The weight history id uses the same argument type as the weight data id.
        weightProDetailScreen = new RegisterTemplate(4, "weightProDetail", kotlin.collections.CollectionsKt.listOf(new NavArgumentHolder("WeightHistoryId", idType)));
    }
}
