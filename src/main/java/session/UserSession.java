package session;

import androidx.lifecycle.MutableLiveData;

import com.calmeren.app.VMForegroundApp;
import com.mobile.bmi.data.model.User;

import app.util.ConfigLoader;

/**
 * The user of the app, kept in the preferences so that it survives a restart.
 */
public class UserSession {

    private static UserSession instance;

    public final MutableLiveData<User> userLiveData;

    // Raised once the user or its weights change, so that the screens reload.
    public final MutableLiveData<Boolean> userUpdated = new MutableLiveData<>();

    UserSession() {
        // Starts from the user saved under User's class name.
        userLiveData = new MutableLiveData<>(ConfigLoader.getObject(VMForegroundApp.getInstance(), User.class.getName(), User.class));
    }

    public static UserSession getInstance() {
        if (instance == null) {
            // The constructor reads the application's preferences, so the application must already
            // be created.
            instance = new UserSession();
        }
        return instance;
    }

    public User getUser() {
        return userLiveData.getValue();
    }

    // Main thread only.
    public void setUser(User user) {
        // The live value is set first, then the same user is written to the preferences.
        userLiveData.setValue(user);
        ConfigLoader.save(VMForegroundApp.getInstance(), User.class, user);
    }
}
