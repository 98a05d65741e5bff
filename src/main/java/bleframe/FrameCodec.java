package bleframe;

import com.pellero.palmesh.activity.doll.netconfig.model.BluetoothFrameConstants;
import com.pellero.palmesh.activity.doll.netconfig.model.BluetoothFrameMeta;

/**
 * The doll's Bluetooth frame: 0x55 0xAA, main command, sub command, data length (two bytes, high
 * first), the data, then one check byte (the low byte of the sum of every byte after the header).
 */
public class FrameCodec {

    public static final int HEADER_LENGTH = 6;

    public static byte[] generateFrame(byte[] data, int mainCmd, int subCmd) {
        int length = data == null ? 0 : data.length;
        if (length > 0xFFFF) {
            throw new IllegalArgumentException("frame data too long: " + length);
        }
        byte[] frame = new byte[HEADER_LENGTH + length + 1];
        frame[0] = (byte) BluetoothFrameConstants.FRAME_HEADER1;
        frame[1] = (byte) BluetoothFrameConstants.FRAME_HEADER2;
        frame[2] = (byte) mainCmd;
        frame[3] = (byte) subCmd;
        frame[4] = (byte) (length >> 8);
        frame[5] = (byte) length;
        if (length > 0) {
            System.arraycopy(data, 0, frame, HEADER_LENGTH, length);
        }
        frame[frame.length - 1] = (byte) checkSum(frame, HEADER_LENGTH + length);
        return frame;
    }

    /**
     * Reads the header at the start of buffer; null while the buffer is shorter than a header or
     * does not start with 0x55 0xAA. dataComplete tells whether the whole frame is there.
     */
    public static BluetoothFrameMeta parseMeta(byte[] buffer) {
        if (buffer == null || buffer.length < HEADER_LENGTH) {
            return null;
        }
        BluetoothFrameMeta meta = new BluetoothFrameMeta();
        meta.header1 = buffer[0] & 0xFF;
        meta.header2 = buffer[1] & 0xFF;
        if (meta.header1 != BluetoothFrameConstants.FRAME_HEADER1 || meta.header2 != BluetoothFrameConstants.FRAME_HEADER2) {
            return null;
        }
        meta.mainCmd = buffer[2] & 0xFF;
        meta.subCmd = buffer[3] & 0xFF;
        meta.dataLength = ((buffer[4] & 0xFF) << 8) | (buffer[5] & 0xFF);
        meta.dataComplete = buffer.length >= frameLength(meta);
        if (meta.dataComplete) {
            meta.checkSum = buffer[frameLength(meta) - 1] & 0xFF;
            meta.crc = checkSum(buffer, HEADER_LENGTH + meta.dataLength);
        }
        return meta;
    }

    public static int frameLength(BluetoothFrameMeta meta) {
        return HEADER_LENGTH + meta.dataLength + 1;
    }

    /**
     * The data of a complete frame, or null when its check byte does not match.
     */
    public static byte[] getData(byte[] buffer, BluetoothFrameMeta meta) {
        if (meta.crc != meta.checkSum) {
            return null;
        }
        byte[] data = new byte[meta.dataLength];
        System.arraycopy(buffer, HEADER_LENGTH, data, 0, meta.dataLength);
        return data;
    }

    private static int checkSum(byte[] frame, int end) {
        int sum = 0;
        for (int i = 2; i < end; i++) {
            sum += frame[i] & 0xFF;
        }
        return sum & 0xFF;
    }
}
