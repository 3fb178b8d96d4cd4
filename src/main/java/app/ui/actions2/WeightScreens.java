package app.ui.actions2;

import K1.M_2;
import K1.T_2;

import app.template.ClassNavArgType;
import app.template.NavArgumentHolder;
import app.template.RegisterTemplate;

import com.zalnerix.common.entities.uimodel.health.weight.WeightData;

public abstract class WeightScreens {
    public static final RegisterTemplate weightHistoryScreen = new RegisterTemplate(6, "weightHistoryScreen", null);
    public static final RegisterTemplate classicDetailScreen;
    public static final RegisterTemplate weightProDetailScreen;

    static {
        // Assigned inside the classic screen's argument array and reused below, so that screen
        // must be built before weightProDetailScreen.
        M_2 idType;
        classicDetailScreen = new RegisterTemplate(4, "classicDetailScreen",
                P4.a_2.E0(new NavArgumentHolder[]{new NavArgumentHolder("WeightData", new ClassNavArgType(WeightData.class)),
                new NavArgumentHolder("CanDeleteWeight", T_2.i), new NavArgumentHolder("IdWeightData", idType = T_2.k)}));
        // The weight history id uses the same argument type as the weight data id.
        weightProDetailScreen = new RegisterTemplate(4, "weightProDetail", P4.a_2.D0(new NavArgumentHolder("WeightHistoryId", idType)));
    }
}
