// Stand-in for BadgeView (q.rorbin:badgeview), which no registry here serves: a small View drawn in
// the target view's overlay, at the gravity corner, showing its number; nothing is shown at 0.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

public class QBadgeView extends View implements Badge {
    private final Paint bg = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int number;
    private boolean showShadow = true;
    private float offsetX, offsetY;
    private int gravity = Gravity.END | Gravity.TOP;
    private View target;

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        bg.setColor(0xFFE84E40);
        text.setColor(Color.WHITE);
        text.setTextAlign(Paint.Align.CENTER);
        text.setTextSize(px(11, TypedValue.COMPLEX_UNIT_SP));
        offsetX = offsetY = px(1, TypedValue.COMPLEX_UNIT_DIP);
    }

    /** Draws this badge over the target, sized to it. */
    public Badge bindTarget(final View targetView) {
        // The library puts the target inside a wrapping container that it adds to the target's
        // parent. This stub leaves the view tree as it is and draws the badge through the target's
        // overlay, resized on each layout change.
        target = targetView;
        final Drawable overlay = new Drawable() {
            @Override
            public void draw(Canvas canvas) {
                layout(0, 0, target.getWidth(), target.getHeight());
                QBadgeView.this.draw(canvas);
            }

            @Override
            public void setAlpha(int alpha) {
            }

            @Override
            public void setColorFilter(ColorFilter colorFilter) {
            }

            @Override
            public int getOpacity() {
                return PixelFormat.TRANSLUCENT;
            }
        };
        overlay.setBounds(0, 0, target.getWidth(), target.getHeight());
        target.getOverlay().add(overlay);
        target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> overlay.setBounds(0, 0, r - l, b - t));
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Any number at or below zero hides the badge here, whereas in the library a negative
        // number shows a plain dot.
        if (number <= 0) return;
        String s = number > 99 ? "99+" : String.valueOf(number);
        Paint.FontMetrics fm = text.getFontMetrics();
        float h = (fm.descent - fm.ascent) * 1.2f, w = Math.max(h, text.measureText(s) + h / 2);
        int g = Gravity.getAbsoluteGravity(gravity, getLayoutDirection());
        int hg = g & Gravity.HORIZONTAL_GRAVITY_MASK, vg = g & Gravity.VERTICAL_GRAVITY_MASK;
        float left = hg == Gravity.LEFT ? offsetX : hg == Gravity.RIGHT ? getWidth() - offsetX - w : (getWidth() - w) / 2;
        float top = vg == Gravity.TOP ? offsetY : vg == Gravity.BOTTOM ? getHeight() - offsetY - h : (getHeight() - h) / 2;
        bg.setShadowLayer(showShadow ? h / 8 : 0, 0, showShadow ? h / 16 : 0, 0x55000000);
        canvas.drawRoundRect(new RectF(left, top, left + w, top + h), h / 2, h / 2, bg);
        canvas.drawText(s, left + w / 2, top + (h - fm.ascent - fm.descent) / 2, text);
    }

    private float px(float value, int unit) {
        return TypedValue.applyDimension(unit, value, getResources().getDisplayMetrics());
    }

    private Badge changed() {
        invalidate();
        if (target != null) target.invalidate();
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        number = badgeNum;
        return changed();
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        this.showShadow = showShadow;
        return changed();
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        text.setTextSize(isSpValue ? px(size, TypedValue.COMPLEX_UNIT_SP) : size);
        return changed();
    }

    @Override
    public Badge setBadgeTextColor(int color) {
        text.setColor(color);
        return changed();
    }

    @Override
    public Badge setBadgeBackgroundColor(int color) {
        bg.setColor(color);
        return changed();
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        this.offsetX = isDpValue ? px(offsetX, TypedValue.COMPLEX_UNIT_DIP) : offsetX;
        this.offsetY = isDpValue ? px(offsetY, TypedValue.COMPLEX_UNIT_DIP) : offsetY;
        return changed();
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        this.gravity = gravity;
        return changed();
    }
}
