package com.google.android.gms.games.leaderboard;

import java.util.List;

/** Stand-in for Play Games' LeaderboardScoreBuffer: one page of a board's scores, best first. */
public class LeaderboardScoreBuffer {
    public final String board;
    public final int offset;
    public final List<Long> scores;

    public LeaderboardScoreBuffer(String board, int offset, List<Long> scores) {
        this.board = board;
        this.offset = offset;
        this.scores = scores;
    }
}
