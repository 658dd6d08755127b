package app.ui;

import app.AppResources5;
import android.app.Activity;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

public class FragmentLauncher {
    public static Object dispatch(int gamma, Object... delta) {
        Object result = null;
        switch (gamma % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                Activity activity = (Activity) delta[0];
                result = activity.getFragmentManager().findFragmentById(AppResources5.id.content_frame);
                break;
            }
            case 3: {
                FragmentActivity activity = (FragmentActivity) delta[0];
                result = activity.getSupportFragmentManager().findFragmentById(AppResources5.id.content_frame);
                break;
            }
            case 4: {
                Activity activity = (Activity) delta[0];
                android.app.Fragment fragment = (android.app.Fragment) delta[1];
                int containerId = (int) delta[2];
                if (activity != null && !activity.isFinishing()) {
                    FragmentManager fm = activity.getFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.add(containerId, fragment);
                    transaction.show(fragment);
                    transaction.commitAllowingStateLoss();
                }
                break;
            }
            case 5: {
                Activity activity = (Activity) delta[0];
                android.app.Fragment fragment = (android.app.Fragment) delta[1];
                Bundle args = (Bundle) delta[2];
                if (args != null) {
                    fragment.setArguments(args);
                }
                addFragmentWithTag(activity, fragment, null);
                break;
            }
            case 6: {
                Activity activity = (Activity) delta[0];
                android.app.Fragment fragment = (android.app.Fragment) delta[1];
                Bundle args = (Bundle) delta[2];
                String tag = (String) delta[3];
                if (args != null) {
                    fragment.setArguments(args);
                }
                addFragmentWithTag(activity, fragment, tag);
                break;
            }
            case 7: {
                FragmentActivity activity = (FragmentActivity) delta[0];
                Fragment fragment = (Fragment) delta[1];
                addSupportFragmentWithTag(activity, fragment, null);
                break;
            }
            case 8: {
                FragmentActivity activity = (FragmentActivity) delta[0];
                Fragment fragment = (Fragment) delta[1];
                int containerId = (int) delta[2];
                if (activity != null && !activity.isFinishing()) {
                    androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                    transaction.add(containerId, fragment);
                    transaction.show(fragment);
                    transaction.commitAllowingStateLoss();
                }
                break;
            }
            case 9: {
                FragmentActivity activity = (FragmentActivity) delta[0];
                Fragment fragment = (Fragment) delta[1];
                Bundle args = (Bundle) delta[2];
                String tag = (String) delta[3];
                if (args != null) {
                    fragment.setArguments(args);
                }
                addSupportFragmentWithTag(activity, fragment, tag);
                break;
            }
            case 10: {
                FragmentActivity activity = (FragmentActivity) delta[0];
                Fragment fragment = (Fragment) delta[1];
                boolean addToBackStack = (boolean) delta[2];
                if (activity != null && !activity.isFinishing()) {
                    androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                    transaction.add(activity.findViewById(AppResources5.id.content_frame).getId(), fragment, null);
                    transaction.show(fragment);
                    if (addToBackStack) {
                        transaction.addToBackStack(null);
                    }
                    transaction.commitAllowingStateLoss();
                }
                break;
            }
            case 11: {
                Activity activity = (Activity) delta[0];
                android.app.Fragment fragment = (android.app.Fragment) delta[1];
                int containerId = (int) delta[2];
                if (activity != null && !activity.isFinishing()) {
                    FragmentManager fm = activity.getFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(containerId, fragment);
                    transaction.show(fragment);
                    transaction.commitAllowingStateLoss();
                }
                break;
            }
            case 12: {
                FragmentActivity activity = (FragmentActivity) delta[0];
                Fragment fragment = (Fragment) delta[1];
                if (activity != null && !activity.isFinishing()) {
                    androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(activity.findViewById(AppResources5.id.content_frame).getId(), fragment);
                    transaction.show(fragment);
                    transaction.commitAllowingStateLoss();
                }
                break;
            }
            case 13: {
                FragmentActivity activity = (FragmentActivity) delta[0];
                Fragment fragment = (Fragment) delta[1];
                int containerId = (int) delta[2];
                if (activity != null && !activity.isFinishing()) {
                    androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                    transaction.replace(containerId, fragment);
                    transaction.show(fragment);
                    transaction.commitAllowingStateLoss();
                }
                break;
            }
            case 14: {
                Activity activity = (Activity) delta[0];
                android.app.Fragment fragment = (android.app.Fragment) delta[1];
                String tag = (String) delta[2];
                if (activity != null && !activity.isFinishing()) {
                    FragmentManager fm = activity.getFragmentManager();
                    FragmentTransaction transaction = fm.beginTransaction();
                    transaction.add(activity.findViewById(AppResources5.id.content_frame).getId(), fragment, tag);
                    transaction.show(fragment);
                    transaction.commitAllowingStateLoss();
                }
                break;
            }
            case 15: {
                FragmentActivity activity = (FragmentActivity) delta[0];
                Fragment fragment = (Fragment) delta[1];
                String tag = (String) delta[2];
                if (activity != null && !activity.isFinishing()) {
                    androidx.fragment.app.FragmentManager fm = activity.getSupportFragmentManager();
                    androidx.fragment.app.FragmentTransaction transaction = fm.beginTransaction();
                    transaction.add(activity.findViewById(AppResources5.id.content_frame).getId(), fragment, tag);
                    transaction.show(fragment);
                    transaction.commitAllowingStateLoss();
                }
                break;
            }
            default:
                break;
        }
        return result;
    }

    public static void addSupportFragment(FragmentActivity activity, Fragment fragment, int containerId) {
        dispatch(946148, activity, fragment, containerId);
    }

    public static void addFragmentWithTag(Activity activity, android.app.Fragment fragment, String tag) {
        dispatch(509474, activity, fragment, tag);
    }

    public static void addSupportFragmentToBackStack(FragmentActivity activity, Fragment fragment, boolean addToBackStack) {
        dispatch(218350, activity, fragment, addToBackStack);
    }

    public static void replaceFragment(Activity activity, android.app.Fragment fragment, int containerId) {
        dispatch(460951, activity, fragment, containerId);
    }

    public static android.app.Fragment getContentFragment(Activity activity) {
        return (android.app.Fragment) dispatch(1115962, activity);
    }

    public static void replaceSupportContentFragment(FragmentActivity activity, Fragment fragment) {
        dispatch(739942, activity, fragment);
    }

    public static void addSupportContentFragment(FragmentActivity activity, Fragment fragment) {
        dispatch(764197, activity, fragment);
    }

    public static Fragment getSupportContentFragment(FragmentActivity activity) {
        return (Fragment) dispatch(60653, activity);
    }

    public static void addFragmentWithArgsAndTag(Activity activity, android.app.Fragment fragment, Bundle args, String tag) {
        dispatch(266866, activity, fragment, args, tag);
    }

    public static void addFragment(Activity activity, android.app.Fragment fragment, int containerId) {
        dispatch(448814, activity, fragment, containerId);
    }

    public static void replaceSupportFragment(FragmentActivity activity, Fragment fragment, int containerId) {
        dispatch(84923, activity, fragment, containerId);
    }

    public static void addSupportFragmentWithTag(FragmentActivity activity, Fragment fragment, String tag) {
        dispatch(1031065, activity, fragment, tag);
    }

    public static void addFragmentWithArgs(Activity activity, android.app.Fragment fragment, Bundle args) {
        dispatch(473075, activity, fragment, args);
    }

    public static void addSupportFragmentWithArgsAndTag(FragmentActivity activity, Fragment fragment, Bundle args, String tag) {
        dispatch(909759, activity, fragment, args, tag);
    }
}
