package com.google.android.gms.auth.api.signin;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Google sign-in's GoogleSignInClient (c() = signOut). */
public class GoogleSignInClient {
    public boolean signedOut;

    /**
     * Signs out at once, with no call to Play services.
     */
    public Task<Void> c() {
        signedOut = true;
        return Tasks.forResult(null);
    }
}
