/*
 * Pull-to-refresh listener for the current-rescue screen: each pull first asks the fragment's
 * presenter to refresh and then has the fragment refresh its rescue info, in that order.
 */
package app.callback.rescue;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import cn.com.zenvifen.e120.doctor.fragment.CurrentRescueFragment;

public class CurrentRescueRefreshListener implements OnRefreshListener
{
	public final CurrentRescueFragment fragment;

	public CurrentRescueRefreshListener(CurrentRescueFragment fragment)
	{
	this.fragment = fragment;
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout)
	{
		fragment.presenter.refresh();
		fragment.refreshRescueInfo();
	}
}
