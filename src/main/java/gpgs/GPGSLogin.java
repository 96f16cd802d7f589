/*
 * autoSignIn starts false and account starts null; onSignInSuccess fills account and then tells
 * the game it is signed in.
 */
package gpgs;

import android.util.Log;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.pellalia.util.AppJni;
import com.pellalia.util.GameActivity;

/** Google sign-in for Play Games: the client, and the account once signed in. */
public class GPGSLogin {
    public final GameActivity activity;
    public boolean autoSignIn;
    public final GoogleSignInClient signInClient = new GoogleSignInClient();
    public GoogleSignInAccount account;

    public GPGSLogin(GameActivity activity) {
        this.activity = activity;
    }

    /**
     * The account is stored first, then setGPGSLogin(true) and result 1 are sent in that order.
     */
    public void onSignInSuccess(GoogleSignInAccount account) {
        this.account = account;
        Log.d("GPGSLogin", "signed in");
        AppJni.setGPGSLogin(true);
        AppJni.setAppResult(1);
    }
}
