package com.lib.base.view.widget.shapeView;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.lib.base.R;

/**
 * The shape background shared by the Shape* views: fill colour or top-to-bottom gradient, corner
 * radius and stroke. Values come from the XML attributes of styleable ShapeView and from the
 * views' setters; apply() puts the shape on the view as its background. When the layout gives any
 * shape attribute, the shape is applied at inflation.
 */
final class ShapeBuilder {

    private final View view;
    private int solidColor;
    private int strokeColor;
    private int strokeWidth;
    private float radius;
    private int gradientStartColor;
    private int gradientEndColor;
    private boolean gradientStartSet;
    private boolean gradientEndSet;

    ShapeBuilder(View view, Context context, AttributeSet attrs) {
        this.view = view;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShapeView);
        boolean given = a.getIndexCount() > 0;
        solidColor = a.getColor(R.styleable.ShapeView_shapeSolidColor, 0);
        strokeColor = a.getColor(R.styleable.ShapeView_shapeStrokeColor, 0);
        strokeWidth = a.getDimensionPixelSize(R.styleable.ShapeView_shapeStrokeWidth, 0);
        radius = a.getDimension(R.styleable.ShapeView_shapeRadius, 0);
        gradientStartSet = a.hasValue(R.styleable.ShapeView_shapeGradientStartColor);
        gradientStartColor = a.getColor(R.styleable.ShapeView_shapeGradientStartColor, 0);
        gradientEndSet = a.hasValue(R.styleable.ShapeView_shapeGradientEndColor);
        gradientEndColor = a.getColor(R.styleable.ShapeView_shapeGradientEndColor, 0);
        a.recycle();
        if (given) {
            apply();
        }
    }

    void setSolidColor(int color) {
        solidColor = color;
    }

    void setStrokeColor(int color) {
        strokeColor = color;
    }

    /**
     * width in dp.
     */
    void setStrokeWidth(int width) {
        strokeWidth = Math.round(width * view.getResources().getDisplayMetrics().density);
    }

    void setGradientStartColor(int color) {
        gradientStartColor = color;
        gradientStartSet = true;
    }

    void setGradientEndColor(int color) {
        gradientEndColor = color;
        gradientEndSet = true;
    }

    /**
     * A gradient is drawn once either end colour is given; an end not given takes the fill colour.
     */
    void apply() {
        GradientDrawable drawable = new GradientDrawable();
        if (gradientStartSet || gradientEndSet) {
            drawable.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
            drawable.setColors(new int[]{
                    gradientStartSet ? gradientStartColor : solidColor,
                    gradientEndSet ? gradientEndColor : solidColor});
        } else {
            drawable.setColor(solidColor);
        }
        drawable.setCornerRadius(radius);
        if (strokeWidth > 0) {
            drawable.setStroke(strokeWidth, strokeColor);
        }
        view.setBackground(drawable);
    }
}
