/*
 * Draws a square circular progress ring. onMeasure makes the view square from the smaller of the
 * two spec sizes. onDraw strokes a full track circle in firstColor, then a gradient arc whose
 * sweep is progress over maxValue of 360 degrees, and finally centres a percentage label. The
 * constructor reads colours and stroke width from layout attributes and builds the three paints.
 * The setters update the shared fields or paints and call invalidate, so the next onDraw uses the
 * new values.
 */
package com.example.customprogressview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;

import com.example.taskplatform.R;

public class CircleNumberView extends View {

	public Paint trackPaint;
	public int firstColor;
	public int secondColor;
	public int circleWidth;

	public Paint progressPaint;

	public int maxValue = 100;
	public int progress = 0;

	public float sweepAngle;

	public Paint textPaint;
	public int textColor;
	/**
	 * Default gradient stops used for the progress arc until setColorArray replaces them.
	 */
	public int[] colorArray = new int[] { Color.parseColor("#27B197"),
			Color.parseColor("#00A6D5") };

	public CircleNumberView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);

		// Fields the layout does not set keep 0, which is a transparent colour and a zero width.
		TypedArray a = context.getTheme().obtainStyledAttributes(attrs,
				R.styleable.circleProgressBar, 0, 0);

		int n = a.getIndexCount();

		for (int i = 0; i < n; i++) {
			int attr = a.getIndex(i);

			if (attr == R.styleable.circleProgressBar_firstColor) {
				firstColor = a.getColor(attr, Color.LTGRAY);
			} else if (attr == R.styleable.circleProgressBar_secondColor) {
				secondColor = a.getColor(attr,
						getResources().getColor(R.color.defaultcolor));
			} else if (attr == R.styleable.circleProgressBar_circleWidth) {
				circleWidth = a.getDimensionPixelSize(attr,
						(int) TypedValue.applyDimension(
								TypedValue.COMPLEX_UNIT_DIP, 6, getResources()
										.getDisplayMetrics()));
			} else if (attr == R.styleable.circleProgressBar_textColor) {
				textColor = a.getColor(attr, Color.BLACK);
			}
		}
		Log.i("CircleNumberView", "circleWidth:" + circleWidth + ",sencondColor:" + secondColor + ",n:"
				+ n);
		// The attribute array must be recycled once every value has been copied into fields.
		a.recycle();

		trackPaint = new Paint();
		trackPaint.setAntiAlias(true);
		trackPaint.setDither(true);
		trackPaint.setStrokeWidth(2);
		trackPaint.setColor(firstColor);

		progressPaint = new Paint();
		progressPaint.setAntiAlias(true);
		progressPaint.setDither(true);
		progressPaint.setStrokeWidth(circleWidth);

		textPaint = new Paint();
		textPaint.setAntiAlias(true);
		textPaint.setDither(true);
	}

	public final void drawCenterText(Canvas canvas, int centerX) {
		// With maxValue 100 and progress 37, percent is 37.0 and the label reads "37.0%".
		float percent = progress * 100.0f / maxValue * 1.0f;
		String text = String.format("%.1f", percent) + "%";

		// Setup Paint
		textPaint.setTextAlign(Paint.Align.CENTER);
		textPaint.setColor(textColor);
		textPaint.setTextSize(40);
		textPaint.setStrokeWidth(0);
		Rect bound = new Rect();
		
		textPaint.getTextBounds(text, 0, text.length(), bound);
		Paint.FontMetricsInt fontMetricsInt = textPaint.getFontMetricsInt();
		// Half the font's line height minus its bottom shifts the baseline so the glyphs sit
		// vertically centred on the given y.
		int baseline = (fontMetricsInt.bottom - fontMetricsInt.top) / 2
				- fontMetricsInt.bottom;
		// centerX serves as the vertical centre because onMeasure keeps the view square.
		int textY = centerX + baseline;

		canvas.drawText(text, centerX, textY, textPaint);
	}

	@Override
	public void onDraw(Canvas canvas) {
		int line = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
				1, getResources().getDisplayMetrics());

		int centerX = getWidth() / 2;
		int centerY = centerX;
		// Insets the arc by half its stroke and a 40 px margin, plus one dp; width 400,
		// circleWidth 12 and a density of 2 give 200 - 6 - 40 + 2 = 156.
		int radius = centerX - circleWidth / 2 - 40 + line;

		trackPaint.setShader(null);
		trackPaint.setColor(firstColor);
		trackPaint.setStyle(Paint.Style.STROKE);
		// The track circle sits 40 px outside the arc's radius, inside the margin left above.
		canvas.drawCircle(centerX, centerX, radius + 40, trackPaint);

		RectF oval = new RectF(centerY - radius, centerY - radius, centerY
				+ radius, centerY + radius);

		progressPaint.setShader(null);

		// 渐变颜色设置
		LinearGradient linearGradient = new LinearGradient(circleWidth,
				circleWidth, getMeasuredWidth() - circleWidth,
				getMeasuredHeight() - circleWidth, colorArray, null,
				Shader.TileMode.MIRROR);
		progressPaint.setShader(linearGradient);

		 progressPaint.setStyle(Paint.Style.STROKE);
		 progressPaint.setShadowLayer(10, 10, 10, 0xFFFF0000);

		// While a shader is set, the arc's colour comes from the gradient, so secondColor only
		// contributes its alpha.
		progressPaint.setColor(secondColor);
		progressPaint.setStrokeCap(Paint.Cap.ROUND);

		// Progress 25 of 100 gives 90 degrees, drawn clockwise from -90, which is twelve o'clock.
		sweepAngle = 1.0f * 360 * progress / maxValue;

		canvas.drawArc(oval, -90, sweepAngle, false, progressPaint);

		drawCenterText(canvas, centerX);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		// The spec mode is ignored; the smaller offered size becomes both sides.
		setMeasuredDimension(Math.min(width, height), Math.min(width, height));
	}

	public void setCircleWidth(int circleWidth) {
		// Takes dp and converts it to pixels, unlike the layout attribute; 6 at density 2 gives 12
		// px. Only the arc's stroke changes, since the track keeps 2 px.
		this.circleWidth = (int) TypedValue
				.applyDimension(TypedValue.COMPLEX_UNIT_DIP, circleWidth,
						getResources().getDisplayMetrics());

		progressPaint.setStrokeWidth(this.circleWidth);
		invalidate();
	}

	public void setColorArray(int[] colorArray) {
		// onDraw builds a LinearGradient from this array, which needs at least two colours.
		this.colorArray = colorArray;
		invalidate();
	}

	public void setFirstColor(int firstColor) {
		this.firstColor = firstColor;
		progressPaint.setColor(firstColor);
		invalidate();
	}

	public void setProgress(int progress) {
		// Rescales the input by maxValue / 100 with integer truncation, then clamps to 0..100;
		// with maxValue 50, input 33 stores 1650 / 100 = 16.
		int value = progress * maxValue;
		int scaled = value / 100;

		this.progress = scaled;

		if (this.progress < 0) {
			this.progress = 0;
		}

		if (this.progress > 100) {
			this.progress = 100;
		}
		invalidate();
	}

	public void setSecondColor(int secondColor) {
		this.secondColor = secondColor;
		progressPaint.setColor(secondColor);
		invalidate();
	}

	public void setTextColor(int textColor) {
		this.textColor = textColor;

		textPaint.setColor(textColor);
		invalidate();
	}

}
