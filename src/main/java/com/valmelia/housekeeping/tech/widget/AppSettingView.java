/*
 * Builds a row view that inflates its own layout and reads, once during construction, the title,
 * content, subtitle, colours, title width, two divider lines and an arrow from XML attributes.
 * Later calls change the texts, or swap the content text for an image loaded by Glide. Content
 * text and image share one slot: setContent shows the text and hides the image, and setImage does
 * the reverse. The only constructor takes an AttributeSet, as supplied during XML inflation.
 */
package com.valmelia.housekeeping.tech.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.valmelia.housekeeping.tech.R;

public class AppSettingView extends FrameLayout {
    private TextView mTitle;
    private TextView mContent;
    private TextView mSubTitle;
    private ImageView mImage;
    private View mArrow;
    private View mLine;
    private View mLine2;

    public AppSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Inflating with this view as root attaches the layout's children here, which the
        // findViewById calls below depend on.
        View.inflate(context, R.layout.app_setting_view, this);
        mTitle = findViewById(R.id.title);
        mContent = findViewById(R.id.content);
        mImage = findViewById(R.id.image);
        mSubTitle = findViewById(R.id.subtitle);
        mArrow = findViewById(R.id.arrow);
        mLine = findViewById(R.id.line);
        mLine2 = findViewById(R.id.line2);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.AppSettingView);
        String title = array.getString(R.styleable.AppSettingView_sv_title);
        // A missing attribute returns null, which is mapped to empty text; content and subtitle
        // follow the same rule.
        if (title == null) {
            mTitle.setText("");
        } else {
            mTitle.setText(title);
        }

        // The width is read in pixels, and the default 0 leaves the layout width alone. The cast
        // requires the title's parent to be a ConstraintLayout.
        int titleWidth = array.getDimensionPixelOffset(R.styleable.AppSettingView_sv_titleWidth, 0);
        if (titleWidth > 0) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mTitle.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = titleWidth;
                mTitle.setLayoutParams(layoutParams);
            }
        }

        String content = array.getString(R.styleable.AppSettingView_sv_content);
        if (content == null) {
            mContent.setText("");
        } else {
            mContent.setText(content);
        }
        // A missing colour falls back to grey: #888888 for the content and #999999 for the
        // subtitle.
        int contentColor = array.getColor(R.styleable.AppSettingView_sv_contentColor, Color.parseColor("#888888"));
        mContent.setTextColor(contentColor);

        String subTitle = array.getString(R.styleable.AppSettingView_sv_subtitle);
        if (subTitle == null) {
            mSubTitle.setText("");
        } else {
            mSubTitle.setText(subTitle);
        }
        int subTitleColor = array.getColor(R.styleable.AppSettingView_sv_subtitleColor, Color.parseColor("#999999"));
        mSubTitle.setTextColor(subTitleColor);

        // The lines and the arrow default to false, so each stays GONE unless its attribute
        // enables it.
        boolean lineShow = array.getBoolean(R.styleable.AppSettingView_sv_line, false);
        if (lineShow) {
            mLine.setVisibility(View.VISIBLE);
        } else {
            mLine.setVisibility(View.GONE);
        }

        boolean line2Show = array.getBoolean(R.styleable.AppSettingView_sv_bottomLine, false);
        if (line2Show) {
            mLine2.setVisibility(View.VISIBLE);
        } else {
            mLine2.setVisibility(View.GONE);
        }

        boolean arrow = array.getBoolean(R.styleable.AppSettingView_sv_arrow, false);
        if (arrow) {
            mArrow.setVisibility(View.VISIBLE);
        } else {
            mArrow.setVisibility(View.GONE);
        }

        // Releases the TypedArray only after all attributes have been read.
        array.recycle();
    }

    public void setContent(String s) {
        mContent.setVisibility(VISIBLE);
        mImage.setVisibility(GONE);
        mContent.setText(s);
    }

    public void setContentColor(int color) {
        mContent.setTextColor(color);
    }

    /**
     * Loads with Glide's defaults, with no placeholder, error image or crop.
     */
    public void setImage(String path) {
        mContent.setVisibility(GONE);
        mImage.setVisibility(VISIBLE);
        Glide.with(getContext()).load(path).into(mImage);
    }

    /**
     * A null value keeps the old subtitle; any other value also forces the subtitle visible.
     */
    public void setSubTitle(String s) {
        if (s == null) {
            return;
        }
        mSubTitle.setVisibility(VISIBLE);
        mSubTitle.setText(s);
    }

    public void setSubTitleColor(int color) {
        mSubTitle.setTextColor(color);
    }

    public void setTitle(String title) {
        // Unlike init, a null title here keeps the current text instead of blanking it.
        if (title == null) {
            return;
        }
        mTitle.setText(title);
    }
}
