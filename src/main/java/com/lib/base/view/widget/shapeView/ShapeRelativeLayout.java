package com.lib.base.view.widget.shapeView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * A RelativeLayout drawn on a shape (fill or gradient, corner radius, stroke) from the ShapeView
 * attributes. The fill colour setter chains and takes effect on setUseShape().
 */
public class ShapeRelativeLayout extends RelativeLayout {

    private final ShapeBuilder shape;

    public ShapeRelativeLayout(Context context) {
        this(context, null);
    }

    public ShapeRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape = new ShapeBuilder(this, context, attrs);
    }

    public ShapeRelativeLayout setShapeSolidColor(int color) {
        shape.setSolidColor(color);
        return this;
    }

    public void setUseShape() {
        shape.apply();
    }
}
