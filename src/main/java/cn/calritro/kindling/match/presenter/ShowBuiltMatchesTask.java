/*
 * Shows the freshly built pairings of BuildMatchesTask, all still at status "0", through the
 * reserve view's showMatchList.
 */
package cn.calritro.kindling.match.presenter;

import java.util.List;

final class ShowBuiltMatchesTask implements Runnable {
    final BuildMatchesTask owner;
    private final List matches;

    ShowBuiltMatchesTask(BuildMatchesTask buildMatchesTaskest, List matches) {
        owner = buildMatchesTaskest;
        this.matches = matches;
    }

    @Override
    public final void run() {
        owner.owner.view.showMatchList(matches);
    }
}
