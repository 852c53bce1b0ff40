package transfer.progress;

/** Progress of a long task: a percentage with what is being worked on, then the end. */
public interface ProgressListener {
    void onFinish();

    void onProgress(int progress, String progressString);
}
