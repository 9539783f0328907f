/*
 * Draws a ring of filled rectangles around the view's centre, coloured through setDotColor. It
 * draws each one at the top of a circle 40 px inside the shorter side, then rotates the canvas 10
 * degrees about the centre before the next.
 */
package com.example.customprogressview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

public class CircleRectView extends View {

	public Paint dotPaint = new Paint();

	public CircleRectView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float wid = 6;

		dotPaint.setShader(null);
		dotPaint.setAntiAlias(true);
		dotPaint.setDither(true);

		float radius = (getWidth() < getHeight() ? getWidth() : getHeight()) / 2.0f - 40;
		float centerX = getWidth() / 2.0f, centerY = getHeight() / 2.0f;
		// halfWid is taken before wid is converted to dp, so each rectangle is 6 px wide and 6 dp
		// tall.
		float halfWid = wid / 2;
		float y = centerY - radius;

		dotPaint.setStyle(Paint.Style.FILL);

		wid = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6,
				getResources().getDisplayMetrics());

		// Fifty 10-degree turns span 500 degrees, so rectangles after the 36th cover earlier
		// positions.
		for (int i = 0; i < 50; i++) {
			canvas.drawRect(centerX - halfWid, y, centerX + halfWid, y + wid, dotPaint);
			canvas.rotate(10, centerX, centerY);
		}
	}

	public void setDotColor(int color) {
		dotPaint.setColor(color);
		invalidate();
	}
}
