/*
 * Accumulates bytes per name in memory. The write method appends to the buffer for a name and
 * creates that buffer on first use. The read method returns everything written under the name so
 * far. The close method discards the buffer, so the next write under that name starts empty.
 */
package app.ble;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;

public class BufferStore {
    
    public final Map<String, ByteArrayOutputStream> buffers;
    
    public BufferStore() {
        buffers = new HashMap<String, ByteArrayOutputStream>();
    }
    
    public void write(byte[] data, String name) {
        ByteArrayOutputStream buffer = buffers.get(name);
        if (buffer == null) {
            buffer = new ByteArrayOutputStream();
            buffers.put(name, buffer);
        }
        try {
            // OutputStream.write(byte[]) declares IOException, hence the catch; any failure is
            // ignored here.
            buffer.write(data);            
        } catch (Exception e) {
        }
    }
    
    public byte[] read(String name) {
        ByteArrayOutputStream buffer = buffers.get(name);
        if (buffer == null) {
            return null;
        }
        return buffer.toByteArray();
    }
    
    public void close(String name) {
        ByteArrayOutputStream buffer = buffers.get(name);
        if (buffer == null) {
            return;
        }
        try {
            buffer.close();
        } catch (Exception e) {
        }
        buffers.remove(name);
    }
}
