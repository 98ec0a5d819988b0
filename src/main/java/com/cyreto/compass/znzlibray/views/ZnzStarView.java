/*
 * Rebuilds a five-pointed star path on each draw, sized to the view, and stamps five copies evenly
 * across the width. Each star is drawn grey first. It is then redrawn gold, clipped to its filled
 * fraction of width, which is starNum minus the star's index.
 */
package com.cyreto.compass.znzlibray.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.cyreto.compass.znzlibray.utils.DipUtil;

/**
 * Five rating stars; as many are filled as the number given (a fraction fills part of a star).
 */
public class ZnzStarView extends View {
    private static final int COUNT = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float starNum;

    public ZnzStarView(Context context) {
        this(context, null);
    }

    public ZnzStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStarNum(float starNum) {
        // Clamped to 0..5, e.g. 7 becomes 5 and -1 becomes 0.
        this.starNum = Math.max(0, Math.min(COUNT, starNum));
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = DipUtil.dip2px(14), gap = DipUtil.dip2px(3);
        // Asks for five 14dp stars with four 3dp gaps, 82dp by 14dp, and resolveSize fits that to
        // the parent's limits.
        setMeasuredDimension(resolveSize(COUNT * size + (COUNT - 1) * gap, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Size is capped by height and by width over six; step puts the last star's right edge at
        // the view's right edge, since 4 × step = width − size.
        float size = Math.min(getHeight(), getWidth() / (COUNT + 1f));
        float step = (getWidth() - size) / (COUNT - 1);
        star.reset();
        for (int i = 0; i < 10; i++) {
            double a = Math.PI / 5 * i - Math.PI / 2;
            // Ten points, 36° apart from the top at −90°, alternate between outer radius size/2
            // and inner radius size/5.
            float r = i % 2 == 0 ? size / 2 : size / 5;
            float x = (float) (size / 2 + r * Math.cos(a)), y = (float) (size / 2 + r * Math.sin(a));
            if (i == 0) star.moveTo(x, y); else star.lineTo(x, y);
        }
        star.close();
        for (int i = 0; i < COUNT; i++) {
            canvas.save();
            canvas.translate(i * step, (getHeight() - size) / 2);
            paint.setColor(0xFFDDDDDD);
            canvas.drawPath(star, paint);
            // E.g. starNum 3.5: stars 0–2 fill 1, star 3 fills 0.5, and star 4 gets −0.5 and stays
            // grey.
            float fill = Math.min(1, starNum - i);
            if (fill > 0) {
                canvas.clipRect(0, 0, size * fill, size);
                paint.setColor(0xFFFFB400);
                canvas.drawPath(star, paint);
            }
            canvas.restore();
        }
    }
}
