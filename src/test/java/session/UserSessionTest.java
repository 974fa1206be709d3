/*
 * Checks that a user set through one UserSession instance is read back, field by field, by a new
 * instance, which must also give null before anything is set.
 */
package session;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.mobile.bmi.data.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Test
    public void savedUserIsReadBackAfterARestart() {
        assertNull(new UserSession().getUser());
        User user = new User(30, 175.5f, 70.2f, 65f);
        user.male = true;
        new UserSession().setUser(user);

        User restored = new UserSession().getUser();
        assertEquals(30, restored.age);
        // A tolerance of 0 means the floats must come back exactly.
        assertEquals(175.5f, restored.height, 0f);
        assertEquals(70.2f, restored.currentWeight, 0f);
        assertEquals(65f, restored.targetWeight, 0f);
        assertTrue(restored.male);
    }
}
