/*
 * A GridView that reports the full height of all its cells, so it shows every row without
 * scrolling itself.
 */
package com.evralin.memeda.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 无滚动GridView
 */
public class DPDetailGridView extends GridView
{
	
	public DPDetailGridView(Context context, AttributeSet attrs, int defStyle)
	{
		super(context, attrs, defStyle);
	}

	public DPDetailGridView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
	}

	public DPDetailGridView(Context context)
	{
		super(context);
	}

	@Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //高度按内容完全展开
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
