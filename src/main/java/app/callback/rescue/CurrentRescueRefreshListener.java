package app.callback.rescue;

import cn.com.zenvifen.e120.doctor.fragment.CurrentRescueFragment;

public class CurrentRescueRefreshListener implements e.k.a.b.d.d.f_2
{
	public final CurrentRescueFragment fragment;

	public CurrentRescueRefreshListener(CurrentRescueFragment fragment)
	{
	this.fragment = fragment;
	}

	@Override
	public void a(e.k.a.b.d.a.f_2 refreshLayout)
	{
		CurrentRescueFragment.getPresenter(fragment).refresh();
		CurrentRescueFragment.requestRescueRefresh(fragment);
	}
}
