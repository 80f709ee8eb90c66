/*
 * Text watcher for the rescue history search field that toggles the fragment's delete icon after
 * every edit. The before and during hooks are left empty because only the final text matters.
 */
package app.shared.lib.core.callback.rescue;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import cn.com.zenvifen.e120.doctor.fragment.RescueHistoryFragment;

/**
 * Shows the search field's clear button while the field holds text.
 */
public class RescueHistorySearchWatcher implements TextWatcher {
    public final RescueHistoryFragment fragment;

    public RescueHistorySearchWatcher(RescueHistoryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // GONE rather than INVISIBLE, so the icon takes up no room while the field is empty.
        fragment.ivSearchDel.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }
}
