/*
 * LeaderBoardListener replaces scoreBuffer with each top-scores or more-scores page it receives;
 * the activity is fixed at construction.
 */
package gpgs;

import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.pellalia.util.GameActivity;

/** Play Games leaderboards: the activity the loads report to, and the buffer of the last scores page. */
public class GPGSLeaderBoard {
    public final GameActivity activity;
    public LeaderboardScoreBuffer scoreBuffer;

    public GPGSLeaderBoard(GameActivity activity) {
        this.activity = activity;
    }
}
