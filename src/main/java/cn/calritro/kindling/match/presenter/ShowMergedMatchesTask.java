/*
 * Second view update of BuildMatchesTask: shows the pairings after stored score, id and status
 * have been copied onto them.
 */
package cn.calritro.kindling.match.presenter;

import java.util.List;

final class ShowMergedMatchesTask implements Runnable {
    final BuildMatchesTask owner;
    private final List matches;

    ShowMergedMatchesTask(BuildMatchesTask buildMatchesTaskest, List markchs) {
        owner = buildMatchesTaskest;
        matches = markchs;
    }

    @Override
    public final void run() {
        owner.owner.view.showMatchList(matches);
    }
}
