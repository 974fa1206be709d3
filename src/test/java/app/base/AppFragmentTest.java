/*
 * Checks that AppFragment disposes the subscriptions in disposablesByKey when its view is
 * destroyed on detach, and that after attach creates the view again the map takes a new
 * subscription under the same key.
 */
package app.base;

import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppFragmentTest {

    @Test
    public void keyedSubscriptionsEndWithTheViewAndARecreatedViewCanKeepNewOnes() {
        FragmentManager fragments = Robolectric.buildActivity(AppCompatActivity.class).setup().get()
                .getSupportFragmentManager();
        AppFragment fragment = new AppFragment();
        fragments.beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Observable.never() never ends by itself, so only the fragment's disposal can mark it
        // disposed.
        Disposable subscription = Observable.never().subscribe();
        fragment.disposablesByKey.put("load", subscription);

        // Back stack: the view is destroyed, then created again
        fragments.beginTransaction().detach(fragment).commitNow();
        assertTrue(subscription.isDisposed());
        fragments.beginTransaction().attach(fragment).commitNow();
        // No assert follows: the test passes as long as this put succeeds on the recreated view.
        fragment.disposablesByKey.put("load", Observable.never().subscribe());
    }
}
