package com.lib.base.view.widget.shapeView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A LinearLayout drawn on a shape (fill or gradient, corner radius, stroke) from the ShapeView
 * attributes. The setters chain and take effect on setUseShape().
 */
public class ShapeLinearLayout extends LinearLayout {

    private final ShapeBuilder shape;

    public ShapeLinearLayout(Context context) {
        this(context, null);
    }

    public ShapeLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = new ShapeBuilder(this, context, attrs);
    }

    public ShapeLinearLayout setShapeSolidColor(int color) {
        shape.setSolidColor(color);
        return this;
    }

    public ShapeLinearLayout setShapeStrokeColor(int color) {
        shape.setStrokeColor(color);
        return this;
    }

    /**
     * width in dp; 0 removes the stroke.
     */
    public ShapeLinearLayout setShapeStrokeWidth(int width) {
        shape.setStrokeWidth(width);
        return this;
    }

    public ShapeLinearLayout setShapeGradientStartColor(int color) {
        shape.setGradientStartColor(color);
        return this;
    }

    public ShapeLinearLayout setShapeGradientEndColor(int color) {
        shape.setGradientEndColor(color);
        return this;
    }

    public void setUseShape() {
        shape.apply();
    }
}
