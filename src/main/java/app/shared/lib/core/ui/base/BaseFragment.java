/*
 * Base for fragments that implement BaseCallback by forwarding the loading and failure display to
 * the host BaseActivity. Each forward checks the activity first, because getActivity is null once
 * the fragment is detached, so a late network answer then does nothing.
 */
package app.shared.lib.core.ui.base;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.common.base.BaseActivity;
import app.common.base.BaseCallback;

/**
 * The tabs' base. onCreate runs initPresenter and initData, so presenters and data lists exist
 * before the view; subclasses build their view in createView and start loading in loadData.
 * Loading and failures are shown by the host activity.
 */
public class BaseFragment extends Fragment implements BaseCallback {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before initData, so data setup can use a presenter built here.
        initPresenter();
        initData();
    }

    public void initPresenter() {
    }

    public void initData() {
    }

    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void loadData() {
    }

    public BaseActivity getBaseActivity() {
        // The cast throws ClassCastException if the host is not a BaseActivity; a null activity
        // passes through as null.
        return (BaseActivity) getActivity();
    }

    @Override
    public void showLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getBaseActivity() != null) {
            getBaseActivity().hideLoading();
        }
    }

    @Override
    public void onFailure(int code, String message) {
        if (getBaseActivity() != null) {
            getBaseActivity().onFailure(code, message);
        }
    }
}
