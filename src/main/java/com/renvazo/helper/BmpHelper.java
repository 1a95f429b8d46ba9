/*
 * Skips the first 1078 bytes of the input and pastes the remaining 256-by-360 block, row by row,
 * into the middle of a 640-by-640 buffer whose other bytes are 255.
 */
package com.renvazo.helper;

public class BmpHelper {
    public static byte[] change(byte[] rawData) {
        byte[] data = new byte[92160];
        System.arraycopy(rawData, 1078, data, 0, rawData.length - 1078);
        byte[] buffer = new byte[409600];
        for (int i = 0; i < buffer.length; i++) {
            buffer[i] = (byte) 255;
        }
        int x = 192;
        int y = 140;
        int h = 0;
        while (h < 360) {
            int w = 0;
            while (w < 256) {
                // Row h starts at (140 + h) * 640 + 192, so row 0 starts at byte 89792, leaving
                // 192 columns on each side.
                buffer[((y + h) * 640) + x + w] = data[(h * 256) + w];
                w++;
            }
            h++;
        }
        return buffer;
    }
}
