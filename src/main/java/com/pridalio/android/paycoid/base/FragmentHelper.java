/*
 * Static helpers that put fragments into an activity through a FragmentTransaction, varying in add
 * or replace, optional tag, arguments and back-stack entry, plus lookups of the current fragment
 * and the hosting activity. Every transaction helper commits nothing while the activity is
 * finishing. Each one uses commitAllowingStateLoss, so it may run after the activity saved its
 * state, at the cost of the change possibly not being restored. Helpers without a container id
 * need a view with id content_frame in the current layout; without it findViewById returns null
 * and reading its id throws.
 */
package com.pridalio.android.paycoid.base;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.View;

import com.pridalio.android.paycoid.R;

/**
 * Fragment를 담기 위한 트랙잭션 함수연결방법 3가지제공 bundle을 포함 할지, 태그를 설정할지 1. initFragment(activity, fragment) 2. initFragment(activity, fragment, bundle) 3.
 * initFragment(activity, fragment, bundle, tag)
 * 
 */
public class FragmentHelper {

	/**
	 * Adds with no tag, arguments or back-stack entry, so any fragment already in content_frame
	 * stays in the container.
	 */
	public static void initFragment(Activity activity, Fragment fragment) {
		initFragmentWithTag(activity, fragment, null);
	}

	/**
	 * Arguments are set before the finishing check inside initFragmentWithTag, so they are
	 * attached even when no transaction runs.
	 */
	public static void initFragment(Activity activity, Fragment fragment, Bundle bundle) {
		fragment.setArguments(bundle);
		initFragmentWithTag(activity, fragment, null);
	}

	/**
	 * Has the same effect as the four-argument initFragment overload; the tag lets
	 * findFragmentByTag locate the fragment later.
	 */
	public static void initFragmentTag(Activity activity, Fragment fragment, Bundle bundle, String tag) {
		fragment.setArguments(bundle);
		initFragmentWithTag(activity, fragment, tag);
	}

    /**
     * Like initFragment with a bundle, but the add is recorded on the back stack, so popFragment
     * or the back key removes it again.
     */
    public static void initFragmentByBackStack(Activity activity, Fragment fragment, Bundle bundle) {
        fragment.setArguments(bundle);
        initFragmentWithTagByBackStack(activity, fragment, null);
    }

	public static void initFragment(Activity activity, Fragment fragment, Bundle bundle, String tag) {
		fragment.setArguments(bundle);
		initFragmentWithTag(activity, fragment, tag);
	}

	public static void initFragmentWithTag(Activity activity, Fragment fragment, String tag) {
		if (activity.isFinishing()) {
			return;
		}

		final Fragment contentFragment = fragment;
		FragmentManager fm = activity.getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();

		View contentView = activity.findViewById(R.id.content_frame);

		ft.add(contentView.getId(), contentFragment, tag);

		ft.show(fragment);

		ft.commitAllowingStateLoss();
	}

    public static void initFragmentWithTagByBackStack(Activity activity, Fragment fragment, String tag) {
        if (activity.isFinishing()) {
            return;
        }

        final Fragment contentFragment = fragment;
        FragmentManager fm = activity.getFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();

        View contentView = activity.findViewById(R.id.content_frame);

        ft.add(contentView.getId(), contentFragment, tag);

        ft.show(fragment);

        // With a null name, this entry is simply the newest one, and it is what the next
        // popBackStack() undoes.
        ft.addToBackStack(null);

        ft.commitAllowingStateLoss();
    }

	/**
	 * Takes the container id directly, so content_frame is not needed; there is no tag and no
	 * back-stack entry.
	 */
	public static void initFragment(Activity activity, Fragment fragment, int containerViewId) {
		if (activity.isFinishing()) {
			return;
		}

		final Fragment contentFragment = fragment;
		FragmentManager fm = activity.getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();

		ft.add(containerViewId, contentFragment);

		ft.show(fragment);

		ft.commitAllowingStateLoss();
	}

	// -----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	// initFragmentReplace

