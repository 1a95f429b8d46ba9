package com.taltarex.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 生成二维码图片
 */
public class QrCodeBitmapTool {

    /**
     * A QR code of text, size x size pixels, black on white, with logoBmp drawn logoSize x logoSize
     * in its centre on a white border. The highest error correction (H, 30%) keeps the code
     * readable under the logo. Returns null when text is empty or cannot be encoded; a null logo
     * gives the plain code.
     */
    public static Bitmap createQrCodeImageAndLog(int size, String text, Bitmap logoBmp, int logoSize) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        BitMatrix matrix;
        try {
            Map<EncodeHintType, Object> hints = new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
            hints.put(EncodeHintType.MARGIN, 1);
            matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }

        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        if (logoBmp != null && logoSize > 0) {
            addLogo(bitmap, logoBmp, logoSize);
        }
        return bitmap;
    }

    /**
     * Draws the logo scaled to logoSize in the centre of the code, on a white square a little
     * larger than the logo.
     */
    private static void addLogo(Bitmap code, Bitmap logo, int logoSize) {
        Canvas canvas = new Canvas(code);
        int left = (code.getWidth() - logoSize) / 2;
        int top = (code.getHeight() - logoSize) / 2;
        int border = Math.max(2, logoSize / 10);

        Paint whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setColor(Color.WHITE);
        canvas.drawRoundRect(new RectF(left - border, top - border, left + logoSize + border, top + logoSize + border),
                border, border, whitePaint);

        Paint logoPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        canvas.drawBitmap(logo, new Rect(0, 0, logo.getWidth(), logo.getHeight()),
                new Rect(left, top, left + logoSize, top + logoSize), logoPaint);
    }
}
