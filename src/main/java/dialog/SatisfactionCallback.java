package dialog;

import com.zalnerix.common.entities.uimodel.commons.Satisfaction;

/** Told how hard the member found the workout, as picked in a satisfaction dialog. */
public interface SatisfactionCallback {
    void submitSatisfaction(Satisfaction satisfaction);
}
