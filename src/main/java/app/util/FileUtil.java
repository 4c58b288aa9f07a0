/*
 * Reads and writes whole files as byte arrays. Neither method throws: a failure shows up as a log
 * line or a null result.
 */
package app.util;

import app.log.LogFacade;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件读写工具类
 */
public class FileUtil {

    /**
     * Writes the bytes to the file, replacing it; a failure is logged.
     */
    public static void writeBytes(byte[] data, File f) {
        // FileOutputStream opens in overwrite mode, so an existing file is truncated first; a
        // write that fails midway can leave it partial.
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        } catch (IOException e) {
            LogFacade.error("Papm.FileUtil", "writeBytes " + f, e);
        }
    }

    /**
     * The file's bytes, or null when it cannot be read.
     */
    public static byte[] readBytes(File f) {
        try (FileInputStream in = new FileInputStream(f)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies in 4 KB chunks until read returns -1 at end of file; an empty file gives an
            // empty array, not null.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }
}
