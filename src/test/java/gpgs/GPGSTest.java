/*
 * Drives Play Games sign-in, sign-out and leaderboards through the activity and checks the login
 * flag and the results ShadowAppJni records. setUp clears the results left by start-up, so each
 * test sees only its own. The login and leaderboard objects are read from the activity's private
 * fields by reflection.
 */
package gpgs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.games_v2.zzby;
import com.pellalia.util.AppActivity;
import com.pellalia.util.GameActivity;

import java.util.Arrays;

import org.cocos2dx.lib.ShadowAppJni;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class GPGSTest {
    private GameActivity game;

    @Before
    public void setUp() {
        ShadowAppJni.reset();
        game = Robolectric.buildActivity(AppActivity.class).setup().get();
        ShadowAppJni.results.clear();
    }

    private GPGSLogin login() {
        return ReflectionHelpers.getField(game, "mGPGSLogin");
    }

    private void assertLogin(boolean login, int result) {
        assertEquals(login, ShadowAppJni.login);
        assertEquals(Integer.valueOf(result), ShadowAppJni.result());
    }

    @Test
    public void signIn() {
        // GPGSLogin must sign in at once and report login true with 1. An OK result on request
        // 9001 that carries an account must then be kept and reported the same way.
        game.GPGSLogin();
        assertTrue(zzby.zza().signedIn);
        assertLogin(true, 1);

        ShadowAppJni.reset();
        Intent data = new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("player@example.com"));
        game.onActivityResult(9001, Activity.RESULT_OK, data);
        assertEquals("player@example.com", login().account.getEmail());
        assertLogin(true, 1);
    }

    @Test
    public void signOut() {
        // Login starts true so that sign-out visibly clears it while still reporting 1.
        ShadowAppJni.login = true;
        game.GPGSLogOut();
        assertTrue(login().signInClient.signedOut);
        assertLogin(false, 1);
    }

    @Test
    public void signInFailures() {
        ShadowAppJni.login = true;
        // A cancel and an OK result that carries an error status must each clear login, report 0
        // and leave account null.
        game.onActivityResult(9001, Activity.RESULT_CANCELED, null);
        assertLogin(false, 0);

        ShadowAppJni.login = true;
        game.onActivityResult(9001, Activity.RESULT_OK, new Intent().putExtra("googleSignInStatus", Status.RESULT_INTERNAL_ERROR));
        assertLogin(false, 0);
        assertNull(login().account);
    }

    @Test
    public void leaderBoard() {
        // Thirty scores from 10 to 300 go to one board. Showing it gives two successful loads, and
        // the kept page holds the top 25, from 300 down to 300 − 24×10 = 60.
        for (long score = 1; score <= 30; score++) game.setGPGSLeaderBoardScore("board", score * 10);
        game.showGPGSLeaderBoard("board");
        GPGSLeaderBoard board = ReflectionHelpers.getField(game, "mGPGSLeaderBoard");
        assertEquals(Arrays.asList(1, 1), ShadowAppJni.results);
        assertEquals(25, board.scoreBuffer.scores.size());
        assertEquals(Long.valueOf(300), board.scoreBuffer.scores.get(0));
        assertEquals(Long.valueOf(60), board.scoreBuffer.scores.get(24));

        // The next page holds the remaining five, 50 down to 10, and replaces the first page in
        // scoreBuffer.
        game.loadMoreScores();
        assertEquals(Arrays.asList(1, 1, 1), ShadowAppJni.results);
        assertEquals(Arrays.asList(50L, 40L, 30L, 20L, 10L), board.scoreBuffer.scores);
    }

    @Test
    public void leaderBoardFailures() {
        // An unknown board fails both loads, and request 9004 with no data reports 0.
        game.showGPGSLeaderBoard("unknown");
        assertEquals(Arrays.asList(0, 0), ShadowAppJni.results);

        game.onActivityResult(9004, Activity.RESULT_OK, null);
        assertEquals(Integer.valueOf(0), ShadowAppJni.result());
    }
}
