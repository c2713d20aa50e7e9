/*
 * Collects the views of one flow-layout line and tracks its span along the main axis, where views
 * sit side by side, and along the cross axis. addView advances the span past each new view, and
 * canAddView tests a view against maxMainSize before that. setMainStart and setCrossEnd later
 * shift the line without changing its sizes.
 */
package cn.calritro.aframework.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

final class FlowLine
{

    private int crossEnd;
    private int crossStart;
    private int extra;
    private final LayoutConfiguration mConfig;
    private int mainEnd;
    private int mainStart;
    private final int maxMainSize;
    private int spacing;
    private final List<View> views = new ArrayList<>();

    public FlowLine(int i, LayoutConfiguration layoutconfiguration)
    {
        super();
        extra = 0;
        spacing = 0;
        maxMainSize = i;
        mConfig = layoutconfiguration;
    }

    public final int getExtra()
    {
        return extra;
    }

    /**
     * Keeps the cross size and moves it to end at i: a range of 10..30 moved by setCrossEnd(50)
     * becomes 30..50.
     */
    public final void setCrossEnd(int i)
    {
        int j = crossEnd;
        int k = crossStart;
        crossEnd = i;
        crossStart = i - (j - k);
    }

    /**
     * Places the view after the previous mainEnd plus its main spacing, whatever index i is.
     * crossEnd keeps the largest length plus spacing, and crossStart keeps the largest bare
     * length.
     */
    public final void addView(int i, View view)
    {
        FlowLayout.LayoutParams layoutparams = (FlowLayout.LayoutParams)view.getLayoutParams();
        views.add(i, view);
        mainStart = mainEnd + layoutparams.getMainSpacing();
        mainEnd = mainStart + layoutparams.getMainLength();
        crossEnd = Math.max(crossEnd, layoutparams.getCrossLength() + layoutparams.getCrossSpacing());
        crossStart = Math.max(crossStart, layoutparams.getCrossLength());
    }

    public final void addView(View view)
    {
        addView(views.size(), view);
    }

    public final int getCrossEnd()
    {
        return crossEnd;
    }

    public final void setMainStart(int i)
    {
        int j = mainEnd;
        int k = mainStart;
        mainStart = i;
        mainEnd = i + (j - k);
    }

    /**
     * Orientation 0 uses the width and any other value the height. With maxMainSize 300 and
     * mainEnd 250, a 50-wide view fits and a 51-wide one does not.
     */
    public final boolean canAddView(View view)
    {
        int i;
        if(mConfig.getOrientation() == 0)
            i = view.getMeasuredWidth();
        else
            i = view.getMeasuredHeight();
        return i + mainEnd <= maxMainSize;
    }

    public final int getMainStart()
    {
        return mainStart;
    }

    public final void addExtra(int i)
    {
        extra += i;
    }

    public final int getSpacing()
    {
        return spacing;
    }

    public final void addSpacing(int i)
    {
        spacing += i;
    }

    /**
     * Returns the internal list itself, so changes made through it alter this line.
     */
    public final List<View> getViews()
    {
        return views;
    }
}
