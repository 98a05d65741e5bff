package audio;

/**
 * Receives what a microphone recording yields: an error message, or each block of samples with its volume.
 */
public interface RecordCallback {

    void onRecordError(String errorMsg);

    void onRecordData(short data[], int size, long vol);
}
