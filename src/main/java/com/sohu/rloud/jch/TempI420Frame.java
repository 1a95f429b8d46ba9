/*
 * Holds a reusable copy of a video frame's size, planes and texture data, filled by copy so the
 * source frame's buffers can be released. rotatedWidth and rotatedHeight give the dimensions after
 * rotation.
 */
package com.sohu.rloud.jch;

import java.nio.ByteBuffer;
import java.util.Arrays;

public class TempI420Frame {

    public int width;
    public int height;
    public int[] yuvStrides;
    public ByteBuffer[] yuvPlanes;
    public boolean yuvFrame;
    public float[] samplingMatrix;
    public int textureId = -1;
    public int rotationDegree;

    public void copy(int width, int height, int[] yuvStrides, ByteBuffer[] yuvPlanes,
            boolean yuvFrame, float[] samplingMatrix, int textureId, int rotationDegree) {
        // Null strides or planes leave the previously copied values in place.
        if (yuvStrides != null) {
            if (this.yuvStrides == null || this.yuvStrides.length != yuvStrides.length) {
                this.yuvStrides = new int[yuvStrides.length];
            }
            this.yuvStrides = Arrays.copyOf(yuvStrides, yuvStrides.length);
        }
        if (yuvPlanes != null) {
            if (this.yuvPlanes == null || this.yuvPlanes.length != yuvPlanes.length) {
                this.yuvPlanes = new ByteBuffer[yuvPlanes.length];
            }

            for (int i = 0; i < yuvPlanes.length; i++) {
                // A destination plane is reused only if it exists, is array-backed and has the
                // same capacity as the source. Otherwise a new direct buffer of that capacity is
                // allocated.
                if (this.yuvPlanes[i] == null || !this.yuvPlanes[i].hasArray() || this.yuvPlanes[i]
                        .capacity() != yuvPlanes[i].capacity()) {
                    this.yuvPlanes[i] = ByteBuffer.allocateDirect(yuvPlanes[i].capacity());
                }
                this.yuvPlanes[i].clear();
                // put reads the source from position to limit. Flipping the destination readies it
                // for reading. Flipping the source moves its position back to 0, with the limit at
                // the bytes just read.
                this.yuvPlanes[i].put(yuvPlanes[i]);
                this.yuvPlanes[i].flip();
                yuvPlanes[i].flip();
            }
        }
        this.yuvFrame = yuvFrame;
        // samplingMatrix must not be null, because Arrays.copyOf throws on null.
        this.samplingMatrix = Arrays.copyOf(samplingMatrix, samplingMatrix.length);
        this.width = width;
        this.height = height;
        this.textureId = textureId;
        this.rotationDegree = rotationDegree;
    }

    public int rotatedWidth() {
        // Swaps the sides for quarter turns: a 640x480 frame at 90 degrees is 480 wide, and at 180
        // degrees it is 640 wide.
        return (this.rotationDegree % 180 == 0) ? this.width : this.height;
    }

    public int rotatedHeight() {
        return (this.rotationDegree % 180 == 0) ? this.height : this.width;
    }

    /**
     * Clears only the size and texture id; planes, strides and matrix are kept for reuse.
     */
    public void reset() {
        height = 0;
        width = 0;
        textureId = -1;
    }

    public void release() {
        if (yuvPlanes != null) {
            for (ByteBuffer byteBuffer : yuvPlanes) {
                if (byteBuffer != null && byteBuffer.isDirect()) {
                }
            }
        }
    }

    @Override
    public String toString() {
        // Reports array lengths and size, not buffer contents.
        StringBuffer sb = new StringBuffer("yuvStrides.length: ");
        sb.append(this.yuvStrides == null ? 0 : this.yuvStrides.length);
        sb.append("、yuvPlanes.length: ");
        sb.append(this.yuvPlanes == null ? 0 : this.yuvPlanes.length);
        sb.append("、samplingMatrix：");
        sb.append(this.samplingMatrix != null ? this.samplingMatrix.length : 0);
        sb.append("、width: ");
        sb.append(this.width);
        sb.append("、height:");
        sb.append(this.height);
        sb.append("、textureId : ");
        sb.append(this.textureId);

        return sb.toString();
    }
}
