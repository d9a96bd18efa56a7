// Stand-in for RxHttp's rxhttp.wrapper.entity.Progress: the state of a download.
package rxhttp.wrapper.entity;

public class Progress {
    private final int progress;
    private final long currentSize;
    private final long totalSize;

    public Progress(int progress, long currentSize, long totalSize) {
        this.progress = progress;
        this.currentSize = currentSize;
        this.totalSize = totalSize;
    }

    /** 0-100 */
    public int getProgress() {
        return progress;
    }

    public long getCurrentSize() {
        return currentSize;
    }

    /** -1 when the server sends no length */
    public long getTotalSize() {
        return totalSize;
    }
}
