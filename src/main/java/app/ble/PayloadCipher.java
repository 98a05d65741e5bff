/*
 * Encrypts text by passing its default-charset bytes and a key derived from the passphrase to
 * DesUtils.encryptEcb, then Base64-encoding the result.
 */
package app.ble;

import com.pellero.palmesh.utils.Base64Utils;
import com.pellero.palmesh.utils.DesUtils;

import java.util.Arrays;

public class PayloadCipher {

    // Key derivation tables, 300 entries each; placeholders for the real values.
    private final static int[] tableA = new int[300];
    private final static int[] tableB = new int[300];


    public static String encrypt(String input, String encryKey) {
        byte[] desKey = deriveKey(encryKey);
        byte[] encryBytes = DesUtils.encryptEcb(input.getBytes(), desKey);

        String encryedStr = Base64Utils.encode(encryBytes);
        return encryedStr;

    }

    // 按输入字节从两张表中取值拼出密钥，遇到第一个0截断
    public static byte[] deriveKey(String input) {
        byte[] inputBytes = input.getBytes();
        int tmpLen = 4 * inputBytes.length;
        int[] tmp = new int[tmpLen];
        Arrays.fill(tmp, 0);
        int pos = 0;

        // For byte b at index i, the start is |b - 88 + i| capped at 280 and the run is |b % 3| +
        // |i % 3|, from 1 to 4. Odd i copy from tableA and even i from tableB. For "ab": i=0, b=97
        // copies 1 entry of tableB from 9; i=1, b=98 copies 3 entries of tableA from 11.
        for (int i = 0; i < inputBytes.length; ++i) {
            int aa = inputBytes[i] - 88 + i;
            aa = Math.abs(aa);
            if (aa > 280) {
                aa = 280;
            }

            int copyLen = Math.abs(inputBytes[i] % 3) + Math.abs(i % 3);
            if (copyLen <= 0) {
                copyLen = 1;
            }

            if (i % 2 != 0) {
                System.arraycopy(tableA, aa, tmp, pos, copyLen);
            } else {
                System.arraycopy(tableB, aa, tmp, pos, copyLen);
            }
            pos += copyLen;
        }

        // Short results are padded to 8 entries from tableA. For "ab", pos is 4, so 4 entries are
        // copied from offset 97 + 4 = 101.
        if (pos < 8) {
            int lenDiff = 8 - pos;
            int source = Math.abs(inputBytes[0] % 188);
            System.arraycopy(tableA, source + lenDiff, tmp, pos, lenDiff);
        }

        int len = -1;
        for (int i = 0; i < tmpLen; ++i) {
            if (tmp[i] == 0) {
                len = i;
                break;
            }
        }
        if (len < 0) {
            len = tmpLen;
        }

        byte[] output = new byte[len];
        for (int i = 0; i < len; ++i) {
            output[i] = (byte) (tmp[i] & 0xff);
        }

        return output;
    }

}
