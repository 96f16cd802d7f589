/*
 * One object serves both callbacks of a single load task, and each callback hands the game one
 * result: 1 on success, 0 on failure.
 */
package gpgs;

import android.util.Log;

import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.pellalia.util.AppJni;

/** Hears one leaderboard load; mode 0 player score, 1 top scores, 2 more scores (1 and 2 keep the buffer). */
public class LeaderBoardListener implements OnSuccessListener<Object>, OnFailureListener {
    private final GPGSLeaderBoard board;
    private final int mode;

    public LeaderBoardListener(GPGSLeaderBoard board, int mode) {
        this.board = board;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object result) {
        // The cast relies on modes 1 and 2 delivering a LeaderboardScoreBuffer; a result of
        // another type throws ClassCastException before any result is reported.
        if (mode != 0) board.scoreBuffer = (LeaderboardScoreBuffer) result;
        Log.d("GPGSLeaderBoard", "mode " + mode + ": " + result);
        AppJni.setAppResult(1);
    }

    @Override
    public void onFailure(Exception e) {
        // A failure leaves scoreBuffer as it was, so the previous page stays readable.
        Log.w("GPGSLeaderBoard", "mode " + mode + " failed", e);
        AppJni.setAppResult(0);
    }
}
