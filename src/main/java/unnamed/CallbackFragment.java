/*
 * Relays Fragment lifecycle events to every LifecycleCallback held in callbacks. onCreate,
 * onStart, onResume, onStop and onDestroy first run the superclass method and record the stage in
 * lifecycleState; all of them except onDestroy then pass the event to each stored callback. Saved
 * state is keyed by String. onSaveInstanceState gives each callback its own child Bundle stored
 * under its key, and onCreate later passes back the child found under that same key. A key must
 * therefore stay the same across recreation for its callback to get its state back.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.io.FileDescriptor;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Headless fragment that forwards its lifecycle events to the registered {@link LifecycleCallback}s.
 * */
public final class CallbackFragment extends Fragment implements LifecycleHost
{
	public static final WeakHashMap instances = new WeakHashMap<>();

	/**
	 * Keys are the String names used as Bundle keys when saving and restoring, and values are the
	 * LifecycleCallback instances that receive the forwarded events.
	 */
	public final Map callbacks = Collections.synchronizedMap(new LruMap<>());

	/**
	 * Holds the bundle passed to onCreate, which is null when the fragment is created fresh rather
	 * than restored.
	 */
	public Bundle savedState;

	// 1 created, 2 started, 3 resumed, 4 stopped, 5 destroyed
	public int lifecycleState = 0;

	@Override
	public Activity getHostActivity()
	{
		return getActivity();
	}

	@Override
	public void dump(String prefix, FileDescriptor fd, PrintWriter writer, String[] args)
	{
		super.dump(prefix, fd, writer, args);

		if (!callbacks.isEmpty())
		{
			for (LifecycleCallback removable : (Collection<LifecycleCallback>) callbacks.values())
			{
				Objects.requireNonNull(removable);
			}
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);
		if (!callbacks.isEmpty())
		{
			for (LifecycleCallback removable : (Collection<LifecycleCallback>) callbacks.values())
			{
				removable.onActivityResult(requestCode, resultCode, data);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		lifecycleState = 1;
		this.savedState = savedInstanceState;
		// Each callback receives only the child Bundle saved under its own key. It receives null
		// on a fresh start, or when nothing was saved under that key, for example a callback
		// registered after the last save.
		for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet())
		{
			LifecycleCallback callback = (LifecycleCallback) entry.getValue();
			callback.onCreate(savedInstanceState != null ? savedInstanceState.getBundle((String) entry.getKey()) : null);
		}
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
		lifecycleState = 5;
		if (!callbacks.isEmpty())
		{
			for (LifecycleCallback removable : (Collection<LifecycleCallback>) callbacks.values())
			{
				Objects.requireNonNull(removable);
			}
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		lifecycleState = 3;
		if (!callbacks.isEmpty())
		{
			for (LifecycleCallback removable : (Collection<LifecycleCallback>) callbacks.values())
			{
				removable.onResume();
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outBundle)
	{
		super.onSaveInstanceState(outBundle);
		if (outBundle != null)
		{
			for (Map.Entry entry : (Set<Map.Entry>) callbacks.entrySet())
			{
				// A new Bundle per callback keeps callbacks from overwriting each other's entries;
				// onCreate reads the child back under the same key.
				Bundle outState = new Bundle();
				LifecycleCallback callback = (LifecycleCallback) entry.getValue();
				callback.onSaveInstanceState(outState);
				outBundle.putBundle((String) entry.getKey(), outState);
			}

		}

	}

	@Override
	public void onStart()
	{
		super.onStart();
		lifecycleState = 2;
		if (!callbacks.isEmpty())
		{
			for (LifecycleCallback removable : (Collection<LifecycleCallback>) callbacks.values())
			{
				removable.onStart();
			}
		}
	}

	@Override
	public void onStop()
	{
		super.onStop();
		lifecycleState = 4;
		if (!callbacks.isEmpty())
		{
			for (LifecycleCallback removable : (Collection<LifecycleCallback>) callbacks.values())
			{
				removable.onStop();
			}
		}
	}
}
