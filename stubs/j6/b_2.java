package j6;

import com.google.android.gms.games.LeaderboardsClient;

/** Stand-in for Play Games' PlayGames entry point (shrunk name; j = getLeaderboardsClient). */
public class b_2 {
    public static LeaderboardsClient j() {
        return new LeaderboardsClient();
    }
}
