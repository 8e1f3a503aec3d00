/*
 * Fragment base that connects a data-binding fragment to Hilt-style injection. When the fragment
 * attaches, inject wraps the host context in an lt1 wrapper once and asks the component from p()
 * to inject the fragment. p() builds its component manager lazily under a lock. getContext and the
 * layout inflater both expose the wrapped context, so views and lookups see the injected
 * environment.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.talravik.snaglist.punchlist.sitereportexpert.ui.base.BaseViewModel;

public abstract class InjectableFragment<T extends ViewDataBinding, V extends BaseViewModel>
	extends BaseFragment<T, V> implements hb0<Object> {
	/**
	 * volatile is needed so that the double-checked creation in p() publishes a fully built
	 * manager to other threads.
	 */
	public volatile o70 componentManager;
	public final Object componentLock = new Object();
	public ContextWrapper contextWrapper;
	public final void inject() {
		// The null check makes injection run once even though both onAttach overloads call inject.
		if(contextWrapper == null) {
			Context context = super.getContext();
			this.contextWrapper=new lt1(context, this);
			MoreFragment moreFragment = (MoreFragment)this;
			((ComponentManagerProvider)p()).injectMoreFragment(moreFragment);
		}
	}

	@Override
	public Context getContext() {
		// Returns null until inject has built the wrapper during attach.
		return contextWrapper;
	}
	@Override
	public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {

		androidx.lifecycle.ViewModelProvider.Factory result = ViewModelFactoryHelper.getFactory(this);
		// The helper's factory wins; the superclass default is used only when the helper returns
		// null.
		return result != null?result:super.getDefaultViewModelProviderFactory();
	}
	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		inject();
	}
	@Override
	public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
		final LayoutInflater fragmentInflater =
			super.onGetLayoutInflater(savedInstanceState);
		return LayoutInflater.from(
			new lt1(fragmentInflater, this));
	}
	@Override
	public final Object p() {
		if(componentManager==null) {
			synchronized(componentLock) {
				if(componentManager==null) {
					componentManager=new o70(this);
				}
			}
		}
		return componentManager.p();
	}
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		ContextWrapper contextWrapper=this.contextWrapper;
		// A repeated attach is accepted only when the existing wrapper was built from this same
		// activity; otherwise the check throws with the message below.
		Preconditions.checkState(contextWrapper==null
						|| o70.b(contextWrapper)==activity,
			"onAttach called multiple times with different Context! "
				+"Hilt Fragments should not be retained.");
		inject();
	}
}
