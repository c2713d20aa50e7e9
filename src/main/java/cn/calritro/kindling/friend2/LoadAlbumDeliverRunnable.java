/*
 * Passes the album text fetched by LoadAlbumRunnable to the presenter's view. It may be null when
 * nothing was found.
 */
package cn.calritro.kindling.friend2;

final class LoadAlbumDeliverRunnable implements Runnable {
    private final String album;
    final LoadAlbumRunnable task;

    LoadAlbumDeliverRunnable(LoadAlbumRunnable task, String album) {
        this.task = task;
        this.album = album;
    }

    @Override
    public void run() {
        this.task.presenter.view.showAlbum(album);
    }
}
