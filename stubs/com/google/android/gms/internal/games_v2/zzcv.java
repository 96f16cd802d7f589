package com.google.android.gms.internal.games_v2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/** Stand-in for Play Games' GamesSignInClient (shrunk name): signIn() completes signed in. */
public class zzcv {
    final zzbe auth;

    public zzcv(zzbe auth, zzay api) {
        this.auth = auth;
    }

    /**
     * Always succeeds at once, with no account or sign-in screen.
     */
    public Task<Boolean> signIn() {
        auth.sdk.signedIn = true;
        return Tasks.forResult(true);
    }
}
