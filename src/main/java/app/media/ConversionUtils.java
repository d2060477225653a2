/*
 * Groups small media helpers: thin wrappers over the Os file-descriptor calls and the
 * MediaMetadataRetriever data-source setter, plus byte-to-hex and int-to-long array conversions.
 * The nested classes carry the minimum API level each set of calls needs (21 and 23).
 */
package app.media;

import android.media.MediaDataSource;
import android.media.MediaMetadataRetriever;
import android.system.ErrnoException;
import android.system.Os;

import androidx.annotation.RequiresApi;

import java.io.FileDescriptor;
import java.io.Serializable;

public final class ConversionUtils {

    @RequiresApi(21)
    public static final class FileDescriptorHelper {
        public static void close(FileDescriptor fileDescriptor) throws ErrnoException {
            Os.close(fileDescriptor);
        }

        public static FileDescriptor dup(FileDescriptor fileDescriptor) throws ErrnoException {
            return Os.dup(fileDescriptor);
        }

        /**
         * Returns the resulting offset reported by lseek. The whence argument takes the
         * OsConstants SEEK_ values.
         */
        public static long seek(FileDescriptor fileDescriptor, long offset, int whence) throws ErrnoException {
            return Os.lseek(fileDescriptor, offset, whence);
        }
    }

    @RequiresApi(23)
    public static final class Api23Helper {
        public static void setDataSource(MediaMetadataRetriever mediaMetadataRetriever, MediaDataSource mediaDataSource) {
            mediaMetadataRetriever.setDataSource(mediaDataSource);
        }
    }

    public static String toHex(byte[] bytes) {
        // Each byte gives two lowercase, zero-padded hex digits. For example, {0x0A, (byte) 0xFF}
        // gives "0aff", because %x formats a negative Byte as its unsigned value.
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            sb.append(String.format("%02x", Byte.valueOf(bytes[i])));
        }
        return sb.toString();
    }

    /**
     * An int array is widened element by element into a new array. A long array is returned as the
     * same instance. Any other type, and null, give null.
     */
    public static long[] toLongArray(Serializable serializable) {
        if (serializable instanceof int[]) {
            int[] ints = (int[]) serializable;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        } else if (serializable instanceof long[]) {
            return (long[]) serializable;
        } else {
            return null;
        }
    }
}
