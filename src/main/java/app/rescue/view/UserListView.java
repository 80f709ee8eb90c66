/*
 * Callback receiving a list of medical operations and, separately, a Stats object.
 */
package app.rescue.view;

import app.common.base.BaseCallback;
import app.model.medicalopt.MedicalOptList;
import app.model.knowledge.Stats;

public interface UserListView extends BaseCallback {
    void showUserList(MedicalOptList medicalOptList);
    void showCounts(Stats stats);
}
