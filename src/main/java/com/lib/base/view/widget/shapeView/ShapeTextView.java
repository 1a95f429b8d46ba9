package com.lib.base.view.widget.shapeView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view drawn on a shape (fill, corner radius, stroke) from the ShapeView attributes. The
 * setters chain and take effect on setUseShape().
 */
public class ShapeTextView extends AppCompatTextView {

    private final ShapeBuilder shape;

    public ShapeTextView(Context context) {
        this(context, null);
    }

    public ShapeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = new ShapeBuilder(this, context, attrs);
    }

    public ShapeTextView setShapeSolidColor(int color) {
        shape.setSolidColor(color);
        return this;
    }

    public ShapeTextView setShapeStrokeColor(int color) {
        shape.setStrokeColor(color);
        return this;
    }

    /**
     * width in dp; 0 removes the stroke.
     */
    public ShapeTextView setShapeStrokeWidth(int width) {
        shape.setStrokeWidth(width);
        return this;
    }

    public void setUseShape() {
        shape.apply();
    }
}
