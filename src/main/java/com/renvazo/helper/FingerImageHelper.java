/*
 * Turns a bitmap into pure black and white and measures how much of it is black. pic2BinaryZation
 * converts a copy of the image pixel by pixel and passes it to calculateBWScale. That method reads
 * every pixel through getARGB and returns the black-to-white ratio at index 0 and the black share
 * of all pixels at index 1.
 */
package com.renvazo.helper;

import android.graphics.Bitmap;

public class FingerImageHelper {
    public double[] pic2BinaryZation(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int threshold = 95;// 灰度阈值
        // Works on a mutable copy, so the caller's bitmap is left unchanged.
        Bitmap binarymap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                int col = binarymap.getPixel(i, j);
                int alpha = col & 0xFF000000;
                int red = (col & 0x00FF0000) >> 16;
                int green = (col & 0x0000FF00) >> 8;
                int blue = col & 0x000000FF;
                // Weighted luminance: for example, (200, 200, 200) gives about 200 and turns
                // white, while (50, 50, 50) gives about 50 and turns black because it is at or
                // below 95.
                int gray = (int) ((float) red * 0.3 + (float) green * 0.59 + (float) blue * 0.11);
                // 二值化处理
                if (gray <= threshold) {
                    gray = 0x0; // 黑色
                } else {
                    gray = 0xFF; // 白色
                }
                // Alpha is kept as it was, and the gray value is written to all three colour
                // channels.
                int newColor = alpha | (gray << 16) | (gray << 8) | gray;
                binarymap.setPixel(i, j, newColor);
            }
        }
        double[] bw_scale = calculateBWScale(binarymap);
        return bw_scale;//bw_scale[0]:bwlScale  bw_scale[1]:blackScale
    }

    public double[] calculateBWScale(Bitmap bitmap) {
        double[] bw_scale = new double[2];
        int[][] colors = getARGB(bitmap);//每点的ARGB值
        int black_count = 0;
        int white_count = 0;
        int ends_count = 0;
        for (int i = 0; i < colors.length; i++) {//用于统计二值化图片中黑色像素所占的比例
            if (colors[i][1] == 255 && colors[i][2] == 255 && colors[i][3] == 255) { //白色区域
                white_count = white_count + 1;
            } else if (colors[i][1] == 0 && colors[i][2] == 0 && colors[i][3] == 0) {//黑色区域
                black_count = black_count + 1;
            } else {
                // Counts pixels that are neither pure white nor pure black; a bitmap from
                // pic2BinaryZation has none.
                ends_count = ends_count + 1;
            }
        }
        // With no white pixels this double division yields Infinity, or NaN when black is also
        // zero, as in an empty bitmap.
        double bwScale = (double) black_count / white_count;
        double blackScale = (double) black_count / (black_count + white_count + ends_count);
        bw_scale[0] = bwScale;
        bw_scale[1] = blackScale;
        return bw_scale;
    }

    private int[][] getARGB(Bitmap bitmap) {
        int height = bitmap.getHeight();
        int width = bitmap.getWidth();
        int[][] colors = new int[width * height][4];
        for (int i = 0; i < width; i++) {
            for (int j = 0; j < height; j++) {
                int col = bitmap.getPixel(i, j);
                int alpha = col & 0xFF000000;
                int red = (col & 0x00FF0000) >> 16;
                int green = (col & 0x0000FF00) >> 8;
                int blue = col & 0x000000FF;
                // Pixels are stored column by column at index height * i + j, and alpha stays
                // unshifted in its high bits.
                colors[height * i + j][0] = alpha;
                colors[height * i + j][1] = red;
                colors[height * i + j][2] = green;
                colors[height * i + j][3] = blue;
            }
        }
        return colors;
    }
}
