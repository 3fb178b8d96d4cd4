/*
 * Contract letting a diary component take updates, refresh, and report its type.
 */
package app.diary;

import com.zalnerix.common.entities.uimodel.diary.DiaryComponentEnum;

public interface DiaryComponentCallback {
    void update(Object object);

    void refresh();

    DiaryComponentEnum getComponentType();

}
