/*
 * Moves bytes between a FileChannel and an okio Buffer at an explicit file position. Each method
 * loops over partial channel transfers, advancing the position and shrinking the remaining count
 * until it reaches zero.
 */
package app.io;

import java.io.IOException;
import java.nio.channels.FileChannel;

import okio.Buffer;

/** Byte transport based on {@link java.nio.channels}. */
public final class ChannelTransfer {
    public final FileChannel channel;

    public ChannelTransfer(FileChannel channel) {
        this.channel = channel;
    }

    public void transferTo(long position, Buffer dst, long byteCount) throws IOException {
        if (byteCount < 0) {
            throw new IndexOutOfBoundsException();
        }
        while (byteCount > 0L) {
            // A transfer may move fewer bytes than asked. For example, 10 bytes moved of 25 leaves
            // 15 to go, starting 10 bytes further on.
            long transferred = channel.transferTo(position, byteCount, dst);

            position += transferred;
            byteCount -= transferred;
        }
    }

    public void transferFrom(long position, Buffer src, long byteCount) throws IOException {
        // Writing into the file is capped at what the buffer holds; a negative count is rejected
        // in both directions.
        if (byteCount < 0L || byteCount > src.size()) {
            throw new IndexOutOfBoundsException();
        }
        while (byteCount > 0L) {
            long transferred = channel.transferFrom(src, position, byteCount);

            position += transferred;
            byteCount -= transferred;
        }
    }
}
