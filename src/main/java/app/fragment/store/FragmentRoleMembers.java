package app.fragment.store;

// FragmentStore's members of androidx fragment's own FragmentStore role (the first commit's lines, moved here
// unchanged). They cannot be compiled outside the package androidx.fragment.app, and this file is left out of the
// build (sources.txt): in the served androidx.fragment:fragment 1.6.2 (javap -p), FragmentStateManager,
// FragmentManagerViewModel and FragmentState are package-private classes, FragmentStateManager.mFragment is private,
// and Fragment's fields mAdded, mWho, mRetainInstance, mRetainInstanceChangedWhileDetached are package-private; no
// public member sets mAdded or mRetainInstanceChangedWhileDetached or names those classes, and a class in
// androidx.fragment.app (a split package) is not allowed. The served FragmentManager keeps its fragments in its own
// androidx.fragment.app.FragmentStore, which these members copy; nothing in the tree calls them.

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManagerViewModel;
import androidx.fragment.app.FragmentState;
import androidx.fragment.app.FragmentStateManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

final class FragmentRoleMembers {
    public Object added;
    public Object active;
    public Object savedState;
    public Object nonConfig;

    public final void addFragment(Fragment fragment) {
        if (((ArrayList) added).contains(fragment)) {
            StringBuilder stringBuilder = new StringBuilder("Fragment already added: ");
            stringBuilder.append(fragment);
            throw new IllegalStateException(stringBuilder.toString());
        }
        ArrayList arrayList = (ArrayList) added;
        synchronized (arrayList) {
            ((ArrayList) added).add(fragment);
        }
        fragment.mAdded = true;
    }

    public final Fragment findActiveFragment(String str) {
        FragmentStateManager stateManager = (FragmentStateManager) ((HashMap) active).get(str);
        if (stateManager != null) {
            return stateManager.mFragment;
        }
        return null;
    }

    public final Fragment findFragmentByWhoDeep(String str) {
        Iterator it = ((HashMap) active).values().iterator();
        while (it.hasNext()) {
            FragmentStateManager stateManager = (FragmentStateManager) it.next();
            if (stateManager != null) {
                Fragment findFragmentByWho = stateManager.mFragment.findFragmentByWho(str);
                if (findFragmentByWho != null) {
                    return findFragmentByWho;
                }
            }
        }
        return null;
    }

    public final ArrayList getActiveStates() {
        ArrayList arrayList = new ArrayList();
        Iterator it = ((HashMap) active).values().iterator();
        while (it.hasNext()) {
            FragmentStateManager stateManager = (FragmentStateManager) it.next();
            if (stateManager != null) {
                arrayList.add(stateManager);
            }
        }
        return arrayList;
    }

    public final ArrayList getActiveFragments() {
        ArrayList arrayList = new ArrayList();
        Iterator it = ((HashMap) active).values().iterator();
        while (it.hasNext()) {
            FragmentStateManager stateManager = (FragmentStateManager) it.next();
            if (stateManager != null) {
                arrayList.add(stateManager.mFragment);
            } else {
                arrayList.add(null);
            }
        }
        return arrayList;
    }

    public final void makeActive(FragmentStateManager stateManager) {
        Fragment fragment = stateManager.mFragment;
        // A key left mapped to null by makeInactive counts as free, so it is re-registered here.
        if (!(((HashMap) active).get(fragment.mWho) != null)) {
            ((HashMap) active).put(fragment.mWho, stateManager);
            // Retain changes made while the fragment was detached are applied when it becomes
            // active again. The flag is then cleared so the change is not applied twice.
            if (fragment.mRetainInstanceChangedWhileDetached) {
                if (fragment.mRetainInstance) {
                    ((FragmentManagerViewModel) nonConfig).addRetainedFragment(fragment);
                } else {
                    ((FragmentManagerViewModel) nonConfig).removeRetainedFragment(fragment);
                }
                fragment.mRetainInstanceChangedWhileDetached = false;
            }
            if (FragmentManager.isLoggingEnabled(2)) {
                fragment.toString();
            }
        }
    }

    public final void makeInactive(FragmentStateManager stateManager) {
        Fragment fragment = stateManager.mFragment;
        if (fragment.mRetainInstance) {
            ((FragmentManagerViewModel) nonConfig).removeRetainedFragment(fragment);
        }
        // The key is kept with a null value rather than removed; removeNullActives purges these
        // entries. getActiveFragments reports them as null entries, while getActiveStates skips
        // them.
        if (((FragmentStateManager) ((HashMap) active).put(fragment.mWho, null)) != null && FragmentManager.isLoggingEnabled(2)) {
            fragment.toString();
        }
    }

    public final FragmentState setSavedState(String str, FragmentState fragmentState) {
        // A null state removes the entry. Both branches return the previous value for the key, or
        // null.
        if (fragmentState != null) {
            return (FragmentState) ((HashMap) savedState).put(str, fragmentState);
        }
        return (FragmentState) ((HashMap) savedState).remove(str);
    }
}
