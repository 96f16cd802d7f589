package com.google.android.gms.games;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Play Games' LeaderboardsClient: each board's submitted scores kept for the process, loads best first. */
public class LeaderboardsClient {
    static final Map<String, List<Long>> boards = new HashMap<>();

    public void submitScore(String board, long score) {
        boards.computeIfAbsent(board, k -> new ArrayList<>()).add(score);
    }

    /**
     * Span and collection are ignored here, so every board gives its best score ever submitted in
     * this process; Play Games filters by time span and collection.
     */
    public Task<Long> loadCurrentPlayerLeaderboardScore(String board, int span, int collection) {
        List<Long> scores = boards.get(board);
        return scores == null ? unknown() : Tasks.forResult(Collections.max(scores));
    }

    public Task<LeaderboardScoreBuffer> loadTopScores(String board, int span, int collection, int max, boolean reload) {
        return page(board, 0, max);
    }

    /** The page after the buffer (direction 0 = next, the only one asked for). */
    public Task<LeaderboardScoreBuffer> loadMoreScores(LeaderboardScoreBuffer buffer, int max, int direction) {
        return page(buffer.board, buffer.offset + buffer.scores.size(), max);
    }

    private Task<LeaderboardScoreBuffer> page(String board, int from, int max) {
        if (!boards.containsKey(board)) return unknown();
        List<Long> scores = new ArrayList<>(boards.get(board));
        scores.sort(Collections.reverseOrder());
        int end = Math.min(from + max, scores.size());
        return Tasks.forResult(new LeaderboardScoreBuffer(board, from, scores.subList(Math.min(from, end), end)));
    }

    private static <T> Task<T> unknown() {
        return Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
    }
}
