/*
 * Holds one immutable RAM reading, with no check that used stays within total and no unit
 * conversion.
 */
package app.battery;

/** A snapshot of the device's RAM in megabytes. */
public final class MemorySnapshot {
    private final long usedMemory;
    private final long totalMemory;

    public MemorySnapshot(long usedMemory, long totalMemory) {
        this.usedMemory = usedMemory;
        this.totalMemory = totalMemory;
    }

    public long getUsedMemory() {
        return usedMemory;
    }

    public long getTotalMemory() {
        return totalMemory;
    }
}
