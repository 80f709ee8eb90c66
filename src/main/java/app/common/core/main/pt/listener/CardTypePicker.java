/*
 * Item-select callback for the card-type choice that writes the chosen text and switches which
 * input row is shown.
 */
package app.common.core.main.pt.listener;

import android.view.View;

import cn.com.zenvifen.e120.helper.CustomerDialogHelper;
import cn.com.zenvifen.e120.pt.activity.PtAddCardActivity;

/**
 * A card type picked: type 0 (hospital card) asks for a hospital, type 1 (citizen card) for an area.
 */
public class CardTypePicker implements CustomerDialogHelper.ItemSelectListener {
    public final PtAddCardActivity activity;

    public CardTypePicker(PtAddCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position, String item) {
        activity.tvCardType.setText(item);
        // Position 0 shows llHospital and hides llArea, and 1 does the reverse. Any other position
        // hides both.
        activity.llHospital.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        activity.llArea.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }
}
