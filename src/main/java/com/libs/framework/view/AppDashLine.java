/*
 * Draws one horizontal dashed line across the vertical centre of the view. init reads the colour
 * and dash sizes from XML attributes once and builds them into a single Paint, and onDraw rebuilds
 * only the path from the measured size on each draw.
 */
package com.libs.framework.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.util.AttributeSet;
import android.view.View;

import com.libs.framework.R;
import com.libs.framework.utils.UIHelper;

public class AppDashLine extends View {

	Paint fgPaintSel;
	int size;
	int width;
	int lineWidth;
	int color;
	Path mPath;

	public AppDashLine(Context context) {
		this(context, null);
	}

	public AppDashLine(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}

	private void init(Context context, AttributeSet attrs) {
		// With the one-argument constructor attrs is null, so color, size, width and lineWidth
		// keep their default 0 and the paint receives those zeros.
		if (null != attrs) {
			TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppDashLine);
			// Defaults when an attribute is absent: 20px dash length, 10px gap and a stroke 1dp
			// thick.
			color = a.getColor(R.styleable.AppDashLine_dash_color, Color.parseColor("#dddddd"));
			lineWidth = a.getDimensionPixelSize(R.styleable.AppDashLine_dash_line_width, 10);
			width = a.getDimensionPixelSize(R.styleable.AppDashLine_dash_width, 20);
			size = a.getDimensionPixelSize(R.styleable.AppDashLine_dash_size, UIHelper.dpToPx(1));
			a.recycle();
		}
		mPath = new Path();
		fgPaintSel = new Paint(Paint.ANTI_ALIAS_FLAG);
		fgPaintSel.setStyle(Paint.Style.STROKE);
		fgPaintSel.setColor(color);
		fgPaintSel.setStrokeWidth(size);
		// Dash intervals alternate on and off, so width is each dash and lineWidth each gap; the
		// defaults give 20px dashes separated by 10px.
		PathEffect effects = new DashPathEffect(new float[] { width, lineWidth }, 0);
		fgPaintSel.setPathEffect(effects);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		int contentWidth = getMeasuredWidth();
		int contentHeight = getMeasuredHeight();
		// The Path is reused between draws, so it must be reset or earlier segments would pile up;
		// contentHeight / 2 is integer division, so a height of 5 puts the line at y = 2.
		mPath.reset();
		mPath.moveTo(0, contentHeight / 2);
		mPath.lineTo(contentWidth, contentHeight / 2);
		canvas.drawPath(mPath, fgPaintSel);
	}
}
