/*
 * Base fragment that owns RxJava subscriptions: a CompositeDisposable made in onCreateView plus a
 * map of single disposables by key. Both are disposed and set to null when the view is destroyed
 * and again on detach; the second pass finds them null and only clears sticky EventBus events.
 * onCreateView recreates them, so subclasses may add subscriptions only between onCreateView and
 * onDestroyView.
 */
package app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class AppFragment extends Fragment {
    protected CompositeDisposable disposables;

    /**
     * Lets a subclass keep one subscription per key; every entry is disposed on cleanup.
     */
    protected HashMap<String, Disposable> disposablesByKey = new HashMap<>();

    private void clearDisposables() {
        if (disposablesByKey != null) {
            for (Disposable disposable : disposablesByKey.values()) {
                disposable.dispose();
            }
            disposablesByKey.clear();
            // Set to null so the onDetach pass skips the loop; onCreateView rebuilds the map.
            disposablesByKey = null;
        }
        //clear all rxjava task
        if (disposables != null) {
            disposables.dispose();
            disposables.clear();
            disposables = null;
        }

        // Removes sticky events from the whole default bus, not only those this fragment posted.
        EventBus.getDefault().removeAllStickyEvents();
        //try clean memory
        System.gc();
    }


    /**
     * Returns null when the fragment has no host or the host is not an AppActivityBase.
     */
    public AppActivityBase getBaseActivity() {
        if (getActivity() instanceof AppActivityBase) {
            return (AppActivityBase) getActivity();
        }
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        disposables = new CompositeDisposable();
        if (disposablesByKey == null) {
            disposablesByKey = new HashMap<>();
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    public void onInitViews() {

    }

    public void onReleaseViews() {

    }


    @Override
    public void onDestroyView() {
        clearDisposables();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        clearDisposables();
        super.onDetach();
    }


}