	public static void initFragmentReplace(Activity activity, Fragment fragment) {
		if (activity.isFinishing()) {
			return;
		}

		final Fragment contentFragment = fragment;
		FragmentManager fm = activity.getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();

		View contentView = activity.findViewById(R.id.content_frame);

		// replace removes every fragment currently added to content_frame before adding this one.
		// Because no back-stack entry is made, popping cannot bring the removed fragments back.
		ft.replace(contentView.getId(), contentFragment);

		ft.show(fragment);

		ft.commitAllowingStateLoss();
	}

	public static void initFragmentReplace(Activity activity, Fragment fragment, Bundle bundle) {
		fragment.setArguments(bundle);

		if (activity.isFinishing()) {
			return;
		}

		final Fragment contentFragment = fragment;
		FragmentManager fm = activity.getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();

		View contentView = activity.findViewById(R.id.content_frame);

		ft.replace(contentView.getId(), contentFragment);

		ft.show(fragment);

		ft.commitAllowingStateLoss();
	}

	// -----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	// initFragmentReplaceTag

	public static void initFragmentReplaceTag(Activity activity, Fragment fragment, Bundle bundle, String tag) {
		fragment.setArguments(bundle);

		if (activity.isFinishing()) {
			return;
		}

		final Fragment contentFragment = fragment;
		FragmentManager fm = activity.getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();

		View contentView = activity.findViewById(R.id.content_frame);

		ft.replace(contentView.getId(), contentFragment, tag);

		ft.show(fragment);

		ft.commitAllowingStateLoss();
	}

	// -----------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------------
	// initFragmentReplace

	public static void initFragmentReplace(Activity activity, Fragment fragment, int containerViewId) {
		if (activity.isFinishing()) {
			return;
		}

		final Fragment contentFragment = fragment;
		final FragmentManager fm = activity.getFragmentManager();
		final FragmentTransaction ft = fm.beginTransaction();

		// Same replace as above but in the caller's container instead of content_frame.
		ft.replace(containerViewId, contentFragment);

		ft.show(fragment);

		ft.commitAllowingStateLoss();
	}

	/**
	 * Adds the fragment to the content frame, also to the back stack when {@code isFragment} is true.
	 */
	public static void initFragment(Activity activity, Fragment fragment, boolean isFragment) {
		if (activity.isFinishing()) {
			return;
		}

		Fragment contentFragment = fragment;

		FragmentManager fm = activity.getFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();

		View contentView = activity.findViewById(R.id.content_frame);

		ft.add(contentView.getId(), contentFragment, null);
		ft.show(fragment);

		if (isFragment) {
			ft.addToBackStack(null);
		}

		ft.commitAllowingStateLoss();
	}

	/**
	 * Returns a fragment registered under the content_frame id, or null when the manager holds
	 * none for it.
	 */
	public static Fragment getCurrentFragment(Activity activity) {
		FragmentManager fm = activity.getFragmentManager();
		Fragment f = fm.findFragmentById(R.id.content_frame);

		return f;
	}

	/**
	 * 프래그먼트 하나가 pop 한다. 뒤로가기하는게 아니다.. 단지 pop 하나면 뒤로가기효과가 나오긴하나 기본적으로 뒤로가기의 pop이 아니다.
	 */
	public static void popFragment(Activity activity) {
		FragmentManager fm = activity.getFragmentManager();
		// popBackStack is asynchronous and does nothing when the back stack is empty, so only the
		// back-stack helpers give it something to undo.
		fm.popBackStack();
	}

	/**
	 * Gets activity of type {@code clazz} or null if none. Intended to be used with a containing fragment only.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Activity> T getActivity(final Fragment fragment, final Class<T> clazz) {
		final Activity activity = fragment.getActivity();
		if (activity == null) {
			return null;
		}

		// isInstance has already matched the type, so the cast below cannot throw.
		if (!clazz.isInstance(activity)) {
			return null;
		}

		return (T) activity;
	}

	/**
	 * Gets activity of any type, or null if the fragment is not attached.
	 */
	public static Activity getActivity(final Fragment fragment) {
		final Activity activity = fragment.getActivity();
		return activity;
	}
}
